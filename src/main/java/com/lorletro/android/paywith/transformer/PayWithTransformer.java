/*
 * Turns PaymentSource records into PayWith rows for the payment list. The constructor formats the
 * ACH and card fees once and records whether each is zero, and every transform call reuses these.
 * transform copies the id and nickname, builds the error text and fills in the type, fee string
 * and free flag.
 */
package com.lorletro.android.paywith.transformer;

import android.content.res.Resources;

import com.lorletro.android.app.R;
import com.lorletro.android.countries.model.FeeCalculation;
import com.lorletro.android.paywith.model.PayWith;
import com.lorletro.android.users.model.PaymentSource;
import com.lorletro.android.users.model.Transfer;

import java.math.BigDecimal;

public class PayWithTransformer {

	Resources resources;

	String achFee;

	String cardFee;

	boolean freeAchFee;

	boolean freeCardFee;

	boolean isValidSendAmount;

	public PayWithTransformer(Resources resources, BigDecimal achFee, BigDecimal cardFee, boolean isValidSendAmount) {

		this.resources = resources;

		this.achFee = FeeCalculation.formatAmountWithValidity(achFee, 2, isValidSendAmount);

		this.cardFee = FeeCalculation.formatAmountWithValidity(cardFee, 2, isValidSendAmount);

		// compareTo ignores scale, so 0.00 counts as free; the raw amount is checked, not the
		// formatted string.
		this.freeAchFee = 0 == BigDecimal.ZERO.compareTo(achFee);

		this.freeCardFee = 0 == BigDecimal.ZERO.compareTo(cardFee);

		this.isValidSendAmount = isValidSendAmount;

	}

	public PayWith transform(PaymentSource paymentSource) {

		PayWith payWithItem = new PayWith();

		payWithItem.setPaymentSourceId(paymentSource.getId());

		payWithItem.setPaymentSourceNickname(paymentSource.getNickname());

		payWithItem.setPaymentSourceError(getErrorString(paymentSource));

		setPaymentInfo(payWithItem, paymentSource.getAccountType(), paymentSource.getType());

		return payWithItem;

	}

	public void setPaymentInfo(PayWith payWithItem, Transfer.AccountType accountType, Transfer.PaymentSourceType paymentSourceType) {

		payWithItem.setPaymentSourceType(paymentSourceType);

		String transferFee = "";

		// Credit card accounts get an asterisk before the fee; for example, if cardFee was
		// formatted as "2.99", a CREDIT_CARD account of type CARD gets "*2.99".
		if (accountType == Transfer.AccountType.CREDIT_CARD) {

			transferFee = "*";

		}

		// Any type other than CARD, null included, takes the ACH fee and free flag; a row is free
		// only when the send amount is also valid.
		if (paymentSourceType == Transfer.PaymentSourceType.CARD) {

			transferFee = transferFee.concat(cardFee);

			payWithItem.setFreeTextVisible(freeCardFee && isValidSendAmount);

		} else {

			transferFee = transferFee.concat(achFee);

			payWithItem.setFreeTextVisible(freeAchFee && isValidSendAmount);

		}

		payWithItem.setTransferFee(transferFee);

	}

	/**
	 * Returns null for a valid source. For an invalid one, the first set flag gives its own
	 * message and any further flag turns it into the more-than-one text; for example, expired plus
	 * on hold gives moreThanOneError. An invalid source with no flag set returns an empty string,
	 * which still counts as an error.
	 */
	private String getErrorString(PaymentSource paymentSource) {

		String errorText = null;

		if (!paymentSource.isValid()) {

			errorText = "";

			if (paymentSource.getExpired()) {

				errorText = resources.getString(R.string.PaymentSource_error_creditCardExpired);

			}

			if (paymentSource.getVerificationNeeded()) {

				if (errorText.length() > 0) {

					errorText = resources.getString(R.string.PaymentSource_moreThanOneError);

				} else {

					errorText = resources.getString(R.string.PaymentSource_error_creditCardSunset);

				}

			}

			if (paymentSource.getOnHold()) {

				if (errorText.length() > 0) {

					errorText = resources.getString(R.string.PaymentSource_moreThanOneError);

				} else {

					errorText = resources.getString(R.string.PaymentSource_error_onHold);

				}

			}

		}

		return errorText;

	}

}
