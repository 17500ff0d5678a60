/*
 * A dialog button handler that closes the dialog, then opens the mobile site's "signIn" page
 * through WebsiteLaunchService, tagged with the MOBILE_SITE action event.
 */
package com.lorletro.android.website.listener;

import android.content.DialogInterface;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.website.service.WebsiteLaunchService;

import javax.inject.Inject;

public class GoToWebsiteButtonListener implements DialogInterface.OnClickListener {
    private WebsiteLaunchService websiteLaunchService;

    @Inject
    public GoToWebsiteButtonListener(WebsiteLaunchService websiteLaunchService) {
        this.websiteLaunchService = websiteLaunchService;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every button this listener is attached to behaves the
        // same.
        dialog.dismiss();
        websiteLaunchService.goToMobileSite("signIn", ActionEvent.MOBILE_SITE);
    }
}
