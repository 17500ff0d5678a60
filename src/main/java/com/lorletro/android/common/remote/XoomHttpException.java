/*
 * HTTP status exception that also carries the parsed ResponseError for the failed call, read
 * through getError.
 */
package com.lorletro.android.common.remote;

import com.lorletro.android.auth.remote.ResponseError;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpStatusCodeException;

public class XoomHttpException extends HttpStatusCodeException {

	private ResponseError error;

	/**
	 * Only the status code goes to the parent; the error object is kept separately for getError.
	 */
	public XoomHttpException(HttpStatus statusCode, ResponseError error) {
		super(statusCode);

		this.error = error;
	}

	public ResponseError getError() {
		return error;
	}

}
