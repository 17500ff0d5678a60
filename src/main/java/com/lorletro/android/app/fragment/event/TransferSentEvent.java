/*
 * Navigation event that carries a user id, recipient id, mobile-site flag and flow type, and turns
 * them into a confirmation fragment. buildFragment copies the four values into the fragment
 * builder. buildFragmentAndAddTo builds that fragment, adds it to the main activity as a
 * first-level fragment and returns it to the caller.
 */
package com.lorletro.android.app.fragment.event;

import com.lorletro.android.analytics.model.MixPanelFlowType;
import com.lorletro.android.app.MainActivity;
import com.lorletro.android.app.event.GoToFragmentEvent;
import com.lorletro.android.confirmation.fragment.ConfirmationFragment_;
import com.lorletro.android.ui.fragment.XoomFragment;

public class TransferSentEvent extends GoToFragmentEvent {

    private static final long serialVersionUID = 1L;

    private final String userId;
    private final String recipientId;
    private final boolean fromMobileSite;
    private final MixPanelFlowType flowType;

    public TransferSentEvent(String userId, String recipientId, boolean fromMobileSite, MixPanelFlowType flowType) {
        this.userId = userId;
        this.recipientId = recipientId;
        this.fromMobileSite = fromMobileSite;
        this.flowType = flowType;
    }

    public String getUserId() {
        return userId;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public boolean fromMobileSite() {
        return fromMobileSite;
    }

    public MixPanelFlowType getFlowType() {
        return flowType;
    }

    @Override
    public XoomFragment buildFragment() {
        // Each stored value goes to the builder unchanged, so the fragment sees exactly what the
        // event was created with.
        return ConfirmationFragment_.builder()
                .userId(userId)
                .recipientId(recipientId)
                .fromMobileSite(fromMobileSite)
                .flowType(flowType)
                .build();
    }

    @Override
    public XoomFragment buildFragmentAndAddTo(MainActivity mainActivity) {
        XoomFragment confirmationFragment = buildFragment();
        mainActivity.addFirstLevelFragment(confirmationFragment);
        return confirmationFragment;
    }

    @Override
    public boolean shouldInject() {
        return false;
    }
    
    /**
     * create takes three values; flow type is not among its parameters.
     */
    public interface Factory {

        TransferSentEvent create(String userId, String recipientId, boolean fromMobileSite);

    }
}
