/*
 * Renders PayWith entries as rows that show a nickname and either a transfer fee or free text. A
 * tap on a row posts an AddFragmentEvent for the bank-account or card form and logs an analytics
 * action. getView recycles rows through a ViewHolder kept in the view tag, and addPaymentFragment
 * picks the form from the entry's payment source type.
 */
package com.lorletro.android.paywith.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.R;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.payment.fragment.AddAccountFragment_;
import com.lorletro.android.payment.fragment.AddCardFragment;
import com.lorletro.android.payment.fragment.AddCardFragment_;
import com.lorletro.android.paywith.model.PayWith;
import com.lorletro.android.ui.event.AddFragmentEvent;
import com.lorletro.android.ui.listener.FirstClickViewListener;
import com.lorletro.android.users.model.Transfer;

public class NoPaymentSourceListAdapter extends ArrayAdapter<PayWith> {
    AnalyticsService analyticsService;
    LayoutInflater layoutInflater;

    public NoPaymentSourceListAdapter(Context context, AnalyticsService analyticsService) {
        // Resource id 0 is passed because getView inflates its own layout instead of relying on
        // ArrayAdapter's default view creation.
        super(context, 0);
        this.analyticsService = analyticsService;
        layoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            // A recycled row already carries the ViewHolder set below, so the view lookups are
            // skipped.
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = layoutInflater.inflate(R.layout.no_payment_source_list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.paymentInfo = convertView.findViewById(R.id.payment_info);
            viewHolder.topHorizontalLineView = convertView.findViewById(R.id.topHorizontalLine);
            viewHolder.nicknameView = (TextView) convertView.findViewById(R.id.payment_source_nickname);
            viewHolder.transferFeeView = (TextView) convertView.findViewById(R.id.transfer_fee_value);
            viewHolder.transferFeeCurrencyView = (TextView) convertView.findViewById(R.id.transfer_fee_currency);
            viewHolder.transferFeeFreeView = (TextView) convertView.findViewById(R.id.transfer_fee_free);
            convertView.setTag(viewHolder);
        }

        // Only the first row shows the top divider line.
        viewHolder.topHorizontalLineView.setVisibility(AppUtil.visibleOrGone(position == 0));

        final PayWith payWith = getItem(position);
        viewHolder.nicknameView.setText(payWith.getPaymentSourceNickname());
        viewHolder.transferFeeView.setText(payWith.getTransferFee());
        // Free text and fee are mutually exclusive, and the fee views become invisible rather than
        // gone, so they keep their space in the layout.
        viewHolder.transferFeeFreeView.setVisibility(AppUtil.visibleOrGone(payWith.isFreeTextVisible()));
        viewHolder.transferFeeView.setVisibility(AppUtil.visibleOrInvisible(!payWith.isFreeTextVisible()));
        viewHolder.transferFeeCurrencyView.setVisibility(AppUtil.visibleOrInvisible(!payWith.isFreeTextVisible()));

        // A new listener is set on every bind, so a recycled row acts on its current item instead
        // of the one it was first built for.
        convertView.setOnClickListener(new FirstClickViewListener() {
            @Override
            public void onFirstClick(View v) {
                addPaymentFragment(payWith);
            }
        });

        return convertView;
    }

    private void addPaymentFragment(PayWith payWith) {
        // ACH entries open the bank-account form, and every other type opens the card form preset
        // to the entry's card type.
        if (payWith.getPaymentSourceType() == Transfer.PaymentSourceType.ACH) {
            new AddFragmentEvent(AddAccountFragment_.builder().build(), true, false, false).post();
            analyticsService.logActionEvent(ActionEvent.BANK_ACCOUNT_BUTTON_ACTION);
        } else {
            new AddFragmentEvent(AddCardFragment_.builder().defaultCardType(payWith.getCardType()).build(), true, false, false).post();
            // Any card type other than CREDIT_CARD, including null, is logged as a debit card
            // action.
            analyticsService.logActionEvent(payWith.getCardType() == AddCardFragment.CardType.CREDIT_CARD
                    ? ActionEvent.CREDIT_CARD_BUTTON_ACTION : ActionEvent.DEBIT_CARD_BUTTON_ACTION);
        }
    }


    /**
     * Caches a row's child views and is stored as the row's tag, so rebinding skips findViewById.
     */
    static class ViewHolder {
        View paymentInfo;
        View topHorizontalLineView;
        TextView nicknameView;
        TextView transferFeeView;
        TextView transferFeeCurrencyView;
        TextView transferFeeFreeView;
    }
}
