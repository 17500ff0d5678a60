/*
 * Kinds of disbursement with two fixed groupings: SEND_MONEY holds every kind except TOP_UP, and
 * RELOAD holds only TOP_UP.
 */
package com.lorletro.android.remote.catalog.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum DisbursementType {

    PICKUP, DEPOSIT, DELIVERY, TOP_UP, CARD_DEPOSIT, UPI_DEPOSIT;

    /**
     * Arrays.asList is fixed-size, so this grouping cannot grow at runtime.
     */
    public static final List<DisbursementType> SEND_MONEY = Arrays.asList(PICKUP, DEPOSIT, DELIVERY, CARD_DEPOSIT, UPI_DEPOSIT);
    public static final List<DisbursementType> RELOAD = Collections.singletonList(TOP_UP);
}
