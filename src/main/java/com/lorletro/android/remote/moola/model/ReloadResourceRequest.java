/*
 * Immutable request carrying a phone number and the chosen source currency code, the same pair
 * ReloadResource exposes; toString prints both in a multi-line block.
 */
package com.lorletro.android.remote.moola.model;

public class ReloadResourceRequest {

    private final String phone;
    private final String selectedSourceCurrencyCode;

    /**
     * Neither argument is checked, so null values pass straight through to the getters.
     */
    public ReloadResourceRequest(final String phone, final String selectedSourceCurrencyCode) {
        this.phone = phone;
        this.selectedSourceCurrencyCode = selectedSourceCurrencyCode;
    }

    @Override
    public String toString() {
        return "class ReloadResourceRequest {\n" +
                "  phone: " + phone + "\n" +
                "  selectedSourceCurrencyCode: " + selectedSourceCurrencyCode + "\n" +
                "}\n";
    }

    public String getPhone() {
        return phone;
    }

    public String getSelectedSourceCurrencyCode() {
        return selectedSourceCurrencyCode;
    }
}
