/*
 * Dagger module for the welcome screen that extends the application graph and allows injection
 * into WelcomeFragment_ and FooterButtonBar_. It supplies two singletons: the WELCOME screen event
 * and, under the FooterMixPanelPage qualifier, the page name "Welcome". objectGraphCreated has
 * nothing to set up.
 */
package com.lorletro.android.app.fragment.module;

import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.XoomApplicationModule;
import com.lorletro.android.app.fragment.WelcomeFragment_;
import com.lorletro.android.app.fragment.annotation.FooterMixPanelPage;
import com.lorletro.android.app.view.FooterButtonBar_;
import com.lorletro.android.ui.module.XoomFragmentModule;

import dagger.ObjectGraph;
import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(injects = {WelcomeFragment_.class, FooterButtonBar_.class}, addsTo = XoomApplicationModule.class)
public class WelcomeFragmentModule implements XoomFragmentModule {

    @Override
    public void objectGraphCreated(ObjectGraph objectGraph) throws Exception {

    }

    @Provides
    @Singleton
    public ScreenEvent provideScreenEvent(){
        return ScreenEvent.WELCOME;
    }

    @Provides
    @Singleton
    @FooterMixPanelPage
    public String provideMixPanelPage(){
        return "Welcome";
    }
}
