/*
 * Looks up this application's own PackageInfo through the application Context's PackageManager,
 * with no extra flags, and turns a failed lookup into an unchecked exception.
 */
package com.lorletro.android.app.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lorletro.android.app.annotation.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppManifestServiceImpl {

    public static final String EXCEPTION_MESSAGE = "Unable to retrieve information from the application manifest.";

    private Context context;

    @Inject
    public AppManifestServiceImpl(@ForApplication Context context) {
        this.context = context;
    }

    public PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException exception) {
            // Wrapping the checked exception, with its cause kept, lets the compatibility services
            // call getPackageInfo without a throws clause.
            throw new RuntimeException(EXCEPTION_MESSAGE, exception);
        }
    }
}
