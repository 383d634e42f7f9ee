/*
 * Receives a viewer error, never null, carrying one of the codes that ViewerErrorException names.
 */
package jp.welvimex.android.mars.core;

import androidx.annotation.NonNull;

public interface ErrorListener {
    void onError(@NonNull ViewerErrorException e);
}
