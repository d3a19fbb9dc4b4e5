/*
 * Supplies the shared machinery of generated messages. Each subclass answers a few requests
 * through dynamicMethod, and this class builds default-instance lookup, builders, merging,
 * freezing and parsing on top of those answers. Default instances live in one static map and
 * parsers in another, both keyed by message class. Freezing and merging walk the subclass's
 * declared instance fields by reflection. Every parse entry point reduces its input to a byte
 * array, or hands a ByteSource3 to the parser as a stream.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of the generated messages. A message answers the framework's requests (a new mutable
 * instance, a new builder, its default instance, its parser, its schema info) through
 * dynamicMethod; the rest (builders, parsing from every kind of input) is built on those here.
 * A message made by its builder stays mutable until it is built.
 */
public abstract class GeneratedMessage<M extends GeneratedMessage<M, B>, B extends GeneratedBuilder<M, B>>
        implements DefaultInstance {

    /**
     * A concurrent map, so lookups and registrations may come from any thread; registering the
     * same class again replaces the earlier instance.
     */
    private static final Map<Class<?>, GeneratedMessage<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    /**
     * Starts as the default set; makeImmutable freezes whichever set the message holds at that
     * time.
     */
    public UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    /**
     * Stays false until markImmutable runs; isMutable returns its inverse, and a builder copies
     * its message once this is true.
     */
    private boolean immutable;

    /**
     * Subclasses switch on method; the two extra arguments are passed through for requests that
     * need them and are null from the one-argument overload.
     */
    protected abstract Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1);

    protected Object dynamicMethod(GeneratedMessageMethod method) {
        return dynamicMethod(method, null, null);
    }

    private static final Map<Class<?>, MessageParser<?>> parserMap = new ConcurrentHashMap<>();

    // The one parser of a message class, made on first use: what each message's GET_PARSER hands out
    @SuppressWarnings("unchecked")
    protected static <T extends GeneratedMessage<T, ?>> MessageParser<T> parserOf(T defaultInstance) {
        // computeIfAbsent makes at most one parser per class, even under concurrent first calls;
        // later calls get the cached parser, whatever default instance they pass.
        return (MessageParser<T>) parserMap.computeIfAbsent(defaultInstance.getClass(),
                cls -> new MessageParser<>(defaultInstance));
    }

    public static <T extends GeneratedMessage<?, ?>> void registerDefaultInstance(Class<T> cls, T defaultInstance) {
        // Frozen before it is published, so isMutable reports false for every registered default
        // instance.
        defaultInstance.markImmutable();
        defaultInstanceMap.put(cls, defaultInstance);
    }

    // The registered default instance of a message class, loading the class first if it has not
    // registered yet.
    public static <T extends GeneratedMessage<?, ?>> T getDefaultInstance(Class<T> cls) {
        GeneratedMessage<?, ?> result = defaultInstanceMap.get(cls);
        if (result == null) {
            try {
                // Passing true runs the class's static initializer if it has not yet run, giving a
                // registration made there the chance to happen before the second lookup.
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            result = defaultInstanceMap.get(cls);
        }
        if (result == null) {
            // Still missing after initialization means nothing registered an instance for this
            // class.
            throw new IllegalStateException("Unable to get default instance for: " + cls.getName());
        }
        return (T) result;
    }

    public static Object newMessageInfo(DefaultInstance defaultInstance, String info, Object[] objects) {
        return new RawMessageInfo(defaultInstance, info, objects);
    }

    public Object buildMessageInfo() {
        return dynamicMethod(GeneratedMessageMethod.BUILD_MESSAGE_INFO);
    }

    public final Object getParserForType() {
        return dynamicMethod(GeneratedMessageMethod.GET_PARSER);
    }

    // A message without required fields is always initialized; a message that memoizes the check
    // answers 0 when it is not.
    public boolean isInitialized() {
        Object memoized = dynamicMethod(GeneratedMessageMethod.GET_MEMOIZED_IS_INITIALIZED);
        // Any non-Byte answer, null included, counts as initialized; a Byte counts only when
        // nonzero, so 1 means initialized and 0 does not.
        return !(memoized instanceof Byte) || (Byte) memoized != 0;
    }

    // The keyed entry point; subclasses take the calls they handle.
    public Object dispatch(int code, Object... args) {
        return null;
    }

    public final M getDefaultInstanceForType() {
        return (M) dynamicMethod(GeneratedMessageMethod.GET_DEFAULT_INSTANCE);
    }

    /**
     * Builders call this to get a fresh message to edit, both when they start and whenever
     * copyOnWrite finds their instance frozen.
     */
    M newMutableInstance() {
        return (M) dynamicMethod(GeneratedMessageMethod.NEW_MUTABLE_INSTANCE);
    }

    public final B createBuilder() {
        return (B) dynamicMethod(GeneratedMessageMethod.NEW_BUILDER);
    }

    public final B createBuilder(M prototype) {
        // Starts from a new builder and merges prototype into it; mergeFrom skips the merge when
        // prototype is the builder's default instance.
        return createBuilder().mergeFrom(prototype);
    }

    boolean isMutable() {
        return !immutable;
    }

    void markImmutable() {
        immutable = true;
    }

    // Freezes the unknown fields and the lists of the repeated fields too, so that a builder
    // copies them before it edits them.
    void makeImmutable() {
        // The unknown fields are frozen first, then each list field, and the flag is set last, so
        // a field that cannot be read throws and leaves the message still marked mutable.
        unknownFields.makeImmutable();
        // Walks from the concrete class up to, but not including, GeneratedMessage, so fields
        // declared in intermediate superclasses are covered too.
        for (Class<?> c = getClass(); c != GeneratedMessage.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Only instance fields whose declared type is a ProtobufList are frozen; a field
                // declared as a plain List is skipped even if it holds one.
                if (Modifier.isStatic(field.getModifiers()) || !ProtobufList.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object list = field.get(this);
                    if (list != null) {
                        ((ProtobufList<?>) list).makeImmutable();
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        markImmutable();
    }

    protected static <E> ProtobufList<E> emptyProtobufList() {
        return ProtobufArrayList.emptyList();
    }

    // A modifiable copy of list, with room to grow
    protected static <E> ProtobufList<E> mutableCopy(ProtobufList<E> list) {
        ProtobufArrayList<E> copy = new ProtobufArrayList<>();
        // Capacity is twice the source size, or 10 for an empty source; for example, a 3-element
        // list gets room for 6.
        copy.ensureCapacity(list.isEmpty() ? 10 : list.size() * 2);
        copy.addAll(list);
        return copy;
    }

    // Merges the fields that src holds (those that differ from the default instance) into dest:
    // nested messages merge, lists append, the others replace.
    static <M extends GeneratedMessage<M, ?>> void mergeFromInstance(M dest, M src) {
        // A src field equal to the default's value counts as unset and is not merged.
        M defaults = src.getDefaultInstanceForType();
        try {
            for (Class<?> c = src.getClass(); c != GeneratedMessage.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object value = field.get(src);
                    Object current = field.get(dest);
                    // For example, an int field that is 0 in src and in the defaults leaves a dest
                    // value of 5 as it is; null fields in src are skipped too.
                    if (value == null || value.equals(field.get(defaults))) {
                        continue;
                    }
                    // Two nested messages merge into a fresh copy rather than in place. When dest
                    // still holds the default nested message, this branch is skipped and the last
                    // branch assigns value directly.
                    if (value instanceof GeneratedMessage && current instanceof GeneratedMessage
                            && current != field.get(defaults)) {
                        GeneratedMessage merged = ((GeneratedMessage) current).newMutableInstance();
                        mergeFromInstance(merged, (GeneratedMessage) current);
                        mergeFromInstance(merged, (GeneratedMessage) value);
                        // The merged copy is marked immutable before it is stored in dest.
                        merged.markImmutable();
                        field.set(dest, merged);
                    } else if (value instanceof List && current instanceof List && !((List) current).isEmpty()
                            && dest.isMutable()) {
                        // a new list: current may be shared with a message already built
                        List merged = current instanceof ProtobufList ? mutableCopy((ProtobufList) current)
                                : new ArrayList<>((List) current);
                        // src's elements follow dest's, so [1, 2] merged with [3] gives [1, 2, 3];
                        // when dest's list is empty or dest is frozen, the last branch stores
                        // src's list instead.
                        merged.addAll((List) value);
                        field.set(dest, merged);
                    } else {
                        // Scalars, strings and any case the branches above do not cover simply
                        // take src's value.
                        field.set(dest, value);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T extends GeneratedMessage<T, ?>> T parseBytes(T defaultInstance, byte[] data, int offset,
            int length, ExtensionRegistry extensionRegistry) {
        // The parser comes from the message's own GET_PARSER answer, which is also the route
        // parseFrom with a ByteSource3 takes.
        MessageParser parser = (MessageParser) defaultInstance.dynamicMethod(GeneratedMessageMethod.GET_PARSER);
        return (T) parser.parseBytes(data, offset, length, (ExtensionLookup) (Object) extensionRegistry);
    }

    private static byte[] readAll(InputStream input) {
        try {
            // Reads to the end of the stream; an IOException is rethrown as InvalidInputException,
            // the same failure type the rest of parsing uses.
            return input.readAllBytes();
        } catch (IOException e) {
            throw new InvalidInputException(e);
        }
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, byte[] data) {
        return parseFrom(defaultInstance, data, null);
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, byte[] data,
            ExtensionRegistry extensionRegistry) {
        // The whole array is parsed, from offset 0 for data.length bytes.
        return parseBytes(defaultInstance, data, 0, data.length, extensionRegistry);
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, ByteString data) {
        return parseFrom(defaultInstance, data, null);
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, ByteString data,
            ExtensionRegistry extensionRegistry) {
        // The bytes are copied into an array of exactly data.size() bytes before parsing.
        byte[] bytes = new byte[data.size()];
        data.copyTo(ByteBuffer.wrap(bytes));
        return parseFrom(defaultInstance, bytes, extensionRegistry);
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, ByteBuffer data) {
        return parseFrom(defaultInstance, data, null);
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, ByteBuffer data,
            ExtensionRegistry extensionRegistry) {
        byte[] bytes = new byte[data.remaining()];
        // Reads through a duplicate, so the caller's buffer position is left unchanged; only the
        // bytes from position to limit are parsed.
        data.duplicate().get(bytes);
        return parseFrom(defaultInstance, bytes, extensionRegistry);
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, InputStream input) {
        return parseFrom(defaultInstance, input, null);
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, InputStream input,
            ExtensionRegistry extensionRegistry) {
        // The whole stream is consumed as one message, so a stream holding several messages needs
        // parseDelimitedFrom instead.
        return parseFrom(defaultInstance, readAll(input), extensionRegistry);
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, ByteSource3 input) {
        return parseFrom(defaultInstance, input, null);
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, ByteSource3 input,
            ExtensionRegistry extensionRegistry) {
        MessageParser parser = (MessageParser) defaultInstance.dynamicMethod(GeneratedMessageMethod.GET_PARSER);
        // Parsed straight from the stream instead of being read into an array first.
        return (T) parser.parseStream(input, (ExtensionLookup) (Object) extensionRegistry);
    }

    public static <T extends GeneratedMessage<T, ?>> T parseDelimitedFrom(T defaultInstance, InputStream input) {
        return parseDelimitedFrom(defaultInstance, input, null);
    }

    // A message preceded by its length as a varint; null at the end of the stream.
    public static <T extends GeneratedMessage<T, ?>> T parseDelimitedFrom(T defaultInstance, InputStream input,
            ExtensionRegistry extensionRegistry) {
        try {
            int first = input.read();
            // Hitting end of stream before any length byte means there are no more messages, which
            // is not an error.
            if (first == -1) {
                return null;
            }
            // Each byte adds its low seven bits, least significant group first; a set high bit
            // means another length byte follows.
            int length = first & 0x7f;
            for (int shift = 7, b = first; (b & 0x80) != 0; shift += 7) {
                b = input.read();
                if (b == -1) {
                    throw new InvalidInputException("While parsing a protocol message, the input ended unexpectedly.");
                }
                // For example, the bytes 0xAC 0x02 give 0x2C | (0x02 << 7) = 44 + 256 = 300.
                length |= (b & 0x7f) << shift;
            }
            // readNBytes returns fewer bytes than asked only at end of stream, and that short read
            // is reported as truncated input.
            byte[] data = input.readNBytes(length);
            if (data.length < length) {
                throw new InvalidInputException("While parsing a protocol message, the input ended unexpectedly.");
            }
            return parseFrom(defaultInstance, data, extensionRegistry);
        } catch (IOException e) {
            throw new InvalidInputException(e);
        }
    }
}
