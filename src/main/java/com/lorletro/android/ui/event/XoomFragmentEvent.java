/*
 * Empty class with no members that extends no event type.
 */
package com.lorletro.android.ui.event;

public class XoomFragmentEvent {
}
