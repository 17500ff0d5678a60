/*
 * Closes itself as soon as it is created, so launching it shows no screen and runs no other code.
 */
package com.lorletro.android.app.review.view.activity;

import android.app.Activity;
import android.os.Bundle;

public final class YodleeBrowserSwitchActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.finish();
  }
}
