/*
 * Generic single-method callback whose accept receives a possibly null value.
 */
package ad.render;

import androidx.annotation.Nullable;

public interface Callback<T> {
    void accept(@Nullable T t);
}
