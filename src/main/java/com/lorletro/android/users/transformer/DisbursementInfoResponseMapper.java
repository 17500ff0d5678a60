/*
 * Fills the base fields of a DisbursementInfo passed in from a disbursement info response: id,
 * country code, currency code, type and creation time.
 */
package com.lorletro.android.users.transformer;

import com.lorletro.android.mapi.model.DisbursementInfo;
import com.lorletro.android.users.model.Transfer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DisbursementInfoResponseMapper {

    @Inject
    public DisbursementInfoResponseMapper() {
    }

    public void map(DisbursementInfo disbursementInfoResponse, com.lorletro.android.users.model.DisbursementInfo disbursementInfo) {
	disbursementInfo.setId(disbursementInfoResponse.getId());
	disbursementInfo.setCountryCode(disbursementInfoResponse.getCountryCode());
	disbursementInfo.setCurrencyCode(disbursementInfoResponse.getCurrencyCode());
	// Enum.valueOf needs an exact, case-sensitive constant name. A type string with no matching
	// DisbursementType throws IllegalArgumentException, and a null type throws
	// NullPointerException.
	disbursementInfo.setType(Transfer.DisbursementType.valueOf(disbursementInfoResponse.getType()));
	disbursementInfo.setCreated(disbursementInfoResponse.getCreated());
    }
}
