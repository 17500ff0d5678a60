/*
 * Provides four qualified singleton TextFormatters for US postal codes and phone numbers. Both
 * display variants and the phone edit variant wrap a formatter in NoninvasiveNumberFormatter
 * together with RawNumberPredicate and a TextRange. The postal edit variant hands back the
 * USPostalCodeFormatter unwrapped.
 */
package com.lorletro.android.text.module;

import com.lorletro.android.text.annotation.USPhoneNumberDisplayFormatter;
import com.lorletro.android.text.annotation.USPhoneNumberEditFormatter;
import com.lorletro.android.text.annotation.USPostalCodeDisplayFormatter;
import com.lorletro.android.text.annotation.USPostalCodeEditFormatter;
import com.lorletro.android.text.formatter.NoninvasiveNumberFormatter;
import com.lorletro.android.text.formatter.TextFormatter;
import com.lorletro.android.text.formatter.USPhoneNumberFormatter;
import com.lorletro.android.text.formatter.USPostalCodeFormatter;
import com.lorletro.android.text.model.TextRange;
import com.lorletro.android.text.predicate.RawNumberPredicate;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * With complete=true, Dagger must resolve every dependency from this module and its bindings. With
 * library=true, bindings that no entry point uses are not reported as errors.
 */
@dagger.Module(complete = true, library = true)
public class TextModule {

    /**
     * Nine digits is the ZIP+4 length, five plus four.
     */
    private static final int US_ZIP_CODE_PLUS_FOUR_LENGTH = 9;
    private static final int US_PHONE_NUMBER_LENGTH = 10;

    @USPostalCodeDisplayFormatter @Provides @Singleton
    public TextFormatter providesUSPostalCodeDisplayFormatter(final RawNumberPredicate rawNumberPredicate
            , final USPostalCodeFormatter usPostalCodeFormatter) {
        // TextRange(9, 9) accepts only 9, so a 5-digit ZIP falls outside it.
        final TextRange formatRange = new TextRange(US_ZIP_CODE_PLUS_FOUR_LENGTH, US_ZIP_CODE_PLUS_FOUR_LENGTH);
        return new NoninvasiveNumberFormatter(formatRange, rawNumberPredicate, usPostalCodeFormatter);
    }

    @USPostalCodeEditFormatter @Provides @Singleton
    public TextFormatter providesUSPostalCodeEditFormatter(final USPostalCodeFormatter usPostalCodeFormatter) {
        // No wrapping is done, so the edit qualifier yields the same instance that was injected as
        // USPostalCodeFormatter.
        return usPostalCodeFormatter;
    }

    @USPhoneNumberDisplayFormatter @Provides @Singleton
    public TextFormatter providesUSPhoneNumberDisplayFormatter(final RawNumberPredicate rawNumberPredicate
            , final USPhoneNumberFormatter usPhoneNumberFormatter) {
        final TextRange usPhoneNumberFormatRange = new TextRange(US_PHONE_NUMBER_LENGTH, US_PHONE_NUMBER_LENGTH);
        return new NoninvasiveNumberFormatter(usPhoneNumberFormatRange, rawNumberPredicate
                , usPhoneNumberFormatter);
    }

    @USPhoneNumberEditFormatter @Provides @Singleton
    public TextFormatter providesUSPhoneNumberEditFormatter(final RawNumberPredicate rawNumberPredicate
            , final USPhoneNumberFormatter usPhoneNumberFormatter) {
        // Accepts 1 through 10. For example, 4 partly typed digits are in range and 11 are not,
        // whereas the display range accepts only exactly 10.
        final TextRange range = new TextRange(1, US_PHONE_NUMBER_LENGTH);
        return new NoninvasiveNumberFormatter(range, rawNumberPredicate
                , usPhoneNumberFormatter);
    }

}
