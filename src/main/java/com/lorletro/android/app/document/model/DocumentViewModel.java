/*
 * Describes one selected document by name, size, URI, image flag, MIME type and a mutable photo
 * flag, with value equality over its fixed attributes.
 */
package com.lorletro.android.app.document.model;

import java.io.Serializable;
import java.util.Objects;

public class DocumentViewModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private final int size;

    private final String uri;

    private final boolean image;

    /**
     * The constructor does not set this, so it starts false until setPhoto is called.
     */
    private boolean photo;

    private final String mimeType;

    public DocumentViewModel(final String name, final int size, final String uri, final boolean image, final String mimeType) {
        this.name = name;
        this.size = size;
        this.uri = uri;
        this.image = image;
        this.mimeType = mimeType;
    }

    /**
     * Compares only size, image, uri and mimeType and leaves out the two mutable fields, name and
     * photo. Two entries with the same URI, a size of 2048, image set to true and type image/jpeg
     * are equal even if one was renamed. Because hashCode uses the same four fields, renaming an
     * entry held in a HashSet does not lose it.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof DocumentViewModel)) return false;
        final DocumentViewModel that = (DocumentViewModel) o;
        return Objects.equals(size, that.size) &&
                Objects.equals(image, that.image) &&
                Objects.equals(uri, that.uri) &&
                Objects.equals(mimeType, that.mimeType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(size, image, uri, mimeType);
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public String getUri() {
        return uri;
    }

    public boolean isImage() {
        return image;
    }

    public boolean isPhoto() {
        return photo;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setPhoto(final boolean photo) {
        this.photo = photo;
    }
}
