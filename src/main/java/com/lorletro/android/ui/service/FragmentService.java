/*
 * Finds a support-library fragment in an activity by using the fragment class's simple name as the
 * tag; it holds no state.
 */
package com.lorletro.android.ui.service;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.common.base.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FragmentService {
    
    @Inject
    public FragmentService() {
    }

    /**
     * Returns absent for any activity that is not a FragmentActivity and when no fragment has the
     * tag. Only fragments added under their simple name are found; for example, class MyFragment
     * is matched by tag "MyFragment".
     */
    public Optional<Fragment> findFragmentByClass(Activity activity, Class<? extends Fragment> fragmentClass) {
	if (activity instanceof FragmentActivity) {
	    FragmentActivity supportActivity = (FragmentActivity) activity;
	    FragmentManager fragmentManager = supportActivity.getSupportFragmentManager();
	    Fragment fragment = fragmentManager.findFragmentByTag(fragmentClass.getSimpleName());

	    return Optional.fromNullable(fragment);
	}

	return Optional.absent();
    }
}
