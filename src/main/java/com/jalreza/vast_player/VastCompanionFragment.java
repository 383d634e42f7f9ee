/*
 * Builds the end card as a black frame and, when a companion is set, fills it with a single
 * resource view chosen in a fixed order: static, then HTML, then iframe. The companion comes in
 * through newInstance and is read when the view is created.
 */
package com.jalreza.vast_player;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalreza.vast_player.vast.Companion;
import com.jalreza.vast_player.vast.InLine;
import com.jalreza.vast_player.vast.VideoClicks;

/**
 * The end card shown after the video: the companion's static, HTML or iframe resource.
 */
public class VastCompanionFragment extends Fragment {
    @Nullable
    private Companion companion;

    /**
     * A null companion is allowed and gives a plain black card.
     */
    public static VastCompanionFragment newInstance(InLine inLine, @Nullable Companion companion, VideoClicks videoClicks) {
        final VastCompanionFragment fragment = new VastCompanionFragment();
        fragment.companion = companion;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setBackgroundColor(Color.BLACK);
        // With a null companion, or one carrying none of the three resources, the card stays empty
        // black.
        if (companion != null) {
            View resourceView = null;
            // When a companion carries several resources, static wins over HTML and HTML over
            // iframe; at most one view is added.
            if (companion.getStaticResource() != null) {
                resourceView = new StaticResourceView(getContext(), companion.getStaticResource(), Color.BLACK);
            } else if (companion.getHtmlResource() != null) {
                resourceView = new HtmlResourceView(getContext(), companion.getHtmlResource());
            } else if (companion.getiFrameResource() != null) {
                resourceView = new IFrameResourceView(getContext(), companion.getiFrameResource());
            }
            if (resourceView != null) {
                // The chosen resource view fills the whole frame in both directions.
                frame.addView(resourceView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        return frame;
    }
}
