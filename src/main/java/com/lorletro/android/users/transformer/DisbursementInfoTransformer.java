/*
 * Turns a disbursement info response into a new DisbursementInfo model. The factory creates the
 * empty model, and the info mapper always fills its base fields. The deposit-details and
 * disbursement-service mappers run only when their sections are present. The recipient id is set
 * last.
 */
package com.lorletro.android.users.transformer;

import com.lorletro.android.users.model.DisbursementInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DisbursementInfoTransformer {

    private DisbursementInfo.Factory disbursementInfoFactory;
    private DisbursementInfoResponseMapper disbursementInfoResponseMapper;
    private DepositDetailsResponseMapper depositDetailsResponseMapper;
    private DisbursementServiceResponseMapper disbursementServiceResponseMapper;

    @Inject
    public DisbursementInfoTransformer(DisbursementInfo.Factory disbursementInfoFactory,
				       DisbursementInfoResponseMapper disbursementInfoResponseMapper,
				       DepositDetailsResponseMapper depositDetailsResponseMapper,
				       DisbursementServiceResponseMapper disbursementServiceResponseMapper) {
	this.disbursementInfoFactory = disbursementInfoFactory;
	this.disbursementInfoResponseMapper = disbursementInfoResponseMapper;
	this.depositDetailsResponseMapper = depositDetailsResponseMapper;
	this.disbursementServiceResponseMapper = disbursementServiceResponseMapper;
    }

    /**
     * Example: for a response with deposit details but no disbursement service, the bank name and
     * masked account number get set. Location and the two tax messages keep whatever the factory
     * gave them. The recipient id comes from the caller, not from the response.
     */
    public DisbursementInfo transform(com.lorletro.android.mapi.model.DisbursementInfo response, String recipientId) {
	DisbursementInfo disbursementInfo = disbursementInfoFactory.create();
	disbursementInfoResponseMapper.map(response, disbursementInfo);
	// These null checks keep each sub-mapper from dereferencing a section the response lacks.
	if(response.getDepositDetails() != null) {
	    depositDetailsResponseMapper.map(response.getDepositDetails(), disbursementInfo);
	}
	if(response.getDisbursementService() != null) {
	    disbursementServiceResponseMapper.map(response.getDisbursementService(), disbursementInfo);
	}
	disbursementInfo.setRecipientId(recipientId);
	return disbursementInfo;
    }

}
