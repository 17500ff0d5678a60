/*
 * Rejects any edit that would leave more digits after the decimal mark than the configured count.
 * filter builds the text the field would hold after the edit and tests it with isValid.
 */
package com.lorletro.android.text.filter;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {

    private final int decimalPlaces;

    public DecimalInputFilter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String newString = transformToNewString(source, start, end, dest, dstart, dend);
        // Under the InputFilter contract, null accepts the edit unchanged and an empty string
        // drops the inserted characters.
        return (isValid(newString)) ? null : "";
    }

    public String transformToNewString(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(dest.toString().substring(0, dstart));
        stringBuilder.append(source.toString().substring(start, end));
        // Guards against a replacement end that lies past the current text, which would make
        // substring throw.
        stringBuilder.append((dend > dest.length()) ? "" : dest.toString().substring(dend));
        return stringBuilder.toString();
    }

    public boolean isValid(String value) {
        // The later of the first '.' and the first ',' counts as the decimal mark. For example,
        // with 2 places, "12,5.34" gives position 4, and 7 - 4 - 1 = 2 digits, so it is valid.
        int decimalPosition = Math.max(value.indexOf('.'), value.indexOf(','));
        return (decimalPosition < 0) || (value.length() - decimalPosition - 1 <= decimalPlaces);
    }

}
