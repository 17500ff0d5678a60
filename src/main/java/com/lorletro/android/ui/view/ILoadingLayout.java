package com.lorletro.android.ui.view;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Setters for the text, typeface and image of a pull-to-refresh loading view.
 */
public interface ILoadingLayout {

	public void setTextTypeface(Typeface tf);

	/**
	 * Set the Drawable which is shown in the center of the Loading View.
	 * 
	 * @param imageDrawable
	 *            - Drawable to display
	 */
	public void setLoadingDrawable(Drawable imageDrawable);

	/**
	 * Set Label to be shown to user to indicate what is happening when
	 * task/activity is running.
	 * 
	 * @param refreshingLabel
	 *            - Label to set
	 */
	public void setRefreshingLabel(CharSequence refreshingLabel);

	/**
	 * Set Label to be shown to user to prompt for pulling.
	 */
	public void setPullLabel(CharSequence pullLabel);

	/**
	 * Set Label to be shown to user to prompt to release.
	 */
	public void setReleaseLabel(CharSequence releaseLabel);

}
