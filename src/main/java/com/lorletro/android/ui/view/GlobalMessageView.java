/*
 * Shows one message, taken from the view's styled attribute or set later through showMessage, and
 * hides itself when the message is removed. Server validation errors become either the single
 * error's description or an HTML bullet list parsed with HtmlListTagHandler. The generated
 * subclass binds messageTextView and calls afterViews, which pushes the stored text into it.
 */
package com.lorletro.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.app.R;
import com.lorletro.android.validation.model.ServerValidationError;

import java.util.Collection;

@EViewGroup(R.layout.global_message_view)
public class GlobalMessageView extends LinearLayout {

	@ViewById
	TextView messageTextView;

	private CharSequence message;

	public GlobalMessageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// messageTextView is not bound yet here, so the attribute is only stored; afterViews shows
		// it later.
		setMessageFromAttribute(context, attrs);
	}

	void setMessageFromAttribute(Context context, AttributeSet attrs) {
		// Index 0 is the first attribute of the GlobalMessageView styleable. recycle runs in
		// finally, so the TypedArray is returned even if reading fails.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GlobalMessageView);
		try {
			message = a.getString(0);
		} finally {
			a.recycle();
		}
	}
	
	@AfterViews
	protected void afterViews() {
		// Only the text is refreshed; visibility stays as declared until showMessage or
		// removeMessage.
		refreshTextView();
	}

	protected void setMessage(CharSequence message) {
		this.message = message;
	}
	
	protected void refreshTextView() {
		messageTextView.setText(message);
	}
	
	protected void refreshVisibility() {
		setVisibility(message == null ? View.GONE : View.VISIBLE);
	}
	
	protected void refreshView(){
		refreshTextView();
		refreshVisibility();
	}

	public void showMessage(CharSequence message) {
		setMessage(message);
		refreshView();
	}

    public void removeMessage() {
        setMessage(null);
        refreshView();
    }

	public void showServerValidationErrors(Collection<ServerValidationError> errors) {
		showMessage(createGlobalErrorMessage(errors));
	}

	private CharSequence createGlobalErrorMessage(Collection<ServerValidationError> globalErrors) {
		// With one error, its plain description is shown. With two or more, each is wrapped in li
		// tags and the parsed list is shown. An empty collection takes the list branch.
		if (globalErrors.size() == 1) {
			return globalErrors.iterator().next().getDescription();
		} else {
			StringBuilder stringBuilder = new StringBuilder();
			for (ServerValidationError serverValidationError : globalErrors)
				stringBuilder.append("<li>").append(serverValidationError.getDescription()).append("</li>");
			CharSequence htmlMessage = Html.fromHtml(stringBuilder.toString(), null, new HtmlListTagHandler());
			// Drops the last character, the trailing line break the list ends with; an empty
			// result is returned as it is.
			if (htmlMessage.length() == 0)
				return htmlMessage;
			return htmlMessage.subSequence(0, htmlMessage.length() - 1);
		}
	}

}
