// Stand-in for the absent reader engine's GL page renderer (app.pdf.layout.GlRendererHost), written
// from its callers (com.bridevel.viewer.BrideVel and app.render.GlRenderView): only the members they
// call. The stand-in page view never creates one, so nothing here renders.
package app.pdf.layout;

import android.content.Context;

import androidx.annotation.Nullable;

import app.render.GlRenderView;

import java.util.ArrayList;
import java.util.List;

public class GlRendererHost extends GlRenderView {

    /** The renderer GlRenderView's thread drives. */
    public interface SurfaceRenderer {
        void onSurfaceCreated();
        void onSurfaceChanged(int width, int height);
        void onDrawFrame();
        void onContextDestroyed();
    }

    /** What a laid-out page shows: its location (an EPUB CFI) and its render key. */
    public interface Content {
        @Nullable PathSource locationSource();
        String getKey();
    }

    /** The open document's file. */
    public interface Document {
        String path();
    }

    /** A page of the current sheet layout. */
    public static final class Page {
        public final Content content;

        public Page(Content content) {
            this.content = content;
        }
    }

    /** The pages laid out for the open document. */
    public static class Layout {
        public final List<Page> pages = new ArrayList<>();
        public final Document document;

        public Layout(Document document) {
            this.document = document;
        }

        @Nullable
        public Page pageAt(int index) {
            return index >= 0 && index < pages.size() ? pages.get(index) : null;
        }

        public boolean isPlaceholder(int index) {
            return pageAt(index) == null;
        }
    }

    /** Asks the renderer for one page's bitmap. */
    public static final class BitmapRequest {
        public final Object renderContext;
        public final Object receiver;
        public final String path;
        public final String key;

        public BitmapRequest(Object renderContext, Object receiver, String path, String key) {
            this.renderContext = renderContext;
            this.receiver = receiver;
            this.path = path;
            this.key = key;
        }
    }

    public static final class RequestQueue {
        public final List<BitmapRequest> requests = new ArrayList<>();
    }

    @Nullable public Layout sheetLayout;
    public final Object renderContext = new Object();
    public final RequestQueue requestQueue = new RequestQueue();
    private int currentPageIndex;

    public GlRendererHost(Context context) {
        super(context);
    }

    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    public void turnPage(boolean forward, @Nullable Object callback) {
        int count = sheetLayout == null ? 0 : sheetLayout.pages.size();
        int next = currentPageIndex + (forward ? 1 : -1);
        if (next >= 0 && next < count) currentPageIndex = next;
    }

    /** Stops the render thread. */
    public void requestExitAndWait() {
        if (glThread != null) glThread.requestExit();
    }

    @Nullable
    public Object getCurrentPageStatuses() {
        return null;
    }

    @Nullable
    public Object viewport() {
        return null;
    }
}
