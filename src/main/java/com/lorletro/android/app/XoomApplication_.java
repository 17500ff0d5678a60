/*
 * Subclass of XoomApplication whose onCreate first runs an empty init_ hook, then the parent's
 * onCreate.
 */
package com.lorletro.android.app;

public final class XoomApplication_
    extends XoomApplication {



    private void init_() {
    }

    public void onCreate() {
        init_();
        super .onCreate();

    }

}
