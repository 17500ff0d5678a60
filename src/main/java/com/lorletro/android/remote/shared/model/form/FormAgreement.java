/*
 * Holds an agreement paragraph, the link text for it and a list of FormParagraphLink entries, each
 * pairing a link with its own text. Every field is set through a plain setter and read back
 * unchanged, with no checks.
 */
package com.lorletro.android.remote.shared.model.form;

import java.util.List;

public class FormAgreement {
    private String paragraph;
    private String paragraphLinkText;
    /**
     * The setter and getter hand over the same list reference, so changes a caller makes to the
     * list show up here. The list is null until set.
     */
    private List<FormParagraphLink> paragraphLinks;

    public String getParagraph() {
        return paragraph;
    }

    public String getParagraphLinkText() {
        return paragraphLinkText;
    }

    public List<FormParagraphLink> getParagraphLinks() {
        return paragraphLinks;
    }

    public void setParagraph(String paragraph) {
        this.paragraph = paragraph;
    }

    public void setParagraphLinkText(String paragraphLinkText) {
        this.paragraphLinkText = paragraphLinkText;
    }

    public void setParagraphLinks(List<FormParagraphLink> paragraphLinks) {
        this.paragraphLinks = paragraphLinks;
    }
}
