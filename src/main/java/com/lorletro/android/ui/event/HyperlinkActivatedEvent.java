/*
 * Event that carries the Hyperlink given to its constructor. It has no @Inject constructor, so it
 * is built directly, and Factory describes creating one from a given link.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.Event;
import com.lorletro.android.ui.model.Hyperlink;

public class HyperlinkActivatedEvent extends Event {
	private Hyperlink hyperlink;

	public HyperlinkActivatedEvent(Hyperlink hyperlink) {
		this.hyperlink = hyperlink;
	}

	public Hyperlink getHyperlink() {
		return this.hyperlink;
	}

	public static interface Factory {
		HyperlinkActivatedEvent create(Hyperlink hyperlink);
	}
}
