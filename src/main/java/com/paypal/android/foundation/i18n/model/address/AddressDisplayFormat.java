/*
 * Data holder pairing a list of coarse address field entries with the address labels; it declares
 * fields only, no methods.
 */
package com.paypal.android.foundation.i18n.model.address;

import java.util.List;

import common.ClassLogger;

public class AddressDisplayFormat {

    /*
 * Individual CoarseAddress Fields   - List
 */


    protected List<DefinedCoarseAddress> coarseEntry;

    protected DefinedAddressLabels definedAddressLabels;

    private static final ClassLogger LOG = ClassLogger.forClass(AddressDisplayFormat.class);


}
