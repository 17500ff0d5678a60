/*
 * Holds a list of segment code strings read from a JSON object: the superclass constructor runs
 * first, then a field initializer pulls out the optional list declared by the nested property set.
 */
package com.paypal.android.foundation.dynamicsegment.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

public class SegmentEvaluationSummary extends DataObject {

    /**
     * Initialized after super(...) returns; the cast to List is unchecked, so a non-String element
     * would fail only where it is used as a String.
     */
    private final List<String> segmentCodes = ((List) getValue(SegmentEvaluationSummaryPropertySet.KEY_SegmentEvaluationSummary_segmentCodes));

    public SegmentEvaluationSummary(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
    }

    @Override
    public Class getPropertySetClass() {
        return SegmentEvaluationSummaryPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class SegmentEvaluationSummaryPropertySet extends PropertySet {

        static final String KEY_SegmentEvaluationSummary_segmentCodes = "segmentCodes";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.create(KEY_SegmentEvaluationSummary_segmentCodes,
                    String.class, PropertyTraits.getInstance().optional(), null));
        }
    }
}
