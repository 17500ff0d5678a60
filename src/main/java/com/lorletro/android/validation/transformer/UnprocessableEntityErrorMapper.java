/*
 * Converts one server error entry into a ServerValidationError. It resolves the entry's path to a
 * field id through FieldIdTransformer and copies the description, path and code.
 */
package com.lorletro.android.validation.transformer;

import com.google.common.base.Function;
import com.lorletro.android.mapi.model.UnprocessableEntityError;
import com.lorletro.android.validation.model.ServerValidationError;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UnprocessableEntityErrorMapper implements Function<UnprocessableEntityError, ServerValidationError> {
    private FieldIdTransformer fieldIdTransformer;

    @Inject
    public UnprocessableEntityErrorMapper(FieldIdTransformer fieldIdTransformer) {
        this.fieldIdTransformer = fieldIdTransformer;
    }

    @Override
    public ServerValidationError apply(UnprocessableEntityError badRequestError) {
        String path = badRequestError.getPath();
        Integer fieldId = fieldIdTransformer.apply(path);
        // The null check turns a path mapped to a null id into -1, the same value used for blank
        // or unknown paths.
        return new ServerValidationError(fieldId != null ? fieldId : -1, badRequestError.getDescription(), path, badRequestError.getCode());
    }
}
