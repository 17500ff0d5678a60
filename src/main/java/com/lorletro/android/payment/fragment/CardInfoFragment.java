/*
 * Binds the card_info_fragment layout to the shared PaymentInfoFragment behaviour, adding no
 * members.
 */
package com.lorletro.android.payment.fragment;

import com.googlecode.androidannotations.annotations.EFragment;
import com.lorletro.android.app.R;

@EFragment(R.layout.card_info_fragment)
public class CardInfoFragment extends PaymentInfoFragment {

}
