/*
 * Abstract base for entry params whose toBundle returns a new Bundle holding only the integer 8
 * under key "E_T".
 */
package app.params;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public abstract class BaseParams {
    public BaseParams() {
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("E_T", 8);
        return bundle;
    }

    public BaseParams(int i) {
    }
}
