/*
 * Exception that carries a numeric viewer error code, builds its message from the code's name, and
 * has no cause. For example, code 7 gives the message errorCodeType = EPUB_BROKEN_OPF, which is
 * the code DirectionChangeHandler sends for a pending OPF error.
 */
package jp.welvimex.android.mars.core;

public final class ViewerErrorException extends Exception {
    /** @see ErrorListener */
    public final int errorCode;

    public ViewerErrorException(int errorCode) {
        // The name is looked up before errorCode is assigned, so a code outside 1 to 16 makes the
        // constructor throw NullPointerException and no exception object is created.
        super("errorCodeType = " + errorCodeName(errorCode), null);
        this.errorCode = errorCode;
    }

    private static String errorCodeName(int errorCode) {
        switch (errorCode) {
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
                return "EPUB_BROKEN_NAV";
            case 9:
                return "JNI_IO_EXCEPTION";
            case 10:
                return "INVALID_CFI";
            case 11:
                return "NO_PAGE_EXISTS";
            case 12:
                return "GUARDIAN_BROKEN_FILE";
            case 13:
                return "GUARDIAN_LICENSE_NOT_PROVIDED";
            case 14:
                return "GUARDIAN_INVALID_KEY";
            case 15:
                return "UNKNOWN_FILE_FORMAT";
            case 16:
                return "OTHER_ERROR";
            default:
                throw new NullPointerException();
        }
    }
}
