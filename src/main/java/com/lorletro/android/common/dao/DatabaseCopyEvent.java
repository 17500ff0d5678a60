/*
 * Posted by DatabaseCopyService after each copy attempt, carrying whether it succeeded and a retry
 * count that is 1 for a forced copy and 0 otherwise.
 */
package com.lorletro.android.common.dao;

import com.lorletro.android.common.event.PersistentEvent;

public class DatabaseCopyEvent extends PersistentEvent {
	
	private static final long serialVersionUID = 1L;
	private int retryCount;
	private boolean success;
	
	public DatabaseCopyEvent(int retryCount, boolean success) {
		this.retryCount = retryCount;
		this.success = success;
	}

	public int getRetryCount() {
		return retryCount;
	}
	
	public boolean isSuccess() {
		return success;
	}
}
