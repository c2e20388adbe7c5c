/*
 * Converts Serializable objects to and from Java serialization bytes, and to and from strings
 * through CodecUtil. serializeToString and serializeToBytes write the object to an in-memory
 * ObjectOutputStream; writeTo reuses serializeToBytes and copies the bytes to a caller's stream.
 * deserializeFromString decodes the string with CodecUtil and hands the bytes to deserialize.
 * Every method reports failure by printing the stack trace and returning null or false.
 */
package oms.mmc.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

import oms.mmc.encryption.CodecUtil;

public class SerializationUtils {
    /**
     * 反序列化成对象
     * @param value
     * @param <T>
     * @return
     */
    public static <T extends Serializable> T deserializeFromString(String value) {
        try {
            // The string must come from serializeToString, since CodecUtil decodes it back to the
            // serialized bytes.
            byte[] buf = CodecUtil.decode(value);

            return deserialize(new ByteArrayInputStream(buf));
        } catch (IOException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 从输入流反序列化成对象
     * @param in
     * @param <T>
     * @return
     */
    public static <T extends Serializable> T deserialize(InputStream in) {
        try {
            ObjectInputStream ois = new ObjectInputStream(in);
            // The cast is unchecked, so a wrong type surfaces as ClassCastException at the
            // caller's assignment, not here.
            return (T) ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 序列化成字符串
     *
     * @param obj 可序列对象
     * @return
     */
    public static String serializeToString(Serializable obj) {

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            // Flushing pushes buffered object data into baos before its bytes are read.
            oos.flush();

            return CodecUtil.encode(baos.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 序列化成二进制数据
     *
     * @param obj 可序列对象
     * @return
     */
    public static byte[] serializeToBytes(Serializable obj) {

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            oos.flush();
            // Only IOException is caught here; other exceptions reach the caller.
            return baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 序列化成二进制数据，并写入到输出流
     *
     * @param obj 可序列对象
     * @return 是否写入成功
     */
    public static boolean writeTo(Serializable obj, OutputStream out) {
        // A null from serialization returns false without touching the stream.
        byte[] buf = serializeToBytes(obj);
        if (buf == null) {
            return false;
        }

        try {
            // The stream is flushed but not closed; the caller keeps ownership of it.
            out.write(buf);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
