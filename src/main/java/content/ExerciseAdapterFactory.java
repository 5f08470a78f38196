/*
 * A singleton Function0 that returns a new ExerciseClassDetailAdapter, typed as Object, on each
 * invoke.
 */
package content;

import com.dalbenix.nhealthywalk.ui.exercise.ExerciseClassDetailAdapter;

import kotlin.jvm.functions.Function0;

/** Makes the exercise guide page's adapter. */
public final class ExerciseAdapterFactory implements Function0<Object> {
    public static final ExerciseAdapterFactory INSTANCE = new ExerciseAdapterFactory();

    private ExerciseAdapterFactory() {
    }

    @Override
    public Object invoke() {
        // Each call builds a new adapter; none is kept.
        return new ExerciseClassDetailAdapter();
    }
}
