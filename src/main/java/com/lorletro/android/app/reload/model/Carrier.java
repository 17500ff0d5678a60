/*
 * An immutable, serializable pair of a carrier's logo URL and slug, set once in the constructor
 * and read through two getters.
 */
package com.lorletro.android.app.reload.model;

import java.io.Serializable;

public class Carrier implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String logoUrl;
    private final String slug;

    public Carrier(String logoUrl, String slug) {
        this.logoUrl = logoUrl;
        this.slug = slug;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getSlug() {
        return slug;
    }

}
