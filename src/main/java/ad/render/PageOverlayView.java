/*
 * View that paints up to two page sides, left then right, by handing each renderer the canvas and
 * its scroll region.
 */
package ad.render;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PageOverlayView extends View {

    @Nullable
    public PageRenderer leftRenderer;
    @Nullable
    public PageRenderer rightRenderer;
    @Nullable
    public ScrollRegion leftRegion;
    @Nullable
    public ScrollRegion rightRegion;
    
    public PageOverlayView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw( @NonNull Canvas canvas ) {
        super.onDraw(canvas);

        // A side is drawn only when both renderer and region are set; renderers are cast to b_2,
        // so another type throws ClassCastException.
        if ((this.leftRenderer != null) && (this.leftRegion != null))
            ((com.talbeza.bookreader.b_2) this.leftRenderer).b( canvas, this.leftRegion );
        if ((this.rightRenderer != null) && (this.rightRegion != null))
            ((com.talbeza.bookreader.b_2) this.rightRenderer).b( canvas, this.rightRegion );
    }
}
