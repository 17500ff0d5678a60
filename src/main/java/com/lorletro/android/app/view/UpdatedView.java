/*
 * Shows an "updated" timestamp and drives a refresh spinner in an optional menu item. The
 * constructor injects services and inflates the layout. initialize sets the first timestamp and
 * clears the menu item, setMenuItem supplies one, and startRefresh puts the spinner into it.
 * showSuccess removes the spinner, fades the timestamp out, swaps in the new date and fades it
 * back in. Every refresh call reads menuItem, so initialize or setMenuItem must run before them.
 */
package com.lorletro.android.app.view;

import android.content.Context;
import android.support.v4.view.MenuItemCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.lorletro.android.app.R;
import com.lorletro.android.common.service.DateFormatService;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.injection.service.InjectionService;
import com.lorletro.android.ui.service.ToastService;

import java.util.Date;

import javax.inject.Inject;

public class UpdatedView extends RelativeLayout {

    @Inject DateFormatService dateFormatService;
    @Inject ToastService toastService;

    private Optional<MenuItem> menuItem;
    private View updatedView;
    private View updatedDetailsView;
    private ProgressBar refreshSpinner;

    public UpdatedView(Context context) {
        this(context, null);
    }

    public UpdatedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpdatedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // In the layout editor's preview, injection is skipped and the services stay null.
        if (!isInEditMode()) {
            InjectionService.getInstance().inject(this);
        }

        // With attachToRoot true, inflate returns this view, so updatedView is the whole component
        // and showHideUpdatedView toggles all of it.
        updatedView = LayoutInflater.from(context).inflate(R.layout.updated, this, true);
        refreshSpinner = (ProgressBar) findViewById(R.id.refresh_spinner);
    }

    public void showHideUpdatedView(boolean show) {
        updatedView.setVisibility(AppUtil.visibleOrInvisible(show));
    }

    public void initialize(Date timeStamp) {
        // This resets menuItem to absent, so setMenuItem has to be called after initialize, or its
        // item is dropped.
        menuItem = Optional.absent();
        setTimeStamp(timeStamp);
    }

    private void setRefreshView(boolean startRefresh) {
        if (menuItem.isPresent()) {
            if (startRefresh) {
                MenuItemCompat.setActionView(menuItem.get(), refreshSpinner);
            } else {
                MenuItemCompat.setActionView(menuItem.get(), null);
            }
        }
    }

    public void startRefresh() {
        setRefreshView(true);
    }

    @Override public void clearAnimation() {
        super.clearAnimation();
        // This also drops the spinner and clears any fade on the timestamp view, which is only set
        // once showSuccess has run.
        setRefreshView(false);
        if (updatedDetailsView != null) {
            updatedDetailsView.clearAnimation();
        }
    }

    public void showSuccess(final Date updated) {
        setRefreshView(false);
        updatedDetailsView = findViewById(R.id.updated_details);

        Animation fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.updated_view_fade_out);
        final Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.updated_view_fade_in);
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            // The new time is written only after the fade-out ends, so the text never changes
            // while it is visible.
            @Override public void onAnimationEnd(Animation animation) {
                setTimeStamp(updated);
                updatedDetailsView.startAnimation(fadeInAnimation);
            }
            @Override public void onAnimationRepeat(Animation animation) {

            }
            @Override public void onAnimationStart(Animation animation) {

            }
        });

        updatedDetailsView.startAnimation(fadeOutAnimation);
    }

    public void stopSpinner() {
        setRefreshView(false);
    }

    public void setMenuItem(Optional<MenuItem> menuItem) {
        this.menuItem = menuItem;
    }

    private void setTimeStamp(Date timeStamp) {
        TextView updatedTextView = (TextView) findViewById(R.id.updated_details);
        // The text is the "updated" label and the formatted date joined by one space.
        updatedTextView.setText(String.format("%s %s", getResources().getString(R.string.TransferStatus_updated), dateFormatService.formatUpdatedDate(timeStamp)));
    }
}
