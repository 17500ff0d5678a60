/*
 * Pairs one link with the text shown for it, and FormAgreement keeps a list of these. Both strings
 * are stored and returned as given, without checks, and stay null until their setters run.
 */
package com.lorletro.android.remote.shared.model.form;

public class FormParagraphLink {
    private String paragraphLink;
    private String paragraphLinkText;

    public String getParagraphLink() {
        return paragraphLink;
    }

    public String getParagraphLinkText() {
        return paragraphLinkText;
    }

    public void setParagraphLink(String paragraphLink) {
        this.paragraphLink = paragraphLink;
    }

    public void setParagraphLinkText(String paragraphLinkText) {
        this.paragraphLinkText = paragraphLinkText;
    }
}
