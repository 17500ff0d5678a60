/*
 * Subclass that inflates the fees_and_rates layout into the view itself, binds each view field and
 * wires clicks to the parent's handlers. build creates an instance and calls onFinishInflate right
 * away. The mAlreadyInflated_ guard stops a later call from inflating the layout a second time.
 * The steps run in this order: inflate, then bind views and listeners, then afterViews, so
 * afterViews sees bound fields.
 */
package com.lorletro.android.feesandrates.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorletro.android.app.R;
import com.lorletro.android.app.view.ExchangeRateView;
import com.lorletro.android.app.view.FeeCalculatorView;

public final class FeesAndRatesView_ extends FeesAndRatesView {
	private Context context_;
	/**
	 * Set on the first onFinishInflate, so inflation and binding happen only once per instance.
	 */
	private boolean mAlreadyInflated_ = false;

	public FeesAndRatesView_( Context context ) {
		super( context );
		init_();
	}

	private void init_() {
		context_ = getContext();
		if ( context_ instanceof Activity ) {
			Activity activity = ( (Activity) context_ );
		}
	}

	private void afterSetContentView_() {
		// Lookups run against the layout inflated just before this call; an id missing from it
		// leaves the matching field null.
		fxDisclaimerView = findViewById( R.id.fx_disclaimer );
		exchangeRateView = ( ExchangeRateView ) findViewById( R.id.exchange_rate );
		sendAmountWarning = findViewById( R.id.send_amount_warning );
		feeCalculatorView = ( FeeCalculatorView ) findViewById( R.id.fee_calculator );
		logInButton = ( Button ) findViewById( R.id.log_in );
		signUpButton = ( Button ) findViewById( R.id.sign_up );
		countryName = ( TextView ) findViewById( R.id.country_name );
		sendButton = ( Button ) findViewById( R.id.send_money_now );
		flagImage = ( ImageView ) findViewById( R.id.flag );
		View view_sign_up = findViewById( R.id.sign_up );
		// Each listener is attached only when its id exists in the layout, so a missing button
		// just has no handler.
		if ( view_sign_up != null )
			view_sign_up.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick( View view ) {
					FeesAndRatesView_.this.goToSignUp();
				}
			} );
		// select_country has no field of its own; it is looked up only to attach its click
		// handler.
		View view_select_country = findViewById( R.id.select_country );
		if ( view_select_country != null )
			view_select_country.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick( View view ) {
					FeesAndRatesView_.this.selectCountryClick();
				}
			} );
		View view_fx_disclaimer = findViewById( R.id.fx_disclaimer );
		if ( view_fx_disclaimer != null )
			view_fx_disclaimer.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick( View view ) {
					FeesAndRatesView_.this.fxDisclaimerClick();
				}
			} );
		View view_log_in = findViewById( R.id.log_in );
		if ( view_log_in != null )
			view_log_in.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick( View view ) {
					FeesAndRatesView_.this.logInClick();
				}
			} );
		View view_send_money_now = findViewById( R.id.send_money_now );
		if ( view_send_money_now != null )
			view_send_money_now.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick( View view ) {
					FeesAndRatesView_.this.sendMoneyNowClick();
				}
			} );
		// Runs last so afterViews sees every bound view.
		afterViews();
	}

	@Override
	public void onFinishInflate() {
		if ( !mAlreadyInflated_ ) {
			mAlreadyInflated_ = true;
			// Inflates with this view as the parent, so the layout's children become children of
			// this view.
			inflate( getContext(), R.layout.fees_and_rates, this );
			afterSetContentView_();
		}
		// super.onFinishInflate is called on every invocation, including repeat calls that skip
		// inflation.
		super.onFinishInflate();
	}

	public static FeesAndRatesView build( Context context ) {
		FeesAndRatesView_ instance = new FeesAndRatesView_( context );
		// A view created in code is not inflated from XML, so onFinishInflate is called here
		// directly to inflate and bind before the view is returned.
		instance.onFinishInflate();
		return instance;
	}
}
