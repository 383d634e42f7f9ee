/*
 * Turns a request's converted URL array into one result per item and hands the array to the
 * request's d.b callback. The request is first removed from its parent's pending collection, then
 * each URL is classed as CANCELLED, FAILED, CONVERTED or UNCONVERTED.
 */
package ad.render;

import com.talbeza.bookreader.d_2;
import com.talbeza.bookreader.i_2;

public final class ConversionTask implements Runnable {
    public final i_2.b_2 parent;
    public final i_2.e_2 request;
    public final String[] convertedUrls;

    public ConversionTask(i_2.b_2 parent, i_2.e_2 request, String[] convertedUrls) {
        this.parent = parent;
        this.request = request;
        this.convertedUrls = convertedUrls;
    }

    @Override
    public final void run() {
        // Removal comes before the flag check, so the request leaves the collection even when a
        // set flag a makes run return without calling back.
        this.parent.this$0.b.a.remove(this.request);

        final i_2.e_2 current = this.request;
        if (current.a) {
            return;
        }

        String[] urls = this.convertedUrls;

        i_2.f_2[] results = new i_2.f_2[urls.length];
        int i = 0;
        while (i < urls.length) {
            // Items whose c[i].a is in the request's e set get CANCELLED with a null URL, whatever
            // urls[i] holds.
            boolean contains = current.e.contains(current.c[i].a);
            String str = contains ? null : urls[i];
            i_2.g_2 status;
            if (str != null) {
                String link = current.c[i].b;
                int ordinal = current.b.ordinal();
                boolean converted;
                // Ordinal 0 counts a link as converted only when the marker appears after index 0;
                // ordinal 1 asks d_2.b; any other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new IllegalArgumentException();
                    }
                    converted = d_2.b(link);
                } else {
                    int unusedFlag = d_2.a;
                    converted = link.indexOf("#-dom-position-/") > 0;
                }
                status = converted ? i_2.g_2.CONVERTED : i_2.g_2.UNCONVERTED;
            } else {
                status = contains ? i_2.g_2.CANCELLED : i_2.g_2.FAILED;
            }
            results[i] = new i_2.f_2(str, status);
            i++;
        }
        current.d.b(results);
    }
}
