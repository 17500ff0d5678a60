/*
 * Copies three values from a disbursement service response onto a DisbursementInfo passed in: the
 * display name and the short and long tax messages. Other fields are left as they were.
 */
package com.lorletro.android.users.transformer;

import com.lorletro.android.mapi.model.DisbursementService;
import com.lorletro.android.users.model.DisbursementInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DisbursementServiceResponseMapper {

    @Inject
    public DisbursementServiceResponseMapper() {
    }

    public void map(DisbursementService disbursementServiceResponse, com.lorletro.android.users.model.DisbursementInfo disbursementInfo) {
	// The model stores the service's display name in its location field.
	disbursementInfo.setLocation(disbursementServiceResponse.getDisplayName());
	disbursementInfo.setShortTaxMessage(disbursementServiceResponse.getShortTaxMessage());
	disbursementInfo.setLongTaxMessage(disbursementServiceResponse.getLongTaxMessage());
    }
}
