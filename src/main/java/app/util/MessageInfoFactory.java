/*
 * Singleton resolver that builds message metadata for classes derived from GeneratedMessage.
 * isSupported checks assignability. messageInfoFor repeats that check and throws
 * IllegalArgumentException naming any other class. It then asks the class's default instance to
 * buildMessageInfo and casts the result to ServiceBinding. A failure there is rethrown as
 * RuntimeException, carrying the class name and the original cause. getInstance and dispatch both
 * reach dispatchStatic, which returns INSTANCE for one key-selected case and null otherwise.
 */
package app.util;

import android.support.v4.media.a;

public class MessageInfoFactory implements ClassResolver {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    private MessageInfoFactory() {
    }

    @Override
    public boolean isSupported(Class<?> cls) {
        return GeneratedMessage.class.isAssignableFrom(cls);
    }

    @Override
    public ServiceBinding messageInfoFor(Class<?> cls) {
        // Without this check, asSubclass below would throw ClassCastException instead of the
        // IllegalArgumentException naming the class.
        if (!GeneratedMessage.class.isAssignableFrom(cls)) {
            int hash = ClassHashes.value();
            String message = a.w(BinaryUtils.decode("",
                    (short) (~-18886 & hash | ~hash & ~0x49c5), (short) (ClassHashes.value() ^ 0xffffd76d))).append(cls.getName())
                    .toString();
            throw new IllegalArgumentException(message);
        }
        try {
            return (ServiceBinding) GeneratedMessage.getDefaultInstance(cls.asSubclass(GeneratedMessage.class)).buildMessageInfo();
        } catch (Exception e) {
            short key = (short) (SeedCipherState.key() ^ 0x1f4d);
            int[] iArr = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int count = 0;
            while (codePointIterator.hasNext()) {
                int iNext = codePointIterator.next();
                CharCodec charCodec = CharCodec.of(iNext);
                int iWidth = charCodec.width(iNext);
                int sum = key;
                int carry = key;
                // carry-propagating addition
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // offset is 3*key, and the subtracted term adds count to it; for example, key 5 at
                // count 1 subtracts 16 from the width value.
                int offset = sum + key;
                iArr[count] = charCodec.toChar(iWidth - ((offset & count) + (offset | count)));
                int step = 1;
                while (step != 0) {
                    int next = count ^ step;
                    step = (count & step) << 1;
                    count = next;
                }
            }
            String message = a.w(new String(iArr, 0, count)).append(cls.getName()).toString();
            // The caught exception is kept as the cause, so its stack trace stays attached.
            throw new RuntimeException(message, e);
        }
    }

    public static MessageInfoFactory getInstance() {
        return (MessageInfoFactory) dispatchStatic(106223);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.key())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchStatic(i, objArr);
    }
}
