/*
 * Decodes a list of page cache records from the message, turns each into JSON with
 * PageCacheSerializer, and stores the whole document on the page view behind the core's page cache
 * sink. Records are read in order into an array, then wrapped in an object holding a version of
 * 105 and a pagecache array in the same order.
 */
package jp.welvimex.android.mars.core;

import com.talbeza.bookreader.BookPageView;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PageCacheUpdateHandler implements ViewerCore.MessageHandler {
    public final ViewerCore core;

    public PageCacheUpdateHandler(ViewerCore core) {
        this.core = core;
    }

    @Override
    public final boolean handle(DataInputStream data) throws IOException {
        // With no sink set, the message is accepted without reading its body.
        if (core.pageCacheSink == null) {
            return true;
        }

        // The record count comes first; a negative count throws NegativeArraySizeException when
        // the array is created.
        int pageNum = data.readInt();
        PendingStallCheck[] pendings = new PendingStallCheck[pageNum];
        for (int i = 0; i < pageNum; ++i) {
            PendingStallCheck cache = new PendingStallCheck();
            cache.visibility = Visibility.HIDDEN;
            cache.orientation = Orientation.PORTRAIT;
            cache.fillMode = FillMode.FILL_EACH_HALF;
            cache.zoomMode = settings.ZoomMode.DEFAULT;
            cache.title = "";
            cache.path = "";
            cache.links = new int[0];
            cache.id = data.readInt();
            // Each enum field is one byte holding the ordinal, so a byte outside that enum's range
            // throws ArrayIndexOutOfBoundsException.
            cache.visibility = Visibility.values()[data.readByte()];
            cache.left = data.readInt();
            cache.top = data.readInt();
            cache.right = data.readInt();
            cache.orientation = Orientation.values()[data.readByte()];
            // A flag byte counts as true only when it equals 1.
            cache.spread = data.readByte() == 1;
            cache.fillMode = FillMode.values()[data.readByte()];
            // On the wire, the bottom edge comes after fillMode rather than after right; the order
            // of these reads fixes the record layout byte for byte.
            cache.bottom = data.readInt();
            cache.zoomMode = settings.ZoomMode.values()[data.readByte()];
            cache.scaleX = data.readFloat();
            cache.scaleY = data.readFloat();
            cache.fixedSize = data.readByte() == 1;
            cache.marginLeft = data.readInt();
            cache.marginTop = data.readInt();
            cache.marginRight = data.readInt();
            cache.marginBottom = data.readInt();
            cache.title = core.readString(data);
            cache.path = core.readString(data);
            // Links are sent as a count followed by that many ints.
            int numLinks = data.readInt();
            int[] links = new int[numLinks];
            for (int link = 0; link < numLinks; ++link) {
                links[link] = data.readInt();
            }
            cache.links = Arrays.copyOf(links, numLinks);
            pendings[i] = cache;
        }

        // The sink is cast to BookPageView.PageCacheReceiver, so a sink of any other type throws
        // ClassCastException here.
        BookPageView.PageCacheReceiver receiver = (BookPageView.PageCacheReceiver) core.pageCacheSink;
        String json;
        try {
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            object.put("version", 105);
            for (int i = 0; i < pageNum; ++i) {
                array.put(serialization.PageCacheSerializer.toJson(pendings[i]));
            }
            object.put("pagecache", array);
            json = object.toString();
        } catch (JSONException e) {
            // JSON failures are rethrown as AssertionError, not as IOException.
            throw new AssertionError(e);
        }
        // Each message replaces the JSON stored by the previous one.
        receiver.view.pageCacheJson = json;

        return true;
    }
}
