/*
 * Dagger module that adds to the application-level graph so the fees-and-rates fragment and view
 * subclasses can be member-injected, with complete = true declaring that all their dependencies
 * must resolve in that combined graph.
 */
package com.lorletro.android.feesandrates.module;

import com.lorletro.android.app.XoomApplicationModule;
import com.lorletro.android.app.fragment.FeesAndRatesFragment_;
import com.lorletro.android.feesandrates.view.FeesAndRatesView_;
import com.lorletro.android.ui.module.XoomFragmentModule;

import dagger.Module;
import dagger.ObjectGraph;

@Module(
		addsTo = XoomApplicationModule.class,
		complete = true,
		injects = {
				FeesAndRatesFragment_.class,
				FeesAndRatesView_.class
		}
)
public class FeesAndRatesFragmentModule implements XoomFragmentModule {
	// The fragment-module callback has nothing to set up for this screen, so it is left empty.
	@Override
	public void objectGraphCreated( ObjectGraph objectGraph ) {
	}
}
