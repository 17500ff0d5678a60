/*
 * Wraps the list of FundingOptionPortion entries that make up one funding option. FundingPlan
 * holds these both in a full list and as the selected option.
 */
package com.lorletro.android.remote.shared.model.order;

import java.util.List;

public class FundingOption {
    /**
     * The list is stored and returned by reference and is null until set.
     */
    private List<FundingOptionPortion> fundingOptionPortions;

    public List<FundingOptionPortion> getFundingOptionPortions() {
        return fundingOptionPortions;
    }

    public void setFundingOptionPortions(List<FundingOptionPortion> fundingOptionPortions) {
        this.fundingOptionPortions = fundingOptionPortions;
    }
}
