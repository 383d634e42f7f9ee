/*
 * Describes one video request, made up of the target view, the URL and the listener, and decides
 * whether a result may still be delivered.
 */
package com.amoad;

import android.text.TextUtils;
import android.view.View;

import java.lang.ref.WeakReference;

class VideoLoadInfo {
    public final WeakReference<View> viewRef;
    public final String url;
    public final AMoAdNativeInfo.VideoLoadListener listener;

    public VideoLoadInfo(AMoAdNativeMainVideoView viewv, String url, AMoAdNativeInfo.VideoLoadListener adVideoLoadListener) {
        if (viewv != null)
            viewv.setTag(Integer.MAX_VALUE, url);
        this.viewRef = new WeakReference<>(viewv);
        this.url = url;
        this.listener = adVideoLoadListener;
    }

    /**
     * Valid while the view still carries this URL under the Integer.MAX_VALUE tag key. Once the
     * view is gone, valid whenever a listener exists.
     */
    public final boolean isValid() {
        View view = viewRef.get();
        return view != null ?
                TextUtils.equals(view.getTag(Integer.MAX_VALUE).toString(), url)
                : listener != null;
    }
}
