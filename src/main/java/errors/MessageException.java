/*
 * Checked exception that carries only a message string, which is passed straight to Exception.
 */
package errors;

public final class MessageException extends Exception {
    public MessageException(String string) {
        super(string);
    }
}
