/*
 * Turns a whole error response into a list of ServerValidationError by applying
 * UnprocessableEntityErrorMapper to each entry of the response's error list.
 */
package com.lorletro.android.validation.transformer;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.lorletro.android.mapi.model.UnprocessableEntityErrorResponse;
import com.lorletro.android.validation.model.ServerValidationError;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UnprocessableEntityErrorResponseTransformer implements Function<UnprocessableEntityErrorResponse, List<ServerValidationError>> {
    private UnprocessableEntityErrorMapper badRequestErrorMapper;

    @Inject
    public UnprocessableEntityErrorResponseTransformer(UnprocessableEntityErrorMapper badRequestErrorMapper) {
        this.badRequestErrorMapper = badRequestErrorMapper;
    }

    @Override
    public List<ServerValidationError> apply(UnprocessableEntityErrorResponse errorResponse) {
        // Lists.transform returns a lazy view, so the mapper runs again on every element read. An
        // unknown path is therefore reported on each access, and later changes to the source list
        // show through.
        return Lists.transform(errorResponse.getErrors(), badRequestErrorMapper);
    }
}
