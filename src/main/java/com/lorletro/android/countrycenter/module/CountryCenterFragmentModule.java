/*
 * Declares the dependency module for the country-center fragment and the footer button bar. It
 * adds to the application module's graph and supplies two singletons: the screen event for this
 * screen and a fixed page-name string under the footer page qualifier.
 */
package com.lorletro.android.countrycenter.module;

import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.XoomApplicationModule;
import com.lorletro.android.app.fragment.annotation.FooterMixPanelPage;
import com.lorletro.android.app.view.FooterButtonBar_;
import com.lorletro.android.countrycenter.fragment.CountryCenterFragment_;
import com.lorletro.android.ui.module.XoomFragmentModule;

import dagger.Module;
import dagger.ObjectGraph;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
   addsTo = XoomApplicationModule.class,
   injects = {
      CountryCenterFragment_.class,
      FooterButtonBar_.class })
public class CountryCenterFragmentModule implements XoomFragmentModule {

   // No work is needed once the object graph exists.
   @Override
   public void objectGraphCreated(ObjectGraph objectGraph) throws Exception {

   }

   @Provides
   @Singleton
   public ScreenEvent provideScreenEvent() {
      return ScreenEvent.COUNTRY_CENTER_SCREEN;
   }

   @FooterMixPanelPage
   @Provides
   @Singleton
   public String provideMixPanelPage() {
      return "RecCountry";
   }

}
