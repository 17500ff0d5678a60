/*
 * Builds a new CheckOutSession from OrderDetails; get and the static newInstance give the same
 * result, a fresh object on every call.
 */
package com.lorletro.android.app.checkout.model;

public final class CheckOutSession_Factory {
  public CheckOutSession get(OrderDetails details) {
    return newInstance(details);
  }

  public static CheckOutSession_Factory create() {
    return new CheckOutSession_Factory();
  }

  public static CheckOutSession newInstance(OrderDetails details) {
    return new CheckOutSession(details);
  }
}
