/*
 * A concrete subclass that inflates the footer layout into itself on its first onFinishInflate and
 * binds the two buttons' clicks to the parent's handlers. The static build methods construct an
 * instance and call onFinishInflate directly, so a bar created in code gets its buttons without
 * XML inflation.
 */
package com.lorletro.android.app.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lorletro.android.app.R;

public final class FooterButtonBar_ extends FooterButtonBar {

	private Context context_;
	/**
	 * Guards against a second onFinishInflate call, which would inflate the layout again and add
	 * duplicate buttons.
	 */
	private boolean mAlreadyInflated_ = false;

	public FooterButtonBar_(Context context) {
		super(context);
		init_();
	}

	public FooterButtonBar_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	private void init_() {
		context_ = getContext();
		if (context_ instanceof Activity) {
			Activity activity = (Activity) context_;
		}
	}

	private void afterSetContentView_() {
		View view = findViewById(R.id.sign_up_button);
		// If the layout lacks this id, that click is simply left unbound instead of throwing.
		if (view != null) {
			view.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {
					FooterButtonBar_.this.signUpButton();
				}
			});
		}
		view = findViewById(R.id.log_in_button);
		if (view != null) {
			view.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {
					FooterButtonBar_.this.logInButton();
				}
			});
		}
	}

	@Override
	public void onFinishInflate() {
		if (!mAlreadyInflated_) {
			mAlreadyInflated_ = true;
			inflate(getContext(), R.layout.welcome_footer_buttons, this);
			afterSetContentView_();
		}
		// super runs on every call, including repeated ones that skip inflation.
		super.onFinishInflate();
	}

	public static FooterButtonBar build(Context context, AttributeSet attrs) {
		FooterButtonBar_ instance = new FooterButtonBar_(context, attrs);
		instance.onFinishInflate();
		return instance;
	}

	public static FooterButtonBar build(Context context) {
		FooterButtonBar_ instance = new FooterButtonBar_(context);
		instance.onFinishInflate();
		return instance;
	}

}
