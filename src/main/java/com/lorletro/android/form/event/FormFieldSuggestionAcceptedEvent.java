/*
 * Marks that the user accepted a suggestion for a field; all tracking behaviour comes from
 * FormFieldEvent.
 */
package com.lorletro.android.form.event;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.form.view.FormField;

public class FormFieldSuggestionAcceptedEvent extends FormFieldEvent {
    public FormFieldSuggestionAcceptedEvent(AnalyticsService analyticsService,
                                            MixPanelService mixPanelService, FormField formField) {
        super(analyticsService, mixPanelService, formField);

    }

    /**
     * The factory takes only the field, so whoever implements it must supply the two analytics
     * services.
     */
    public static interface Factory {
        public FormFieldSuggestionAcceptedEvent create(FormField formField);
    }
}
