/*
 * Holds a list of mutable profile items, created empty, along with a fixed root key and a logger
 * for this class.
 */
package com.paypal.android.foundation.account.model;

import java.util.ArrayList;
import java.util.List;

import o.LogFactory;

public class ProfileItemsContainer {
    private static final String ROOT_KEY = "profileRequests";
    private static final LogFactory logger = LogFactory.getLogger(ProfileItemsContainer.class);
    private List<MutableProfileItem> mutableProfileItems = new ArrayList();

    public ProfileItemsContainer() {
    }
}
