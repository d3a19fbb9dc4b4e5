/*
 * Holds one optional string field, name, whose presence is tracked by bit 0 of bitField0_, and
 * exposes message-style accessors, builders and parse entry points. Every public accessor passes a
 * fixed integer id to invoke (per-instance state) or invokeStatic (default instance, builders,
 * parsing). Each of those reduces the id by remainder against a key recomputed from
 * SeedCipherState on every call, then switches on the result. The static parse and builder cases
 * start from the shared DEFAULT_INSTANCE, which the static initializer registers with
 * GeneratedMessage; PARSER is created lazily on first request.
 */
package app.util;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class NameMessage extends GeneratedMessage<NameMessage, NameMessageBuilder> implements NameOrBuilder {

    /**
     * Private, so instances come only from the DEFAULT_INSTANCE initializer and the
     * NEW_MUTABLE_INSTANCE branch of invoke.
     */
    private NameMessage() {
    }

    /**
     * Bit 0 is set by both name setters and cleared by the clear branch; the has-check reads only
     * this bit, not name_.
     */
    public int bitField0_;

    public static final int NAME_FIELD_NUMBER = 1;

    /**
     * Starts empty, and the getter returns it whether or not bit 0 is set.
     */
    public String name_ = "";

    private void clearName() {
        invoke(191207);
    }

    @Override
    public boolean hasName() {
        return (Boolean) invoke(373943);
    }

    @Override
    public String getName() {
        return (String) invoke(511550);
    }

    @Override
    public ByteString getNameBytes() {
        return (ByteString) invoke(54807);
    }

    private void setName(String val) {
        invoke(462108, val);
    }

    private void setNameBytes(ByteString value) {
        invoke(74406, value);
    }

    public static NameMessage getDefaultInstance() {
        return (NameMessage) invokeStatic(201830);
    }

    public static NameMessageBuilder newBuilder() {
        return (NameMessageBuilder) invokeStatic(207142);
    }

    public static NameMessageBuilder newBuilder(NameMessage prototype) {
        return (NameMessageBuilder) invokeStatic(122190, prototype);
    }

    public static NameMessage parseFrom(ByteString data) {
        return (NameMessage) invokeStatic(467408, data);
    }

    public static NameMessage parseFrom(ByteString data,
                                            ExtensionRegistry extensionRegistry) {
        return (NameMessage) invokeStatic(313390, data, extensionRegistry);
    }

    public static NameMessage parseFrom(byte[] data) {
        return (NameMessage) invokeStatic(37225, data);
    }

    public static NameMessage parseFrom(
            byte[] data,
            ExtensionRegistry extensionRegistry) {
        return (NameMessage) invokeStatic(509905, data, extensionRegistry);
    }

    public static NameMessage parseFrom(InputStream input) {
        return (NameMessage) invokeStatic(132819, input);
    }

    public static NameMessage parseFrom(
            InputStream input,
            ExtensionRegistry extensionRegistry) {
        return (NameMessage) invokeStatic(127509, input, extensionRegistry);
    }

    public static NameMessage parseDelimitedFrom(InputStream input) {
        return (NameMessage) invokeStatic(398363, input);
    }

    public static NameMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistry extensionRegistry) {
        return (NameMessage) invokeStatic(329321, input, extensionRegistry);
    }

    public static NameMessage parseFrom(ByteSource3 input) {
        return (NameMessage) invokeStatic(339946, input);
    }

    public static NameMessage parseFrom(
            ByteSource3 input,
            ExtensionRegistry extensionRegistry) {
        return (NameMessage) invokeStatic(387746, input, extensionRegistry);
    }

    public static NameMessage parseFrom(ByteBuffer data) {
        return (NameMessage) invokeStatic(47845, data);
    }

    public static NameMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistry extensionRegistry) {
        return (NameMessage) invokeStatic(499281, data, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageMethod method,
            Object arg0, Object arg1) {
        return (Object) invoke(377103, method, arg0, arg1);
    }

    /**
     * The raw MessageParser2 cast lets any parser object returned by the dispatch pass without a
     * generic type check.
     */
    public static MessageParser2<NameMessage> parser() {
        return (MessageParser2) invokeStatic(164691);
    }

    // Static operations are selected by the remainder of the id against a runtime key.
    public static Object invokeStatic(int method, Object... args) {
        // Every id passed here is positive, and Java's remainder keeps the dividend's sign, so the
        // result is never negative whatever the key's sign; a key of zero would throw
        // ArithmeticException.
        switch (method % (0xc90034ea ^ SeedCipherState.nextInt())) {
            case 3:
                return DEFAULT_INSTANCE;
            // The mutating cases cast args[0] to the target message and fall through to the final
            // return, so callers get null.
            case 4:
                ((NameMessage) args[0]).setName((String) args[1]);
                break;
            case 9:
                ((NameMessage) args[0]).clearName();
                break;
            case 10:
                ((NameMessage) args[0]).setNameBytes((ByteString) args[1]);
                break;
            case 12:
                return DEFAULT_INSTANCE;
            case 13:
                return (NameMessageBuilder) DEFAULT_INSTANCE.createBuilder();
            // The builder is seeded from the prototype through the default instance's
            // createBuilder, not from a new message.
            case 37: {
                NameMessage prototype = (NameMessage) args[0];
                return (NameMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
            }
            // Delimited parsing reads a length prefix before the message; the plain parseFrom
            // cases below read the whole source. Each source type has a form with and without an
            // ExtensionRegistry.
            case 38: {
                InputStream input = (InputStream) args[0];
                return (NameMessage) GeneratedMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            case 39: {
                InputStream input = (InputStream) args[0];
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) args[1];
                return (NameMessage) GeneratedMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            case 40: {
                ByteString data = (ByteString) args[0];
                return (NameMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
            }
            case 41: {
                ByteString data = (ByteString) args[0];
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) args[1];
                return (NameMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            case 42: {
                ByteSource3 input = (ByteSource3) args[0];
                return (NameMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
            }
            case 43: {
                ByteSource3 input = (ByteSource3) args[0];
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) args[1];
                return (NameMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            case 44: {
                InputStream input = (InputStream) args[0];
                return (NameMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
            }
            case 45: {
                InputStream input = (InputStream) args[0];
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) args[1];
                return (NameMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            case 46: {
                ByteBuffer data = (ByteBuffer) args[0];
                return (NameMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
            }
            case 47: {
                ByteBuffer data = (ByteBuffer) args[0];
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) args[1];
                return (NameMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            case 48: {
                byte[] data = (byte[]) args[0];
                return (NameMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
            }
            case 49: {
                byte[] data = (byte[]) args[0];
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) args[1];
                return (NameMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            case 50:
                return DEFAULT_INSTANCE.getParserForType();
            // An id whose remainder matches no case yields null rather than an exception.
            default:
                return null;
        }
        return null;
    }

    public Object invoke(final int method, Object... args) {
        // Same reduction as invokeStatic; id is the reduced value, and it is what the fallback at
        // the end forwards.
        int id = method % (0xc90034ea ^ SeedCipherState.nextInt());
        switch (id) {
            case 11:
                // Clearing drops the presence bit first and then restores the value from the
                // default instance, which goes back through getName's dispatch on
                // DEFAULT_INSTANCE.
                bitField0_ = (bitField0_ & ~1);
                name_ = getDefaultInstance().getName();
                break;
            // Serves dynamicMethod: arg0 selects the operation, and the other two arguments are
            // read but not used by any branch here.
            case 22: {
                Object arg0 = args[0];
                Object arg1 = args[1];
                Object arg2 = args[2];
                switch ((GeneratedMessageMethod) arg0) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new NameMessage();
                    }
                    case NEW_BUILDER: {
                        return new NameMessageBuilder(null);
                    }
                    case BUILD_MESSAGE_INFO: {
                        // Two entries are decoded at runtime from seed-derived keys and passed
                        // with the info string to newMessageInfo.
                        Object[] objects = new Object[2];
                        objects[0] = NameDecoder.decode("cisDfag^)W", (short) (SeedSource.nextInt() ^ 0xffff8042));
                        int seed1 = SeedSource.nextInt();
                        int seed2 = SeedSource.nextInt();
                        objects[1] = ByteCodec.decode("5)6/*", (short) (~-8471 & seed1 | ~seed1 & ~0x2116), (short) (~-15325 & seed2 | ~seed2 & ~0x3bdc));
                        int seed3 = NumberSource.nextInt();
                        short shift = (short) ((seed3 | 0xffff8715) & (~seed3 | ~-30955));
                        int seed4 = NumberSource.nextInt();
                        short offset = (short) ((seed4 | 0xffff9330) & (~seed4 | ~-27856));
                        // The array is sized by UTF-16 length, which is at least the number of
                        // code points, so only the first index slots are filled and used.
                        int[] codes = new int["45\u0744789:\u0749\u074a\u074b>\ubbec\u074e".length()];
                        CodePointReader reader = new CodePointReader("45\u0744789:\u0749\u074a\u074b>\ubbec\u074e");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each code point is turned into its mapper's index, lowered by shift
                            // plus its position and by offset, then turned back into a code point.
                            codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift + index) - offset);
                            // Increments index by one using carry-propagating bit operations
                            int carry = 1;
                            // For example, index 3 with carry 1 gives sum 2 and carry 2, then sum
                            // 0 and carry 4, then sum 4 and carry 0, so index ends at 4.
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        String info = new String(codes, 0, index);
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        // Double-checked locking: the unlocked read skips the lock once PARSER
                        // exists, and the second read under the lock stops two threads from both
                        // creating one.
                        Object parser = PARSER;
                        if (parser == null) {
                            synchronized (NameMessage.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    MessageParser newParser = new MessageParser<>(DEFAULT_INSTANCE);
                                    parser = newParser;
                                    PARSER = newParser;
                                }
                            }
                        }

                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        // The initialized state is a constant 1 here, so the set request below has
                        // nothing to store.
                        return (byte) 1;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        break;
                    }
                    default: {
                        // Operations not listed here, such as any serialization requests, throw
                        // rather than return null.
                        throw new UnsupportedOperationException();
                    }
                }
                break;
            }
            case 51: {
                java.lang.String s = (String) args[0];
                // The null check runs before any assignment, so a null argument leaves both the
                // bit and the old value unchanged.
                Objects.requireNonNull(s);
                bitField0_ |= 1;
                name_ = s;
                break;
            }
            case 52:
                // The bytes are decoded before the bit is set, so a failure while reading args[0]
                // leaves presence unchanged.
                name_ = ((ByteString) args[0]).toStringUtf8();
                bitField0_ |= 1;
                break;
            case 1694:
                return name_;
            case 1697:
                // Encodes a new UTF-8 ByteString from name_ on each call; nothing is cached.
                return ByteString.copyFromUtf8(name_);
            case 2173:
                return (this.bitField0_ & 0x1) != 0;
            default:
                // The reduced id, not the original method number, is handed to the superclass.
                return super.dispatch(id, args);
        }
        return null;
    }

    /**
     * The field initializer runs before the static block below, so the instance registered there
     * is already built.
     */
    public static final NameMessage DEFAULT_INSTANCE = new NameMessage();

    static {
        GeneratedMessage.registerDefaultInstance(NameMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Volatile so a parser published inside the lock is seen fully built by readers that skip the
     * lock.
     */
    public static volatile MessageParser2<NameMessage> PARSER;

    /**
     * Static bridges that forward to invokeStatic, passing the target message as the first
     * argument as the mutating cases expect.
     */
    static NameMessage access$000() {
        return (NameMessage) invokeStatic(53113);
    }

    public static void access$100(NameMessage message, String value) {
        invokeStatic(15937, message, value);
    }

    public static void access$200(NameMessage message) {
        invokeStatic(111540, message);
    }

    public static void access$300(NameMessage message, ByteString value) {
        invokeStatic(31876, message, value);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        // Forwards the given number to invoke, which reduces it against a newly computed key
        // before choosing a branch.
        return invoke(method, args);
    }

}
