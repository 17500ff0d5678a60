/*
 * Holds every funding option for an order, the option that was selected, and a separate list of
 * PaymentSourceType values. The selected option is stored on its own, nothing checks that it is
 * one of the entries in allFundingOptions, and all three stay null until set.
 */
package com.lorletro.android.remote.shared.model.order;

import java.util.List;

public class FundingPlan {
    private List<FundingOption> allFundingOptions;
    /**
     * Kept as a separate reference, so replacing allFundingOptions does not change it.
     */
    private FundingOption selectedFundingOption;
    private List<PaymentSourceType> xoomPaymentOptions;

    public List<FundingOption> getAllFundingOptions() {
        return allFundingOptions;
    }

    public FundingOption getSelectedFundingOption() {
        return selectedFundingOption;
    }

    public List<PaymentSourceType> getXoomPaymentOptions() {
        return xoomPaymentOptions;
    }

    public void setAllFundingOptions(List<FundingOption> allFundingOptions) {
        this.allFundingOptions = allFundingOptions;
    }

    public void setSelectedFundingOption(FundingOption selectedFundingOption) {
        this.selectedFundingOption = selectedFundingOption;
    }

    public void setXoomPaymentOptions(List<PaymentSourceType> xoomPaymentOptions) {
        this.xoomPaymentOptions = xoomPaymentOptions;
    }

}
