/*
 * Base class for the app's screens that connects each fragment to dependency injection and to
 * shared lifecycle behaviour. onCreate may first build a fragment-specific object graph from a
 * module, taken from the fragment arguments or supplied by a subclass. It then injects the fields
 * from that graph, or from the app-wide injection service when there is no graph. The lifecycle
 * callbacks then use these services: onStart registers with the event bus and onStop unregisters,
 * onResume logs the screen when this fragment is on top, and onPause cancels background tasks.
 * Subclasses supply the title and screen event and override the hooks that are left empty here.
 */
package com.lorletro.android.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.google.common.base.Optional;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;
import com.googlecode.androidannotations.annotations.Trace;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.AnalyticsScreen;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.MainActivity;
import com.lorletro.android.app.service.NavigationService;
import com.lorletro.android.binding.service.BindingService;
import com.lorletro.android.common.event.EventBusWrapper;
import com.lorletro.android.common.model.DrawerItem;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.task.AsyncDelegateTaskExecutor;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.util.Logger;
import com.lorletro.android.injection.service.InjectionService;
import com.lorletro.android.phone.annotation.XoomContactNumber;
import com.lorletro.android.ui.event.XoomFragmentEvent;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.ui.service.AlertService;
import com.lorletro.android.ui.service.ErrorMessageServiceImpl;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;

import dagger.ObjectGraph;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Map;

import javax.inject.Inject;

/**
 * A {@link Fragment} subclass which provides common behavior for all views.
 */
@EFragment
public abstract class XoomFragment extends Fragment implements AnalyticsScreen {

	/**
	 * Read from the fragment arguments. When it is null, createFragmentModule is asked for a
	 * module instead.
	 */
	@FragmentArg
	protected XoomFragmentModule fragmentModule;
	@Inject
	public LogServiceImpl logService;
	@Inject
	public AnalyticsService analyticsService;
	@Inject
	public MixPanelService mixPanelService;
	@Inject
	public ProgressBarServiceImpl progressBarService;
	@Inject
	EventBusWrapper eventBus;
	@Inject
	ErrorMessageServiceImpl errorMessageService;
	@Inject
	NavigationService navigationService;
	@Inject
	AsyncDelegateTaskPrototype.Factory taskPrototypeFactory;
	@Inject
	AsyncDelegateTaskExecutor taskExecutor;
	@Inject
	BindingService bindingService;
	@Inject
	AlertService alertService;
	@Inject
	@XoomContactNumber
	String contactPhoneNumber;
	/**
	 * instanceInSavedState is true from onSaveInstanceState until the next doResume. isVisible is
	 * true from doResume until onPause.
	 */
	protected boolean instanceInSavedState = false;
	boolean isVisible = false;
	/**
	 * Stays absent unless createObjectGraph obtains a graph, and inject falls back to the global
	 * injection service while it is absent.
	 */
	Optional<ObjectGraph> objectGraph = Optional.absent();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The graph must exist before inject runs, and inject must finish before logService is
		// used, because every injected field is null until then.
		createObjectGraph();
		inject(this);
		setHasOptionsMenu(true);
		logService.debug(getClassSimpleName() + "::onCreate()");
	}

	protected void createObjectGraph() {
		Optional<XoomFragmentModule> daggerModule = createOptionalFragmentModule();

		if (daggerModule.isPresent()) {
			// A failure to build the graph is only logged; injection then goes through the global
			// service.
			objectGraph = getInjectionService().createObjectGraph(daggerModule.get());

			if (objectGraph.isPresent()) {
				try {
					// An exception from the module's callback is logged and swallowed, and the
					// graph that was already created is kept.
					daggerModule.get().objectGraphCreated(objectGraph.get());
				} catch (Exception exception) {
					Logger.debug("Exception while creating object graph for module: " + daggerModule.get(), exception);
				}
			} else {
				Logger.debug("Unable to create object graph for module: " + daggerModule.get());
			}
		}
	}

	Optional<XoomFragmentModule> createOptionalFragmentModule() {
		// A module passed in the arguments takes precedence over the subclass's module. If both
		// are null the result is absent and no graph is built.
		return Optional.fromNullable(fragmentModule == null ? createFragmentModule() : fragmentModule);
	}

	/**
	 * Returning null by default means a subclass gets a private graph only if it overrides this
	 * method or passes a module argument.
	 */
	protected XoomFragmentModule createFragmentModule() {
		return null;
	}

	protected void inject(Object obj) {
		if (objectGraph.isPresent()) {
			objectGraph.get().inject(obj);
		} else {
			getInjectionService().inject(obj);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		logService.debug(getClassSimpleName() + "::onActivityCreated()");
		// getMainActivity casts the host, so any activity other than MainActivity fails here with
		// ClassCastException.
		getMainActivity().getWindow().setSoftInputMode(getSoftInputMode());
		updateActionBar();
	}

	public boolean isOptionsMenuVisible() {
		return true;
	}

	/**
	 * Updates the ActionBar with the title and a nav indicator (back) if the fragment is on the backstack
	 */
	public void updateActionBar() {
		// Example: one back stack entry gives hasBackStack true and a back indicator, and zero
		// entries gives none. A custom resource id of 0 is always passed.
		int currentBackStackCount = getMainActivity().getSupportFragmentManager().getBackStackEntryCount();
		boolean hasBackStack = currentBackStackCount > 0;
		initActionBar(getTitle(), 0, hasBackStack);
	}

	/**
	 * Initializes the action bar with the given title, navigation indicator, and custom resource id.
	 *
	 * @param title            The title to display in the action bar.
	 * @param customResId      The resource id for the custom view to display in the action bar.
	 * @param hasBackIndicator The navigation indicator.
	 * @return A view representing the reference to the custom view for the action bar.
	 */
	protected View initActionBar(String title, int customResId, boolean hasBackIndicator) {
		View actionBarCustomView = navigationService.updateActionBar(title, customResId);
		navigationService.setIndicators(hasBackIndicator);
		return actionBarCustomView;
	}

	abstract public String getTitle();

	abstract public ScreenEvent getScreenEvent();

	@Override
	public Optional<ScreenEvent> getOptionalScreenEvent() {
		// getScreenEvent may return null, and wrapping it lets callers test for presence.
		return Optional.fromNullable(getScreenEvent());
	}

	@Override
	public Map<String, String> getScreenEventParameters() {
		return Collections.emptyMap();
	}

	protected int getSoftInputMode() {
		return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
	}

	public void onEvent(XoomFragmentEvent event) {
	}

	@Override
	public void onResume() {
		super.onResume();
		doResume();
	}

	@Override
	@Trace
	public void onStart() {
		super.onStart();
		doStart();
	}

	public void doStart() {
		eventBus.register(this);
	}

	public void doResume() {
		// Screen logging and onDisplayView happen only for the top fragment. The two state flags
		// are reset on every resume.
		if (isTopFragment()) {
			analyticsService.logScreen(this);
			onDisplayView();
		}
		instanceInSavedState = false;
		isVisible = true;
	}

	public boolean isTopFragment() {
		MainActivity mainActivity = getMainActivity();
		// Returns false while the fragment is detached and getActivity is null.
		return mainActivity != null && mainActivity.isActiveFragment(this);
	}

	public boolean isVisibleToTheUser() {
		return isVisible;
	}

	public void logScreenActionEvent(ActionEvent actionEvent) {
		ScreenEvent screenEvent = getScreenEvent();
		// A fragment without a screen event skips logging without any error.
		if (screenEvent != null) {
			analyticsService.logScreenActionEvent(actionEvent, screenEvent);
		}
	}

	public void onDisplayView() {
		// Hides the view of the second active fragment, if it has one, so that only this
		// fragment's view stays shown.
		Fragment containerFragment = getMainActivity().getSecondActiveFragment();

		if (containerFragment != null && containerFragment.getView() != null) {
			containerFragment.getView().setVisibility(View.GONE);
		}

		logService.debug(getClassSimpleName() + "::onDisplayView()");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		instanceInSavedState = true;
	}

	@Override
	public void onPause() {
		super.onPause();
		isVisible = false;
		// Any pending tasks of this fragment's executor are cancelled every time it pauses.
		taskExecutor.cancelTasks();
	}

	@Override
	public void onStop() {
		super.onStop();
		logService.debug(getClassSimpleName() + "::onStop()");
		// Pairs with the register call in doStart, so the fragment receives bus events only
		// between onStart and onStop.
		eventBus.unregister(this);
		getMainActivity().hideKeyboard();
	}

	@Override
	public void onDestroy() {
		// Dialogs are dismissed before the superclass tears the fragment down.
		dismissDialogs();
		super.onDestroy();
	}

	public void onPoppedTo(XoomFragment fromFragment) {
		// Undoes the hiding done by onDisplayView and applies this fragment's soft input mode
		// again after it becomes top once more.
		getView().setVisibility(View.VISIBLE);
		getMainActivity().getWindow().setSoftInputMode(getSoftInputMode());
	}

	public MainActivity getMainActivity() {
		return (MainActivity) getActivity();
	}

	public String getClassSimpleName() {
		return getClass().getSimpleName();
	}

	public boolean isNewSelection(Class<? extends XoomFragment> aClass, DrawerItem destination) {
		// Compares only the concrete class; the destination argument is ignored here.
		return this.getClass() != aClass;
	}

	public boolean isTopLevel() {
		// Counts the whole activity's back stack, so this is true only when no entries exist at
		// all.
		return getMainActivity().getSupportFragmentManager().getBackStackEntryCount() == 0;
	}

	public EnumSet<NavigationService.ActionButtons> getActionButtons() {
		return EnumSet.noneOf(NavigationService.ActionButtons.class);
	}

	public ErrorMessageServiceImpl getErrorMessageService() {
		return errorMessageService;
	}

	public LogServiceImpl getLogService() {
		return logService;
	}

	public void onCallUs() {
		analyticsService.logActionEvent(ActionEvent.CALL_24_7_ACTION);
		// Logs the call action first, then shows the calling message with the injected contact
		// number and the current screen's event name.
		alertService.showCallingXoomMessage(contactPhoneNumber, getScreenEvent().getEventName());
	}

	public void onShare() {
	}

	public void onRefresh(MenuItem menuItem) {
	}

	/**
	 * The back button event.  Override and call <code>super.onBackButtonClicked()</code> to keep back event tracking.
	 */
	public void onBackButtonClicked() {
		trackBackEvents();
	}

	/**
	 * The edit button event.  Override to handle the edit button.
	 */
	public void onEditButtonClicked() {
	}

	protected void trackBackEvents() {
	}

	public boolean isLogoutMenuVisible() {
		return true;
	}

	public void dismissDialogs() {
	}

	/**
	 * Updates the View using the supplied model object.
	 *
	 * @param model the model object.
	 */
	public void updateViewFromModel(Object model) {
		// The binding service copies values between getView() and the model. updateModelFromView
		// below does the same in the other direction.
		bindingService.updateViewFromModel(getView(), model);
	}

	/**
	 * Updates the model object using values from the View.
	 *
	 * @param model the model object to update.
	 */
	public void updateModelFromView(Object model) {
		bindingService.updateModelFromView(model, getView());
	}

	public void onDrawerSelected(DrawerItem selectedItem) {
	}

	public void onDrawerClosed() {
	}

	public InjectionService getInjectionService() {
		// Every call returns the shared instance, which serves as the fallback injector and builds
		// per-fragment graphs.
		return InjectionService.getInstance();
	}
}
