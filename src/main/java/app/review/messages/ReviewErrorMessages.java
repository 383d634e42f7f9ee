/*
 * Maps three negative review error codes to a readable message and to a constant-style name. Both
 * maps are filled once in the static initializer with the same keys, -1, -2 and -100. The keys are
 * boxed Integers, so a lookup with a Long finds nothing.
 */
package app.review.messages;

import java.util.HashMap;

public final class ReviewErrorMessages {

    public static final HashMap errorMessages;
    public static final HashMap errorNames;

    static {
        HashMap hashMap = new HashMap();
        errorMessages = hashMap;
        HashMap hashMap2 = new HashMap();
        errorNames = hashMap2;
        hashMap.put(-1, "The Play Store app is either not installed or not the official version.");
        hashMap.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        hashMap.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        hashMap2.put(-1, "PLAY_STORE_NOT_FOUND");
        hashMap2.put(-2, "INVALID_REQUEST");
        hashMap2.put(-100, "INTERNAL_ERROR");
    }
}
