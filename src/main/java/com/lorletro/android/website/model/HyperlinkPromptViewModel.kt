/*
 * Bundles a message resource id, a relative URL and a breadcrumb string for a hyperlink prompt.
 */
package com.lorletro.android.website.model

import com.lorletro.android.app.R

class HyperlinkPromptViewModel(
    val messageId: Int,
    val relativeUrl: String,
    val breadcrumb: String
) {
    /**
     * Every instance gets this same string resource, since it is not a constructor parameter.
     */
    val buttonTextId = R.string.HyperlinkAlert_button_mobileWebsite
}
