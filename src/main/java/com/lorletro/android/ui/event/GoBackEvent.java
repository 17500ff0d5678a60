/*
 * Event carrying no data, injected as a singleton so that one instance is reused.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.Event;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GoBackEvent extends Event {

   @Inject
   public GoBackEvent() {
   }
}
