/*
 * Unchecked JSON syntax failure, built on JsonBaseException with the same three message and cause
 * constructors.
 */
package json;

public final class JsonSyntaxException extends JsonBaseException {

    public JsonSyntaxException(final String msg) {
        super(msg);
    }

    public JsonSyntaxException(final String msg, final Throwable cause) {
        super(msg, cause);
    }

    public JsonSyntaxException(final Throwable cause) {
        super(cause);
    }
}
