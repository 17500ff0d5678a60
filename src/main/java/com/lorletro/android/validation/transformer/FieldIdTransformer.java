/*
 * Maps a server field path to a numeric field id by looking it up in an injected map, with -1 for
 * blank or unknown paths.
 */
package com.lorletro.android.validation.transformer;

import com.google.common.base.Function;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.validation.annotation.ValidationFieldIdMap;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.util.StringUtils;

@Singleton
public class FieldIdTransformer implements Function<String, Integer> {
    private Map<String, Integer> fieldIdMap;
    private ExceptionTrackingService exceptionTrackingService;

    @Inject
    public FieldIdTransformer(@ValidationFieldIdMap Map<String, Integer> fieldIdMap, ExceptionTrackingService exceptionTrackingService) {
        this.fieldIdMap = fieldIdMap;
        this.exceptionTrackingService = exceptionTrackingService;
    }

    @Override
    public Integer apply(String path) {
        Integer fieldId;
        // hasText is false for null, empty and whitespace-only strings, so a path of "  " gives -1
        // without any report.
        if (!StringUtils.hasText(path)) {
            fieldId = -1;
        } else if (fieldIdMap.containsKey(path)) {
            fieldId = fieldIdMap.get(path);
        } else {
            // A non-blank path absent from the map, such as "email", is reported as "Unexpected
            // field path: 'email'" before falling back to -1.
            exceptionTrackingService.reportError("Unexpected field path: '" + path + "'");
            fieldId = -1;
        }
        return fieldId;
    }
}
