/*
 * On creation, runs the base activity setup and then starts FlowRouter with the step list from
 * FlowConfigs.INSTANCE.
 */
package com.paypal.android.remitkit;

import android.os.Bundle;

import o.BaseActivity;
import o.FlowConfigs;
import o.FlowRouter;

public final class RemitActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceSate) {
        super.onCreate(savedInstanceSate);
        FlowRouter.start(this, null, FlowConfigs.INSTANCE.getSteps(), 1, null);
    }
}
