/*
 * Event that carries a user id and a recipient id and turns them into a StatusFragment. It passes
 * both ids to StatusFragment_'s builder as fragment arguments, so the status screen receives the
 * same pair that posted the event.
 */
package com.lorletro.android.confirmation.event;

import com.lorletro.android.app.fragment.StatusFragment;
import com.lorletro.android.app.fragment.StatusFragment_;
import com.lorletro.android.common.event.Event;

public class DisplayStatusEvent extends Event {

	String userId;
	String recipientId;

	public DisplayStatusEvent(String userId, String recipientId) {
		this.userId = userId;
		this.recipientId = recipientId;
	}

	public StatusFragment buildStatusFragment() {
		return StatusFragment_.builder().userId(userId)
				.recipientId(recipientId).build();
	}

}
