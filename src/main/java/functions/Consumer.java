package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Takes a value and returns nothing. */
public interface Consumer<T> extends Function1<T, Unit> {
}
