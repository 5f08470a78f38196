package functions;

/** A confirm dialog's answer: true when confirmed. */
public interface DialogCallback {
    void onResult(boolean confirmed);
}
