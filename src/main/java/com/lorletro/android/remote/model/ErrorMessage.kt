/*
 * Serializable error model with a type, a title resource id, and either literal message text or a
 * message resource id, plus an optional help link and screen event.
 */
package com.lorletro.android.remote.model

import com.lorletro.android.analytics.model.ScreenEvent
import java.io.Serializable

class ErrorMessage : Serializable {

  companion object {
    private const val serialVersionUID = 1L
    /**
     * A titleId equal to this constant, zero, marks the no-title case.
     */
    const val NO_TITLE = 0
  }

  val type: ErrorMessageType
  val titleId: Int
  val message: String?
  val messageId: Int
  val helpCenterUrl: String?
  var screenEvent: ScreenEvent?

  @JvmOverloads
  constructor(type: ErrorMessageType, titleId: Int, messageId: Int, helpCenterUrl: String? = null, screenEvent: ScreenEvent? = null) {
    this.type = type
    this.titleId = titleId
    // Only one text source is set: this constructor leaves message null and keeps messageId.
    this.message = null
    this.messageId = messageId
    this.helpCenterUrl = helpCenterUrl
    this.screenEvent = screenEvent
  }

  @JvmOverloads
  constructor(type: ErrorMessageType, titleId: Int, message: String?, helpCenterUrl: String? = null, screenEvent: ScreenEvent? = null) {
    this.type = type
    this.titleId = titleId
    this.message = message
    // Here messageId is set to zero, so the text comes from message, which may still be null.
    this.messageId = 0
    this.helpCenterUrl = helpCenterUrl
    this.screenEvent = screenEvent
  }

}
