package com.lorletro.android.common.service;

import android.app.Activity;
import android.content.Intent;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.MixPanelAction;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.common.factory.ScanCardResultEventFactory;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scans a card with the card.io scanner. The scanner answers the activity that started it
 * (MainActivity.onActivityResult, request code 1002), which hands the result to handleScanResult;
 * the outcome is posted as a ScanCardResultEvent.
 */
@Singleton
public class CreditCardScanningService {

    /**
     * MainActivity.onActivityResult must check this same code before passing the result to
     * handleScanResult.
     */
    public static final int SCAN_REQUEST_CODE = 1002;

    private final ScanCardResultEventFactory scanCardResultEventFactory;
    private final AnalyticsService analyticsService;
    private final MixPanelService mixPanelService;

    @Inject
    public CreditCardScanningService(ScanCardResultEventFactory scanCardResultEventFactory, AnalyticsService analyticsService,
                                     MixPanelService mixPanelService) {
        this.scanCardResultEventFactory = scanCardResultEventFactory;
        this.analyticsService = analyticsService;
        this.mixPanelService = mixPanelService;
    }

    /**
     * The activity given here is the one that receives the result, so it must be one that forwards
     * it to handleScanResult.
     */
    public void scanCard(Activity activity) {
        Intent scanIntent = new Intent(activity, CardIOActivity.class);
        // The add card form needs the expiry date and the security code as well as the number.
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
        activity.startActivityForResult(scanIntent, SCAN_REQUEST_CODE);
    }

    /**
     * A result without a scanned card (cancelled, or no camera) posts a failed scan.
     */
    public void handleScanResult(Intent data) {
        // Both a missing intent and an intent without the scan result extra mean no card was
        // scanned.
        if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            CreditCard card = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
            analyticsService.logActionEvent(ActionEvent.SCAN_CARD_END_ACTION);
            mixPanelService.trackAction("Payment", MixPanelAction.SCAN_CARD_END);
            // Only the card's fields go into the event; the CreditCard object itself is not passed
            // on.
            scanCardResultEventFactory.create(true, card.cardNumber, card.expiryMonth, card.expiryYear, card.cvv).post();
        } else {
            // A cancel and a scan that could not run are tracked alike, as a cancel.
            analyticsService.logActionEvent(ActionEvent.SCAN_CARD_CANCEL_ACTION);
            mixPanelService.trackAction("Payment", MixPanelAction.SCAN_CARD_CANCEL);
            scanCardResultEventFactory.create(false).post();
        }
    }
}
