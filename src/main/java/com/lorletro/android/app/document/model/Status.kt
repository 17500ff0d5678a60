/*
 * Document lifecycle states, grouped by flags and parsed from text.
 */
package com.lorletro.android.app.document.model

enum class Status {
  OPEN,
  IN_PROGRESS,
  IN_REVIEW,
  COMPLETED,
  CANCELLED,
  UNKNOWN;

  val isUploadPending get() = this in listOf(OPEN, IN_PROGRESS)
  val isActive get() = this in listOf(OPEN, IN_PROGRESS, IN_REVIEW)
  /**
   * UNKNOWN fits none of the three flags.
   */
  val isInactive get() = this in listOf(COMPLETED, CANCELLED)

  companion object {
    // Matches names case-insensitively; null or unmatched text yields UNKNOWN.
    @JvmStatic
    fun fromString(value: String?) = values().find { it.name.equals(value, true) } ?: UNKNOWN
  }
}
