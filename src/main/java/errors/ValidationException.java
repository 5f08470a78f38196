package errors;

import com.bumptech.glide.e;

public final class ValidationException extends Exception {

    /**
     * Every kind passes the message to e.v; only kind 4 uses a different second argument.
     */
    public ValidationException(String string,int kind) {
        super(string);
        switch (kind) {
            case 2:
                e.v(string, "msg");
                return;
            case 3:
                e.v(string, "msg");
                return;
            case 4:
                e.v(string, "s");
                return;
            default:
                e.v(string, "msg");
        }
    }

    public ValidationException(String detailMessage, Throwable throwable) {
        super(detailMessage,throwable);
    }


}
