/*
 * Declares one function that maps an object under a parsing context.
 */
package com.paypal.android.foundation.core.model;

interface ObjectBlock {
    Object apply(Object obj, ParsingContext parsingContext);
}
