/*
 * Chooses the context used by the toast classes, preferring an Application that has been set
 * explicitly.
 */
package lib.toast.core.util;

import android.app.Application;
import android.content.Context;

import app.context.AppSettings;

/**
 * The Application the toasts use; until one is set the app context from AppSettings is used.
 */
public class AppHolder {

    public static Application application;

    public static Context getContext() {
        // The explicitly set Application wins. Otherwise the context comes from AppSettings.
        return application != null ? application : AppSettings.getAppContext();
    }
}
