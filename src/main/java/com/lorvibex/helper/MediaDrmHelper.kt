/*
 * Holds an optional MediaDrm and releases it on close, then clears the field, so a repeated close
 * does nothing.
 */
package com.lorvibex.helper

import android.media.MediaDrm
import android.os.Build
import javax.inject.Inject

class MediaDrmHelper @Inject constructor() {

  private var mediaDrm: MediaDrm? = null

  fun close() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      mediaDrm?.let {
        it.release()
      }
    } else {
      mediaDrm?.let {
        it.release()
      }
    }

    mediaDrm = null
  }
}
