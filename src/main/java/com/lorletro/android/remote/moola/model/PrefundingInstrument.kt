/*
 * Declares an empty class with no fields, constructor parameters or members.
 */
package com.lorletro.android.remote.moola.model

class PrefundingInstrument
