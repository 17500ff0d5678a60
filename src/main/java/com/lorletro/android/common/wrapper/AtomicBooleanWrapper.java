/*
 * Injectable holder of one atomic flag that starts false, with each method delegating straight to
 * the AtomicBoolean.
 */
package com.lorletro.android.common.wrapper;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * It wraps java.util.concurrent.atomic.AtomicBoolean.
 * 
 */
public class AtomicBooleanWrapper {

	private final AtomicBoolean atomicBoolean;
	
	@Inject
	public AtomicBooleanWrapper() {
		atomicBoolean = new AtomicBoolean(false);
	}

	/**
	 * Atomically replaces the value only if it still equals expect, so from false exactly one
	 * caller of compareAndSet(false, true) gets true.
	 */
	public boolean compareAndSet(boolean expect, boolean update) {
		return atomicBoolean.compareAndSet(expect, update);
	}

	public void set(boolean newValue) {
		atomicBoolean.set(newValue);
	}

	public boolean get() {
		return atomicBoolean.get();
	}

}
