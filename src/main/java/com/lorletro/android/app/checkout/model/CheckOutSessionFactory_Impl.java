/*
 * Adapts CheckOutSession_Factory to the CheckOutSessionFactory interface: create(OrderDetails)
 * hands each call to the held delegate, which builds a new CheckOutSession from those details.
 */
package com.lorletro.android.app.checkout.model;

import o.CertificateAdapters$subjectPublicKeyInfo$2;
import o.readHeaders;

public final class CheckOutSessionFactory_Impl implements CheckOutSessionFactory {
  private final CheckOutSession_Factory delegateFactory;

  CheckOutSessionFactory_Impl(CheckOutSession_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckOutSession create(OrderDetails orderDetails) {
    return delegateFactory.get(orderDetails);
  }

  /**
   * Builds an implementation around the given delegate and returns it passed through
   * readHeaders.ImageDecoder$OnPartialImageListener, typed as
   * CertificateAdapters$subjectPublicKeyInfo$2.
   */
  public static CertificateAdapters$subjectPublicKeyInfo$2<CheckOutSessionFactory> create(CheckOutSession_Factory delegateFactory) {
    return readHeaders.ImageDecoder$OnPartialImageListener(new CheckOutSessionFactory_Impl(delegateFactory));
  }
}
