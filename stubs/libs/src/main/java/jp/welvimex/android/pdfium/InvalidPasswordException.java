// Stand-in for the PDF library jp.welvimex.android.pdfium (not served by any registry here) with only the members
// the app calls.
package jp.welvimex.android.pdfium;

/** The PDF document needs another password. */
public class InvalidPasswordException extends Exception {
    public InvalidPasswordException() {
        super();
    }

    public InvalidPasswordException(String message) {
        super(message);
    }
}
