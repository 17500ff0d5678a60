/*
 * Event holding the FormField passed to its constructor, which getFormField returns unchanged.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.Event;
import com.lorletro.android.form.view.FormField;

public class InfoButtonPressedEvent extends Event {
   private FormField formField;

   public InfoButtonPressedEvent(FormField formField) {
      this.formField = formField;
   }

   public FormField getFormField() {
      return formField;
   }
}
