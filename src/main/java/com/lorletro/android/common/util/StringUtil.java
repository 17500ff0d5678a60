package com.lorletro.android.common.util;

import com.mixpanel.android.util.Base64Coder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class StringUtil {

    /**
     * Serializes an object into a string.
     *
     * @param object the object to be serialized
     * @return the resulting string
     */
    public static String serializeToString(Object object) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream out;
        try {
            out = new ObjectOutputStream(bos);
            out.writeObject(object);
            out.close();
        } catch (IOException e) {
            Logger.log("BackgroundWatcher"+"::cannot serialize to string::"+e.getMessage());
        }
        return new String(Base64Coder.encode(bos.toByteArray()));
    }

    /**
     * A hash code that agrees with String.equalsIgnoreCase: each character is folded the way that
     * method compares it. A null string gives 0.
     */
    public static int hashCodeIgnoreCase(String str) {
        int hash = 0;
        for (int i = 0; str != null && i < str.length(); i++) {
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(str.charAt(i)));
        }
        return hash;
    }

    /**
     * Deserializes an object.
     *
     * @param str string containing serialized object.
     * @return the object
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public static Object deserializeFromString(String str) throws IOException, ClassNotFoundException {
        byte[] data = Base64Coder.decode(str);
        ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data));
        Object o = ois.readObject();
        ois.close();
        return o;
    }

}
