/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package com.lorletro.android.app;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.lorletro.android.app.permission.C2D_MESSAGE";
  }
}
