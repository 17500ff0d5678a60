/*
 * Binds a list of PayWith rows to payment_list_item views, keeping each row's child views in a
 * ViewHolder stored as the view's tag so recycled rows are not looked up again. Each row shows
 * nickname and fee, a checkmark and bold text for the selected source, an error message when there
 * is one, and a savings note on ACH rows when a card is also listed. A row with an error is tapped
 * as a whole to open payment details. Other rows have a select area, which stores the new
 * selection, redraws the list and posts events, and an info area that opens details.
 */
package com.lorletro.android.paywith.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.MixPanelEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.R;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.payment.fragment.PaymentDetailsFragment_;
import com.lorletro.android.paywith.event.PaymentSourceSelectedEvent;
import com.lorletro.android.paywith.model.PayWith;
import com.lorletro.android.review.event.SendPaymentSourceIdEvent;
import com.lorletro.android.ui.event.AddFragmentEvent;
import com.lorletro.android.ui.event.GoBackEvent;
import com.lorletro.android.ui.listener.FirstClickViewListener;
import com.lorletro.android.users.model.Transfer;

import java.math.BigDecimal;

public class PaymentListAdapter extends ArrayAdapter<PayWith> {

    /**
     * Holds the child views found once per inflated row, so a recycled row skips every
     * findViewById call.
     */
    static class ViewHolder {

        ImageView errorIconView;
        ImageView checkmarkView;
        TextView errorView;
        View topHorizontalLineView;
        View selectTapAreaView;
        View paymentInfo;
        TextView nicknameView;
        TextView transferFeeView;
        TextView transferFeeCurrencyView;
        TextView transferFeeFreeView;
        View feeDifferenceView;
        TextView feeDifferenceTextView;

    }

    Resources resources;
    private BigDecimal feeDifference;
    /**
     * Read only by isFeeDifferenceViewVisible; the ACH savings note can appear only while this is
     * true.
     */
    private boolean cardIsInTheList = false;
    AnalyticsService analyticsService;
    MixPanelService mixPanelService;
    /**
     * Id of the row drawn as selected; null means no row is selected. handleSelectOnClick replaces
     * it when another row is tapped.
     */
    private String selectedPaymentSourceId;

    public PaymentListAdapter(Context context, Resources resources, AnalyticsService analyticsService, MixPanelService mixPanelService, String selectedPaymentSourceId) {

        super(context, 0);

        this.resources = resources;

        this.analyticsService = analyticsService;

        this.mixPanelService = mixPanelService;

        this.selectedPaymentSourceId = selectedPaymentSourceId;

    }

    /**
     * Takes effect on the next getView call and triggers no redraw itself, so set it before rows
     * are drawn or call notifyDataSetChanged afterwards.
     */
    public void setCardInTheList(boolean cardInTheList) {
        this.cardIsInTheList = cardInTheList;
    }

    /**
     * Must be non-null before an error-free ACH row renders while a card is listed, because
     * isFeeDifferenceViewVisible compares it in that case; like the setter above, it does not
     * redraw.
     */
    public void setFeeDifference(BigDecimal feeDifference) {
        this.feeDifference = feeDifference;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;

        // A recycled row already carries its ViewHolder as tag, so only fresh rows are inflated.
        if (convertView != null) {

            viewHolder = (ViewHolder) convertView.getTag();

        } else {

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.payment_list_item, parent, false);

            viewHolder = new ViewHolder();

            viewHolder.errorIconView = (ImageView) convertView.findViewById(R.id.errorIcon);

            viewHolder.checkmarkView = (ImageView) convertView.findViewById(R.id.checkmark);

            viewHolder.errorView = (TextView) convertView.findViewById(R.id.payment_source_error);

            viewHolder.selectTapAreaView = convertView.findViewById(R.id.selectTapArea);

            viewHolder.paymentInfo = convertView.findViewById(R.id.payment_info);

            viewHolder.topHorizontalLineView = convertView.findViewById(R.id.topHorizontalLine);

            viewHolder.nicknameView = (TextView) convertView.findViewById(R.id.payment_source_nickname);

            viewHolder.transferFeeView = (TextView) convertView.findViewById(R.id.transfer_fee_value);

            viewHolder.transferFeeCurrencyView = (TextView) convertView.findViewById(R.id.transfer_fee_currency);

            viewHolder.transferFeeFreeView = (TextView) convertView.findViewById(R.id.transfer_fee_free);

            viewHolder.feeDifferenceView = convertView.findViewById(R.id.fee_difference);

            viewHolder.feeDifferenceTextView = (TextView) convertView.findViewById(R.id.fee_difference_text);

            // The tag is what lets the recycled branch above find these views again.
            convertView.setTag(viewHolder);

        }

        // Only row 0 draws the top divider; it is set on every bind because a recycled view may
        // have been row 0 before.
        viewHolder.topHorizontalLineView.setVisibility(AppUtil.visibleOrGone(position == 0));

        final PayWith payWith = getItem(position);

        // A null error means the source is usable; any non-null string, even an empty one, counts
        // as an error from here on.
        final Optional<String> paymentSourceError = Optional.fromNullable(payWith.getPaymentSourceError());

        viewHolder.errorIconView.setVisibility(AppUtil.visibleOrGone(paymentSourceError.isPresent()));

        viewHolder.checkmarkView.setVisibility(AppUtil.visibleOrGone(isCheckmarkVisible(payWith, paymentSourceError)));

        viewHolder.errorView.setVisibility(AppUtil.visibleOrGone(paymentSourceError.isPresent()));

        // Cleared on error-free rows so a recycled view does not keep an old message.
        viewHolder.errorView.setText(paymentSourceError.isPresent() ? paymentSourceError.get() : "");

        if (isFeeDifferenceViewVisible(payWith, paymentSourceError)) {

            viewHolder.feeDifferenceView.setVisibility(View.VISIBLE);

            String feeDifferenceString = AppUtil.formatNumber(feeDifference, 2, true);

            viewHolder.feeDifferenceTextView.setText(String.format(resources.getString(R.string.PayWith_saveDollarsText), feeDifferenceString));

        } else {

            // Hidden explicitly so a recycled row that showed the note does not keep it.
            viewHolder.feeDifferenceView.setVisibility(View.GONE);

        }

        // Error rows turn off the two inner areas so taps go to the row itself; error-free rows
        // turn them on for select and details.
        viewHolder.selectTapAreaView.setClickable(!paymentSourceError.isPresent());

        viewHolder.paymentInfo.setClickable(!paymentSourceError.isPresent());

        // A row with an error is clickable as a whole and opens the payment details
        convertView.setClickable(paymentSourceError.isPresent());

        // Listeners are attached again on every bind because the captured payWith changes when a
        // view is reused for another position.
        if (paymentSourceError.isPresent()) {

            convertView.setOnClickListener(new FirstClickViewListener() {

                @Override
                protected void onFirstClick(View view) {

                    goToPaymentDetail(payWith);

                }

            });

        } else {

            viewHolder.selectTapAreaView.setOnClickListener(new FirstClickViewListener() {

                @Override
                protected void onFirstClick(View view) {

                    handleSelectOnClick(paymentSourceError, payWith.getPaymentSourceId());

                }

            });

            viewHolder.paymentInfo.setOnClickListener(new FirstClickViewListener() {

                @Override
                public void onFirstClick(View view) {

                    goToPaymentDetail(payWith);

                }
            });

        }

        // Selection is worked out again from selectedPaymentSourceId, so after a tap and
        // notifyDataSetChanged the bold text moves to the new row.
        setPaymentDetails(payWith, viewHolder, isSelected(payWith.getPaymentSourceId()));

        return convertView;

    }

    /**
     * True only for an error-free ACH row with a card also listed, a non-zero fee difference and
     * no free label. The checks stop at the first false one, so feeDifference is compared only
     * when the first three hold. compareTo ignores scale, so 0.00 counts as zero and hides the
     * note.
     */
    boolean isFeeDifferenceViewVisible(PayWith payWith, Optional<String> paymentSourceError) {

        return payWith.getPaymentSourceType() == Transfer.PaymentSourceType.ACH && !paymentSourceError.isPresent() && cardIsInTheList && 0 != BigDecimal.ZERO.compareTo(feeDifference) && !payWith.isFreeTextVisible();

    }

    /**
     * A row with an error never shows the checkmark, even when its id is the selected one.
     */
    private boolean isCheckmarkVisible(PayWith payWith, Optional<String> paymentSourceError) {

        return isSelected(payWith.getPaymentSourceId()) && !paymentSourceError.isPresent();

    }

    /**
     * False while nothing is selected; otherwise the ids must match exactly under
     * String.compareTo.
     */
    private boolean isSelected(String paymentSourceId) {

        return null != selectedPaymentSourceId && 0 == selectedPaymentSourceId.compareTo(paymentSourceId);

    }

    /**
     * Typeface is set in both branches because a recycled row may still be bold from an earlier
     * selected item.
     */
    private void setPaymentDetails(PayWith payWith, ViewHolder viewHolder, boolean isSelected) {

        viewHolder.nicknameView.setText(payWith.getPaymentSourceNickname());

        viewHolder.transferFeeView.setText(payWith.getTransferFee());

        if (isSelected) {

            viewHolder.nicknameView.setTypeface(null, Typeface.BOLD);

            viewHolder.transferFeeView.setTypeface(null, Typeface.BOLD);

            viewHolder.transferFeeCurrencyView.setTypeface(null, Typeface.BOLD);

        } else {

            viewHolder.nicknameView.setTypeface(null, Typeface.NORMAL);

            viewHolder.transferFeeView.setTypeface(null, Typeface.NORMAL);

            viewHolder.transferFeeCurrencyView.setTypeface(null, Typeface.NORMAL);

        }

        // With the free label shown, the fee value and its currency are hidden through
        // visibleOrInvisible, while the free label itself uses visibleOrGone.
        viewHolder.transferFeeFreeView.setVisibility(AppUtil.visibleOrGone(payWith.isFreeTextVisible()));

        viewHolder.transferFeeView.setVisibility(AppUtil.visibleOrInvisible(!payWith.isFreeTextVisible()));

        viewHolder.transferFeeCurrencyView.setVisibility(AppUtil.visibleOrInvisible(!payWith.isFreeTextVisible()));

    }

    /**
     * First the selection event is posted. Analytics are logged only when the id differs from the
     * current one, so tapping the selected row again logs nothing. The new id is stored before
     * notifyDataSetChanged so the redraw moves the checkmark and bold text, and then the id is
     * sent on and the screen goes back.
     */
    private void handleSelectOnClick(Optional<String> paymentSourceError, String paymentSourceId) {

        if (!paymentSourceError.isPresent()) {

            new PaymentSourceSelectedEvent(true).post();

            if (null == selectedPaymentSourceId || 0 != selectedPaymentSourceId.compareTo(paymentSourceId)) {

                sendAnalytics();

            }

            selectedPaymentSourceId = paymentSourceId;

            notifyDataSetChanged();

            new SendPaymentSourceIdEvent(paymentSourceId).post();

            new GoBackEvent().post();

        }

    }

    /**
     * Logs the tap under an action chosen by source type, then posts an AddFragmentEvent carrying
     * a PaymentDetailsFragment_ built for this source id.
     */
    private void goToPaymentDetail(PayWith payWith) {

        analyticsService.logActionEvent(getActionEventFromPaymentSourceType(payWith));

        mixPanelService.trackAction("Payment", getMixPanelActionFromPaymentSourceType(payWith));

        new AddFragmentEvent(PaymentDetailsFragment_.builder().paymentSourceId(payWith.getPaymentSourceId()).build(), true, false, false).post();

    }

    private void sendAnalytics() {

        analyticsService.logActionEvent(ActionEvent.CHANGE_PAYMENT_SOURCE_ACTION);

        mixPanelService.trackActionWithPage("Payment", "Change Payment Source", "Pay With", MixPanelEvent.AddRecipientCountry.NO);

    }

    /**
     * ACH maps to account details; every other type, null included, maps to card details.
     */
    private ActionEvent getActionEventFromPaymentSourceType(PayWith payWith) {

        return (payWith.getPaymentSourceType() == Transfer.PaymentSourceType.ACH) ? ActionEvent.ACCOUNT_DETAILS_ACTION : ActionEvent.CARD_DETAILS_ACTION;

    }

    /**
     * Same ACH-or-card split as above, for the MixPanel action name.
     */
    private String getMixPanelActionFromPaymentSourceType(PayWith payWith) {

        return (payWith.getPaymentSourceType() == Transfer.PaymentSourceType.ACH) ? "Go to Account Details" : "Go to Card Details";

    }

}
