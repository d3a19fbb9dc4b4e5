/*
 * Wraps a byte array so that it can serve as a map key or sorted element, with equality, hashing
 * and ordering based on content rather than identity. toString builds one formatted piece per
 * byte, using a format pattern that is built at run time.
 */
package app.util;

import java.util.Arrays;

public class ByteArrayKey implements Comparable
{
    /**
     * The array is stored as passed and is not copied, so changing its contents after use as a key
     * changes its hash and its ordering.
     */
    public final byte[] bytes;

    public ByteArrayKey(byte[] p_bytes)
    {
        bytes = p_bytes;
    }

    @Override
    public int compareTo(Object p_other)
    {
        // An argument of any other type throws ClassCastException.
        return compareBytes((ByteArrayKey) p_other);
    }

    @Override
    public boolean equals(Object p_obj)
    {
        // A non-ByteArrayKey argument makes this cast throw, and a null argument makes other.bytes
        // throw NullPointerException.
        ByteArrayKey other = (ByteArrayKey) p_obj;
        return Arrays.equals(bytes, other.bytes);
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder(2 * bytes.length);
        for (byte b : bytes)
        {
            // decode the per-byte format pattern
            int seed = NumberSource.constantValue();
            // mask is seed XOR the constant, written with AND, OR and NOT; shift below is mask XOR
            // key, built the same way.
            int mask = (seed | 0x6f1af51d) & (~seed | ~1864037661);
            int key = SecureRandomSource3.constantValue();
            short shift = (short) (~mask & key | ~key & mask);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext())
            {
                int codePoint = reader.nextCodePoint();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // sum starts as shift XOR count, and the inner loop then adds code to it by
                // repeated carry propagation.
                int sum = (shift | count) & (~shift | ~count);
                // add without the + operator
                while (code != 0)
                {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[count] = mapper.fromCode(sum);
                count++;
            }
            // String.format applies the built pattern to the byte, and each result is appended in
            // array order.
            builder.append(String.format(new String(codes, 0, count), b));
        }
        return builder.toString();
    }

    public int compareBytes(ByteArrayKey p_other)
    {
        // Length decides first, so a shorter array always orders before a longer one; for example,
        // {9} comes before {1, 2}.
        if (bytes.length != p_other.bytes.length)
            return bytes.length - p_other.bytes.length;
        for (int i = 0; i < bytes.length; i++)
            if (bytes[i] != p_other.bytes[i])
                return bytes[i] - p_other.bytes[i];
        return 0;
    }

}
