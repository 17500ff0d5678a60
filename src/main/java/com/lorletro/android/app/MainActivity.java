/*
 * Single activity that hosts the app's XoomFragment screens in R.id.content and turns EventBus
 * events into fragment transactions, dialogs, logout and navigation. onCreate injects the fields
 * first. onResume registers on the bus and either continues at once or starts database setup on a
 * background thread, whose DatabaseCopyEvent later leads to continueResume or to a retry or
 * failure alert. Events reach the onEventMainThread handlers only between onResume and onPause,
 * when the activity is registered. The fields currentDialog, logOutDialog and disabledDialog track
 * dialogs that pause and destroy must clean up. The fields backStackCount,
 * isRemovingActiveFragment and previousFragment feed the back-stack listener, which tells a
 * revealed fragment which fragment was popped off it.
 */
package com.lorletro.android.app;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.InstanceState;
import com.googlecode.androidannotations.annotations.Trace;
import com.lorletro.android.alert.dialog.AlertDialogHolder;
import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.alert.event.DismissAlertEvent;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ErrorEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.analytics.service.FacebookService;
import com.lorletro.android.app.event.GoToFragmentEvent;
import com.lorletro.android.app.event.GoToMarketEvent;
import com.lorletro.android.app.event.InstallFailEvent;
import com.lorletro.android.app.event.LogoutDialogEvent;
import com.lorletro.android.app.fragment.FragmentBuilder;
import com.lorletro.android.app.fragment.LogInFragment;
import com.lorletro.android.app.fragment.LogInFragment_;
import com.lorletro.android.app.fragment.MyRecipientsFragment;
import com.lorletro.android.app.fragment.MyRecipientsFragment_;
import com.lorletro.android.app.fragment.StatusFragment;
import com.lorletro.android.app.fragment.StatusFragment_;
import com.lorletro.android.app.fragment.WelcomeFragment_;
import com.lorletro.android.app.service.AppCompatibilityVerificationServiceImpl;
import com.lorletro.android.app.service.BackgroundWatcher;
import com.lorletro.android.app.service.ConnectivityService;
import com.lorletro.android.app.service.DataRefreshService;
import com.lorletro.android.app.service.EmailXoomService;
import com.lorletro.android.app.service.NavigationService;
import com.lorletro.android.app.service.TrackingService;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.common.dao.DatabaseCopyEvent;
import com.lorletro.android.common.dao.DatabaseHelper;
import com.lorletro.android.common.dao.DatabaseReadyEvent;
import com.lorletro.android.common.dao.DatabaseSetupService;
import com.lorletro.android.common.event.Event;
import com.lorletro.android.common.event.ShowDisabledAlertEvent;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.service.ContactsService;
import com.lorletro.android.common.service.CreditCardScanningService;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.util.AppConstants;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.confirmation.event.DisplayStatusEvent;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.entrypoint.service.EntryPointHandlerService;
import com.lorletro.android.injection.service.InjectionService;
import com.lorletro.android.phone.annotation.XoomContactNumber;
import com.lorletro.android.signup.event.PostSignUpEvent;
import com.lorletro.android.ui.event.ActivityFinishEvent;
import com.lorletro.android.ui.event.AddFragmentEvent;
import com.lorletro.android.ui.event.DialogFragmentEvent;
import com.lorletro.android.ui.event.DismissCurrentDialogEvent;
import com.lorletro.android.ui.event.GoBackEvent;
import com.lorletro.android.ui.event.HideKeyboardEvent;
import com.lorletro.android.ui.event.LogOutEvent;
import com.lorletro.android.ui.event.LoggedInStateChangeEvent;
import com.lorletro.android.ui.event.ShowDismissProgressBarEvent;
import com.lorletro.android.ui.event.ShowStatusScreenEvent;
import com.lorletro.android.ui.fragment.ProgressDialogFragment;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.ui.service.AlertService;
import com.lorletro.android.ui.service.ProgressBarHolder;
import com.lorletro.android.users.service.PeopleServiceImpl;
import com.lorletro.android.website.event.ShowWalmartHyperlinkPromptEvent;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressLint("Registered")
@EActivity(R.layout.main)
public class MainActivity extends ActionBarActivity implements ProgressBarHolder {
    /**
     * Tag used both to add the progress dialog and to find it again. Finding it lets show avoid
     * adding a second copy and lets dismiss locate the one to close.
     */
    public static final String PROGRESS_DIALOG_FRAGMENT = "ProgressDialogFragment";

    /**
     * Upper bound on the total delay addStatusScreen spends retrying while the login screen is
     * active. With the 100 ms interval below, 10 * 1000 = 10000 ms allows 100 retries before it
     * gives up.
     */
    private int MAX_HANDLER_COUNT_IN_MILLISECONDS = 10 * 1000;
    private int HANDLER_POST_DELAY_INTERVAL_IN_MILLISECONDS = 100;


    @InstanceState
    boolean newInstance = true;

    @Inject
    AuthenticationServiceImpl authenticationService;

    @Inject
    PeopleServiceImpl peopleService;

    @Inject
    CountryDataService countryDataService;

    @Inject
    AppCompatibilityVerificationServiceImpl appCompatibilityVerificationService;

    @Inject
    Resources resources;

    @Inject
    LogServiceImpl logService;

    @Inject
    ExceptionTrackingService exceptionTrackingService;

    @Inject
    BackgroundWatcher backgroundWatcher;

    @Inject
    EventBus bus;

    /**
     * The qualifier picks the contact phone number string out of the object graph, rather than any
     * other String binding.
     */
    @Inject
    @XoomContactNumber
    String contactPhoneNumber;

    @Inject
    FragmentBuilder fragmentBuilder;

    @Inject
    AnalyticsService analyticsService;

    @Inject
    AlertService alertService;

    @Inject
    DatabaseSetupService databaseSetupService;

    /**
     * Lazy fields defer creating the service until first get(). For example, the contacts service
     * is only touched when onActivityResult sees its request code.
     */
    @Inject
    Lazy<ContactsService> contactsService;

    @Inject
    DatabaseHelper databaseHelper;

    @Inject
    NavigationService navigationService;

    @Inject
    Lazy<DataRefreshService> dataRefreshService;

    @Inject
    Lazy<ConnectivityService> connectivityService;

    @Inject
    Lazy<EmailXoomService> emailXoomService;

    @Inject
    DatabaseReadyEvent databaseReadyEvent;

    @Inject
    Lazy<CreditCardScanningService> creditCardScanningService;

    @Inject
    TrackingService trackingService;

    @Inject
    FacebookService facebookService;

    /**
     * Holds the dialog opened for the most recent AlertEvent. It is replaced by each new alert,
     * set to null when dismissed or when the activity is destroyed, and told about pause.
     */
    private AlertDialogHolder currentDialog;

    /**
     * Dialog opened for ShowDisabledAlertEvent. dismissSpecialDialogs closes it and clears it on
     * every pause.
     */
    private Dialog disabledDialog;

    // Keep track of a previous fragment
    XoomFragment previousFragment;

    @Inject
    Provider<AlertEvent.Builder> alertEventBuilderProvider;
    /**
     * Sign-out confirmation dialog from showLogoutDialog. It is closed and cleared together with
     * disabledDialog in dismissSpecialDialogs.
     */
    private AlertDialogHolder logOutDialog;

    @Inject
    EntryPointHandlerService entryPointHandlerService;

    /**
     * Set just before pops that are not the user going back, so the back-stack listener skips
     * onPoppedTo for them. The listener resets it to false after each change.
     */
    private boolean isRemovingActiveFragment;

    /**
     * Back stack entry count seen at the last listener call. A lower count in the next callback
     * means a pop happened, and continueResume resyncs it so a stale value cannot fake one.
     */
    private int backStackCount = 0;
    /**
     * Milliseconds of delay accumulated by addStatusScreen retries. It is reset to 0 when the
     * status screen is added or when the limit is hit.
     */
    private int postDelayCounter = 0;

    public boolean isNewInstance() {
        return newInstance;
    }

    /**
     * The keyboard is hidden using the focused view's window token, so the first step only runs
     * when a view has focus. The soft input mode is then set to always hidden, so the keyboard
     * also stays down when the window regains focus.
     */
    public void hideKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    void dismissCurrentDialog() {
        if (currentDialog != null) {
            currentDialog.dismissDialog();
            currentDialog = null;
        }
    }

    @Override
    public void showProgressDialog() {
        // The lookup by tag makes repeated calls add at most one progress dialog.
        Fragment dialogFragment = getSupportFragmentManager().findFragmentByTag(PROGRESS_DIALOG_FRAGMENT);
        if (dialogFragment == null) {
            dialogFragment = ProgressDialogFragment.newInstance();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.disallowAddToBackStack();
            ft.add(dialogFragment, PROGRESS_DIALOG_FRAGMENT);
            // Committing with state loss allowed lets this run even after the activity state was
            // saved. Running the pending transactions right away makes the fragment findable at
            // once, so a second call that follows at once sees it instead of adding another.
            ft.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public void dismissProgressDialog() {
        Fragment dialogFragment = getSupportFragmentManager().findFragmentByTag(PROGRESS_DIALOG_FRAGMENT);
        if (dialogFragment != null) {
            ((DialogFragment) dialogFragment).dismiss();
        }
        else {
            // A dismiss without a shown dialog is only logged, not treated as an error.
            getLogService().debug("Unable to find dialog fragment on dismiss!");
        }
    }

    LogServiceImpl getLogService() {
        return logService;
    }

    public FragmentBuilder getFragmentBuilder() {
        return fragmentBuilder;
    }

    /**
     * Both conditions are required: the database must be open and a user must be authenticated.
     * Because of &&, the authentication check is skipped when the database is closed.
     */
    public boolean isDbReadyAndUserAuthenticated() {
        boolean dbOpen = databaseHelper.isOpen();
        return dbOpen && authenticationService.isCurrentUserAuthenticated();
    }

    @AfterViews
    public void onViewReady() {
        // The drawer is built for the logged-in or logged-out state as it stands when the views
        // are ready. LoggedInStateChangeEvent updates it later.
        navigationService.initializeDrawer(isDbReadyAndUserAuthenticated());

        // The listener fires after every back stack change. Example: the count falls from 3 to 2
        // after a back press, isRemovingActiveFragment is false, so the fragment now shown gets
        // onPoppedTo(previousFragment). The action bar is refreshed on every change, whether the
        // stack grew or shrank.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                int currentBackStackCount = getSupportFragmentManager().getBackStackEntryCount();
                if (isRemovingActiveFragment == false && currentBackStackCount < backStackCount) {
                    getActiveFragment().onPoppedTo(previousFragment);
                }

                isRemovingActiveFragment = false;
                backStackCount = currentBackStackCount;
                getActiveFragment().updateActionBar();
            }
        });

        // get() here creates the lazy connectivity service if onCreate has not already done so.
        connectivityService.get().registerClientIfNeeded();
    }

    @Trace
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come right after super.onCreate, because every injected field used
        // below is null until this call.
        InjectionService.getInstance().inject(this);

        facebookService.setAppVersion();

        // Reports install or update information taken from the database helper's version state and
        // version numbers.
        trackingService.trackInstallUpdate(
                databaseHelper.getDatabaseVersionState(),
                databaseHelper.getDatabaseVersion(),
                databaseHelper.getDatabaseBuildVersion()
        );

        // This only tries to open the database early. Whether it is ready is decided again in
        // onResume, and failure here just leaves the open pending.
        if (databaseSetupService.openDatabaseIfReady()) {
            getLogService().debug("Database tested and open in onCreate");

        }
        else {
            getLogService().debug("Database open pending in onCreate");
        }

        // The connectivity service is registered as a receiver for connectivity broadcasts for the
        // activity's lifetime, and onDestroy unregisters the same object.
        registerReceiver(connectivityService.get(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        AppUtil.initOperatingLanguage();
        analyticsService.logStartupInfo(getApplicationInfo());

        // Handles whatever intent launched the activity. onNewIntent repeats this for intents
        // delivered later.
        entryPointHandlerService.processIntent(this);

        setTheme(R.style.Theme_Xoom);

        navigationService.initialize(this);
    }

    @Trace
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the new intent before processIntent is given the
        // activity.
        setIntent(intent);
        entryPointHandlerService.processIntent(this);
    }

    @Trace
    @Override
    protected void onStart() {
        super.onStart();
        doStart();
    }

    /**
     * Starts the analytics session and logs the foreground action. doStop ends the same session,
     * so the two stay paired through onStart and onStop.
     */
    protected void doStart() {
        analyticsService.startSession(this);
        analyticsService.logActionEvent(ActionEvent.APP_FOREGROUND_ACTION);
    }

    @Trace
    @Override
    protected void onResume() {
        super.onResume();

        facebookService.trackActivateApp(this);

        // Registering here and unregistering in onPause means the onEventMainThread handlers only
        // run while the activity is resumed.
        bus.register(this);
        backgroundWatcher.deactivate();

        // If the database is ready, resume finishes at once. Otherwise setup runs on a background
        // thread, and continueResume is reached later from the DatabaseCopyEvent handler.
        if (databaseHelper.isDatabaseReady()) {
            continueResume();
        }
        else {
            initDatabase();
        }
    }

    @Background
    void initDatabase() {
        databaseSetupService.setupDatabase();
    }

    /**
     * Second half of resume, reached only once the database is ready. It reopens and tests the
     * database if it was closed, then resets newInstance, resyncs backStackCount so the listener
     * does not treat an old count as a pop, starts the background refresh, and posts the
     * database-ready event last.
     */
    @Trace
    void continueResume() {
        if (!databaseHelper.isOpen()) {
            logService.debug("Database not open in continueResume. Opening it before testing db.");
            databaseHelper.open();
            databaseHelper.testDatabase();
        }

        authenticationService.sanitizeAuthenticationState();

        newInstance = false;

        countryDataService.removeCountriesMarkedForDeletion();

        checkAppCompatibility();
        trackingService.flush();

        backStackCount = getSupportFragmentManager().getBackStackEntryCount();

        refreshData();
        databaseReadyEvent.post();
    }

    @Background
    protected void refreshData() {
        dataRefreshService.get().refreshData();
    }


    /**
     * The Up button behaves like back: the fragment is notified first, then the back stack is
     * popped through goBack, which records previousFragment.
     */
    @Override
    public boolean onSupportNavigateUp() {
        getActiveFragment().onBackButtonClicked();
        goBack();
        return false;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        navigationService.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        navigationService.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_activity_actions, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        navigationService.prepareOptionsMenu(menu, getActiveFragment(), isDbReadyAndUserAuthenticated());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled;

        // The navigation service gets the first chance at every item; only items it does not
        // consume reach the switch below.
        if (navigationService.onOptionsItemSelected(menuItem)) {
            handled = true;
        }
        else {
            switch (menuItem.getItemId()) {
                case R.id.menu_refresh:
                    getActiveFragment().onRefresh(menuItem);
                    handled = true;
                    break;
                case R.id.menu_share:
                    getActiveFragment().onShare();
                    handled = true;
                    break;
                case R.id.menu_callUs:
                    getActiveFragment().onCallUs();
                    handled = true;
                    break;
                case R.id.menu_emailXoom:
                    emailXoomService.get().emailXoom();
                    handled = true;
                    break;
                case R.id.menu_qaPreferences:
                    startActivity(new Intent(this, QAPreferencesActivity.class));
                    handled = true;
                    break;
                case R.id.menu_edit:
                    getActiveFragment().onEditButtonClicked();
                    handled = true;
                    break;
                case R.id.menu_logOut:
                    // Logging out from the menu only opens the confirmation dialog. The actual
                    // logout happens when that dialog's LogoutDialogEvent arrives.
                    analyticsService.logActionEvent(ActionEvent.LOG_OUT_BUTTON);

                    showLogoutDialog();
                    handled = true;
                    break;
                default:
                    handled = super.onOptionsItemSelected(menuItem);
                    break;
            }
        }

        return handled;
    }

    @Trace
    @Override
    protected void onPause() {
        super.onPause();
        // Special dialogs are dismissed on pause. currentDialog is kept and only told about the
        // pause, and onDestroy later tells it about destruction and drops it.
        dismissSpecialDialogs();
        trackingService.flush();
        bus.unregister(this);
        backgroundWatcher.activate();

        if (currentDialog != null) {
            currentDialog.onActivityPause();
        }
    }

    @Trace
    @Override
    protected void onStop() {
        super.onStop();
        doStop();
    }

    protected void doStop() {
        analyticsService.logActionEvent(ActionEvent.APP_BACKGROUND_ACTION);
        analyticsService.endSession(this);
    }

    @Trace
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate for the same lazy instance.
        unregisterReceiver(connectivityService.get());

        if (currentDialog != null) {
            currentDialog.onActivityDestroy();
            currentDialog = null;
        }
    }

    /**
     * Each reference is set to null after dismissal, so a later pause does not dismiss the same
     * dialog twice.
     */
    private void dismissSpecialDialogs() {
        if (logOutDialog != null) {
            logOutDialog.dismissDialog();
            logOutDialog = null;
        }

        if (disabledDialog != null) {
            disabledDialog.dismiss();
            disabledDialog = null;
        }
    }

    /**
     * Uses two transactions. The first replaces the content with the recipients list without a
     * back stack entry, and the second adds the status screen on top with one, so back returns to
     * the recipients list. Both allow state loss so they work during launch. It requires a current
     * user for the user id.
     */
    public void showStatusScreenOnLaunch(String transferId) {

        MyRecipientsFragment myRecipientsfragment = (MyRecipientsFragment) fragmentBuilder.build(MyRecipientsFragment_.class);

        StatusFragment statusFragment = StatusFragment_.builder().userId(peopleService.getCurrentUser().getId()).transferId(transferId).build();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, myRecipientsfragment, myRecipientsfragment.getClassSimpleName());
        fragmentTransaction.commitAllowingStateLoss();

        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content, statusFragment, statusFragment.getClassSimpleName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Does nothing before the first continueResume. Otherwise it closes the drawer, all dialogs
     * held by the activity, and the active fragment's own dialogs.
     */
    public void closeAllDialogs() {
        if (!newInstance) {
            navigationService.closeDrawer();
            dismissSpecialDialogs();
            dismissCurrentDialog();
            XoomFragment activeFragment = getActiveFragment();
            if (activeFragment != null) {
                activeFragment.dismissDialogs();
            }
        }
    }

    /**
     * Example: the login screen is active and the counter is 0, so a retry is posted for 100 ms
     * later and the counter becomes 100. After 100 such posts the counter reaches 10000, and the
     * next call logs, resets the counter and drops the request. With any other screen, the counter
     * resets and the status screen is added on the back stack.
     */
    public void addStatusScreen(final String transferId) {
        // While the login screen is active, retry later until the time limit is reached
        XoomFragment activeFragment = getActiveFragment();
        if (activeFragment instanceof LogInFragment_) {

            if (postDelayCounter < MAX_HANDLER_COUNT_IN_MILLISECONDS) {
                logService.debug("MainActivity::addStatusScreen(). ActiveFragment is LogInFragment. Posting addStatusEvent.");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addStatusScreen(transferId);
                    }
                }, HANDLER_POST_DELAY_INTERVAL_IN_MILLISECONDS);
                postDelayCounter = postDelayCounter + HANDLER_POST_DELAY_INTERVAL_IN_MILLISECONDS;

            }
            else {
                logService.debug("MainActivity::addStatusScreen(). ActiveFragment is LogInFragment. Counter exceeded. Not showing status screen");
                postDelayCounter = 0;
            }
        }
        else {
            postDelayCounter = 0;
            boolean removeActiveFragment = false;
            // An existing status screen is popped first, so status screens replace each other
            // instead of piling up.
            if (activeFragment instanceof StatusFragment_) {
                removeActiveFragment = true;
            }
            StatusFragment statusFragment = StatusFragment_.builder().userId(peopleService.getCurrentUser().getId()).transferId(transferId).build();
            addFragment(statusFragment, true, true, removeActiveFragment);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment is notified before super handles the key, which is what pops the back
        // stack. previousFragment is recorded first so the back-stack listener can pass it to the
        // fragment that is revealed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Tell the current fragment the back button was clicked
            XoomFragment activeFragment = getActiveFragment();
            if (activeFragment != null) {
                activeFragment.onBackButtonClicked();
                previousFragment = getActiveFragment();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The first fragment replaces the content without a back stack entry and allows state loss. It
     * is the recipients list when the database is ready and the user is authenticated, and
     * otherwise the choice made by getFirstFragmentForUnAuthenticatedUser.
     */
    public void addFirstFragment() {
        XoomFragment fragment;
        if (isDbReadyAndUserAuthenticated()) {
            fragment = fragmentBuilder.build(MyRecipientsFragment_.class);
        }
        else {
            fragment = getFirstFragmentForUnAuthenticatedUser();
        }

        getLogService().debug("Add first fragment: " + fragment);
        addFragment(fragment, false, true, false);
    }

    public XoomFragment getFirstFragmentForUnAuthenticatedUser() {
        // Shows the welcome screen while newInstance is still true, meaning resume has not yet
        // completed, and the login screen after that.
        return newInstance ? fragmentBuilder.build(WelcomeFragment_.class) : LogInFragment_.builder().build();
    }

    /**
     * Runs in the background. An incompatible version posts ShowDisabledAlertEvent, whose handler
     * shows the dialog on the main thread while the activity is registered.
     */
    @Background
    void checkAppCompatibility() {
        boolean appIncompatibleWithServer = appCompatibilityVerificationService.verifyAppIsIncompatibleWithServer();
        getLogService().debug("App version incompatible with server = " + appIncompatibleWithServer);
        if (appIncompatibleWithServer) {
            new ShowDisabledAlertEvent().post();
        }
    }

    /**
     * A null fragment is ignored. Otherwise the content is replaced with a plain commit(), which
     * throws IllegalStateException if the activity state has already been saved.
     */
    public void startFragment(XoomFragment fragment) {
        if (fragment != null) {
            addFragment(fragment, false, false, false);
        }
    }

    /**
     * With removeActiveFragment, the active fragment is popped first with the flag set, so the
     * listener does not call onPoppedTo for that pop. With addToBackStack, the fragment is added
     * over the current one and back reveals the current one again; without it, the content is
     * replaced and nothing is pushed.
     */
    public void addFragment(XoomFragment fragment, boolean addToBackStack, boolean allowStateLoss, boolean removeActiveFragment) {
        if (fragment != null) {
            getLogService().debug("addFragment " + fragment.getClassSimpleName());
            if (removeActiveFragment) {
                isRemovingActiveFragment = true;
                goBack();
            }

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (addToBackStack) {
                fragmentTransaction.add(R.id.content, fragment, fragment.getClassSimpleName());
                fragmentTransaction.addToBackStack(null);
            }
            else {
                fragmentTransaction.replace(R.id.content, fragment, fragment.getClassSimpleName());
            }

            if (allowStateLoss) {
                fragmentTransaction.commitAllowingStateLoss();
            }
            else {
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Compares by reference, so only the very same fragment instance counts as active.
     */
    public boolean isActiveFragment(XoomFragment fragment) {
        XoomFragment currentFragment = getActiveFragment();
        return currentFragment == fragment;
    }

    /**
     * Walks the manager's fragment list from the end and returns the last non-null XoomFragment
     * that is not the active one. It returns null when the list holds one fragment or none, or
     * when nothing matches.
     */
    public Fragment getSecondActiveFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 1) {
            XoomFragment activeFragment = getActiveFragment();
            for (int i = fragments.size() - 1; i >= 0; i--) {
                Fragment fragment = fragments.get(i);
                if (fragment != null && fragment != activeFragment && fragment instanceof XoomFragment) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Returns the fragment currently in R.id.content, or null if there is none.
     */
    public XoomFragment getActiveFragment() {
        return (XoomFragment) getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Closes the drawer and logs the user out, then shows login as a first-level screen, which
     * also clears the back stack.
     */
    public void logOut() {
        navigationService.closeDrawer();
        authenticationService.logOut();

        addFirstLevelFragment(fragmentBuilder.build(LogInFragment_.class));
    }

    /**
     * Pops every entry right away, one at a time. The flag is set before each pop because the
     * listener resets it after every change. Example: with 2 entries the loop runs twice, and
     * onPoppedTo is never called.
     */
    public void removeAllFragmentsFromBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int currentBackStackCount = fragmentManager.getBackStackEntryCount();
        for (int index = currentBackStackCount; index > 0; index--) {
            isRemovingActiveFragment = true;
            fragmentManager.popBackStackImmediate();
        }
    }

    private void showLogoutDialog() {
        analyticsService.logScreenEvent(ScreenEvent.LOG_OUT_MODAL);

        AlertEvent.Builder alertEvent = alertEventBuilderProvider.get()
                .setMessage(R.string.Menu_signOut_message)
                .setPositiveEventButton(R.string.Menu_signOut_signOut, new LogoutDialogEvent())
                .setNegativeButton(R.string.Menu_signOut_cancel);
        logOutDialog = alertEvent.showAlertDialog(this);
    }

    /**
     * previousFragment is recorded before the pop. popBackStack is asynchronous, so the listener
     * sees the change later.
     */
    void goBack() {
        previousFragment = getActiveFragment();
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Replaces the content and then empties the back stack, so back cannot return to screens from
     * before this one.
     */
    public void addFirstLevelFragment(XoomFragment fragment) {
        addFragment(fragment, false, true, false);
        removeAllFragmentsFromBackStack();
    }

    /**
     * The retry runs on a background thread. Its outcome is expected back as another
     * DatabaseCopyEvent.
     */
    @Background
    void handleRetryCopy(int retryCount) {
        databaseSetupService.handleRetry(retryCount);
    }

    /**
     * Fills in an event's injected fields before the handler calls its methods. It is used for
     * events whose behavior needs services from the object graph.
     */
    void injectEvent(Event event) {
        InjectionService.getInstance().inject(event);
    }

    public void onEventMainThread(LogoutDialogEvent logoutDialogEvent) {
        analyticsService.logScreenEvent(ScreenEvent.LOG_OUT);
        logOut();
    }

    public void onEventMainThread(ShowDisabledAlertEvent event) {
        injectEvent(event);
        disabledDialog = event.showAlertDialog(this);
    }

    public void onEventMainThread(GoToMarketEvent marketEvent) {
        injectEvent(marketEvent);
        marketEvent.goToMarket(getApplicationContext().getPackageName());
    }

    public void onEventMainThread(GoBackEvent event) {
        goBack();
    }

    public void onEventMainThread(ShowDismissProgressBarEvent event) {
        getLogService().debug("progress bar event: " + event.getShowProgressBar());
        event.handleProgressBar(this);
    }

    public void onEventMainThread(AlertEvent alertEvent) {
        // Showing the same alert again is ignored. A different alert replaces currentDialog
        // without dismissing the old one, which is only logged if it is still showing.
        if (currentDialog != null && currentDialog.isShowingAlertEvent(alertEvent)) {
            getLogService().debug("onEventMainThread(AlertEvent): Alert already being displayed: " + alertEvent.getUniqueId());
        }
        else {
            AlertDialogHolder oldDialog = currentDialog;
            currentDialog = alertEvent.showAlertDialog(this);
            if (oldDialog != null && oldDialog.isDialogShowing()) {
                getLogService().debug("onEventMainThread(AlertEvent): Creating new dialog: " + currentDialog.getAlertDialogString() + " over active dialog: " + oldDialog.getAlertDialogString());
            }
        }
    }

    public void onEventMainThread(DismissAlertEvent dismissAlertEvent) {
        dismissCurrentDialog();
    }

    public void onEventMainThread(StartActivityEvent event) {
        injectEvent(event);
        event.startActivity(this);
    }

    public void onEventMainThread(DialogFragmentEvent event) {
        event.show(this);
    }

    public void onEventMainThread(AddFragmentEvent event) {
        getLogService().debug("Add Fragment Event: " + event.getFragment());
        addFragment(event.getFragment(), event.isAddToBackStack(), event.isAllowStateLoss(), event.isRemoveActiveFragment());
    }

    public void onEventMainThread(LogOutEvent event) {
        // On the login screen there is nobody to log out, so only the current dialog is closed.
        if (!(getActiveFragment() instanceof LogInFragment)) {
            logOut();
        }
        else {
            dismissCurrentDialog();
        }
    }

    public void onEventMainThread(ShowWalmartHyperlinkPromptEvent event) {
        event.showHyperlinkPrompt();
    }

    public void onEventMainThread(PostSignUpEvent event) {
        event.addPostSignupFragment();
    }

    /**
     * The content is replaced with the recipients list first. The status screen then goes on top,
     * possibly after the login-screen retries in addStatusScreen.
     */
    public void onEventMainThread(ShowStatusScreenEvent event) {
        MyRecipientsFragment recipientsFragment = (MyRecipientsFragment) fragmentBuilder.build(MyRecipientsFragment_.class);
        addFragment(recipientsFragment, false, false, false);
        addStatusScreen(event.getTransferId());
    }

    public void onEventMainThread(DismissCurrentDialogEvent event) {
        dismissCurrentDialog();
    }

    public void onEventMainThread(InstallFailEvent event) {
        getLogService().debug("Force exit app");
        finish();
    }

    /**
     * A success counts only if the database also opens; then continueResume runs, with a recovery
     * action logged when retries occurred. On failure, retry count 0 triggers one background
     * retry, and any event with a count of 1 or more reports the error and asks the user to
     * reinstall.
     */
    public void onEventMainThread(DatabaseCopyEvent databaseCopyEvent) {
        if (databaseCopyEvent.isSuccess() && databaseSetupService.openDatabaseIfReady()) {
            if (databaseCopyEvent.getRetryCount() > 0) {
                analyticsService.logActionEvent(ActionEvent.DATABASE_RECOVER);
            }
            continueResume();
        }
        else {
            if (databaseCopyEvent.getRetryCount() < 1) {
                handleRetryCopy(databaseCopyEvent.getRetryCount());
            }
            else {
                exceptionTrackingService.reportError("Persistent failure to copy database");
                analyticsService.logErrorEvent(ErrorEvent.DATABASE_FAILURE);
                alertService.showDatabaseFailReInstall();
            }
        }
    }

    /**
     * Same layering as the status launch: the recipients list replaces the content, then the
     * status screen is added over it on the back stack, both allowing state loss.
     */
    public void onEventMainThread(DisplayStatusEvent event) {
        XoomFragment recipientFragment = MyRecipientsFragment_.builder().build();
        StatusFragment statusFragment = event.buildStatusFragment();
        addFragment(recipientFragment, false, true, false);
        addFragment(statusFragment, true, true, false);
    }

    public void onEventMainThread(LoggedInStateChangeEvent event) {
        navigationService.updateDrawer(event.isUserLoggedIn());
    }

    public void onEventMainThread(ActivityFinishEvent event) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are routed by request code to the lazy contacts or card scanning service, which
        // is created on first use. Other request codes are ignored here.
        int contactRequestCode = AppConstants.CONTACTS_SERVICE_REQUEST;
        int cardIoRequestCode = CreditCardScanningService.SCAN_REQUEST_CODE;
        if (requestCode == contactRequestCode) {
            contactsService.get().handleResult(resultCode, data);
        }
        else if (requestCode == cardIoRequestCode) {
            creditCardScanningService.get().handleScanResult(data);
        }
    }

    public void onEventMainThread(HideKeyboardEvent event) {
        hideKeyboard();
    }

    public void onEventMainThread(GoToFragmentEvent goToFragmentEvent) {
        // The event builds its own fragment and adds it through this activity.
        goToFragmentEvent.buildFragmentAndAddTo(this);
    }
}
