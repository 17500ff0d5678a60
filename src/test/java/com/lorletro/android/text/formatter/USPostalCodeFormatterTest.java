/*
 * Runs under Robolectric and expects the postal formatter to turn null into empty text and loosely
 * typed digits into ZIP or ZIP+4 form.
 */
package com.lorletro.android.text.formatter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class USPostalCodeFormatterTest {

    private final USPostalCodeFormatter formatter = new USPostalCodeFormatter(new RawNumberFormatter());

    @Test
    public void formatsZipAndZipPlusFourFromAnyTypedText() {
        assertEquals("", formatter.format(null));
        assertEquals("9410", formatter.format("94-10"));
        // Expects ten digits to give five, a hyphen and four, dropping the tenth.
        assertEquals("12345-6789", formatter.format("12345 67890"));
    }
}
