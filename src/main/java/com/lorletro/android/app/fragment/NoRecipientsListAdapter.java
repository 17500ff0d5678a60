/*
 * Provides the rows of a list that has no selectable entries, each showing a "send to someone new"
 * section. Clicking that section posts a SendMoneyEvent with no recipient chosen, which starts a
 * send flow without a preselected person.
 */
package com.lorletro.android.app.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.common.base.Optional;
import com.lorletro.android.app.R;
import com.lorletro.android.recipient.event.SendMoneyEvent;
import com.lorletro.android.ui.listener.FirstClickViewListener;
import com.lorletro.android.users.model.Recipient;

import javax.inject.Inject;

public class NoRecipientsListAdapter extends ArrayAdapter<Recipient> {

    @Inject
    public NoRecipientsListAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater =
            (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            
        View rowView =
            layoutInflater.inflate(R.layout.new_recipient_list_item, parent, false);
        
        rowView.findViewById(R.id.send_to_someone_new_section).setOnClickListener(new FirstClickViewListener() {
            
            @Override
            protected void onFirstClick(View v) {
                // An absent Optional means no recipient is preselected for the new send.
                new SendMoneyEvent(Optional.<Recipient>absent()).post();
            }
        });

        return rowView;
    }
}
