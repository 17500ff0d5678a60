/*
 * Welcome screen fragment whose layout and view binding come from AndroidAnnotations and whose
 * factories are injected by Dagger. Tapping the select-country control closes any open dialog,
 * then builds and shows a country picker dialog. Choosing a country posts a view-country-center
 * event carrying this screen's event and the country code. selectCountryDialog is the only state,
 * and both the click handler and dismissDialogs use it.
 */
package com.lorletro.android.app.fragment;

import android.app.AlertDialog;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.module.WelcomeFragmentModule;
import com.lorletro.android.app.view.FooterButtonBar;
import com.lorletro.android.common.util.ViewUtil;
import com.lorletro.android.countries.model.Country;
import com.lorletro.android.countrycenter.event.ViewCountryCenterEvent;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.ui.view.CountryItemPicker;
import com.lorletro.android.ui.view.ItemPicker;

import javax.inject.Inject;

@EFragment(R.layout.welcome_screen)
public class WelcomeFragment extends XoomFragment {

    @Inject
    CountryItemPicker.Factory countryPickerFactory;

    @ViewById(R.id.buttons)
    FooterButtonBar footerButtonBar;

    @Inject
    ViewCountryCenterEvent.Factory viewCountryCenterEventFactory;

    /**
     * Last dialog shown by selectCountryClick; stays null until the first tap.
     */
    AlertDialog selectCountryDialog;

    @Override
    protected XoomFragmentModule createFragmentModule() {
        // This module lists WelcomeFragment_ and FooterButtonBar_ as injectable, which is what
        // lets afterViews inject the footer bar.
        return new WelcomeFragmentModule();
    }

    @Override
    public String getTitle() {
        return getString(R.string.Welcome_title);
    }

    @AfterViews
    public void afterViews() {
        // The footer bar is only bound once views exist, so it is injected here rather than
        // together with the fragment.
        inject(footerButtonBar);
    }

    @Override
    public ScreenEvent getScreenEvent() {
        return ScreenEvent.WELCOME;
    }

    @Override
    public void dismissDialogs() {
        ViewUtil.closeDialog(selectCountryDialog);
    }

    @Click(R.id.wl_select_country)
    void selectCountryClick() {
        // Closes the previous picker first, so repeated taps don't stack a new picker over an old
        // one.
        dismissDialogs();
        ItemPicker<Country> countryPicker = countryPickerFactory.create(getCountrySelectedAction());
        selectCountryDialog = countryPicker.create(getActivity());
        selectCountryDialog.show();
    }

    private ItemPicker.ItemSelected<Country> getCountrySelectedAction() {
        return new ItemPicker.ItemSelected<Country>() {

            @Override
            public void onSelected(ItemPicker<Country> picker, Country selected) {
                // getScreenEvent here is WELCOME, so the event records that the country was chosen
                // from the welcome screen.
                viewCountryCenterEventFactory.create(getScreenEvent(), selected.getCountryCode()).post();
            }
        };
    }
}
