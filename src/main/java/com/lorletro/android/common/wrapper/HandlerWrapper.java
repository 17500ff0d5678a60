/*
 * Forwards runnables to the Handler given at construction and returns the Handler's boolean
 * result, which is false when the runnable could not be queued.
 */
package com.lorletro.android.common.wrapper;

import android.os.Handler;

/**
 * It wraps android.os.Handler.
 * 
 */
public class HandlerWrapper {

	private Handler handler;

	public HandlerWrapper(Handler handler) {
		this.handler = handler;
	}

	public boolean post(Runnable r) {
		return handler.post(r);
	}

	public boolean postDelayed(Runnable r, long delayMillis) {
		return handler.postDelayed(r, delayMillis);
	}

}
