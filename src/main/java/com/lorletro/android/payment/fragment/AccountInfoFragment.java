/*
 * Fragment inflated from the account info layout, with all of its behaviour inherited from
 * PaymentInfoFragment.
 */
package com.lorletro.android.payment.fragment;

import com.googlecode.androidannotations.annotations.EFragment;
import com.lorletro.android.app.R;

@EFragment(R.layout.account_info_fragment)
public class AccountInfoFragment extends PaymentInfoFragment {
}
