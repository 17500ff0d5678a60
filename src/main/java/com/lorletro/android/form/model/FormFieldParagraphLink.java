/*
 * Pairs a link value with the text shown for it; both are fixed at construction.
 */
package com.lorletro.android.form.model;

import java.io.Serializable;

public class FormFieldParagraphLink implements Serializable {

    private final String paragraphLink;
    private final String paragraphLinkText;

    public FormFieldParagraphLink(String paragraphLink, String paragraphLinkText) {
        this.paragraphLink = paragraphLink;
        this.paragraphLinkText = paragraphLinkText;
    }

    public String getParagraphLink() {
        return paragraphLink;
    }

    public String getParagraphLinkText() {
        return paragraphLinkText;
    }
}
