/*
 * Holds the page display flags. setPageSpread saves the choice under a key for the current
 * orientation, recomputes the derived flags and notifies the listener. setViewport notifies only
 * when the contents differ. preferences and listener must be set before either setter changes a
 * value.
 */
package jp.velvaro.mdbooks.viewer.omf;

import android.content.SharedPreferences;

import java.util.Arrays;

class PageState {


    public interface Listener {
        void onPageSelected(int position);

        void onPageSpreadChanged(boolean pageSpread);

        void onPageViewportChange(int[] direction);
    }

    public boolean loaded;
    public int[] viewport;
    public boolean coverFirst;
    public boolean portrait;
    public boolean pageSpread;
    public boolean dualPage;
    public boolean reversedFlow;
    public boolean leftFirst;
    public int splitIndex;
    public boolean spreadLocked;
    public boolean portraitLeftSpread;
    public boolean spreadShift;
    public SharedPreferences preferences;
    public Listener listener;

    public PageState() {}

    public final void setPageSpread(boolean pageSpread) {
        if(this.pageSpread == pageSpread)
            return;
        this.pageSpread = pageSpread;
        if (this.portrait)
            this.preferences.edit().putBoolean("PortraitPageSpread", pageSpread).apply();
        else
            this.preferences.edit().putBoolean("LandscapePageSpread", pageSpread).apply();
        updateDerivedFlags();
        listener.onPageSpreadChanged(pageSpread);
    }

    public final void setViewport(int[] viewport) {
        if (Arrays.equals(viewport, this.viewport))
            return;
        this.viewport = viewport;
        listener.onPageViewportChange(viewport);
    }

    /**
     * For example, portrait without spread gives dualPage true, leftFirst false and
     * portraitLeftSpread true, while landscape without spread gives dualPage false and leftFirst
     * true.
     */
    public final void updateDerivedFlags() {
        this.dualPage = this.portrait || this.pageSpread;
        this.reversedFlow = this.dualPage && !this.coverFirst;
        this.leftFirst = !this.pageSpread ^ this.portrait;
        this.portraitLeftSpread = this.portrait && !this.pageSpread;
    }
}
