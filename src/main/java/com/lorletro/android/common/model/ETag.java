package com.lorletro.android.common.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The ETag the server sent for a GET path, kept to send back as If-None-Match. Table "Etags" of the
 * app database, keyed by the path in column "url".
 */
@DatabaseTable(tableName = "Etags")
public class ETag {

    /**
     * Column names for queries on this table; they must stay equal to the columnName values below.
     */
    public static final String URL = "url";
    public static final String ETAG = "etag";

    /**
     * The path is the id, so the table holds at most one ETag per path.
     */
    @DatabaseField(id = true, columnName = URL)
    private String url;

    @DatabaseField(columnName = ETAG)
    private String eTag;

    /**
     * For ORMLite.
     */
    ETag() {
    }

    public ETag(String url, String eTag) {
        this.url = url;
        this.eTag = eTag;
    }

    public String getUrl() {
        return url;
    }

    public String getETag() {
        return eTag;
    }
}
