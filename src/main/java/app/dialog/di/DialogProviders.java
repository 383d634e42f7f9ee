/*
 * Carries the providers that DialogComponentBuilder.buildComponent wires: the layout, inflater and
 * string providers, and the four dialog factory providers built from them. The fields are public
 * and stay null until that method assigns them.
 */
package app.dialog.di;

import android.view.LayoutInflater;

import app.di.ModuleStringProvider;

import dialogfactory.BannerDialogFactory;
import dialogfactory.CardDialogFactory;
import dialogfactory.ListDialogFactory;
import dialogfactory.ModalDialogFactory;

import display.WindowLayoutParams;

import javax.inject.Provider;

public final class DialogProviders {
    public Provider<WindowLayoutParams> layoutConfigProvider;
    public Provider<LayoutInflater> layoutInflaterProvider;
    public ModuleStringProvider moduleStringProvider;
    public Provider<ModalDialogFactory> modalDialogFactoryProvider;
    public Provider<CardDialogFactory> cardDialogFactoryProvider;
    public Provider<BannerDialogFactory> bannerDialogFactoryProvider;
    public Provider<ListDialogFactory> listDialogFactoryProvider;
}
