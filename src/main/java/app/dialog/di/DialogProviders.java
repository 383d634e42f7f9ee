package app.dialog.di;

import android.view.LayoutInflater;

import app.di.ModuleStringProvider;

import dialogfactory.BannerDialogFactory;
import dialogfactory.CardDialogFactory;
import dialogfactory.ListDialogFactory;
import dialogfactory.ModalDialogFactory;

import display.WindowLayoutParams;

import inject.JavaxProvider;

/**
 * Filled by DialogComponentBuilder.buildComponent, and every field is null until then. Fields are
 * public and mutable, so reassigning one changes it for every holder of this object.
 */
public final class DialogProviders {
    public JavaxProvider<WindowLayoutParams> layoutConfigProvider;
    public JavaxProvider<LayoutInflater> layoutInflaterProvider;
    public ModuleStringProvider moduleStringProvider;
    public JavaxProvider<ModalDialogFactory> modalDialogFactoryProvider;
    public JavaxProvider<CardDialogFactory> cardDialogFactoryProvider;
    public JavaxProvider<BannerDialogFactory> bannerDialogFactoryProvider;
    public JavaxProvider<ListDialogFactory> listDialogFactoryProvider;
}
