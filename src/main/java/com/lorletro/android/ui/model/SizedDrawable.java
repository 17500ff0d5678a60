package com.lorletro.android.ui.model;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Wraps a BitmapDrawable and estimates its pixel memory as bytes per row times row count; for
 * example, 400 bytes per row over 100 rows gives 40000.
 */
public class SizedDrawable {

    private final BitmapDrawable bitmapDrawable;

    public SizedDrawable(BitmapDrawable bitmapDrawable) {
        this.bitmapDrawable = bitmapDrawable;
    }

    public long getEstimatedSize() {
        Bitmap bitmap = bitmapDrawable.getBitmap();

        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    public Drawable getDrawable() {
        return this.bitmapDrawable;
    }
}
