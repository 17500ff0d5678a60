/*
 * Holds a list of UnprocessableEntityError values that starts out empty, and turns it into text
 * through toString.
 */
package com.lorletro.android.remote.errorhandler.model;

import java.util.ArrayList;
import java.util.List;

public class UnprocessableEntityErrorResponse {
    public static final String ERRORS_KEY = "errors";

    /**
     * Starts empty, so a new instance never holds null here, but setErrors can still replace the
     * list with null.
     */
    private List<UnprocessableEntityError> errors = new ArrayList<UnprocessableEntityError>();

    @Override
    public String toString(){
        // A null list and an empty list both give an empty string; otherwise the list's own
        // toString is returned.
        if(errors != null && !errors.isEmpty()){
            return errors.toString();
        }else{
            return "";
        }
    }

    /**
     * Returns the live list, so adding to it changes this response.
     */
    public List<UnprocessableEntityError> getErrors() {
        return errors;
    }

    public void setErrors(List<UnprocessableEntityError> errors) {
        this.errors = errors;
    }



}
