/*
 * Displays the bundled libraries notice. On every onStart it reads the raw HTML resource into a
 * string and loads it into the WebView from the libraries_fragment layout, so the page is rebuilt
 * each time the fragment starts again.
 */
package com.lorletro.android.app.fragment;

import android.webkit.WebView;

import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.ui.fragment.XoomFragment;

import java.io.InputStream;

@EFragment(R.layout.libraries_fragment)
public class LibrariesFragment extends XoomFragment {
    @ViewById(R.id.web_view)
    WebView webView;

    @Override
    public void onStart() {
        super.onStart();
        final InputStream inputStream = getResources().openRawResource(R.raw.libraries_notification_android);
        String html = AppUtil.readInputSteam(inputStream);
        // The HTML goes in as inline data with UTF-8 encoding rather than as a URL to fetch.
        webView.loadData(html, "text/html", "UTF-8");
    }

    @Override
    public String getTitle() {
        return getString(R.string.Libraries_title);
    }

    @Override
    public ScreenEvent getScreenEvent() {
        return ScreenEvent.LIBRARIES;
    }
}
