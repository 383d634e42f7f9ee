/*
 * Deprecated contract through which a module registers components with Glide's Registry for a
 * given context.
 */
package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface GlideModule2 {
    void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
