/*
 * Generated subclass that provides the runtime behaviour of LogInView's annotations. On first
 * inflation it inflates the log-in layout into itself, binds the three view fields and attaches
 * the click and text-change listeners. It overrides each @UiThread method to post to a main-thread
 * Handler and each @Background method to run on BackgroundExecutor, then calls the LogInView body.
 * Create it through build(), which triggers the inflation that an XML-inflated view would get from
 * the framework.
 */
package com.lorletro.android.login.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.lorletro.android.app.R;
import com.lorletro.android.app.view.SecureButton;
import com.lorletro.android.ui.model.ErrorMessage;

public final class LogInView_
		extends LogInView {

	/**
	 * Guards against inflating the layout twice, since build() calls onFinishInflate() directly
	 * and the framework calls it again when the view comes from XML.
	 */
	private boolean mAlreadyInflated_ = false;
	private Handler handler_ = new Handler();
	private Context context_;

	public LogInView_(Context context) {
		super(context);
		init_();
	}

	private void init_() {
		context_ = getContext();
		if (context_ instanceof Activity) {
		}
	}

	/**
	 * Must run after inflation, since findViewById returns null before the layout is attached;
	 * each listener is added only when its view exists.
	 */
	private void afterSetContentView_() {
		passwordEditText = (EditText) findViewById(R.id.password);
		emailEditText = (EditText) findViewById(R.id.email);
		logInButton = (SecureButton) findViewById(R.id.log_in_button);
		{
			View view = findViewById(R.id.sign_up);
			if (view != null) {
				view.setOnClickListener(new OnClickListener() {
					public void onClick(View view) {
						goToSignUp();
					}
				});
			}
		}
		{
			View view = findViewById(R.id.log_in_button);
			if (view != null) {
				view.setOnClickListener(new OnClickListener() {
					public void onClick(View view) {
						logIn();
					}
				});
			}
		}
		{
			TextView view = ((TextView) findViewById(R.id.email));
			if (view != null) {
				// Only onTextChanged does work; it calls loginDetailTextChanged so the button
				// state tracks every keystroke in the email box.
				view.addTextChangedListener(new TextWatcher() {
					public void afterTextChanged(Editable editable) {
					}

					public void beforeTextChanged(
							CharSequence charSequence,
							int i,
							int j,
							int k) {
					}

					public void onTextChanged(
							CharSequence charSequence,
							int i,
							int j,
							int k) {
						loginDetailTextChanged();
					}
				});
			}
		}
		{
			TextView view = ((TextView) findViewById(R.id.password));
			if (view != null) {
				// Same watcher for the password box, so either field's edits update the button.
				view.addTextChangedListener(new TextWatcher() {
					public void afterTextChanged(Editable editable) {
					}

					public void beforeTextChanged(
							CharSequence charSequence,
							int i,
							int j,
							int k) {
					}

					public void onTextChanged(
							CharSequence charSequence,
							int i,
							int j,
							int k) {
						loginDetailTextChanged();
					}
				});
			}
		}
	}

	@Override
	public void onFinishInflate() {
		if (!mAlreadyInflated_) {
			mAlreadyInflated_ = true;
			// Inflates with this view as the parent, so the layout's views become children of this
			// ScrollView.
			inflate(getContext(), R.layout.log_in_fragment, this);
			afterSetContentView_();
		}
		super.onFinishInflate();
	}

	/**
	 * Calls onFinishInflate itself because a view made in code never gets that framework callback.
	 */
	public static LogInView build(Context context) {
		LogInView_ instance = new LogInView_(context);
		instance.onFinishInflate();
		return instance;
	}

	/**
	 * Always posts, even when already on the main thread, so the LogInView body runs on a later
	 * message-loop pass rather than inline.
	 */
	public void logIn() {
		handler_.post(new Runnable() {
			public void run() {
				LogInView_.super.logIn();
			}
		});
	}

	/**
	 * Background callers reach this override, so the success and error handling in LogInView
	 * always runs on the handler's thread.
	 */
	public void afterDoLogin(final ErrorMessage errorMessage) {
		handler_.post(new Runnable() {
			public void run() {
				LogInView_.super.afterDoLogin(errorMessage);
			}
		});
	}

	@Override
    public void clearPasswordEditText() {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                LogInView_.super.clearPasswordEditText();
            }
        });
	}

	public void doLogin() {
		// Puts the network call on BackgroundExecutor; since LogInView.logIn() calls doLogin()
		// virtually, this override is the one it reaches.
		BackgroundExecutor.execute(new Runnable() {
			public void run() {
				LogInView_.super.doLogin();
			}
		});
	}

    public void submitOneTimePassword(final String oneTimePassword){
        // Reached from the one-time password submit listener, so the code is sent off the UI
        // thread.
        BackgroundExecutor.execute(new Runnable(){
            public void run(){
                LogInView_.super.submitOneTimePassword(oneTimePassword);
            }
        });
    }
}
