// Stand-in for the Tapjoy SDK (com.tapjoy; not served by any registry here) with only the members the app calls.
// There is no offerwall server here: connect reports failure and placements report no content.
package com.tapjoy;

public class TJError {
    public final int code;
    public final String message;

    public TJError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
