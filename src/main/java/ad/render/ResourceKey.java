/*
 * Value key made of a name, a processed path, a key string and an index, with equals and hashCode
 * over all four.
 */
package ad.render;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.path.PathUtils;

public final class ResourceKey {
    @NonNull
    public final String name;
    @NonNull
    public final String path;
    @NonNull
    public final String key;
    public final int index;

    public ResourceKey(@NonNull String name, @NonNull String path, @NonNull String key, int index) {
        // throw null raises NullPointerException, so any null argument fails construction.
        if (name != null && path != null && key != null) {
            this.name = name;
            // The path is stored after normalize then canonicalize, so equality compares that
            // processed form, not the argument.
            this.path = PathUtils.canonicalize(PathUtils.normalize(path));
            this.key = key;
            this.index = index;
        } else {
            throw null;
        }
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceKey)) {
            return false;
        }
        ResourceKey key2 = (ResourceKey) obj;
        if (this.name.equals(key2.name) && this.path.equals(key2.path) && this.key.equals(key2.key) && this.index == key2.index) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains hashCombine over name, path and key from seed 527 with factor 31, then adds
        // index, matching the fields equals uses.
        return MultiCallback.hashCombine(MultiCallback.hashCombine(MultiCallback.hashCombine(527, 31, this.name), 31, this.path), 31, this.key) + this.index;
    }
}
