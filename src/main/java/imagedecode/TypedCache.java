/*
 * Pairs a shared LruCache with the runtime class of T so readers can test entries with
 * valueType.isInstance before casting.
 */
package imagedecode;

import android.util.LruCache;

import androidx.annotation.NonNull;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypedCache<T> {
    public final LruCache<String, Object> inner;
    public final Class<T> valueType;

    @SuppressWarnings("unchecked")
    public TypedCache(@NonNull LruCache<String, Object> inner) {
        this.inner = inner;

        // T is read from the runtime class's direct superclass, so a subclass must name a concrete
        // class, as in extends TypedCache<PdfDocument>.
        Type genericSuper = getClass().getGenericSuperclass();
        Type typeArg = ((ParameterizedType) genericSuper).getActualTypeArguments()[0];
        valueType = (Class<T>) typeArg;
    }
}
