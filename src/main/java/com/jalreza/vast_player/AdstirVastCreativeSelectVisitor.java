/*
 * Walks a parsed VAST tree as a visitor to choose one Ad and one MediaFile to play, and reads the
 * results back through the getters after the walk. Control runs from visit(VAST) into each Ad,
 * then into its InLine (extensions first, then creatives by sequence), down to Linear, MediaFiles
 * and each MediaFile, where every candidate is compared with the current pick. The selection state
 * lives in the fields and is never reset, so one instance serves one walk. Wrapper ads only
 * contribute a screen orientation from their extensions. The walk stops at the first Ad whose
 * InLine yields a media file.
 */
package com.jalreza.vast_player;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalreza.common.DeviceUtil;
import com.jalreza.common.Network;
import com.jalreza.vast_player.vast.AdParameters;
import com.jalreza.vast_player.vast.AdServingId;
import com.jalreza.vast_player.vast.AdSystem;
import com.jalreza.vast_player.vast.AdTitle;
import com.jalreza.vast_player.vast.AdVerifications;
import com.jalreza.vast_player.vast.Ad;
import com.jalreza.vast_player.vast.Advertiser;
import com.jalreza.vast_player.vast.BlockedAdCategories;
import com.jalreza.vast_player.vast.ClickThrough;
import com.jalreza.vast_player.vast.ClickTracking;
import com.jalreza.vast_player.vast.ClosedCaptionFile;
import com.jalreza.vast_player.vast.ClosedCaptionFiles;
import com.jalreza.vast_player.vast.Companion;
import com.jalreza.vast_player.vast.CompanionAds;
import com.jalreza.vast_player.vast.CompanionClickThrough;
import com.jalreza.vast_player.vast.CompanionClickTracking;
import com.jalreza.vast_player.vast.Creative;
import com.jalreza.vast_player.vast.CreativeExtension;
import com.jalreza.vast_player.vast.CreativeExtensions;
import com.jalreza.vast_player.vast.Creatives;
import com.jalreza.vast_player.vast.CustomClick;
import com.jalreza.vast_player.vast.Description;
import com.jalreza.vast_player.vast.Duration;
import com.jalreza.vast_player.vast.Expires;
import com.jalreza.vast_player.vast.Extension;
import com.jalreza.vast_player.vast.Extensions;
import com.jalreza.vast_player.vast.HTMLResource;
import com.jalreza.vast_player.vast.IFrameResource;
import com.jalreza.vast_player.vast.Icon;
import com.jalreza.vast_player.vast.IconClickFallbackImage;
import com.jalreza.vast_player.vast.IconClickFallbackImages;
import com.jalreza.vast_player.vast.IconClickThrough;
import com.jalreza.vast_player.vast.IconClickTracking;
import com.jalreza.vast_player.vast.IconClicks;
import com.jalreza.vast_player.vast.IconViewTracking;
import com.jalreza.vast_player.vast.Icons;
import com.jalreza.vast_player.vast.Impression;
import com.jalreza.vast_player.vast.InLine;
import com.jalreza.vast_player.vast.InteractiveCreativeFile;
import com.jalreza.vast_player.vast.Linear;
import com.jalreza.vast_player.vast.MediaFile;
import com.jalreza.vast_player.vast.MediaFiles;
import com.jalreza.vast_player.vast.PlayerAdParameters;
import com.jalreza.vast_player.vast.ScreenOrientation;
import com.jalreza.vast_player.vast.StaticResource;
import com.jalreza.vast_player.vast.Tracking;
import com.jalreza.vast_player.vast.TrackingEvents;
import com.jalreza.vast_player.vast.UniversalAdId;
import com.jalreza.vast_player.vast.VAST;
import com.jalreza.vast_player.vast.VASTAdTagURI;
import com.jalreza.vast_player.vast.VastElement;
import com.jalreza.vast_player.vast.Verification;
import com.jalreza.vast_player.vast.VideoClicks;
import com.jalreza.vast_player.vast.Viewable;
import com.jalreza.vast_player.vast.ViewableImpression;
import com.jalreza.vast_player.vast.Wrapper;

import java.util.List;

public class AdstirVastCreativeSelectVisitor extends VastVisitor {
    /**
     * Must be an Activity, because visit(MediaFile) casts it to read the display size.
     */
    private final Context context;
    /**
     * Set only when an InLine ad produced a media file; it stays null if no ad qualifies.
     */
    private Ad mAd;
    /**
     * The best media file so far; null until some file passes the filters in visit(MediaFile).
     */
    @Nullable
    private MediaFile mMediaFile;
    /**
     * The last ScreenOrientation seen in any extension, including one from an earlier ad or a
     * Wrapper; it overrides the device orientation when it is not DEFAULT.
     */
    @Nullable
    private ScreenOrientation mScreenOrientation;
    /**
     * Taken from the MediaFiles list whose file became the pick; null until that happens.
     */
    private List<InteractiveCreativeFile> mInteractiveCreativeFiles;
    public AdstirVastCreativeSelectVisitor(@NonNull Context context) {
        super();
        this.context = context;
    }

    public Ad getAd() {
        return mAd;
    }
    public List<InteractiveCreativeFile> getInteractiveCreativeFiles() {
        return mInteractiveCreativeFiles;
    }

    @Nullable
    public MediaFile getMediaFile() {
        return mMediaFile;
    }

    @Nullable
    public ScreenOrientation getScreenOrientation(){
        return mScreenOrientation;
    }

    /**
     * Element types that play no part in selection have empty visits, so the walk does not descend
     * into them.
     */
    @Override
    public void visit(StaticResource resource) {

    }

    @Override
    public void visit(Verification verification) {

    }

    @Override
    public void visit(Viewable viewable) {

    }

    @Override
    public void visit(VASTAdTagURI uri) {

    }

    @Override
    public void visit(CompanionAds ads) {

    }

    @Override
    public void visit(CompanionClickThrough through) {

    }

    @Override
    public void visit(IconClicks clicks) {

    }

    @Override
    public void visit(AdServingId id) {

    }

    @Override
    public void visit(Companion companion) {

    }

    @Override
    public void visit(IconClickTracking tracking) {

    }

    @Override
    public void visit(BlockedAdCategories categories) {

    }

    @Override
    public void visit(PlayerAdParameters parameters) {

    }

    @Override
    public void visit(Advertiser advertiser) {

    }

    @Override
    public void visit(IFrameResource resource) {

    }

    @Override
    public void visit(AdVerifications verifications) {

    }

    @Override
    public void visit(UniversalAdId id) {

    }

    @Override
    public void visit(CreativeExtension extension) {

    }

    @Override
    public void visit(CompanionClickTracking tracking) {

    }

    @Override
    public void visit(CustomClick click) {

    }

    @Override
    public void visit(HTMLResource resource) {

    }

    @Override
    public void visit(IconClickThrough through) {

    }

    @Override
    public void visit(IconViewTracking tracking) {

    }

    @Override
    public void visit(AdParameters parameters) {

    }

    @Override
    public void visit(Icon icon) {

    }

    @Override
    public void visit(InteractiveCreativeFile file) {
    }

    @Override
    public void visit(IconClickFallbackImages images) {

    }

    @Override
    public void visit(com.jalreza.vast_player.vast.Error error) {

    }

    @Override
    public void visit(CreativeExtensions extensions) {

    }

    @Override
    public void visit(Icons icons) {

    }

    @Override
    public void visit(Description description) {

    }

    @Override
    public void visit(ClickTracking tracking) {

    }

    @Override
    public void visit(ClickThrough through) {

    }

    @Override
    public void visit(ClosedCaptionFiles files) {

    }

    @Override
    public void visit(Impression impression) {

    }

    @Override
    public void visit(TrackingEvents events) {

    }

    @Override
    public void visit(AdSystem system) {

    }

    @Override
    public void visit(AdTitle title) {

    }

    @Override
    public void visit(Duration duration) {

    }

    @Override
    public void visit(ViewableImpression impression) {

    }

    @Override
    public void visit(VideoClicks clicks) {

    }

    @Override
    public void visit(Expires expires) {

    }

    @Override
    public void visit(VastElement element) {

    }

    @Override
    public void visit(Tracking tracking) {

    }

    @Override
    public void visit(ClosedCaptionFile file) {

    }

    @Override
    public void visit(IconClickFallbackImage image) {

    }

    @Override
    public void visit(Ad ad) {
        // The InLine is walked first, and the ad is kept only if that walk left a media file.
        if (ad.getInLine() != null) {
            ad.getInLine().accept(this);
            if (mMediaFile != null) {
                mAd = ad;
            }
        }
        // A Wrapper is visited even when an InLine exists; it can only update the screen
        // orientation.
        if (ad.getWrapper() != null) {
            ad.getWrapper().accept(this);
        }
    }

    @Override
    public void visit(Creative creative) {
        if (creative.getLinear() != null) {
            creative.getLinear().accept(this);
        }

        // Companion ads are visited only once a media file exists, which may come from this
        // creative or from an earlier one in the same sequence.
        if (mMediaFile != null) {
            if (creative.getCompanionAds() != null) {
                creative.getCompanionAds().accept(this);
            }
        }
    }

    @Override
    public void visit(Creatives creatives) {
        List<Integer> sequenceList = creatives.getSequences();
        // All creatives of one sequence compete for the pick; later sequences are skipped once a
        // sequence leaves a media file.
        for (int sequenceNum : sequenceList) {
            List<Creative> creativeList = creatives.getCreative(sequenceNum);
            for (Creative creative : creativeList) {
                creative.accept(this);
            }
            if (mMediaFile != null) {
                // 有効なCreativeが見つかったら終了
                break;
            }
        }
    }

    @Override
    public void visit(Extension extension) {
        if (extension.getScreenOrientation() != null) {
            extension.getScreenOrientation().accept(this);
        }
    }


    @Override
    public void visit(Extensions extensions) {
        for (Extension extension : extensions.getExtensions()) {
            extension.accept(this);
        }
    }

    @Override
    public void visit(InLine inLine) {
        // Extensions are visited before the creatives so that mScreenOrientation is set before any
        // MediaFile picks its target orientation.
        if (inLine.getExtensions() != null) {
            inLine.getExtensions().accept(this);
        }
        // The creatives are expected to be non-null; there is no check here.
        Creatives creatives = inLine.getCreatives();
        creatives.accept(this);
    }

    @Override
    public void visit(Linear linear) {
        linear.getDuration().accept(this);
        // A negative duration drops this Linear entirely, for example a duration of -1 ms means
        // none of its media files are considered.
        if (linear.getDuration().getDurationMS() < 0) {
            return;
        }
        linear.getMediaFiles().accept(this);

        if (linear.getTrackingEvents() != null) {
            linear.getTrackingEvents().accept(this);
        }

        if(linear.getAdParameters() != null){
            linear.getAdParameters().accept(this);
        }

        if(linear.getIcons() != null){
            linear.getIcons().accept(this);
        }
    }

    /**
     * Rejects streaming files and unsupported types, then compares the candidate with the current
     * pick by orientation and size. The target orientation comes from a non-DEFAULT
     * ScreenOrientation, or else from the display: height < width gives LANDSCAPE, otherwise
     * PORTRAIT, so a square display counts as portrait. With no current pick, the first file that
     * passes the filters is taken whatever its orientation.
     */
    @Override
    public void visit(MediaFile mediaFile) {
        // streamingタイプは選択しない
        if (mediaFile.getDelivery().equals("streaming")) {
            return;
        }

        // 対応しているtypeのみ選択
        if (!MediaFile.allowTypes.contains(mediaFile.getType())) {
            return;
        }
        // 端末による画面表示向き
        int deviceHeight = DeviceUtil.displaySize((Activity)context).getHeight(0);
        int deviceWidth = DeviceUtil.displaySize((Activity) context).getWidth(0);
        // 指定された動画の画面表示向き
        MediaFile.ORIENTATION mediaFileOrientation;
        ScreenOrientation scrOri = getScreenOrientation();
        // An explicit orientation from an extension wins over the device's current shape.
        if (scrOri != null && scrOri.getOrientation() != MediaFile.ORIENTATION.DEFAULT) {
            mediaFileOrientation = scrOri.getOrientation();
        } else if (deviceHeight < deviceWidth) {
            mediaFileOrientation = MediaFile.ORIENTATION.LANDSCAPE;
        } else {
            mediaFileOrientation = MediaFile.ORIENTATION.PORTRAIT;
        }

        // 既に選択済みのMediaFileと比較して選択
        if (mMediaFile != null) {
            // If the current pick is in the wrong orientation and the candidate is in the right
            // one, neither test holds, so the candidate replaces it at the bottom of the method.
            if (mediaFileOrientation == mMediaFile.getOrientation() || mediaFileOrientation != mediaFile.getOrientation()) {

                String netWorkEnv = Network.getNetworkEnvName(context);

                // A candidate in the wrong orientation is rejected, even when the current pick is
                // also in the wrong orientation.
                if (mediaFileOrientation != mediaFile.getOrientation()) {
                    // 向きが一致しない場合は選択しない
                    return;
                }
                // Both files match the target here, so they are compared by pixel area.
                if (mediaFileOrientation == mMediaFile.getOrientation()) {
                    float deviceScr = deviceHeight * deviceWidth;

                    int mediaFileHeight = mMediaFile.getHeight();
                    int mediaFileWidth = mMediaFile.getWidth();
                    float mediaFileScr = mediaFileHeight * mediaFileWidth;

                    int mediaFileHeight2 = mediaFile.getHeight();
                    int mediaFileWidth2 = mediaFile.getWidth();
                    float mediaFileScr2 = mediaFileHeight2 * mediaFileWidth2;

                    // wifi接続時は画面サイズに近いものを選択
                    if(netWorkEnv.equals("wifi")){
                        float delta1;
                        float delta2;

                        if(mediaFileScr > deviceScr){
                            delta1 = mediaFileScr - deviceScr;
                        }else{
                            delta1 = deviceScr - mediaFileScr;
                        }

                        if(mediaFileScr2 > deviceScr){
                            delta2 = mediaFileScr2 - deviceScr;
                        }else{
                            delta2 = deviceScr - mediaFileScr2;
                        }

                        // 画面サイズとの差がより小さい方を選択
                        if(delta1 <= delta2){
                            return;
                        }
                    } else {
                        // より低品質サイズ選択
                        if (mediaFileScr2 >= mediaFileScr) {
                            return;
                        }
                    }
                }
            }
        }

        mMediaFile = mediaFile;
    }

    @Override
    public void visit(MediaFiles mediaFiles) {

        List<MediaFile> mediaFileList = mediaFiles.getMediaFile();
        // The pick before this list, kept so the code can tell whether any file in this list
        // replaced it.
        MediaFile previousMediaFile = mMediaFile;
        for (MediaFile mediaFile : mediaFileList) {
            mediaFile.accept(this);
        }
        // This is a reference comparison, so the interactive files follow the list whose file is
        // currently the pick. If no file here won, the earlier list's files stay.
        if (mMediaFile != previousMediaFile) {
            mInteractiveCreativeFiles = mediaFiles.getInteractiveCreativeFiles();
        }
    }

    @Override
    public void visit(ScreenOrientation so) {
        // The last orientation visited overwrites any earlier one.
        mScreenOrientation = so;
    }

    @Override
    public void visit(VAST vast) {
        for (Ad ad : vast.getAd()) {
            ad.accept(this);
            // The first ad that yields a media file ends the walk, and later ads are not visited.
            if (mAd != null) {
                // 有効なAdが見つかったら終了
                return;
            }
        }
    }

    @Override
    public void visit(Wrapper wrapper) {
        // Wrapper extensions can set the screen orientation but never set the ad or the media
        // file.
        if (wrapper.getExtensions() != null) {
            wrapper.getExtensions().accept(this);
        }
    }
}
