/*
 * Immutable, serializable carrier of the texts for one document verification proof: the
 * verification purpose and code that identify it, a title and body, labels for adding and
 * uploading a file, and a file requirements text. All values are set once in the constructor.
 */
package com.lorletro.android.app.document.model;

import java.io.Serializable;

public class DocumentVerificationProof implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String verificationPurpose;

    private final String code;

    private final String title;

    private final String body;

    private final String addFileLabel;

    private final String uploadLabel;

    private final String fileRequirements;

    /**
     * All seven parameters are Strings, so argument order is the only thing tying each value to
     * its getter; mixing up two of them compiles without error.
     */
    public DocumentVerificationProof(final String verificationPurpose, final String code, final String title, final String body, final String addFileLabel, final String uploadLabel, final String fileRequirements) {
        this.verificationPurpose = verificationPurpose;
        this.code = code;
        this.title = title;
        this.body = body;
        this.addFileLabel = addFileLabel;
        this.uploadLabel = uploadLabel;
        this.fileRequirements = fileRequirements;
    }

    public String getAddFileLabel() {
        return addFileLabel;
    }

    public String getBody() {
        return body;
    }

    public String getCode() {
        return code;
    }

    public String getFileRequirements() {
        return fileRequirements;
    }

    public String getTitle() {
        return title;
    }

    public String getUploadLabel() {
        return uploadLabel;
    }

    public String getVerificationPurpose() {
        return verificationPurpose;
    }
}
