package o;

/**
 * The enum whose constants Fido caches; no constant is named by its callers.
 */
public enum readFields {
}
