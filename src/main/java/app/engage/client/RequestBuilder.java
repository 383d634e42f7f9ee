/*
 * Starts an empty FixedList builder that callers fill before passing it to the Request
 * constructor.
 */
package app.engage.client;

import app.collect.FixedList;

public final class RequestBuilder {

    public final FixedList.Builder clusters;

    public RequestBuilder() {
        // unused read; only touches FixedList
        FixedList.Cursor cursor = FixedList.EMPTY_CURSOR;
        clusters = new FixedList.Builder();
    }
}
