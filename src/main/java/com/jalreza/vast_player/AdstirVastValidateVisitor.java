/*
 * Checks a parsed VAST document tree by walking it with a visitor and records the result in two
 * fields. The field valid starts true and is only ever set to false, and errorCode holds the code
 * of the most recent failure. visit(VAST) is the entry point: it checks the root, then goes down
 * through Ad, InLine, Creatives, Linear and MediaFiles, where the real rules are, while leaf
 * visits with empty bodies accept anything. Many steps return as soon as valid turns false, but
 * some loops keep going, so a later failure can replace the error code. Callers read isValid and
 * getErrorCode after the walk, and because an instance keeps its state, reusing one also keeps any
 * earlier failure.
 */
package com.jalreza.vast_player;

import androidx.annotation.NonNull;

import com.jalreza.common.Log;
import com.jalreza.vast_player.vast.AdParameters;
import com.jalreza.vast_player.vast.AdServingId;
import com.jalreza.vast_player.vast.AdSystem;
import com.jalreza.vast_player.vast.AdTitle;
import com.jalreza.vast_player.vast.AdVerifications;
import com.jalreza.vast_player.vast.Ad;
import com.jalreza.vast_player.vast.Advertiser;
import com.jalreza.vast_player.vast.BlockedAdCategories;
import com.jalreza.vast_player.vast.Category;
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
import com.jalreza.vast_player.vast.Error;
import com.jalreza.vast_player.vast.ExecutableResource;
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
import com.jalreza.vast_player.vast.JavaScriptResource;
import com.jalreza.vast_player.vast.Linear;
import com.jalreza.vast_player.vast.MediaFile;
import com.jalreza.vast_player.vast.MediaFiles;
import com.jalreza.vast_player.vast.Mezzanine;
import com.jalreza.vast_player.vast.NotViewable;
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
import com.jalreza.vast_player.vast.ViewUndetermined;
import com.jalreza.vast_player.vast.Viewable;
import com.jalreza.vast_player.vast.ViewableImpression;
import com.jalreza.vast_player.vast.Wrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdstirVastValidateVisitor extends VastVisitor {

    /**
     * Starts true and is only cleared, never set back to true, so one failure anywhere in the walk
     * leaves isValid false for good.
     */
    private boolean valid = true;
    /**
     * Stays NO_ERROR until a check fails, and each failing check overwrites it, so after a walk it
     * holds whichever code was set last.
     */
    @NonNull
    private VASTErrorCode errorCode = VASTErrorCode.NO_ERROR;

    /**
     * Numeric version from getVersion, stored only once the version string passes the list in
     * visit(VAST); it stays 0 if that check fails or visit(VAST) never runs.
     */
    private float vastVersion;

    public boolean isValid() {
        return valid;
    }

    @Override
    public void visit(VAST vast) {

        // A null root is treated as a document that could not be parsed.
        if (vast == null) {
            valid = false;
            errorCode = VASTErrorCode.XML_PARSING_ERROR;
            return;
        }
        // Because && binds tighter than ||, this fails when the Ad and Error lists are both empty
        // or both non-empty, so exactly one of them must have entries. For example, 2 ads with 0
        // errors passes, 0 and 0 fails, and 1 and 1 fails.
        if ((vast.getAd().size() == 0 && vast.getError().size() == 0) ||
                vast.getAd().size() > 0 && vast.getError().size() > 0) {
            Log.d("VAST_SCHEMA_VALIDATION_ERROR");
            valid = false;
            errorCode = VASTErrorCode.VAST_SCHEMA_VALIDATION_ERROR;
            return;
        }


        // The version text must match exactly, so "4.2" passes while "4.3" or "3" fail with
        // VAST_VERSION_NOT_SUPPORTED_ERROR; a null string would make the switch throw
        // NullPointerException.
        switch (vast.getVersionStr()) {
            case "2.0":
            case "3.0":
            case "4.0":
            case "4.1":
            case "4.2":
                vastVersion = vast.getVersion();
                break;
            default:
                Log.d("not support vast version");
                valid = false;
                errorCode = VASTErrorCode.VAST_VERSION_NOT_SUPPORTED_ERROR;
                return;
        }


        // After the list check above, only one of these two loops has items. The Ad loop does not
        // stop on failure, so every ad is checked and the last failing one decides errorCode.
        for (Ad ad : vast.getAd()) {
            ad.accept(this);
        }

        for (Error error : vast.getError()) {
            error.accept(this);
        }
    }

    @Override
    public void visit(Ad ad) {

        // An Ad needs exactly one of InLine or Wrapper. A Wrapper alone goes to visit(Wrapper);
        // having neither, or both, is a schema error.
        if (ad.getInLine() == null) {
            if (ad.getWrapper() != null) {
                ad.getWrapper().accept(this);
                return;
            }

            Log.d("InLine not found");
            valid = false;
            errorCode = VASTErrorCode.VAST_SCHEMA_VALIDATION_ERROR;
            return;
        } else if (ad.getWrapper() != null) {
            Log.d("InLine and Wrapper found");
            valid = false;
            errorCode = VASTErrorCode.VAST_SCHEMA_VALIDATION_ERROR;
            return;
        }

        ad.getInLine().accept(this);
    }

    @Override
    public void visit(InLine inline) {
        // Creatives, AdSystem, AdTitle and at least one Impression are required.
        if (inline.getCreatives() == null || inline.getAdSystem() == null
                || inline.getAdTitle() == null || inline.getImpression().size() == 0) {
            Log.d("InLine : not contains required element");
            valid = false;
            errorCode = VASTErrorCode.VAST_SCHEMA_VALIDATION_ERROR;
            return;
        }

        // The only check on AdSystem and AdTitle is that they are present; their visits add
        // nothing, so no valid test follows them.
        inline.getAdSystem().accept(this);
        inline.getAdTitle().accept(this);

        // From here each child is visited in order, and the walk stops at the first one that
        // clears valid, keeping that child's error code.
        for (Impression impression : inline.getImpression()) {
            impression.accept(this);
            if (!valid) return;
        }
        for (Category category : inline.getCategory()) {
            category.accept(this);
            if (!valid) return;
        }

        if (inline.getDescription() != null) {
            inline.getDescription().accept(this);
            if (!valid) return;
        }

        if (inline.getAdvertiser() != null) {
            inline.getAdvertiser().accept(this);
            if (!valid) return;
        }

        if (inline.getPricing() != null) {
            inline.getPricing().accept(this);
            if (!valid) return;
        }

        for (Error error : inline.getError()) {
            error.accept(this);
            if (!valid) return;
        }

        if (inline.getExpires() != null) {
            inline.getExpires().accept(this);
            if (!valid) return;
        }

        if (inline.getViewableImpression() != null) {
            inline.getViewableImpression().accept(this);
            if (!valid) return;
        }

        if (inline.getAdVerifications() != null) {
            inline.getAdVerifications().accept(this);
            if (!valid) return;
        }

        // Creatives is visited before Extensions, but visit(Duration) reads this InLine's
        // Extensions directly through findParent, so duration bounds apply whatever the order.
        // Extensions is still visited after Creatives fails, since no valid test sits between
        // them.
        inline.getCreatives().accept(this);
        if (inline.getExtensions() != null)
            inline.getExtensions().accept(this);
    }

    /**
     * The body is empty, so an Ad that carries only a Wrapper passes with no further checks.
     */
    @Override
    public void visit(Wrapper wrapper) {

    }

    @Override
    public void visit(VASTAdTagURI vastAdTagURI) {

    }

    @Override
    public void visit(AdSystem adSystem) {

    }

    @Override
    public void visit(ClickThrough clickThrough) {

    }

    @Override
    public void visit(ClickTracking clickTracking) {

    }

    @Override
    public void visit(CustomClick customClick) {

    }

    @Override
    public void visit(VideoClicks videoClicks) {
        if (videoClicks.getClickThrough() != null)
            videoClicks.getClickThrough().accept(this);
        for (ClickTracking clickTracking : videoClicks.getClickTrackings()) {
            clickTracking.accept(this);
        }
        for (CustomClick customClick : videoClicks.getCustomClicks()) {
            customClick.accept(this);
        }
    }

    @Override
    public void visit(ViewableImpression viewableImpression) {
        for (Viewable viewable : viewableImpression.getViewable()) {
            viewable.accept(this);
        }
        for (NotViewable notViewable : viewableImpression.getNotViewable()) {
            notViewable.accept(this);
        }
        for (ViewUndetermined viewUndetermined : viewableImpression.getViewUndetermined()) {
            viewUndetermined.accept(this);
        }
    }

    @Override
    public void visit(Viewable viewable) {

    }

    @Override
    public void visit(Error error) {

    }

    @Override
    public void visit(Impression impression) {

    }

    @Override
    public void visit(AdVerifications adVerifications) {
        for (Verification verification : adVerifications.getVerification()) {
            verification.accept(this);
        }
    }

    @Override
    public void visit(Verification verification) {
        if (verification.getTrackingEvents() != null)
            verification.getTrackingEvents().accept(this);

        if (verification.getVerificationParameters() != null)
            verification.getVerificationParameters().accept(this);

        for (ExecutableResource executableResource : verification.getExecutableResources()) {
            executableResource.accept(this);
        }

        for (JavaScriptResource javaScriptResource : verification.getJavaScriptResource()) {
            javaScriptResource.accept(this);
        }
    }

    @Override
    public void visit(AdTitle adTitle) {

    }

    @Override
    public void visit(Description description) {

    }

    @Override
    public void visit(Advertiser advertiser) {

    }

    /**
     * Only a negative value fails, and the failure is reported as GENERAL_LINEAR_ERROR; zero and
     * positive values pass.
     */
    @Override
    public void visit(Expires expires) {
        if (expires.getExpires() < 0) {
            valid = false;
            errorCode = VASTErrorCode.GENERAL_LINEAR_ERROR;
        }
    }

    @Override
    public void visit(Creatives creatives) {
        // A null list is accepted without error, so a Creatives element with no list passes this
        // step.
        if (creatives.getCreatives() != null) {

            ArrayList<Creative> linearCreatives = new ArrayList<>();
            ArrayList<Creative> nonLinearCreatives = new ArrayList<>();

            // A creative with both Linear and NonLinearAds goes into both lists; only the linear
            // list drives the checks below.
            for (Creative creative : creatives.getCreatives()) {
                if (creative.getLinear() != null) linearCreatives.add(creative);
                if (creative.getNonLinearAds() != null) nonLinearCreatives.add(creative);
            }

            // At least one creative with a Linear is required; for example, two NonLinear-only
            // creatives give MEDIA_PLAYER_LINEARITY_ERROR.
            if (linearCreatives.size() == 0) {
                valid = false;
                errorCode = VASTErrorCode.MEDIA_PLAYER_LINEARITY_ERROR;
                return;
            }

            // Only linear creatives are checked, and this loop does not stop on failure, so the
            // last failing creative sets errorCode.
            for (Creative creative : linearCreatives) {
                creative.accept(this);
            }
        }
    }

    @Override
    public void visit(Creative creative) {
        // Creatives that arrive through visit(Creatives) always have a Linear, so on that path
        // this check does not trip.
        if (creative.getNonLinearAds() != null && creative.getLinear() == null) {
            valid = false;
            errorCode = VASTErrorCode.MEDIA_PLAYER_LINEARITY_ERROR;
            return;
        }

        // Children are visited in order, stopping at the first failure, with NonLinearAds last.
        for (UniversalAdId universalAdId : creative.getUniversalAdIds()) {
            universalAdId.accept(this);
            if (!valid) return;
        }

        if (creative.getCreativeExtensions() != null) {
            creative.getCreativeExtensions().accept(this);
            if (!valid) return;
        }

        if (creative.getLinear() != null) {
            creative.getLinear().accept(this);
            if (!valid) return;
        }

        if (creative.getCompanionAds() != null) {
            creative.getCompanionAds().accept(this);
            if (!valid) return;
        }

        if (creative.getNonLinearAds() != null) {
            creative.getNonLinearAds().accept(this);
        }
    }

    @Override
    public void visit(Duration duration) {
        // The bounds come from the enclosing InLine's Extensions, so a Duration with no InLine
        // ancestor, such as one under a Wrapper, passes unchecked.
        InLine parent = duration.findParent(InLine.class);
        if (parent == null) return;

        if (parent.getExtensions() != null) {
            List<Extension> extensions = parent.getExtensions().getExtensions();

            // Every Extension with a bound is checked, and the first breach ends the loop. The
            // comparisons are strict: against a 30000 ms maximum, a 30000 ms duration passes and
            // 31000 ms fails; a 5000 ms minimum rejects 4000 ms but accepts 5000 ms.
            for (Extension extension : extensions) {
                if (extension.getMaxDuration() != null) {
                    if (extension.getMaxDuration().getDurationMS() < duration.getDurationMS()) {
                        valid = false;
                        errorCode = VASTErrorCode.MEDIA_PLAYER_DURATION_ERROR;
                        return;
                    }
                }
                if (extension.getMinDuration() != null) {
                    if (extension.getMinDuration().getDurationMS() > duration.getDurationMS()) {
                        valid = false;
                        errorCode = VASTErrorCode.MEDIA_PLAYER_DURATION_ERROR;
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void visit(Linear linear) {
        // Duration and MediaFiles are used without null checks, so a Linear missing either one
        // throws NullPointerException instead of failing validation.
        linear.getDuration().accept(this);
        if (!valid) return;

        // The media format rules live in visit(MediaFiles), and a failure there stops the rest of
        // this Linear.
        linear.getMediaFiles().accept(this);
        if (!valid) return;


        if (linear.getAdParameters() != null) {
            linear.getAdParameters().accept(this);
            if (!valid) return;
        }

        if (linear.getTrackingEvents() != null) {
            linear.getTrackingEvents().accept(this);
            if (!valid) return;
        }

        if (linear.getVideoClicks() != null) {
            linear.getVideoClicks().accept(this);
            if (!valid) return;
        }

        if (linear.getIcons() != null)
            linear.getIcons().accept(this);
    }

    @Override
    public void visit(AdParameters adParameters) {
        // CompanionTemplate is visited only if PlayerAdParameters passed.
        if (adParameters.getPlayerAdParameters() != null) {
            adParameters.getPlayerAdParameters().accept(this);
            if (!valid) return;
        }

        if (adParameters.getCompanionTemplate() != null) {
            adParameters.getCompanionTemplate().accept(this);
        }
    }

    @Override
    public void visit(PlayerAdParameters playerAdParameters) {
        if (playerAdParameters.getCtaButton() != null) {
            playerAdParameters.getCtaButton().accept(this);
        }

        if (playerAdParameters.getAdTitle() != null) {
            playerAdParameters.getAdTitle().accept(this);
        }

        if (playerAdParameters.getDescription() != null) {
            playerAdParameters.getDescription().accept(this);
        }

        if (playerAdParameters.getIconImage() != null) {
            playerAdParameters.getIconImage().accept(this);
        }
    }

    @Override
    public void visit(TrackingEvents trackingEvents) {
        for (Tracking tracking : trackingEvents.getTrackings()) {
            tracking.accept(this);
        }
    }

    @Override
    public void visit(Tracking tracking) {

    }

    @Override
    public void visit(MediaFiles mediaFiles) {
        boolean isExistype = false;
        boolean isExistsProgressive = false;

        // Each file is visited first, and a failure there stops the scan. A file counts toward
        // isExistype only if its type is in MediaFile.allowTypes, and only such files can set
        // isExistsProgressive.
        Iterator<MediaFile> iterator = mediaFiles.getMediaFile().iterator();
        while (iterator.hasNext()) {
            MediaFile mediaFile = iterator.next();
            mediaFile.accept(this);
            if (!valid) return;

            if (MediaFile.allowTypes.contains(mediaFile.getType())) {
                isExistype = true;
                if (mediaFile.isProgressive()) {
                    isExistsProgressive = true;
                }
            }
        }

        // An empty list, or one with no allowed type, fails with MEDIAFILE_NOT_SUPPORT_ERROR.
        // Allowed types with none progressive fail with GENERAL_LINEAR_ERROR: for example, file A
        // of an allowed type but not progressive plus file B progressive but of another type gives
        // isExistype true and isExistsProgressive false.
        if (!isExistype) {
            valid = false;
            errorCode = VASTErrorCode.MEDIAFILE_NOT_SUPPORT_ERROR;
            return;
        }
        if (!isExistsProgressive) {
            valid = false;
            errorCode = VASTErrorCode.GENERAL_LINEAR_ERROR;
            return;
        }

        // エラーは発生しない(Somehow validate)
        for (Mezzanine mezzanine : mediaFiles.getMezzanine()) {
            mezzanine.accept(this);
        }

        // Mezzanine, closed caption and interactive files are reached only after a progressive
        // file of an allowed type has been found.
        if (mediaFiles.getClosedCaptionFiles() != null)
            mediaFiles.getClosedCaptionFiles().accept(this);

        for (InteractiveCreativeFile interactiveCreativeFile : mediaFiles.getInteractiveCreativeFiles()) {
            interactiveCreativeFile.accept(this);
        }
    }

    @Override
    public void visit(MediaFile mediaFile) {

    }

    @Override
    public void visit(InteractiveCreativeFile interactiveCreativeFile) {

    }

    @Override
    public void visit(ClosedCaptionFiles closedCaptionFiles) {
        for (ClosedCaptionFile closedCaptionFile : closedCaptionFiles.getClosedCaptionFiles()) {
            closedCaptionFile.accept(this);
        }
    }

    @Override
    public void visit(ClosedCaptionFile closedCaptionFile) {

    }

    @Override
    public void visit(CompanionAds companionAds) {
        for (Companion companion : companionAds.getCompanion()) {
            companion.accept(this);
        }
    }

    /**
     * Every resource and child present is visited with no valid checks, so a Companion with
     * several resource kinds has each of them visited.
     */
    @Override
    public void visit(Companion companion) {
        if (companion.getStaticResource() != null)
            companion.getStaticResource().accept(this);
        if (companion.getiFrameResource() != null)
            companion.getiFrameResource().accept(this);
        if (companion.getHtmlResource() != null)
            companion.getHtmlResource().accept(this);

        if (companion.getAdParameters() != null)
            companion.getAdParameters().accept(this);

        if (companion.getAltText() != null)
            companion.getAltText().accept(this);

        if (companion.getCompanionClickThrough() != null)
            companion.getCompanionClickThrough().accept(this);

        for (CompanionClickTracking companionClickTracking : companion.getCompanionClickTracking()) {
            companionClickTracking.accept(this);
        }

        if (companion.getTrackingEvents() != null)
            companion.getTrackingEvents().accept(this);
    }

    @Override
    public void visit(CompanionClickThrough companionClickThrough) {

    }

    @Override
    public void visit(CompanionClickTracking companionClickTracking) {

    }

    @Override
    public void visit(StaticResource staticResource) {

    }

    @Override
    public void visit(IFrameResource iFrameResource) {

    }

    @Override
    public void visit(HTMLResource htmlResource) {

    }

    @Override
    public void visit(AdServingId adServingId) {

    }

    @Override
    public void visit(UniversalAdId universalAdId) {

    }

    @Override
    public void visit(CreativeExtensions creativeExtensions) {
        // Stops at the first extension that fails.
        for (CreativeExtension creativeExtension : creativeExtensions.getCreativeExtensions()) {
            creativeExtension.accept(this);
            if (!valid) return;
        }
    }

    @Override
    public void visit(CreativeExtension creativeExtension) {
        if (creativeExtension.getCompanionAdsExtension() != null)
            creativeExtension.getCompanionAdsExtension().accept(this);

        if (creativeExtension.getLinearExtension() != null)
            creativeExtension.getLinearExtension().accept(this);
    }

    @Override
    public void visit(Extensions extensions) {
        for (Extension extension : extensions.getExtensions()) {
            extension.accept(this);
        }
    }

    @Override
    public void visit(Extension extension) {
        // An Expires inside an Extension goes through the same negative-value check as the
        // InLine's own Expires.
        if (extension.getExpires() != null)
            extension.getExpires().accept(this);

        if (extension.getMaxDuration() != null)
            extension.getMaxDuration().accept(this);

        if (extension.getMinDuration() != null)
            extension.getMinDuration().accept(this);

        if (extension.getLinearExtension() != null)
            extension.getLinearExtension().accept(this);

        if (extension.getCompanionAdsExtension() != null)
            extension.getCompanionAdsExtension().accept(this);

        if (extension.getScreenOrientation() != null)
            extension.getScreenOrientation().accept(this);
    }

    @Override
    public void visit(ScreenOrientation screenOrientation) {

    }

    @Override
    public void visit(BlockedAdCategories blockedAdCategories) {

    }

    @Override
    public void visit(Icons icons) {
        for (Icon icon : icons.getIcon())
            icon.accept(this);
    }

    @Override
    public void visit(IconClicks iconClicks) {
        if (iconClicks.getIconClickThrough() != null) {
            iconClicks.getIconClickThrough().accept(this);
        }
        for (IconClickTracking iconClickTracking : iconClicks.getIconClickTrackings()) {
            iconClickTracking.accept(this);
        }
        if (iconClicks.getIconClickFallbackImages() != null) {
            iconClicks.getIconClickFallbackImages().accept(this);
        }
    }

    @Override
    public void visit(IconClickThrough iconClickThrough) {

    }

    @Override
    public void visit(IconClickTracking iconClickTracking) {

    }

    @Override
    public void visit(Icon icon) {
        for (StaticResource staticResource : icon.getStaticResources()) {
            staticResource.accept(this);
        }

        for (IFrameResource iFrameResource : icon.getiFrameResources()) {
            iFrameResource.accept(this);
        }

        for (HTMLResource htmlResource : icon.getHtmlResources()) {
            htmlResource.accept(this);
        }

        if (icon.getIconClicks() != null) {
            icon.getIconClicks().accept(this);
        }

        for (IconViewTracking iconViewTracking : icon.getIconViewTrackings()) {
            iconViewTracking.accept(this);
        }
    }

    @Override
    public void visit(IconViewTracking iconViewTracking) {

    }

    @Override
    public void visit(IconClickFallbackImage iconClickFallbackImage) {

    }

    @Override
    public void visit(IconClickFallbackImages iconClickFallbackImages) {
        for (IconClickFallbackImage iconClickFallbackImage : iconClickFallbackImages.getIconClickFallbackImages()) {
            iconClickFallbackImage.accept(this);
        }
    }

    /**
     * Read after the walk; NO_ERROR means no check failed, otherwise it is the code set last.
     */
    @NonNull
    public VASTErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * Fallback for generic elements, which accepts anything.
     */
    @Override
    public void visit(VastElement vastElement) {

    }

}
