// Stand-in for the absent reader engine's resource error (error.ResourceException), written from its
// callers (the talbeza containers, epub.resource.SpineResource): an error code and its cause.
package error;

import androidx.annotation.Nullable;

public class ResourceException extends Exception {
    public final int errorCode;

    public ResourceException(int code, @Nullable Throwable cause) {
        super("resource error " + code, cause);
        this.errorCode = code;
    }
}
