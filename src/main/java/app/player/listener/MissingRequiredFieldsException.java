/*
 * An unchecked exception for a message that lacks required fields; the no-argument form uses fixed
 * text for when the missing fields cannot be named.
 */
package app.player.listener;

public final class MissingRequiredFieldsException extends RuntimeException {
    public MissingRequiredFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public MissingRequiredFieldsException(String message) {
        super(message);
    }
}
