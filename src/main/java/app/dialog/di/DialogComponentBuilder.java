/*
 * Covers three separate jobs over one stored object: queuing an ad request at most once per active
 * ad id, wiring the dialog providers, and fetching a non-null Token. buildComponent wraps every
 * provider except the string provider in DoubleCheck.scoped, so each of those builds its value at
 * most once and then reuses it.
 */
package app.dialog.di;

import ad.model.AdResponse;

import ad.render.AdConfigFileStore;

import app.di.DialogDependencies;
import app.di.LayoutInflaterProvider;
import app.di.ModuleProvider;
import app.di.ModuleStringProvider;

import app.tasks.AdRequestTask;

import android.view.LayoutInflater;

import dialogfactory.BannerDialogFactoryProvider;
import dialogfactory.CardDialogFactoryProvider;
import dialogfactory.ListDialogFactoryProvider;
import dialogfactory.ModalDialogFactoryProvider;

import display.WindowLayoutParams;

import javax.inject.Provider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import dagger.internal.DoubleCheck;

import tokens.Token;

/**
 * monetizeDialogModule holds a different type per use: AdConfigFileStore for enqueueRequest,
 * DialogDependencies for buildComponent and dagger.internal.Provider for get(). Each method casts it, so the wrong
 * object throws ClassCastException.
 */
public class DialogComponentBuilder implements dagger.internal.Provider {
    public Object monetizeDialogModule;

    public DialogComponentBuilder() {
    }

    /**
     * Synchronized on the builder, so two threads queuing the same ad id through this builder
     * cannot both pass the scan and add a task.
     */
    public synchronized AdRequestTask enqueueRequest(AdResponse adResponse) {
        AdConfigFileStore adConfigFileStore = (AdConfigFileStore) this.monetizeDialogModule;
        // getClass() throws NullPointerException here when the store is unset, before any list is
        // built.
        adConfigFileStore.getClass();
        ArrayList arrayList = new ArrayList();
        // The loop walks this local list, filled by the store, rather than the backing list that
        // the add below changes.
        adConfigFileStore.collectLiveTasks(arrayList);
        // An active task for the same ad already exists: nothing new is queued.
        for (AdRequestTask adRequestTask : (ArrayList<AdRequestTask>) arrayList) {
            boolean active;
            // Only active tasks block a request. Once an earlier task for the same ad id is no
            // longer active, a new task is created and returned.
            synchronized (adRequestTask) {
                active = adRequestTask.active;
            }
            if (active && adRequestTask.response.adId.equals(adResponse.adId)) {
                return null;
            }
        }
        AdRequestTask newTask = new AdRequestTask(adResponse);
        ((ArrayList) ((AdConfigFileStore) this.monetizeDialogModule).backing).add(new WeakReference(newTask));
        return newTask;
    }

    public DialogProviders buildComponent() {
        DialogDependencies dialogDependencies = (DialogDependencies) this.monetizeDialogModule;
        if (dialogDependencies == null) {
            throw new IllegalStateException(DialogDependencies.class.getCanonicalName() + " must be set");
        }
        DialogProviders dialogProviders = new DialogProviders();
        // The layout and inflater providers are built first because all four factory providers
        // below take them as arguments.
        dialogProviders.layoutConfigProvider = DoubleCheck.scoped(new ModuleProvider(dialogDependencies, 0));
        dialogProviders.layoutInflaterProvider = DoubleCheck.scoped(new LayoutInflaterProvider(dialogDependencies));
        // The string provider is not passed through DoubleCheck.scoped, unlike the others.
        dialogProviders.moduleStringProvider = new ModuleStringProvider(dialogDependencies, 0);
        dagger.internal.Provider<WindowLayoutParams> javaxProvider = dialogProviders.layoutConfigProvider;
        dagger.internal.Provider<LayoutInflater> javaxProvider2 = dialogProviders.layoutInflaterProvider;
        ModuleStringProvider moduleStringProvider = dialogProviders.moduleStringProvider;
        dialogProviders.modalDialogFactoryProvider = DoubleCheck.scoped(new ModalDialogFactoryProvider(javaxProvider, javaxProvider2, moduleStringProvider));
        dialogProviders.cardDialogFactoryProvider = DoubleCheck.scoped(new CardDialogFactoryProvider(javaxProvider, javaxProvider2, moduleStringProvider));
        dialogProviders.bannerDialogFactoryProvider = DoubleCheck.scoped(new BannerDialogFactoryProvider(javaxProvider, javaxProvider2, moduleStringProvider));
        dialogProviders.listDialogFactoryProvider = DoubleCheck.scoped(new ListDialogFactoryProvider(javaxProvider, javaxProvider2, moduleStringProvider));
        return dialogProviders;
    }

    @Override
    public Object get() {
        Token token = (Token) ((dagger.internal.Provider) this.monetizeDialogModule).get();
        if (token != null) {
            return token;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public DialogComponentBuilder(Object obj) {
        this.monetizeDialogModule = obj;
    }
}
