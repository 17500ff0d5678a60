/*
 * Defines a closed family of authentication failures that can be thrown as IOException and matched
 * exhaustively by subtype. The base class holds five optional values. Its detail, message and
 * remedy are open, so the detailed subtypes return their own constructor values through getters.
 * Subtypes differ in whether they pass a code to the base: some leave the base code null and
 * expose their code only under their own field name. Nested sealed types tag each detailed error
 * with a method, enrollment type, step, reason or error source.
 */
package com.paypal.android.platform.core.auth

import java.io.IOException
import o.`PrePaymentAction$1`
import o.`ReceiveMoneyCapability$1`

/**
 * Represents the authentication service errors.
 *
 * [ContextNotFound] - there is no active context for the requested operation.
 */

sealed class AuthenticationError(
    @JvmField val code: String? = null,
    open val detail: String? = null,
    override val message: String? = null,
    open val remedy: String? = null,
    @JvmField val hint: String? = null

) : IOException() {

    /**
     * Passes challenge as the base code, so code and challenge read the same value. authDetail is
     * returned as remedy rather than detail, and hint stays null.
     */
    class Auth (
        @JvmField val challenge: String?,
        private val methodDetail: String?,
        private val authDetail: String?,
        private val authMessage: String?,
        @JvmField val writeType: AuthMethod
    ) : AuthenticationError(challenge, methodDetail, authMessage) {

         override val detail: String?
             get() { return methodDetail }
        override  val remedy: String?
            get() { return authDetail }
        override val message: String?
            get() { return authMessage }
    }


    /**
     * Calls the base constructor with no arguments, so the base code is null and callers must read
     * enrollmentCode instead. DeviceCryptoEnrollment, MultiAuthMethodEnrollmentError and
     * NoSupportedAuthOptions follow the same pattern with their own code fields.
     */
    class BiometricEnrollment (
        @JvmField val enrollmentCode: String? = null,
        private val enrollmentDetail: String? = null,
        private val enrollmentRemedy: String? = null,
        private val enrollmentMessage: String? = null,
        val enrollmentType: EnrollmentType
    ) : AuthenticationError() {
        override  val detail: String?
            get() { return enrollmentDetail }
        override  val remedy: String?
            get() { return enrollmentRemedy }

        override val message: String?
            get() { return enrollmentMessage}
    }


    class DeviceCryptoEnrollment (
        @JvmField val deviceCode: String? = null,
        private val deviceDetail: String? = null,
        private val deviceRemedy: String? = null,
        private val deviceMessage: String? = null,
        val step: Step
    ) : AuthenticationError() {
        override  val detail: String?
            get() { return deviceDetail }
        override  val remedy: String?
            get() { return deviceRemedy }

        override val message: String?
            get() { return deviceMessage }
    }
    class MultiAuthMethodEnrollmentError (
        @JvmField val enrollmentCode: String? = null,
        private val multiDetail: String? =null,
        private val multiRemedy: String? = null,
        private val multiMessage: String? =null,
        @JvmField val authMethods: Map<`PrePaymentAction$1`.write, `ReceiveMoneyCapability$1`<Boolean>>
    ) : AuthenticationError() {


        override  val detail: String?
            get() { return multiDetail }

        override  val remedy: String?
            get() { return multiRemedy }

        override val message: String?
            get() { return multiMessage }
    }
    /**
     * Unlike the enrollment errors, this forwards its code, detail and message to the base, so the
     * base code equals emailCode. The getters return the same detail and message values.
     */
    class ConfirmEmail(
        @JvmField val emailCode: String?,
        private val emailDetail: String?,
        private val emailRemedy: String?,
        private val emailMessage:String?,
       @JvmField val source: ErrorSource
    ): AuthenticationError(emailCode, emailDetail, emailMessage) {

        override  val detail: String?
            get() { return emailDetail }
        override  val remedy: String?
            get() { return emailRemedy }
        override val message: String?
            get() { return emailMessage}
    }


    class NoSupportedAuthOptions (
        @JvmField val optionsCode: String?,
        private val optionsDetail: String?,
        private val optionsRemedy: String?,
        private val optionsMessage: String?,
        val reason: Reason
    ) : AuthenticationError() {

        override  val detail: String?
            get() { return optionsDetail }
        override  val remedy: String?
            get() { return optionsRemedy }

        override val message: String?
            get() { return optionsMessage }

    }

    /**
     * This error and the single-code errors below set only the base code, leaving detail, message,
     * remedy and hint null.
     */
    class ContextNotFound(code: String) : AuthenticationError(code)

    /**
     * This is one shared instance, so as a Throwable its stack trace is recorded once, when the
     * object is first initialized, not at each throw.
     */
    object NOT_IMPLEMENTED:  AuthenticationError()

    class Network protected constructor() : AuthenticationError(null, null, null, null, null)

    class Unknown(code: String) : AuthenticationError(code)

    class InvalidArgument(code: String) : AuthenticationError(code)

    class Service(code: String) : AuthenticationError(code)

    class InCompleteChallenge(code: String) : AuthenticationError(code)

    /**
     * Tags which method an Auth error concerns. Each case is an object, so a single instance
     * exists and comparisons are by identity.
     */
    sealed class AuthMethod {
        object First : AuthMethod()
        object Second : AuthMethod()
        object Third : AuthMethod()
    }
    sealed class EnrollmentType {
       object Option1 : EnrollmentType()
       object Option2 : EnrollmentType()
       object Option3 : EnrollmentType()
       object Option4 : EnrollmentType()
       object Option5 : EnrollmentType()
    }
    sealed class Step {
        object Alpha : Step()
        object Beta : Step()
        object Gamma : Step()
        object Delta : Step()
        object Epsilon : Step()
    }
    /**
     * Reason has a single subtype, so a when over it needs only the Text branch.
     */
    sealed class Reason {
          class Text(val text: String) : Reason()
    }
     sealed class ErrorSource {
         object Default : ErrorSource()
         /**
          * When the argument is omitted, message gets the default text, so it is never null here.
          */
         class Text(@JvmField val message: String = "email not associated with current logged in user") : ErrorSource()
         /**
          * The cause is private and has no getter, so code outside this class cannot read it back.
          */
         class Cause(private val cause: Throwable) : ErrorSource()

    }
}
