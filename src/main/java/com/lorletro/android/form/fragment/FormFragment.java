/*
 * Abstract base class for form screens. Subclasses register FormField views with addFieldToForm,
 * wire buttons with configureFormButtons and implement doSubmitForm. Each registered field reports
 * validation results to a listener, which collects client errors in clientErrors, logs them only
 * while the fragment is active and keeps the submit button's enabled state in step. A submit
 * validates every field, and the subclass is called only when all pass or when a preference turns
 * client-side validation off. Event handlers show server field and global errors, scroll to and
 * focus the top-ranked error field, and go back once a timeout message is dismissed.
 */
package com.lorletro.android.form.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.Toast;

import com.google.common.collect.Iterables;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.app.R;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.connectivity.event.ConnectionTimeoutErrorMessageDismissedEvent;
import com.lorletro.android.form.event.InvalidFieldEvent;
import com.lorletro.android.form.predicate.FormFieldIdPredicate;
import com.lorletro.android.form.view.FormField;
import com.lorletro.android.payment.ValidationErrorComparator;
import com.lorletro.android.ui.event.GlobalMessageEvent;
import com.lorletro.android.ui.event.GoBackEvent;
import com.lorletro.android.ui.fragment.QuickStartFragment;
import com.lorletro.android.ui.service.ToastService;
import com.lorletro.android.ui.view.ContentView;
import com.lorletro.android.ui.view.GlobalMessageView;
import com.lorletro.android.validation.annotation.FormScrollViewId;
import com.lorletro.android.validation.event.ServerValidationErrorEvent;
import com.lorletro.android.validation.model.ClientValidationError;
import com.lorletro.android.validation.model.ServerValidationError;
import com.lorletro.android.validation.model.ValidationError;
import com.lorletro.android.validation.service.ValidationAnalyticsService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;
import org.springframework.http.HttpStatus;
import org.springframework.util.StringUtils;

@EFragment
public abstract class FormFragment extends QuickStartFragment {

    @ViewById(R.id.global_message_view)
    protected GlobalMessageView globalMessageView;

    /**
     * Id of the ScrollView that showViewWithError looks up in this fragment's view, so each
     * subclass layout has to contain it.
     */
    @FormScrollViewId
    @Inject
    int scrollViewId;

    @Inject
    public GoBackEvent goBackEvent;

    @Inject
    public ToastService toastService;

    @Inject
    PreferencesServiceImpl preferencesService;

    @Inject
    ValidationAnalyticsService validationAnalyticsService;

    @Inject
    ValidationErrorComparator validationErrorComparator;

    @Inject
    Resources resources;

    /**
     * When true, the submit button stays disabled while any field is invalid, unless client-side
     * validation is switched off.
     */
    protected boolean disableSubmitButtonWhenFormIsInvalid;
    /**
     * True from onStart until onPause; client validation errors reach analytics only while it is
     * set.
     */
    protected boolean fragmentActive;

    protected List<FormField> formFields = new ArrayList<>();
    /**
     * Errors reported by field listeners since validateFilledFields last ran; that method uses
     * them to pick the view to focus and then empties the list.
     */
    private List<ValidationError> clientErrors = new ArrayList<>();

    /**
     * Set by configureFormButtons and null if the layout lacks the save id; while null, no
     * button-state updates happen.
     */
    private View submitButton;
    /**
     * The last invalid-form toast, kept so that a repeated failed submit cancels it before showing
     * a new one.
     */
    private Toast toast;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns no view here; the getView() calls below assume a subclass supplies one.
        return null;
    }

    @Override
    @Nullable
    protected ContentView doCreateContentView() {
        return null;
    }

    @Override
    public void onPause() {
        // Cleared before clearSensitiveText runs, so validation errors reported from then on are
        // not logged to analytics.
        fragmentActive = false;
        clearSensitiveText(true);
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        fragmentActive = true;
    }

    /**
     * Empty here; subclasses may override it, and onPause always passes true.
     */
    protected void clearSensitiveText(boolean shouldHideErrors) {

    }

    @SuppressWarnings("unused")
    public void onEventMainThread(InvalidFieldEvent invalidFieldEvent) {
        // Iterables.find throws NoSuchElementException when no registered field has the id, so the
        // event must name a field added with addFieldToForm.
        findField(invalidFieldEvent).validate(false);
    }

    private FormField findField(InvalidFieldEvent invalidFieldEvent) {
        return Iterables.find(formFields, new FormFieldIdPredicate(invalidFieldEvent.getFieldId()));
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ServerValidationErrorEvent event) {
        final Collection<ServerValidationError> fieldErrors = event.getFieldErrors();
        // Field errors are pushed into the views and the submit button is disabled;
        // onValidationPassed can re-enable it later through updateSubmitButton once every field is
        // valid.
        if (fieldErrors.size() > 0) {
            updateViewFromModel(fieldErrors);
            disableSubmitButton();
        }

        final Collection<ServerValidationError> globalErrors = event.getGlobalErrors();
        if (!globalErrors.isEmpty()) {
            // A layout without a global message view only produces a debug log line, not a crash.
            if (globalMessageView == null) {
                logNoGlobalMessageViewAvailable();
            } else {
                globalMessageView.showServerValidationErrors(globalErrors);
            }
        }

        // A new list is passed because showViewWithError may sort its argument in place. Focus
        // handling runs even when there are no field errors; if the comparator finds nothing to
        // focus, current focus is simply cleared.
        showViewWithError(new ArrayList<ValidationError>(event.getFieldErrors()));
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ConnectionTimeoutErrorMessageDismissedEvent event) {
        goBackEvent.post();
    }

    /**
     * Scrolls so the chosen error view's top offset is in view, e.g. a field with top 480 scrolls
     * to y=480, then focuses it. If there is no such view, or it refuses focus, focus is cleared
     * from the whole fragment view.
     */
    public void showViewWithError(List<ValidationError> errors) {
        ScrollView scrollView = (ScrollView) getView().findViewById(scrollViewId);
        boolean clearCurrentFocus = false;
        View viewToBeFocused = getViewToBeFocused(errors);
        if (viewToBeFocused != null) {
            scrollView.scrollTo(0, viewToBeFocused.getTop());
            if (!viewToBeFocused.requestFocus()) {
                clearCurrentFocus = true;
            }
        } else {
            clearCurrentFocus = true;
        }
        if (clearCurrentFocus) {
            getView().clearFocus();
        }
    }

    private View getViewToBeFocused(List<ValidationError> validationErrors) {
        View viewToBeFocused = null;
        // The list is sorted only when the comparator reports an error with a field to focus.
        // Sorting happens in place, and after it the first element's field id picks the view.
        if (validationErrorComparator.containsItemToFocus(validationErrors)) {
            Collections.sort(validationErrors, validationErrorComparator);
            viewToBeFocused = getView().findViewById(validationErrors.get(0).getFieldId());
        }
        return viewToBeFocused;
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(GlobalMessageEvent event) {
        // Only a 429 status disables the submit button, and only if one was configured; the
        // message is shown for every status.
        if (HttpStatus.TOO_MANY_REQUESTS.equals(event.getStatusCode()) && submitButton != null) {
            submitButton.setEnabled(false);
        }
        showGlobalMessage(event.getMessage());
    }

    private void showGlobalMessage(CharSequence charSequence) {
        if (globalMessageView == null) {
            logNoGlobalMessageViewAvailable();
        } else {
            globalMessageView.showMessage(charSequence);
        }
    }

    private void logNoGlobalMessageViewAvailable() {
        getLogService().debug("FormFragment: No globalMessageView declared in the layout file of this fragment: " + getClassSimpleName());
    }

    @Override
    public int getSoftInputMode() {
        // Resize mode lets the window shrink above the soft keyboard, so the form's scroll view
        // can still reach the lower fields.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    protected void configureFormButtons(View view, int saveId) {
        // A cancel id of 0 means no cancel button is wired.
        configureFormButtons(view, saveId, 0);
    }

    protected void configureFormButtons(View view, int saveId, int cancelId) {
        // A missing save or cancel view is tolerated, and the submit button's starting enabled
        // state is applied as soon as it is found.
        submitButton = view.findViewById(saveId);
        if (submitButton != null) {
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitForm();
                }
            });
            updateSubmitButton();
        }

        if (cancelId != 0) {
            View cancelButton = view.findViewById(cancelId);
            if (cancelButton != null) {
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelForm();
                    }
                });
            }
        }
    }

    protected void updateSubmitButton() {
        if (shouldManageSubmitButtonState()) {
            submitButton.setEnabled(isFormValid());
        }
    }

    protected void disableSubmitButton() {
        if (shouldManageSubmitButtonState()) {
            submitButton.setEnabled(false);
        }
    }

    private boolean shouldManageSubmitButtonState() {
        // All three must hold: a button exists, the subclass opted in, and the
        // client-side-validation-disabled preference is not set.
        return submitButton != null && disableSubmitButtonWhenFormIsInvalid && !isClientSideValidationDisabled();
    }

    protected void submitForm() {
        // validateForm is evaluated first, so every field is trimmed and re-validated even when
        // the preference then bypasses the result.
        if (validateForm() || isClientSideValidationDisabled()) {
            if (globalMessageView != null) {
                globalMessageView.removeMessage();
            }
            doSubmitForm();
        } else if (disableSubmitButtonWhenFormIsInvalid) {
            toastService.showToastMessage("TODO: should not be able to click save with validation errors", 0);
        } else {
            // Cancelling the previous toast stops repeated taps from stacking messages.
            if (toast != null) {
                toast.cancel();
            }
            toast = toastService.showToastMessage(R.string.SignUp_invalidForm_message);
        }
    }

    protected boolean isClientSideValidationDisabled() {
        // Read from preferences on every call, under a key taken from string resources and
        // defaulting to false, so a change takes effect without reopening the screen.
        return preferencesService.getBoolean(
                resources.getString(R.string.sign_up_client_side_validation_disabled), false);
    }

    protected void cancelForm() {
        // Runs the back-button hook and hides the keyboard before posting the navigation event.
        onBackButtonClicked();
        getMainActivity().hideKeyboard();
        goBackEvent.post();
    }

    protected abstract void doSubmitForm();

    protected void addFieldToForm(FormField field) {
       // Each field gets its own listener. Errors disable the submit button even while the
       // fragment is inactive, but they reach analytics only while fragmentActive is set.
       field.setOnValidationErrorListener(new FormField.OnValidationErrorListener() {

            @Override
            public void onValidationError(ClientValidationError validationError) {
                if (fragmentActive) {
                    validationAnalyticsService.logClientError(validationError);
                }
                disableSubmitButton();
                // Errors pile up here until validateFilledFields uses and clears them.
                clientErrors.add(validationError);
            }

            @Override
            public void onValidationPassed(FormField field) {
                updateSubmitButton();
            }
        });
        // Registration order is the order used for validation, validity checks and reset.
        formFields.add(field);
    }

    protected boolean validateForm() {
        // Does not stop at the first failure: every field is trimmed and validated, so all errors
        // appear together.
        boolean valid = true;
        for (FormField field : formFields) {
            field.trim();
            if (!field.validate(false)) {
                valid = false;
            }
        }
        return valid;
    }

    protected boolean isFormValid() {
        // Returns false at the first invalid field; a form with no fields counts as valid.
        for (FormField field : formFields) {
            if (!field.isValid()) {
                return false;
            }
        }
        return true;
    }

    protected void resetAllFields() {
        for (FormField field : formFields) {
            field.reset();
        }
    }

    @UiThread
    protected void runClientSideValidation() {
        if (!isClientSideValidationDisabled()) {
            validateFilledFields();
            updateSubmitButton();
        }
    }

    private void validateFilledFields() {
        for (FormField formField : formFields) {
            // Empty fields are skipped so untouched inputs show no errors, e.g. with the name
            // filled and the email blank, only the name is validated.
            if (StringUtils.hasText(formField.getFieldValue())) {
                formField.validate(false);
            }
        }
        // Focus is chosen from the errors collected so far, then the list is cleared so they play
        // no part in the next choice.
        showViewWithError(clientErrors);
        clientErrors.clear();
    }

    public boolean shouldRunClientSideValidationOnResume() {
        // Subclasses can return false to skip client-side validation on resume.
        return true;
    }

    @Override
    public void doResume() {
        super.doResume();
        // Re-validating on resume restores error display and the button state for fields that were
        // filled before the pause.
        if (shouldRunClientSideValidationOnResume()) {
            runClientSideValidation();
        }
    }
}
