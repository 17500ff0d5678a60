/*
 * Describes a configurable alert dialog as an Event. The nested Builder, which Dagger injects with
 * the collaborators, writes settings into a single AlertEvent that can be posted or shown
 * directly. showAlertDialog turns those settings into an AlertDialog.Builder, wraps the buttons
 * through AlertButtonService, wires cancel and dismiss handling, logs analytics and shows the
 * dialog, then returns an AlertDialogHolder. An optional AlertListener can veto showing and
 * receives pre-show, post-show and dismiss callbacks.
 */
package com.lorletro.android.alert.event;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.lorletro.android.alert.dialog.AlertDialogHolder;
import com.lorletro.android.alert.listener.AlertListener;
import com.lorletro.android.alert.model.AlertButton;
import com.lorletro.android.alert.service.AlertButtonService;
import com.lorletro.android.analytics.model.AnalyticsEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.common.event.Event;
import com.lorletro.android.common.factory.AlertDialogBuilderFactory;
import com.lorletro.android.ui.event.LogOutEvent;
import com.lorletro.android.ui.listener.EventButtonListener;

import javax.inject.Inject;

public class AlertEvent extends Event {

    private final AlertDialogBuilderFactory alertDialogBuilderFactory;
    private final AlertButtonService alertButtonService;
    private final LogOutEvent logOutEvent;
    private final AnalyticsService analyticsService;

    /**
     * Defaults: the dialog can be cancelled, cancelling is not turned into a negative click, and
     * dismissing does not log the user out.
     */
    private boolean cancelable = true;
    private boolean hasNegativeCancelButton = false;
    private boolean shouldLogOutUser = false;
    /**
     * title, messageId and layoutId hold resource ids, and 0 means unset; showAlertDialog checks
     * them against 0.
     */
    private int title;
    /**
     * When set, messageText wins over messageId.
     */
    private String messageText;
    private int messageId;
    private int layoutId;
    private AlertButton positiveButton;
    private AlertButton negativeButton;
    private AlertButton neutralButton;
    private DialogInterface.OnKeyListener onKeyListener;
    private AlertListener alertListener;
    private AnalyticsEvent analyticsEvent;
    /**
     * Ties a shown dialog back to this event through AlertDialogHolder.isShowingAlertEvent; it may
     * stay null.
     */
    private String uniqueId;

    /**
     * Applied whenever no onKeyListener is set. It consumes only the search key and returns false
     * for every other key, so back and other keys keep their normal handling.
     */
    static final DialogInterface.OnKeyListener defaultKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                // consume search button keypresses
                return true;
            }
            return false;
        }
    };

    /**
     * Private, so instances come only from Builder.
     */
    private AlertEvent(AlertDialogBuilderFactory alertDialogBuilderFactory,
                       AlertButtonService alertButtonService,
                       LogOutEvent logOutEvent,
                       AnalyticsService analyticsService) {
        this.alertDialogBuilderFactory = alertDialogBuilderFactory;
        this.alertButtonService = alertButtonService;
        this.logOutEvent = logOutEvent;
        this.analyticsService = analyticsService;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Shows an alert dialog
     *
     * @param activity requires an activity.  The alert dialog cannot be displayed without an Activity context.
     */
    public AlertDialogHolder showAlertDialog(Activity activity) {
        AlertDialogHolder alertDialogHolder;
        // With no listener the dialog always shows; otherwise the listener decides, and a veto
        // makes this method return null, so callers must handle a null holder.
        if (alertListener == null || alertListener.shouldShowAlert(activity)) {
            AlertDialog.Builder builder = alertDialogBuilderFactory.createAlertDialogBuilder(activity);
            if (title != 0) {
                builder.setTitle(title);
            }
            // Text wins when present. With messageText null and messageId 0, setMessage(null) runs
            // and no message is set. For example, text "Oops" with id 5 shows "Oops", while null
            // text with id 5 shows resource 5.
            if (messageText != null || messageId == 0) {
                builder.setMessage(messageText);
            } else {
                builder.setMessage(messageId);
            }

            // With cancelable false, the dialog cannot be cancelled by the back key, so
            // cancel-driven behaviour below never fires.
            builder.setCancelable(cancelable).setOnKeyListener(onKeyListener != null ? onKeyListener : defaultKeyListener);

            if (positiveButton != null) {
                // The listener stored in each AlertButton may be null; AlertButtonService supplies
                // the listener that is actually attached.
                builder.setPositiveButton(positiveButton.getTextId(), alertButtonService.wrapAlertButtonListener(positiveButton));
            }
            if (negativeButton != null) {
                builder.setNegativeButton(negativeButton.getTextId(), alertButtonService.wrapAlertButtonListener(negativeButton));
            }
            if (neutralButton != null) {
                builder.setNeutralButton(neutralButton.getTextId(), alertButtonService.wrapAlertButtonListener(neutralButton));
            }
            View layoutView = null;
            if (layoutId != 0) {
                // Inflated with no parent. The same view goes to onPreShow and onPostShow so the
                // listener can fill it before and after showing.
                layoutView = activity.getLayoutInflater().inflate(layoutId, null);
                builder.setView(layoutView);
            }

            if (alertListener != null) {
                // Runs before create(), while the builder still holds all settings and the dialog
                // does not exist yet.
                alertListener.onPreShow(activity, layoutView);
            }

            final AlertDialog alertDialog = builder.create();

            // A cancel becomes a click on the negative button, so its wrapped listener runs. Only
            // setNegativeCancelButton sets this flag, and it sets a negative button at the same
            // time.
            if (hasNegativeCancelButton) {
                alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        negativeButton.performClick();
                    }
                });
            }

            // Both branches forward dismissal to the listener. The logout branch then posts
            // LogOutEvent, so the user is logged out however the dialog closes.
            if (shouldLogOutUser) {
                alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (alertListener != null) {
                            alertListener.onDismiss();
                        }
                        logOutEvent.post();
                    }
                });
            } else {
                alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (alertListener != null) {
                            alertListener.onDismiss();
                        }
                    }
                });
            }

            if (analyticsEvent != null) {
                // Logged on each show, just before the dialog appears, and skipped when the
                // listener vetoes showing.
                analyticsService.logEvent(analyticsEvent);
            }

            // After show the dialog's buttons and views exist, which is why onPostShow comes after
            // it.
            alertDialog.show();

            if (alertListener != null) {
                alertListener.onPostShow(activity, alertDialog, layoutView);
            }
            // The holder keeps the same listener, so activity pause and dismiss calls reach it.
            alertDialogHolder = new AlertDialogHolder(uniqueId, alertDialog, alertListener);
        }
        else {
            alertDialogHolder = null;
        }
        return alertDialogHolder;
    }

    /**
     * Each setter writes straight into the one AlertEvent made in the constructor. build returns
     * that same object, so setters called after build still change it, and building twice yields
     * the same instance.
     */
    static public class Builder {
        private final AlertEvent instance;
        private final EventButtonListener.Factory eventButtonListenerFactory;

        @Inject
        public Builder(AlertDialogBuilderFactory alertDialogBuilderFactory,
                       EventButtonListener.Factory eventButtonListenerFactory,
                       AlertButtonService alertButtonService,
                       LogOutEvent logOutEvent,
                       AnalyticsService analyticsService) {
            instance = new AlertEvent(alertDialogBuilderFactory, alertButtonService, logOutEvent, analyticsService);
            this.eventButtonListenerFactory = eventButtonListenerFactory;
        }

        public Builder setUniqueId(String uniqueId) {
            instance.uniqueId = uniqueId;
            return this;
        }

        public Builder setTitle(int title) {
            instance.title = title;
            return this;
        }

        public Builder setMessage(int message) {
            instance.messageId = message;
            return this;
        }

        public Builder setMessage(String message) {
            instance.messageText = message;
            return this;
        }

        public Builder setPositiveButton(int positiveText) {
            // The cast picks the listener overload; no listener of its own is attached.
            setPositiveButton(positiveText, (DialogInterface.OnClickListener)null);
            return this;
        }

        public Builder setPositiveButton(int positiveText, DialogInterface.OnClickListener onClickListener) {
            instance.positiveButton = new AlertButton(positiveText, onClickListener);
            return this;
        }

        /**
         * Also makes cancelling the dialog click this button, through the flag checked in
         * showAlertDialog.
         */
        public Builder setNegativeCancelButton(int negativeCancelText, DialogInterface.OnClickListener onClickListener) {
            instance.negativeButton = new AlertButton(negativeCancelText, onClickListener);
            instance.hasNegativeCancelButton = true;
            return this;
        }

        public Builder setGoBackPositiveButton(int positiveText) {
            setGoBackPositiveButton(positiveText, (DialogInterface.OnClickListener)null);
            return this;
        }

        public Builder setGoBackPositiveButton(int positiveText, DialogInterface.OnClickListener onClickListener) {
            // Passes true as AlertButton's third argument, unlike setPositiveButton; otherwise it
            // behaves the same.
            instance.positiveButton = new AlertButton(positiveText, onClickListener, true);
            return this;
        }

        public Builder setPositiveEventButton(int positiveText, Event event) {
            // The factory wraps the event in a click listener, so pressing the button is tied to
            // that event.
            setPositiveButton(positiveText, eventButtonListenerFactory.create(event));
            return this;
        }

        public Builder setNegativeButton(int negativeText) {
            setNegativeButton(negativeText, (DialogInterface.OnClickListener)null);
            return this;
        }

        /**
         * Replaces any earlier negative button, including one from setNegativeCancelButton, but
         * leaves hasNegativeCancelButton as it was.
         */
        public Builder setNegativeButton(int negativeText, DialogInterface.OnClickListener onClickListener) {
            instance.negativeButton = new AlertButton(negativeText, onClickListener);
            return this;
        }

        public Builder setNegativeEventButton(int negativeText, Event event) {
            setNegativeButton(negativeText, eventButtonListenerFactory.create(event));
            return this;
        }

        public Builder setGoBackNegativeButton(int negativeText) {
            setGoBackNegativeButton(negativeText, (DialogInterface.OnClickListener)null);
            return this;
        }

        public Builder setGoBackNegativeButton(int negativeText, DialogInterface.OnClickListener onClickListener) {
            instance.negativeButton = new AlertButton(negativeText, onClickListener, true);
            return this;
        }

        public Builder setNeutralButton(int neutralText) {
            setNeutralButton(neutralText, (DialogInterface.OnClickListener)null);
            return this;
        }

        public Builder setNeutralButton(int neutralText, DialogInterface.OnClickListener onClickListener) {
            instance.neutralButton = new AlertButton(neutralText, onClickListener);
            return this;
        }

        public Builder setGoBackNeutralButton(int neutralText) {
            setGoBackNeutralButton(neutralText, (DialogInterface.OnClickListener)null);
            return this;
        }

        public Builder setGoBackNeutralButton(int neutralText, DialogInterface.OnClickListener onClickListener) {
            instance.neutralButton = new AlertButton(neutralText, onClickListener, true);
            return this;
        }

        public Builder setNeutralEventButton(int neutralText, Event event) {
            setNeutralButton(neutralText, eventButtonListenerFactory.create(event));
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            instance.cancelable = cancelable;
            return this;
        }

        /**
         * When true, every dismissal, by button, cancel or code, posts LogOutEvent after the
         * listener's onDismiss.
         */
        public Builder setShouldLogOutUser(boolean shouldLogOutUser) {
            instance.shouldLogOutUser = shouldLogOutUser;
            return this;
        }

        /**
         * Passing null restores defaultKeyListener when the dialog is shown.
         */
        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            instance.onKeyListener = onKeyListener;
            return this;
        }

        public Builder setLayout(int layoutId) {
            instance.layoutId = layoutId;
            return this;
        }

        public Builder setAlertListener(AlertListener alertListener) {
            instance.alertListener = alertListener;
            return this;
        }

        public Builder setAnalyticsEvent(AnalyticsEvent analyticsEvent) {
            instance.analyticsEvent = analyticsEvent;
            return this;
        }

        public AlertEvent build() {
            return instance;
        }

        /**
         * Posts the built AlertEvent itself, not the builder.
         */
        public void post() {
            instance.post();
        }

        /**
         * Shows the dialog at once instead of posting, and returns null if the listener vetoes it.
         */
        public AlertDialogHolder showAlertDialog(Activity activity) {
            return instance.showAlertDialog(activity);
        }
    }
}
