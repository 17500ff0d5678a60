/*
 * Holds a fixed list of US state and territory code/name pairs and maps display names back to
 * codes. The list is built once, when the singleton is constructed: initStateList turns each
 * STATE_KEY_NAMES row into a NamedValue, and the result is wrapped in an ImmutableList.
 * getPaymentAddressStates hands out that same list, and getCodeForName searches it.
 */
package com.lorletro.android.address.service;

import com.google.common.collect.ImmutableList;
import com.lorletro.android.mapi.builder.NamedValueBuilder;
import com.lorletro.android.mapi.model.NamedValue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StateService {
    /**
     * Each row is {key, name}: index 0 becomes the NamedValue key and index 1 its name. Row order
     * carries through to the list callers receive.
     */
    static final String[][] STATE_KEY_NAMES = {
            {"US-AL", "Alabama"},
            {"US-AK", "Alaska"},
            {"US-AS", "American Samoa"},
            {"US-AZ", "Arizona"},
            {"US-AR", "Arkansas"},
            {"US-CA", "California"},
            {"US-CO", "Colorado"},
            {"US-CT", "Connecticut"},
            {"US-DE", "Delaware"},
            {"US-DC", "District of Columbia"},
            {"US-FL", "Florida"},
            {"US-GA", "Georgia"},
            {"US-GU", "Guam"},
            {"US-HI", "Hawaii"},
            {"US-ID", "Idaho"},
            {"US-IL", "Illinois"},
            {"US-IN", "Indiana"},
            {"US-IA", "Iowa"},
            {"US-KS", "Kansas"},
            {"US-KY", "Kentucky"},
            {"US-LA", "Louisiana"},
            {"US-ME", "Maine"},
            {"US-MD", "Maryland"},
            {"US-MA", "Massachusetts"},
            {"US-MI", "Michigan"},
            {"US-MN", "Minnesota"},
            {"US-MS", "Mississippi"},
            {"US-MO", "Missouri"},
            {"US-MT", "Montana"},
            {"US-NE", "Nebraska"},
            {"US-NV", "Nevada"},
            {"US-NH", "New Hampshire"},
            {"US-NJ", "New Jersey"},
            {"US-NM", "New Mexico"},
            {"US-NY", "New York"},
            {"US-NC", "North Carolina"},
            {"US-ND", "North Dakota"},
            {"US-MP", "Northern Mariana Islands"},
            {"US-OH", "Ohio"},
            {"US-OK", "Oklahoma"},
            {"US-OR", "Oregon"},
            {"US-PA", "Pennsylvania"},
            {"US-PR", "Puerto Rico"},
            {"US-RI", "Rhode Island"},
            {"US-SC", "South Carolina"},
            {"US-SD", "South Dakota"},
            {"US-TN", "Tennessee"},
            {"US-TX", "Texas"},
            {"US-UM", "United States Minor Outlying Islands"},
            {"US-UT", "Utah"},
            {"US-VT", "Vermont"},
            {"US-VA", "Virginia"},
            {"US-VI", "Virgin Islands"},
            {"US-WA", "Washington"},
            {"US-WV", "West Virginia"},
            {"US-WI", "Wisconsin"},
            {"US-WY", "Wyoming"}
    };

    /**
     * Assigned once in the constructor. It is an ImmutableList, so callers of
     * getPaymentAddressStates cannot add or remove entries.
     */
    private List<NamedValue> paymentSourceAddressStateList;

    @Inject
    public StateService() {
        // copyOf takes an immutable copy of the working ArrayList, which is then no longer
        // referenced.
        paymentSourceAddressStateList = ImmutableList.copyOf(initStateList());
    }

    private List<NamedValue> initStateList() {
        // Presized to the row count, 57 here, so adding every row never grows the list.
        List<NamedValue> allowedStates = new ArrayList<NamedValue>(STATE_KEY_NAMES.length);
        for (String[] stateInfo : STATE_KEY_NAMES) {
            NamedValue namedValue = NamedValueBuilder.namedValue()
                    .withKey(stateInfo[0])
                    .withName(stateInfo[1])
                    .build();

            allowedStates.add(namedValue);
        }
        return allowedStates;
    }

    public List<NamedValue> getPaymentAddressStates() {
        return paymentSourceAddressStateList;
    }

    /**
     * Linear scan with a case-sensitive equals that returns the key of the first matching name.
     * For example, "New York" gives "US-NY", while "new york" or "NY" matches nothing and gives
     * null.
     */
    public String getCodeForName(String stateName) {
        for (NamedValue stateInfo : paymentSourceAddressStateList) {
            if (stateInfo.getName().equals(stateName)) {
                return stateInfo.getKey();
            }
        }

        // Null means no entry has this name, so callers must check for it.
        return null;
    }
}
