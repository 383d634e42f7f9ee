/*
 * Builds an exception whose message is "ErrorType = " followed by the name getErrorTypeName
 * returns, with an optional cause. Codes 1 to 16 each map to one fixed name; for example, 10 gives
 * "ErrorType = INVALID_CFI".
 */
package ad.render;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** EPUB 런타임의 내부 Exception. */
public final class EpubException extends Exception {
    /** 원인 이 될 Exception이 있는 경우는 전달한다. */
    public EpubException(@NonNull final int errorType, @Nullable final Exception cause) {
        super("ErrorType = " + getErrorTypeName(errorType), cause);
    }

    @NonNull
    static String getErrorTypeName(int errorType) {
        switch (errorType) {
            case 1:
                return "OUT_OF_MEMORY";
            case 2:
                return "INTERNAL_ERROR";
            case 3:
                return "OPEN_FAILED";
            case 4:
                return "FRAME_TERMINATED";
            case 5:
                return "EPUB_BROKEN_FILE";
            case 6:
                return "EPUB_BROKEN_CONTAINER";
            case 7:
                return "EPUB_BROKEN_OPF";
            case 8:
                return "EPUB_BROKEN_NAVIGATION_DOCUMENT";
            case 9:
                return "JNI_IO_EXCEPTION";
            case 10:
                return "INVALID_CFI";
            case 11:
                return "NO_PAGE_EXISTS";
            case 12:
                return "UNKNOWN_FILE_FORMAT";
            case 13:
                return "FILE_NOT_FOUND";
            case 14:
                return "IMAGE_DECODING_FAILED";
            case 15:
                return "IO_ERROR_WHILE_LOADING_IMAGE";
            case 16:
                return "OTHER_ERROR";
        }
        // Reached for any code outside 1 to 16, including 0, so the constructor throws this
        // NullPointerException instead of creating the exception.
        throw new NullPointerException();
    }
}
