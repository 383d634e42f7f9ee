/*
 * Shows an IFrameResource by loading its content as a URL, with the resource's parent element
 * handed to the base view.
 */
package com.jalreza.vast_player;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalreza.vast_player.vast.IFrameResource;

public class IFrameResourceView extends AdstirResourceViewBase {

  public IFrameResourceView(@NonNull Context context, @NonNull IFrameResource iFrameResource) {
    super(context, iFrameResource.getParent());
    loadUrl(iFrameResource.getContent());
  }

}
