/*
 * Lists the stores an app can come from, each with a display name, installer package name,
 * platform label and two link templates, and maps an installer package name back to its store.
 */
package com.lorletro.android.app.model;

public enum SourceStore {
    AMAZON_APPSTORE("Amazon Appstore", "com.amazon.venezia", "Amazon", "amzn://apps/android?p=%s", "http://www.amazon.com/gp/mas/dl/android?p=%s"),
    GOOGLE_PLAY("Google Play", "com.android.vending", "Android", "market://details?id=%s", "https://play.google.com/store/apps/details?id=%s"),
    /**
     * Both templates are null here, so any caller formatting a link must handle this constant
     * first.
     */
    UNKNOWN_SOURCE("Unknown Source", "", "Android", null, null);

    private String name;
    private String packageName;
    private String platformName;
    private String urlScheme;
    private String url;

    private SourceStore(String name, String packageName, String platformName, String urlScheme, String url) {
        this.name = name;
        this.packageName = packageName;
        this.platformName = platformName;
        this.urlScheme = urlScheme;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getUrlScheme() {
        return urlScheme;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns UNKNOWN_SOURCE for null or for any unmatched name; an empty string also lands there,
     * because that constant's package name is empty.
     */
    public static SourceStore getSourceStoreByPackageName(String packageName) {
        if (packageName != null) {
            for (SourceStore sourceStore : SourceStore.values()) {
                if (sourceStore.getPackageName().equals(packageName)) {
                    return sourceStore;
                }
            }
        }
        return UNKNOWN_SOURCE;
    }
}
