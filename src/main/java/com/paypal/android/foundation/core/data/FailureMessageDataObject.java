/*
 * Abstract base that ties data objects to ErrorResponse while declaring no members of its own.
 */
package com.paypal.android.foundation.core.data;

public abstract class FailureMessageDataObject implements ErrorResponse {
}
