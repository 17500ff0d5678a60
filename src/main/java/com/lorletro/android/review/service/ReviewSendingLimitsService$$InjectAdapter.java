/*
 * Provides ReviewSendingLimitsService to the injection graph. The service has a no-argument
 * constructor, so attach and getDependencies are not overridden, and get() simply constructs a new
 * instance.
 */
package com.lorletro.android.review.service;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding from the constructor to provide instances of {@link ReviewSendingLimitsService}.
 */
public final class ReviewSendingLimitsService$$InjectAdapter extends Binding<ReviewSendingLimitsService> implements Provider<ReviewSendingLimitsService> {

  public ReviewSendingLimitsService$$InjectAdapter() {
    // The true flag marks the binding as a singleton, matching @Singleton on the class.
    super("com.lorletro.android.review.service.ReviewSendingLimitsService", "members/com.lorletro.android.review.service.ReviewSendingLimitsService", true, ReviewSendingLimitsService.class);
  }

  @Override
  public ReviewSendingLimitsService get() {
    ReviewSendingLimitsService result = new ReviewSendingLimitsService();
    return result;
  }
}
