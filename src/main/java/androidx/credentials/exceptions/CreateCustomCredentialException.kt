package androidx.credentials.exceptions

/**
 * Parent exception of all custom create-credential errors.
 */
open class CreateCustomCredentialException protected constructor() : CreateCredentialException(null, null) {

    /**
     * Never assigned in this class, so it stays null unless a subclass sets it through other
     * means.
     */
    private var customType: String? = null

    /**
     * Returns the custom type string, or null when none was set.
     */
    override fun write(): String? {
        return customType
    }
}
