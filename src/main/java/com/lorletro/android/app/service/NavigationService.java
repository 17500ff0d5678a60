/*
 * Drives the main activity's action bar, navigation drawer and options menu. initialize must run
 * first, because every action-bar call goes through the stored MainActivity. initializeDrawer
 * builds the drawer list, its header and an ActionBarDrawerToggle whose open and close callbacks
 * save and restore the action-bar title. A drawer click starts the chosen fragment at once and
 * stores it in fragmentToStart, and the close callback then notifies that fragment. The activity
 * must forward syncState, onConfigurationChanged, onOptionsItemSelected and menu preparation here
 * so the toggle and menu stay in step.
 */
package com.lorletro.android.app.service;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.DrawerAdapter;
import com.lorletro.android.app.MainActivity;
import com.lorletro.android.app.R;
import com.lorletro.android.common.model.DrawerItem;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.users.service.PeopleServiceImpl;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NavigationService
{
    /**
     * The constructor only stores services; no views exist until initialize and initializeDrawer
     * are called.
     */
    @Inject
    public NavigationService(PeopleServiceImpl peopleService, Resources resources, AnalyticsService analyticsService,
                      MixPanelService mixPanelService)
    {
        this.resources = resources;
        this.peopleService = peopleService;
        this.analyticsService = analyticsService;
        this.mixPanelService = mixPanelService;
    }

    public void initialize(MainActivity mainActivity)
    {
        // Must precede initializeDrawer and every other method, since getActionBar and the drawer
        // setup all dereference mainActivity.
        this.mainActivity = mainActivity;
        getActionBar().setTitle(R.string.app_name);
        getActionBar().setIcon(resources.getDrawable(R.drawable.ic_action_bar));
    }

    public void initializeDrawer(boolean isUserLoggedIn)
    {
        // Rebuilds the adapter, views and toggle on each call, so calling it again replaces the
        // old listener and toggle.
        drawerAdapter = new DrawerAdapter(mainActivity, isUserLoggedIn);
        drawerLayout = (DrawerLayout) mainActivity.findViewById(R.id.drawer_layout);
        drawer = (ListView) mainActivity.findViewById(R.id.left_drawer);
        // Inflated with a null parent, so the header takes no layout params from the list until it
        // is added below.
        drawerHeader = ((LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.drawer_header, null);

        // Set the adapter for the list view
        drawer.addHeaderView(drawerHeader, null, false);
        // The header is added before setAdapter, which older Android list views require. The list
        // then wraps the adapter, so position 0 is the header and position 1 is the adapter's
        // first item.
        drawer.setAdapter(drawerAdapter);
        drawer.setOnItemClickListener(new DrawerItemClickListener());
        setDrawerHeader(isUserLoggedIn);

        // ActionBarDrawerToggle ties together the the proper interactions between the sliding drawer and the action bar app icon
        actionBarDrawerToggle = new ActionBarDrawerToggle(mainActivity, drawerLayout, R.drawable.ic_drawer, R.string.drawer_open, R.string.drawer_close)
        {
            /**
             * Called when a drawer has settled in a completely closed state.
             */
            public void onDrawerClosed(View view)
            {
                super.onDrawerClosed(view);

                // A fragment chosen from the drawer was started already; here it only gets
                // onDrawerClosed, and the field is cleared so a later close does not notify it
                // again.
                if (fragmentToStart.isPresent())
                {
                    fragmentToStart.get().onDrawerClosed();
                    fragmentToStart = Optional.absent();
                }
                else if (savedActionBarTitle.isPresent())
                {
                    String menuTitleText = resources.getString(R.string.Menu_title);
                    // Example: the title is "Send", the drawer opens and "Send" is saved while
                    // "Menu" is shown. If the drawer closes with no selection, the title is still
                    // "Menu", so "Send" is restored.
                    if (menuTitleText.equals(getActionBar().getTitle()))
                    { // If Menu is Open is there is no fragment replace Menu with last fragment title
                        getActionBar().setTitle(savedActionBarTitle.get());
                    }
                    else
                    { // Someone else changed the Title So and we dont care about the title
                        savedActionBarTitle = Optional.absent();
                    }
                }

                // Rebuilds the options menu so prepareOptionsMenu runs again for the closed state.
                ActivityCompat.invalidateOptionsMenu(mainActivity);
            }

            /**
             * Called when a drawer has settled in a completely open state.
             */
            public void onDrawerOpened(View drawerView)
            {
                super.onDrawerOpened(drawerView);
                // fromNullable is used because the action bar may have no title, which leaves
                // savedActionBarTitle absent.
                savedActionBarTitle = Optional.fromNullable(getActionBar().getTitle());
                getActionBar().setTitle(R.string.Menu_title);
                mainActivity.hideKeyboard();

                ActivityCompat.invalidateOptionsMenu(mainActivity);
            }
        };

        // Set the drawer custom listener
        actionBarDrawerToggle.setDrawerIndicatorEnabled(true);
        // Registering the toggle as the drawer listener is what routes slide, open and close
        // events to the callbacks above.
        drawerLayout.setDrawerListener(actionBarDrawerToggle);

        // Enable ActionBar app icon to behave as action to toggle nav drawer
        getActionBar().setDisplayShowHomeEnabled(true);
        // With home shown as up, tapping the app icon reaches onOptionsItemSelected, which hands
        // it to the toggle.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Call after a login or logout so the header, the drawer entries and the menu's logout item
     * all match the new state.
     */
    public void updateDrawer(boolean isUserLoggedIn)
    {
        setDrawerHeader(isUserLoggedIn);
        drawerAdapter.setOptions(isUserLoggedIn);
        ActivityCompat.invalidateOptionsMenu(mainActivity);
    }

    public void closeDrawer()
    {
        drawerLayout.closeDrawer(drawer);
    }

    private void setDrawerHeader(boolean isUserLoggedIn)
    {
        // Reads the current user's default sender profile, so it needs a logged-in user. When
        // logged out, the old name is left in place but hidden.
        if (isUserLoggedIn)
        {
            TextView textView = (TextView) drawerHeader.findViewById(R.id.user_text_view);
            textView.setText(peopleService.getCurrentUser().getDefaultSenderProfile().getFullName());
        }
        // The whole header block is shown when logged in and gone otherwise.
        drawerHeader.findViewById(R.id.drawer_header).setVisibility(AppUtil.visibleOrGone(isUserLoggedIn));
    }

    /** Returns a custom view if customActionId is not 0 */
    public View updateActionBar(String title, int customActionId)
    {
        View customView = null;
        // A customActionId of 0 selects the plain title with the home and up icons. Any other
        // value is taken as a layout, which hides the title, home and up and is returned so the
        // caller can wire up its views.
        if (customActionId == 0)
        {
            getActionBar().setDisplayShowTitleEnabled(true);
            getActionBar().setTitle(title);
            getActionBar().setDisplayShowCustomEnabled(false);
            getActionBar().setDisplayShowHomeEnabled(true);
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }
        else
        {
            getActionBar().setCustomView(customActionId);
            getActionBar().setDisplayShowCustomEnabled(true);
            getActionBar().setDisplayShowHomeEnabled(false);
            getActionBar().setDisplayHomeAsUpEnabled(false);
            getActionBar().setDisplayShowTitleEnabled(false);
            customView = getActionBar().getCustomView();
        }
        ActivityCompat.invalidateOptionsMenu(mainActivity);
        return customView;
    }

    public void setIndicators(boolean showBackButton)
    {
        // With a back button, the drawer indicator is turned off and the drawer is locked closed,
        // so a swipe cannot open it. Without one, the indicator returns and the drawer is
        // unlocked.
        actionBarDrawerToggle.setDrawerIndicatorEnabled(!showBackButton);
        int lockMode = showBackButton ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED;
        drawerLayout.setDrawerLockMode(lockMode);
    }

    /**
     * Every caller depends on initialize having set mainActivity first.
     */
    private ActionBar getActionBar()
    {
        return mainActivity.getSupportActionBar();
    }

    public void syncState()
    {
        // Must be called by the activity after its state is restored, so the indicator matches
        // whether the drawer is open or closed.
        actionBarDrawerToggle.syncState();
    }

    public void onConfigurationChanged(Configuration newConfig)
    {
        actionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Pass the event to ActionBarDrawerToggle, if it returns true, then it has
     * handled the app icon touch event
     */
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean actionBarToggled = false;
        if (actionBarDrawerToggle.onOptionsItemSelected(item))
        {
            // This runs before the drawer animates, so "not visible" means this tap is opening the
            // drawer; only openings log the MENU screen.
            if (!drawerLayout.isDrawerVisible(Gravity.START))
            {
                analyticsService.logScreenEvent(ScreenEvent.MENU);
            }
            mainActivity.hideKeyboard();
            actionBarToggled = true;
        }
        return actionBarToggled;
    }

    public void prepareOptionsMenu(Menu menu, XoomFragment activeFragment, boolean isUserLoggedIn)
    {
        // With no active fragment, the menu is left exactly as inflated.
        if (activeFragment != null)
        {
            if (!activeFragment.isOptionsMenuVisible())
            {
                menu.clear();
            }
            else
            {
                // Only show the ones that are relevant to this fragment.
                Set<ActionButtons> actionButtons = activeFragment.getActionButtons();
                // Call Us is never hidden: it sits in the action bar if there is room, and
                // otherwise it stays in the overflow menu.
                int showCallUsAsAction = actionButtons.contains(ActionButtons.CALL_US) ? MenuItem.SHOW_AS_ACTION_IF_ROOM : MenuItem.SHOW_AS_ACTION_NEVER;
                MenuItemCompat.setShowAsAction(menu.findItem(R.id.menu_callUs), showCallUsAsAction);
                menu.findItem(R.id.menu_edit).setVisible(actionButtons.contains(ActionButtons.EDIT));
                // Logout needs both a logged-in user and the fragment's permission to show it.
                menu.findItem(R.id.menu_logOut).setVisible(isUserLoggedIn && activeFragment.isLogoutMenuVisible());
                menu.findItem(R.id.menu_share).setVisible(actionButtons.contains(ActionButtons.SHARE));
                menu.findItem(R.id.menu_refresh).setVisible(actionButtons.contains(ActionButtons.REFRESH));
                // QA preferences follow a resource flag only, whatever the fragment's button set
                // contains.
                menu.findItem(R.id.menu_qaPreferences).setVisible(resources.getBoolean(R.bool.isQAPreferencesEnabled));
            }
        }
    }

    /**
     * A fragment's getActionButtons set is checked against these values to decide which menu items
     * are visible.
     */
    public enum ActionButtons
    {
        CALL_US,
        SHARE,
        EDIT,
        REFRESH;
    }

    /*
     * Handles drawer item clicks
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener
    {
        @Override
        public void onItemClick(@SuppressWarnings("rawtypes") AdapterView parent, View view, int position, long id)
        {
            // The adapter here is the list's header wrapper, so the raw position maps to the right
            // item. A null item, such as the header's null data, is ignored.
            DrawerItem selectedItem = (DrawerItem) parent.getAdapter().getItem(position);
            if (selectedItem != null)
            {
                @SuppressWarnings("unchecked")
                Class<? extends XoomFragment> fragmentClass = selectedItem.getFragmentClass();
                // Only a selection that the active fragment reports as new is logged and started.
                if (mainActivity.getActiveFragment().isNewSelection(fragmentClass, selectedItem))
                {
                    selectedItem.logEvents(analyticsService, mixPanelService);
                    // The helper's result may be null. In that case nothing starts, and the close
                    // callback falls through to restoring the title.
                    fragmentToStart = Optional.fromNullable(AppUtil.createFragmentInstance(fragmentClass));
                    if (fragmentToStart.isPresent())
                    {
                        // The fragment starts now, before the drawer has finished closing, and it
                        // gets its close notification later from onDrawerClosed.
                        fragmentToStart.get().onDrawerSelected(selectedItem);
                        mainActivity.startFragment(fragmentToStart.get());
                    }
                }
                else
                {
                    // Re-selecting the current screen clears any pending fragment, so closing the
                    // drawer only restores the saved title.
                    fragmentToStart = Optional.absent();
                }
                // The drawer closes for every non-null item, whether or not a new screen was
                // chosen.
                drawerLayout.closeDrawer(drawer);
            }
        }
    }

    private PeopleServiceImpl peopleService;
    private Resources resources;
    private AnalyticsService analyticsService;
    private MixPanelService mixPanelService;
    private DrawerAdapter drawerAdapter;
    ActionBarDrawerToggle actionBarDrawerToggle;
    DrawerLayout drawerLayout;
    private ListView drawer;
    private View drawerHeader;
    /**
     * Shared between the click listener, which sets it, and the drawer-closed callback, which
     * consumes it and clears it.
     */
    private Optional<XoomFragment> fragmentToStart = Optional.absent();
    MainActivity mainActivity;
    /**
     * Set when the drawer opens and read when it closes. It is cleared only if something else
     * changed the title in between.
     */
    private Optional<CharSequence> savedActionBarTitle = Optional.absent();
}
