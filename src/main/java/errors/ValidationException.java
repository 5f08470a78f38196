/*
 * Checked exception whose message-and-kind constructor rejects a null message through Kotlin's
 * Intrinsics.checkNotNullParameter after calling super. The `kind` value is not stored; it only
 * picks the parameter name used in that check.
 */
package errors;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationException extends Exception {

    /**
     * Every kind passes the message to Intrinsics.checkNotNullParameter; only kind 4 uses a different second argument.
     */
    public ValidationException(String string,int kind) {
        super(string);
        switch (kind) {
            case 2:
                Intrinsics.checkNotNullParameter(string, "msg");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(string, "msg");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(string, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(string, "msg");
        }
    }

    /**
     * This constructor runs no null check, so it accepts a null message.
     */
    public ValidationException(String detailMessage, Throwable throwable) {
        super(detailMessage,throwable);
    }


}
