/*
 * Wrapper around a list of CountryRequestResource items, stored and returned as given, so callers
 * share the same list.
 */
package com.lorletro.android.remote.catalog.model;

import java.util.List;

public class PaginatedCountryRequestResource {

    private final List<CountryRequestResource> items;

    public PaginatedCountryRequestResource(List<CountryRequestResource> items) {
        this.items = items;
    }

    public List<CountryRequestResource> getItems() {
        return items;
    }
}
