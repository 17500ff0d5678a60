/*
 * Navigation event that builds the sign-up fragment and, if it was created with a source screen
 * and a screen name, first records the start of sign-up with both analytics services. The Factory
 * interface offers the two construction forms, and the no-argument form leaves both tracking
 * values null. buildFragmentAndAddTo calls buildFragment and then adds the result to the activity
 * as a first-level fragment.
 */
package com.lorletro.android.signup.event;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.MainActivity;
import com.lorletro.android.app.event.GoToFragmentEvent;
import com.lorletro.android.signup.fragment.SignUpFragment_;
import com.lorletro.android.ui.fragment.XoomFragment;

import javax.inject.Inject;

public class GoToSignUpEvent extends GoToFragmentEvent {

  private static final long serialVersionUID = 1L;

  /**
   * Transient, so serializing the event skips the services. The constructors or member injection
   * fill them, and injection sets both before the superclass members.
   */
  @Inject
  transient AnalyticsService analyticsService;
  @Inject
  transient MixPanelService mixPanelService;

  final ScreenEvent fromScreenEvent;
  final String mixPanelScreenName;

  public interface Factory {
    GoToSignUpEvent create();

    GoToSignUpEvent create(ScreenEvent fromScreenEvent, String mixPanelScreenName);
  }

  public GoToSignUpEvent(AnalyticsService analyticsService, MixPanelService mixPanelService) {
    this.analyticsService = analyticsService;
    this.mixPanelService = mixPanelService;

    this.fromScreenEvent = null;
    this.mixPanelScreenName = null;
  }

  public GoToSignUpEvent(AnalyticsService analyticsService, MixPanelService mixPanelService,
      ScreenEvent fromScreenEvent, String mixPanelScreenName) {
    this.analyticsService = analyticsService;
    this.mixPanelService = mixPanelService;
    this.fromScreenEvent = fromScreenEvent;
    this.mixPanelScreenName = mixPanelScreenName;
  }

  @Override
  public XoomFragment buildFragment() {
    // Both values must be non-null. An event from the no-argument form builds the fragment without
    // logging anything.
    if (fromScreenEvent != null && mixPanelScreenName != null) {
      analyticsService.logScreenActionEvent(ActionEvent.GO_TO_SIGN_UP, fromScreenEvent);
      mixPanelService.trackSignUpAction("Sign up begin", mixPanelScreenName);
    }

    return SignUpFragment_.builder().build();
  }

  @Override
  public XoomFragment buildFragmentAndAddTo(MainActivity mainActivity) {
    final XoomFragment signupFragment = buildFragment();
    mainActivity.addFirstLevelFragment(signupFragment);
    return signupFragment;
  }
}
