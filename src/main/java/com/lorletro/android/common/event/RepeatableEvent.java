/*
 * Event that is posted once and can then be reposted after a fixed delay a limited number of
 * times. An atomic counter starting at the attempt count tracks reposts. post asserts that the
 * counter is still untouched, so it fails once any repost has run.
 */
package com.lorletro.android.common.event;

import com.lorletro.android.common.util.Assertions;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RepeatableEvent extends Event {
    private static final String REPEATABLE_EVENT_ALREADY_POSTED = "RepeatableEvent already posted once. Make sure this event is not a singleton: %s";
    private static final long DEFAULT_DELAY = 100;
    private static final int DEFAULT_ATTEMPTS = 10;

    private final int initialAttempts;
    private AtomicInteger attempts;
    private long delayMillis;

    public RepeatableEvent() {
        this(DEFAULT_ATTEMPTS, DEFAULT_DELAY);
    }

    public RepeatableEvent(int attempts, long delayMillis) {
        this.initialAttempts = attempts;
        this.attempts = new AtomicInteger(attempts);
        this.delayMillis = delayMillis;
    }

    @Override
    public void post() {
        Assertions.assertState(attempts.get() == initialAttempts, REPEATABLE_EVENT_ALREADY_POSTED, getClass().getSimpleName());
        super.post();
    }

    public void repost() {
        // The value is compared before it is decremented. With 10 attempts, ten reposts are
        // scheduled, and later calls only keep decrementing below zero.
        if (attempts.getAndDecrement() > 0) {
            postDelayed(delayMillis);
        }
    }
}
