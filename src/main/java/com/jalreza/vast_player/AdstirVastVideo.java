/*
 * Bundles the Ad chosen for playback with its selected MediaFile, its interactive creative files
 * and an optional screen orientation into one Serializable object. The Linear is not passed in;
 * the constructor finds it by walking up from the selected media file. Expiry is read from the
 * Ad's InLine each time it is asked for.
 */
package com.jalreza.vast_player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalreza.vast_player.vast.Ad;
import com.jalreza.vast_player.vast.InteractiveCreativeFile;
import com.jalreza.vast_player.vast.Linear;
import com.jalreza.vast_player.vast.MediaFile;
import com.jalreza.vast_player.vast.ScreenOrientation;

import java.io.Serializable;
import java.util.List;

public class AdstirVastVideo implements Serializable {
    public static final String ADSTIR_VAST_VIDEO = "ADSTIR_VAST_VIDEO";

    private final Ad ad;
    private final Linear mLinear;
    private final List<InteractiveCreativeFile> interactiveCreativeFiles;
    @Nullable
    private final ScreenOrientation mScreenOrientation;
    private final MediaFile selectedMediaFile;

    public AdstirVastVideo(@NonNull Ad ad, @NonNull MediaFile selectedMediaFile, List<InteractiveCreativeFile> interactiveCreativeFiles, @Nullable ScreenOrientation screenOrientation) {
        this.ad = ad;
        this.selectedMediaFile = selectedMediaFile;
        this.interactiveCreativeFiles = interactiveCreativeFiles;
        mScreenOrientation = screenOrientation;
        // findParent climbs the element tree, so mLinear is the Linear enclosing
        // selectedMediaFile, or null if no Linear encloses it.
        mLinear = selectedMediaFile.findParent(Linear.class);
    }

    public Ad getAd() {
        return ad;
    }
    public List<InteractiveCreativeFile> getInteractiveCreativeFiles() {
        return interactiveCreativeFiles;
    }
    public Linear getLinear() {
        return mLinear;
    }
    public ScreenOrientation getScreenOrientation() {
        return mScreenOrientation;
    }

    public MediaFile getSelectedMediaFile() {
        return selectedMediaFile;
    }

    /**
     * Returns false when there is no Ad, when the Ad has no InLine (a Wrapper ad), or when the
     * InLine has no Expires; otherwise Expires decides.
     */
    public boolean isExpire() {
        if (ad == null) return false;

        if (ad.getInLine() != null) {
            if (ad.getInLine().getExpires() != null) {
                return ad.getInLine().getExpires().isExpire();
            }
        }

        return false;
    }

    /**
     * Stores the path on the selected MediaFile itself, the same object that getSelectedMediaFile
     * returns.
     */
    public void setMediaFileCachePath(String path) {
        selectedMediaFile.setCachePath(path);
    }
}
