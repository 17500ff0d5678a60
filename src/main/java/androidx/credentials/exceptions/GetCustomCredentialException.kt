package androidx.credentials.exceptions

/**
 * Parent exception of all custom get-credential errors.
 */
open class GetCustomCredentialException protected constructor() : GetCredentialException(null, null)
