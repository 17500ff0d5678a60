package com.paypal.android.foundation.core.model;

//Converts property values between their external and internal forms.
public interface PropertyTranslator {
    public Object toInternal(Object external);

    public Object toExternal(Object internal);

    public Class getInternalType();

    public Class getExternalType();
}
