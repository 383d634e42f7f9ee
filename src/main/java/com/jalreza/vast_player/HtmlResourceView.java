/*
 * Shows HTML markup through loadDataWithBaseURL with no base URL. It takes either an
 * HTMLResource's content, with its parent element going to the base view, or raw markup with a
 * Companion.
 */
package com.jalreza.vast_player;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalreza.vast_player.vast.Companion;
import com.jalreza.vast_player.vast.HTMLResource;

public class HtmlResourceView extends AdstirResourceViewBase {

    public HtmlResourceView(@NonNull Context context, @NonNull HTMLResource htmlResource) {
        super(context, htmlResource.getParent());
        loadDataWithBaseURL(null, htmlResource.getContent(), "text/html", "utf8", null);
    }
    
    public HtmlResourceView(@NonNull Context context, String htmlResourceContent, @NonNull Companion companion) {
      super(context, companion);
      loadDataWithBaseURL(null, htmlResourceContent, "text/html", "utf8", null);
    }

}
