/*
 * Shows the fees and rates screen and keeps it current as country data changes.
 * doCreateContentView builds the FeesAndRatesView and keeps it in a field that the event handlers
 * and dismissDialogs reuse. Only doCreateContentView assigns that field, so each of them first
 * checks isContentViewCreated(). An update event refreshes both the country data and the
 * timestamp; a fetch event refreshes only the timestamp.
 */
package com.lorletro.android.app.fragment;

import com.googlecode.androidannotations.annotations.EFragment;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.app.event.CountryDataFetchedEvent;
import com.lorletro.android.app.event.CountryDataUpdatedEvent;
import com.lorletro.android.feesandrates.module.FeesAndRatesFragmentModule;
import com.lorletro.android.feesandrates.view.FeesAndRatesView;
import com.lorletro.android.feesandrates.view.FeesAndRatesView_;
import com.lorletro.android.ui.fragment.QuickStartFragment;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.ui.view.ContentView;

@EFragment
public class FeesAndRatesFragment extends QuickStartFragment {
    private FeesAndRatesView feesAndRatesView;

    @Override
    public String getTitle() {
        return getString(R.string.Fee_title);
    }

    @Override
    public ScreenEvent getScreenEvent() {
        return ScreenEvent.FEES_AND_RATES;
    }

    @Override
    protected XoomFragmentModule createFragmentModule() {
        return new FeesAndRatesFragmentModule();
    }

    @Override
    protected ContentView doCreateContentView() {
        feesAndRatesView = FeesAndRatesView_.build(getActivity());
        return feesAndRatesView;
    }

    public void onEventMainThread(CountryDataUpdatedEvent event) {
        if (isContentViewCreated()) {
            feesAndRatesView.updateCountryData();
            feesAndRatesView.updateFeesAndRatesTimestamp();
            refreshContentView();
        } else {
            // With no view yet, the event is reposted rather than dropped, so the update is not
            // lost before the view exists.
            event.repost();
        }
    }

    public void onEventMainThread(CountryDataFetchedEvent event) {
        if (isContentViewCreated()) {
            // Only the timestamp changes here; the update handler above is what reloads the
            // country data itself.
            feesAndRatesView.updateFeesAndRatesTimestamp();
            refreshContentView();
        } else {
            event.repost();
        }
    }

    @Override
    public void dismissDialogs() {
        if (isContentViewCreated()) {
            feesAndRatesView.dismissDialogs();
        }
    }
}
