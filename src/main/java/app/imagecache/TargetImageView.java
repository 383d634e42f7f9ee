/*
 * Image view that remembers the resource it shows and the ImageLoader that fills it;
 * ImageLoader.display reads both.
 */
package app.imagecache;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public final class TargetImageView extends AppCompatImageView {
    public final ad.model.Resource key;
    public final ImageLoader loader;

    public TargetImageView(Context context, ImageLoader imageLoader, ad.model.Resource source) {
        super(context);
        this.loader = imageLoader;
        this.key = source;
    }
}
