/*
 * Profile settings screen that shows full name, primary email, phone and address from
 * MyProfileService. Views are filled from loadMyProfile once they are bound. Each time the screen
 * is displayed, it starts a background requestSettings call through the authorization task
 * launcher. A MyProfileUpdatedEvent refreshes the views and the navigation drawer. requestingUser
 * blocks a new request while one is running, and is cleared by completion, cancellation or an
 * exception.
 */
package com.lorletro.android.app.fragment.myprofile;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.app.service.NavigationService;
import com.lorletro.android.app.view.ProfileSettingTextView;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.common.task.AsyncDelegate;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncExceptionHandler;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.users.service.PeopleServiceImpl;

import javax.inject.Inject;

@EFragment(R.layout.my_profile_fragment)
public class MyProfileFragment extends XoomFragment {

    @Inject
    PeopleServiceImpl peopleService;

    @Inject
    MyProfileService myProfileService;

    @Inject
    NavigationService navigationService;

    @Inject
    AuthorizationTaskLauncher authTaskLauncher;

    /**
     * Set just before a request starts; while it is true, requestMyProfile only logs and returns.
     */
    private boolean requestingUser;

    @ViewById(R.id.settings_phone)
    ProfileSettingTextView phoneText;

    @ViewById(R.id.settings_primary_address)
    ProfileSettingTextView addressText;

    @ViewById(R.id.settings_full_name)
    ProfileSettingTextView fullName;

    @ViewById(R.id.settings_primary_email)
    ProfileSettingTextView primaryEmail;

    @AfterViews
    void afterViews() {
        // Fills the views as soon as they are bound, without waiting for the background request.
        refreshViews();
    }

    public void refreshViews() {
        MyProfileModel myProfile = myProfileService.loadMyProfile();
        fullName.setText(myProfile.getFullName());
        primaryEmail.setText(myProfile.getPrimaryEmail());
        phoneText.setText(myProfile.getPhoneNumber());
        addressText.setText(myProfile.getAddress());
    }

    public void refreshUserName(){
        navigationService.updateDrawer(true);
    }

    @Override
    public void onDisplayView() {
        super.onDisplayView();
        // Every display tries a request; while one is running, the requestingUser guard turns a
        // repeat into a log line.
        requestMyProfile();
    }

    /**
     * Re-reads the profile into the four views, then asks the navigation service to update the
     * drawer.
     */
    public void onEventMainThread(MyProfileUpdatedEvent event) {
        getLogService().debug("MyProfileFragment: onEventMainThread(MyProfileUpdatedEvent)");
        refreshViews();
        refreshUserName();
    }

    void requestMyProfile() {
        if (requestingUser) {
            getLogService().debug("User request already in progress...");
        } else {
            requestingUser = true;
            authTaskLauncher.startAsyncTask(true, new AsyncDelegate() {
                @Override
                public String getName() {
                    return "requestRecipientsTask";
                }

                @Override
                public void doInBackground() throws Exception {
                    // The task does not touch the views; they change only through refreshViews.
                    myProfileService.requestSettings();
                }

                @Override
                public void onPostExecute(AsyncDelegateTaskPrototype taskPrototype) {
                    requestingUser = false;
                }

                @Override
                public void onCancelled() {
                    requestingUser = false;
                }
            }, new AsyncExceptionHandler() {
                @Override
                public boolean handleException(Exception exception, AsyncDelegateTaskPrototype taskPrototype) {
                    // Clears the guard on failure too, so the next display can retry.
                    requestingUser = false;
                    return false;
                }
            });
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.Settings_profileSection_title);
    }

    @Override
    public ScreenEvent getScreenEvent() {
        return ScreenEvent.MY_PROFILE;
    }
}
