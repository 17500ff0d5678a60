package androidx.credentials.exceptions

/**
 * Parent exception of all custom clear-credential errors.
 */
open class ClearCustomCredentialException protected constructor() : ClearCredentialException(null, null)
