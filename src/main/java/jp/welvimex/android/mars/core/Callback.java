/*
 * Single-method callback that receives one value, which may be null.
 */
package jp.welvimex.android.mars.core;

import androidx.annotation.Nullable;

public interface Callback<T> {
    void accept(@Nullable T t);
}
