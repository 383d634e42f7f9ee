/*
 * Bundles the session, dialog layout params and Application that ModuleProvider,
 * ModuleStringProvider and LayoutInflaterProvider read from; all fields are fixed at construction.
 */
package app.di;

import android.app.Application;

import app.session.Session;

import app.display.DialogLayoutParams;

public final class DialogDependencies {
    public final Application application;
    public final DialogLayoutParams layoutParams;
    public final Session sessionProvider;

    public DialogDependencies(Session session, DialogLayoutParams dialogLayoutParams, Application application) {
        this.sessionProvider = session;
        this.layoutParams = dialogLayoutParams;
        this.application = application;
    }
}
