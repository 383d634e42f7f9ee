/*
 * Declares the visitor over the VAST element types, with one abstract visit overload for each
 * element class it names plus a general overload for VastElement. A concrete visitor extends this
 * class and must supply behaviour for every overload, so one pass over a parsed ad can treat each
 * element kind in its own way. The class holds no state and fixes no visiting order; the caller
 * decides which elements are visited and when.
 */
package com.jalreza.vast_player;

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

/**
 * Every member is abstract, so a concrete subclass has to implement all of these overloads. Adding
 * a new element overload here stops each existing concrete visitor from compiling until it
 * implements the new method as well.
 */
public abstract class VastVisitor {
    /**
     * Java picks among these overloads by the argument's compile-time type. A call whose argument
     * is declared as VastElement binds to this overload even when the object at run time is, for
     * example, a MediaFile. Code that only holds a VastElement reference therefore reaches a
     * specific overload only after a cast.
     */
    public abstract void visit(VastElement vast);
    /**
     * VAST is the element type for the document root. It is distinct from VastElement, which is
     * the general overload above, even though the two names differ only in case.
     */
    public abstract void visit(VAST vast);
    public abstract void visit(Ad ad);
    /**
     * An Ad carries either an InLine or a Wrapper. The state classes treat a null InLine as the
     * wrapper case.
     */
    public abstract void visit(InLine inline);
    public abstract void visit(AdSystem adSystem);
    public abstract void visit(AdTitle adTitle);
    public abstract void visit(AdServingId adServingId);
    /**
     * The name is fully qualified because the simple name Error would resolve to the implicitly
     * imported java.lang.Error, not to the VAST element.
     */
    public abstract void visit(com.jalreza.vast_player.vast.Error error);
    public abstract void visit(Impression impression);
    public abstract void visit(Creatives creatives);
    public abstract void visit(Creative creative);
    public abstract void visit(Linear linear);
    public abstract void visit(Duration duration);
    public abstract void visit(AdParameters adParameters);
    public abstract void visit(TrackingEvents trackingEvents);
    public abstract void visit(Tracking tracking);
    public abstract void visit(MediaFiles mediaFiles);
    public abstract void visit(MediaFile mediaFile);
    public abstract void visit(Description description);
    public abstract void visit(Advertiser advertiser);
    public abstract void visit(Expires expires);
    public abstract void visit(ClosedCaptionFiles closedCaptionFiles);
    public abstract void visit(ClosedCaptionFile closedCaptionFile);
    public abstract void visit(AdVerifications adVerifications);
    public abstract void visit(Verification verification);
    public abstract void visit(VideoClicks videoClicks);
    public abstract void visit(ClickThrough clickThrough);
    public abstract void visit(ClickTracking clickTracking);
    public abstract void visit(CustomClick customClick);
    public abstract void visit(PlayerAdParameters playerAdParameters);
    public abstract void visit(Icons icons);
    public abstract void visit(Icon icon);
    public abstract void visit(IconClicks iconClicks);
    public abstract void visit(IconClickThrough iconClickThrough);
    public abstract void visit(IconClickTracking iconClickTracking);
    public abstract void visit(IconClickFallbackImages iconClickFallbackImages);
    public abstract void visit(IconClickFallbackImage iconClickFallbackImage);
    public abstract void visit(IconViewTracking iconViewTracking);
    public abstract void visit(StaticResource staticResource);
    public abstract void visit(IFrameResource iFrameResource);
    public abstract void visit(HTMLResource htmlResource);
    public abstract void visit(InteractiveCreativeFile interactiveCreativeFile);
    public abstract void visit(CompanionClickThrough companionClickThrough);
    public abstract void visit(CompanionClickTracking companionClickTracking);
    public abstract void visit(CompanionAds companionAds);
    public abstract void visit(Companion companion);
    public abstract void visit(Extension extension);
    /**
     * Wrapper gets its own overload next to InLine, so a visitor can tell the two ad forms apart
     * without instanceof checks.
     */
    public abstract void visit(Wrapper wrapper);
    public abstract void visit(VASTAdTagURI vastAdTagUri);
    public abstract void visit(BlockedAdCategories blockedAdCategories);
    public abstract void visit(Extensions extensions);
    public abstract void visit(UniversalAdId universalAdId);
    public abstract void visit(ScreenOrientation screenOrientation);
    public abstract void visit(Viewable viewable);
    public abstract void visit(ViewableImpression viewableImpression);
    public abstract void visit(CreativeExtensions creativeExtensions);
    public abstract void visit(CreativeExtension creativeExtension);
}
