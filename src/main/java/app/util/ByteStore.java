package app.util;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * A list of strings that keeps each element as it was last given or read: a string, its UTF-8
 * bytes, or a byte string. Reading an element as bytes keeps the bytes.
 */
public class ByteStore {

    public final ArrayList<Object> list = new ArrayList<>();

    public int size() {
        return list.size();
    }

    public byte[] getByteArray(int index) {
        Object element = list.get(index);
        byte[] bytes = asByteArray(element);
        if (bytes != element) {
            list.set(index, bytes);
        }
        return bytes;
    }

    public String remove(int index) {
        return asString(list.remove(index));
    }

    private static byte[] asByteArray(Object element) {
        if (element instanceof byte[]) {
            return (byte[]) element;
        }
        if (element instanceof String) {
            return ((String) element).getBytes(StandardCharsets.UTF_8);
        }
        return ((ByteString) element).toByteArray();
    }

    private static String asString(Object element) {
        if (element instanceof String) {
            return (String) element;
        }
        if (element instanceof ByteString) {
            return ((ByteString) element).toStringUtf8();
        }
        return new String((byte[]) element, StandardCharsets.UTF_8);
    }

    // Replaces the element at index and hands back the one it replaced
    public static Object access$000(ByteStore store, int index, byte[] element) {
        return store.list.set(index, element);
    }

    public static byte[] access$100(Object element) {
        return asByteArray(element);
    }

    public static void access$200(ByteStore store, int index, byte[] element) {
        store.list.add(index, element);
    }
}
