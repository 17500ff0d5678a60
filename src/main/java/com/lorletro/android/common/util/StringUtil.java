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
