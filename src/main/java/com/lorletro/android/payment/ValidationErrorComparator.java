/*
 * Orders validation errors by where each error's field id sits in an injected focus-order array.
 * It also tells whether any error in a list belongs to a field named in that array.
 */
package com.lorletro.android.payment;

import com.lorletro.android.validation.annotation.RequestFocusOrder;
import com.lorletro.android.validation.model.ValidationError;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ValidationErrorComparator implements Comparator<ValidationError> {

    private List<Integer> requestFocusOrderList;

    @Inject
    public ValidationErrorComparator(@RequestFocusOrder Integer[] requestFocusOrder) {
        // Arrays.asList wraps the array in a fixed-size list backed by it, with no copy.
        requestFocusOrderList = Arrays.asList(requestFocusOrder);
    }

    @Override
    public int compare(ValidationError validationError1, ValidationError validationError2) {
        // indexOf gives -1 for a field id missing from the order, so such errors sort ahead of
        // every listed one. For example, with order [7, 3], an error on 3 against an error on 7
        // gives 1 - 0 = 1, so the error on 7 comes first.
        return requestFocusOrderList.indexOf(validationError1.getFieldId()) - requestFocusOrderList.indexOf(validationError2.getFieldId());
    }

    public boolean containsItemToFocus(List<ValidationError> fieldErrorsList) {
        boolean containsItemToFocus = false;
        // The loop stops at the first listed field id; an empty error list returns false.
        for (ValidationError validationError : fieldErrorsList) {
            if (requestFocusOrderList.contains(validationError.getFieldId())) {
                containsItemToFocus = true;
                break;
            }
        }
        return containsItemToFocus;
    }
}
