/*
 * Copies the bank name and masked account number from a deposit details response onto a
 * DisbursementInfo passed in, leaving its other fields untouched.
 */
package com.lorletro.android.users.transformer;

import com.lorletro.android.mapi.model.DepositDetails;
import com.lorletro.android.users.model.DisbursementInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DepositDetailsResponseMapper {

    @Inject
    public DepositDetailsResponseMapper() {
    }

    public void map(DepositDetails depositDetailsResponse, com.lorletro.android.users.model.DisbursementInfo disbursementInfo) {
	// If the response has no bank object, getBank() yields null and this line throws
	// NullPointerException.
	disbursementInfo.setBankName(depositDetailsResponse.getBank().getName());
	disbursementInfo.setMaskedAccountNumber(depositDetailsResponse.getMaskedAccountNumber());
    }

}
