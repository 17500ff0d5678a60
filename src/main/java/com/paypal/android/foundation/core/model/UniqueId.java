package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import util.Checks;
import util.Logger;
import util.Maps;
import util.Preconditions;

/**
 * <p> A unique id is a string that uniquely identifies a type.
 **/
public abstract class UniqueId implements Parcelable {
    private static final Logger logger = Logger.forClass(UniqueId.class);
    /**
     * A shared cache maps type-qualified keys to single instances, so equal ids of one type share
     * an object.
     */
    private static Map<String, UniqueId> _idsByKey = Maps.synchronizedMap(new HashMap<String, UniqueId>(100));
    protected static String ID_VALUE_EMPTY = "__EMPTY__";
    private String value;

    public UniqueId(String value) {
        Preconditions.checkValid(value);

        this.value = value;
    }

    public UniqueId(Parcel source) {
        value = source.readString();
    }

    /**
     * <p> Retrieves a constant id of a given type and value.
     *
     * @return The id, or null if the id could not be created.
     */
    public static <T extends UniqueId> T forKey(Class<T> type, String value) {
        Preconditions.checkNotNull(type);
        // The base class is rejected because forKey creates instances by reflection.
        Checks.checkArgument(type != UniqueId.class, type.getName() + " is an abstract base class and thus should NEVER be directly instantiated!");
        Preconditions.checkValid(value);

        T result = null;
        String key = buildKey(type, value);

        if (key != null) {
            // The lookup and the create-then-put are kept under one lock, so concurrent callers
            // get the same instance.
            synchronized (_idsByKey) {
                UniqueId id = _idsByKey.get(key);

                if (id == null) {
                    try {
                        // Each subclass must declare a constructor taking a String. It may be
                        // private, since access is forced on the next line.
                        Constructor<T> constructor = type.getDeclaredConstructor(String.class);

                        constructor.setAccessible(true);
                        id = constructor.newInstance(value);
                    } catch (Exception e) {
                        logger.log(Logger.Level.ERROR, e);
                    }
                }

                // Only instances of the requested type are cached and returned. A failed
                // construction leaves the result null.
                if ((id != null) && type.isInstance(id)) {
                    // noinspection unchecked
                    result = (T) id;
                    _idsByKey.put(key, id);
                }
            }
        }

        // Creation failures were only logged above, so they surface here as an error.
        Preconditions.ensureNotNull(result);
        Checks.checkState(type.isInstance(result), "id type mismatch");

        return result;
    }

    /**
     * <p> Builds a key for a given class and specified value.
     *
     * @return The key (never null).
     */
    protected static String buildKey(Class type, String value) {
        Preconditions.checkNotNull(type);
        Preconditions.checkValid(value);

        // The key is qualified by the class name. For example, "X" of class a.B becomes "a.B|X",
        // so equal values of different types stay apart.
        return type.getName() + "|" + value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null value is written as an empty string, so a round trip turns null into "".
        dest.writeString(value != null ? value : "");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Ids of different classes are never equal, even when their values match.
        if ((other == null) || (this.getClass() != other.getClass())) {
            return false;
        }

        UniqueId otherId = (UniqueId) other;

        return valueEquals(otherId);
    }

    /**
     * <p> Compares against another unique id.
     *
     * @return true if both are equal.
     */
    public boolean valueEquals(UniqueId other) {
        if (this == other) {
            return true;
        }

        if (other == null) {
            return false;
        }

        if (value != null ? !value.equals(other.value) : other.value != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return buildKey(this.getClass(), value);
    }

    /**
     * <p> Returns the string value of the id.
     */
    public final String getValue() {
        return value;
    }
}
