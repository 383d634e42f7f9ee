/*
 * Holds the providers one dialog component exposes, as public fields with no constructor to set
 * them. DialogPlacementProvider reads the eight layout providers into a map keyed by layout name.
 * ApplicationProvider, CardDialogConfigProvider and FullScreenDialogConfigProvider read
 * applicationProvider, adProvider and trackerProvider and reject null results. Reading through a
 * field that was never assigned throws NullPointerException.
 */
package app.dialog.di;

import android.app.Application;

import app.di.BannerLandscapeLayoutProvider;
import app.di.CenterDialogLayoutProvider;
import app.di.ImageOnlyLandscapeLayoutProvider;
import app.di.TopDialogLayoutProvider;
import app.di.TopSheetLayoutProvider;

import display.AdRepository;
import display.Tracker;

import javax.inject.Provider;

public final class DialogComponent {
    public Provider<Application> applicationProvider;
    public Provider<Tracker> trackerProvider;
    public Provider<AdRepository> adProvider;
    public DialogPlacementProvider imageOnlyPortraitProvider;
    public ImageOnlyLandscapeLayoutProvider imageOnlyLandscapeProvider;
    public FullScreenDialogConfigProvider modalLandscapeProvider;
    public CardDialogConfigProvider modalPortraitProvider;
    public CenterDialogLayoutProvider cardLandscapeProvider;
    public TopSheetLayoutProvider cardPortraitProvider;
    public TopDialogLayoutProvider bannerPortraitProvider;
    public BannerLandscapeLayoutProvider bannerLandscapeProvider;
}
