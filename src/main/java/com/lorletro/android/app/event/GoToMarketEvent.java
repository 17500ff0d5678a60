/*
 * Opens the store listing for a package by posting a StartActivityEvent. goToMarket builds a view
 * intent from the install source's URL scheme, then asks PackageManager whether any activity
 * resolves it. If none does, it swaps in the store's web URL. All four collaborators are injected
 * fields, so goToMarket depends on injection having run first.
 */
package com.lorletro.android.app.event;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.lorletro.android.app.service.AppInstallSourceServiceImpl;
import com.lorletro.android.common.event.Event;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.IntentFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GoToMarketEvent extends Event {

    @Inject
    IntentFactory intentFactory;

    @Inject
    StartActivityEvent.Factory startActivityEventFactory;

    @Inject
    PackageManager packageManager;

    @Inject
    AppInstallSourceServiceImpl appInstallSourceService;

    @Inject
    public GoToMarketEvent() {
    }

    public void goToMarket(final String packageName) {
        Intent goToMarket = intentFactory.createViewIntent(formatStoreUrlScheme(packageName));
        // Fall back to the store web URL when no app handles the store URL scheme
        ComponentName componentToHandleIntent = goToMarket.resolveActivity(packageManager);
        boolean marketAppAvailable = !(componentToHandleIntent == null);

        if (!marketAppAvailable) {
            goToMarket = intentFactory.createViewIntent(formatStoreUrl(packageName));
        }
        startActivityEventFactory.create(goToMarket).post();
    }

    protected String formatStoreUrlScheme(final String packageName) {
        String storeUrlScheme = appInstallSourceService.getStoreUrlScheme();
        // The service value is used as a format pattern: "app?id=%s" with package "a.b" yields
        // "app?id=a.b". A pattern without a specifier comes back unchanged.
        return String.format(storeUrlScheme, packageName);
    }

    protected String formatStoreUrl(final String packageName) {
        String storeUrl = appInstallSourceService.getStoreUrl();
        return String.format(storeUrl, packageName);
    }
}
