// Stand-in for the PDF library jp.welvimex.android.pdfium (not served by any registry here) with only the members
// the app calls.
package jp.welvimex.android.pdfium;

/** A page of the PDF document cannot be parsed. */
public class BrokenPageException extends Exception {
    public BrokenPageException() {
        super();
    }

    public BrokenPageException(String message) {
        super(message);
    }
}
