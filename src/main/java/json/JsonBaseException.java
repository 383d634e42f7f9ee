/*
 * Unchecked base exception for the JSON code. Its three constructors pass a message, a cause, or
 * both to RuntimeException.
 */
package json;

public class JsonBaseException extends RuntimeException {

    public JsonBaseException(final String msg) {
        super(msg);
    }

    public JsonBaseException(final String msg, final Throwable cause) {
        super(msg, cause);
    }

    public JsonBaseException(final Throwable cause) {
        super(cause);
    }
}
