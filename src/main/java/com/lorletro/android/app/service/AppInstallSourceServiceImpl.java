package com.lorletro.android.app.service;

import android.content.Context;

import com.lorletro.android.app.annotation.ForApplication;
import com.lorletro.android.app.model.SourceStore;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.util.StringUtils;

@Singleton
public class AppInstallSourceServiceImpl {

    private Context context;

    @Inject
    public AppInstallSourceServiceImpl(@ForApplication Context context) {
        this.context = context;
    }

    /**
     * Helper method that returns the install source for the app as a SourceStore object.
     *
     * @return SourceStore object that represents the app install source.
     */
    SourceStore getAppInstallSourceStore() {
        // May be null, for example when installed by adb; SourceStore must map that to some store.
        String installer = getInstallerPackageName();
        return SourceStore.getSourceStoreByPackageName(installer);
    }

    private String getInstallerPackageName() {
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }

    /**
     * Returns the install source for the app.
     *
     * @return String value that represents the app install source.
     */
    public String getAppInstallSource() {
        return getAppInstallSourceStore().getName();
    }

    /**
     * Returns the install/target platform for the app.
     *
     * @return String value that represents the app install/target platform.
     */
    public String getPlatformName() {
        return getAppInstallSourceStore().getPlatformName();
    }

    /**
     * Returns whether the app was installed from Amazon Appstore. Returns false if the app was
     * installed from Google Play.
     *
     * @return boolean value that represents a check for whether the app was installed from Amazon
     * Appstore.
     */
    public boolean isAppInstalledFromAmazonAppstore() {
        // Comparing names means an unknown or Google Play source both give false.
        return SourceStore.AMAZON_APPSTORE.getName().equals(getAppInstallSource());
    }

    /**
     * Returns the url scheme for the package in the app store based on the current install
     * source.
     *
     * @return String value that represents the app url scheme in the app store.
     */
    public String getStoreUrlScheme() {
        // Every source other than the Amazon Appstore, including unknown ones, falls back to the
        // Google Play scheme.
        return isAppInstalledFromAmazonAppstore() ? SourceStore.AMAZON_APPSTORE.getUrlScheme()
                : SourceStore.GOOGLE_PLAY.getUrlScheme();
    }

    /**
     * Returns the url for the package in the app store based on the current install source.
     *
     * @return String value that represents the app url for the app store.
     */
    public String getStoreUrl() {
        return isAppInstalledFromAmazonAppstore() ? SourceStore.AMAZON_APPSTORE.getUrl()
                : SourceStore.GOOGLE_PLAY.getUrl();
    }

    /**
     * When the app source isn't one of SourceStore enum members AND there package name is known
     * return installer package name
     * otherwise return null
     *
     * The value can be used to track apps that shouldn't be installed that have a non-standard
     * "package installer"
     *
     * @return String value that represents the app install source name that doesn't match SourceStore values
     */
    public String getUnknownSourceStoreName() {
        String installer = getInstallerPackageName();

        // The blank-name check excludes a null installer, so this only returns names that are
        // actually set.
        if (StringUtils.hasText(installer) && getAppInstallSourceStore() == SourceStore.UNKNOWN_SOURCE) {
            return installer;
        } else {
            return null;
        }
    }
}
