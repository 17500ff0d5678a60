package com.lorletro.android.app;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorletro.android.common.model.DrawerItem;
import com.lorletro.android.injection.service.InjectionService;

import javax.inject.Inject;

/**
 * The navigation drawer's list: one row (icon and title) per DrawerItem. A logged-out user gets the
 * items that go through log in first, and sign up and log in; a logged-in user gets settings
 * instead. The developer testbed is listed only in builds with the QA preferences.
 */
public class DrawerAdapter extends ArrayAdapter<DrawerItem> {

    /**
     * The array order is the on-screen row order. FEES_AND_RATES and ABOUT_XOOM appear in both
     * login states.
     */
    private static final DrawerItem[] LOGGED_IN_ITEMS = {
            DrawerItem.MY_RECIPIENTS_LOGGED_IN,
            DrawerItem.NEW_RECIPIENT_LOGGED_IN,
            DrawerItem.FEES_AND_RATES,
            DrawerItem.SETTINGS,
            DrawerItem.ABOUT_XOOM
    };

    private static final DrawerItem[] LOGGED_OUT_ITEMS = {
            DrawerItem.MY_RECIPIENTS_NOT_LOGGED_IN,
            DrawerItem.NEW_RECIPIENT_NOT_LOGGED_IN,
            DrawerItem.FEES_AND_RATES,
            DrawerItem.SIGN_UP,
            DrawerItem.LOG_IN,
            DrawerItem.ABOUT_XOOM
    };

    @Inject
    Resources resources;

    private final LayoutInflater inflater;

    public DrawerAdapter(Context context, boolean isUserLoggedIn) {
        super(context, R.layout.drawer_list_item);
        // Injection must run before setOptions, which reads resources. In the other order
        // resources is still null and the call throws.
        InjectionService.getInstance().inject(this);
        inflater = LayoutInflater.from(context);
        setOptions(isUserLoggedIn);
    }

    /**
     * Replaces the items for the given login state; the list is told once, after all are in.
     */
    public void setOptions(boolean isUserLoggedIn) {
        // notifyDataSetChanged at the end also turns automatic notification back on for later
        // changes to this adapter.
        setNotifyOnChange(false);
        clear();
        for (DrawerItem item : isUserLoggedIn ? LOGGED_IN_ITEMS : LOGGED_OUT_ITEMS) {
            add(item);
        }
        if (resources.getBoolean(R.bool.isQAPreferencesEnabled)) {
            // Added last, so the testbed is always the bottom row.
            add(DrawerItem.DEV_TESTBED);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row uses the one layout, so any recycled view can be reused as it is.
        View view = convertView == null ? inflater.inflate(R.layout.drawer_list_item, parent, false) : convertView;
        DrawerItem item = getItem(position);
        ((TextView) view.findViewById(R.id.drawer_item_title)).setText(item.getTitleResId());
        ((ImageView) view.findViewById(R.id.drawer_item_icon)).setImageResource(item.getDrawableResId());
        return view;
    }
}
