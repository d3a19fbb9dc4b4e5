/*
 * Defines a message type with two optional fields: a string session uid and a DataPoint exercise
 * route. Presence of each field is tracked by a bit in bitField0_. Every getter, setter, clearer,
 * parse method and framework hook is a thin wrapper that passes a key and arguments to one of two
 * switches: dispatchInstance for per-object work and dispatchStatic for class-level work. The
 * static switch also applies the private mutators to an instance given as its first argument. A
 * shared immutable DEFAULT_INSTANCE serves as the empty value, as the template for builders and
 * parsers, and as the registered prototype.
 */
package app.util;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ExerciseSession extends GeneratedMessage<ExerciseSession, ExerciseSessionBuilder> implements ExerciseSessionOrBuilder {
    public static final int EXERCISEROUTE_FIELD_NUMBER = 2;
    /**
     * Created lazily on the first GET_PARSER request and then reused. The field is volatile so a
     * thread that skips the lock still sees a fully built parser.
     */
    public static volatile MessageParser2<ExerciseSession> PARSER = null;
    public static final int SESSIONUID_FIELD_NUMBER = 1;
    /**
     * Null means the route was never set; the getter hides that by returning DataPoint's default
     * instance.
     */
    public DataPoint exerciseRoute_;
    /**
     * Presence bits: value 1 marks sessionUid_ as set and value 2 marks exerciseRoute_ as set. For
     * example, 3 means both fields are present.
     */
    public int bitField0_;
    public String sessionUid_ = "";
    /**
     * Built before the static block registers it. The private constructor leaves both fields at
     * their defaults, so this instance reports neither field as present.
     */
    public static final ExerciseSession DEFAULT_INSTANCE = new ExerciseSession();

    private ExerciseSession() {
    }

    private Object dispatchInstance(int i, Object... objArr) {
        // Member keys are reduced modulo a runtime constant before dispatch.
        int key = i % (0xc90034ea ^ SeedCipherState.seedConstant());
        switch (key) {
            case 22:
                // These hooks come from dynamicMethod, which places the GeneratedMessageMethod in
                // objArr[0]; any hook not listed throws.
                switch ((GeneratedMessageMethod) objArr[0]) {
                    case NEW_MUTABLE_INSTANCE:
                        return new ExerciseSession();
                    case NEW_BUILDER:
                        return new ExerciseSessionBuilder(null);
                    case BUILD_MESSAGE_INFO:
                        // Field names and the message layout are decoded at runtime.
                        Object[] objArr2 = new Object[3];
                        int iSeedConstant = SeedCipherState.seedConstant();
                        // The (a | b) & (~a | ~b) form equals a ^ b, so the short key is the seed
                        // constant XOR 953.
                        objArr2[0] = StringDecryptor.decodeStringA("", (short) ((iSeedConstant | 953) & ((~iSeedConstant) | (~953))));
                        short s3 = (short) (NumberSource.nextInt() ^ (-10126));
                        int iNextInt2 = NumberSource.nextInt();
                        objArr2[1] = NameDecoder.decodeName("", s3, (short) ((iNextInt2 | (-27578)) & ((~iNextInt2) | (~(-27578)))));
                        int iNextConstant = SecureRandomSource3.nextConstant();
                        short s4 = (short) ((15113 | iNextConstant) & ((~iNextConstant) | (~15113)));
                        // The array is sized by the input's length, and i5 counts the code points
                        // actually written; it bounds the String built afterwards.
                        int[] iArr = new int["".length()];
                        CodePointIterator codePointIterator3 = new CodePointIterator("");
                        int i5 = 0;
                        while (codePointIterator3.hasNext()) {
                            int iNextCodePoint = codePointIterator3.nextCodePoint();
                            CharCodec charCodecOf = CharCodec.of(iNextCodePoint);
                            int code = charCodecOf.toCode(iNextCodePoint);
                            int i6 = s4 + i5;
                            // This loop adds code to i6 one carry at a time: the XOR keeps the sum
                            // without carries and the shifted AND carries into the next bit. For
                            // example, i6 = 5 and code = 3 end with i6 = 8.
                            while (code != 0) {
                                int i7 = i6 ^ code;
                                code = (i6 & code) << 1;
                                i6 = i7;
                            }
                            iArr[i5] = charCodecOf.fromCode(i6);
                            int i8 = 1;
                            // The same carry loop with i8 = 1 increments i5 by one, so the next
                            // code point goes into the next slot.
                            while (i8 != 0) {
                                int i9 = i5 ^ i8;
                                i8 = (i5 & i8) << 1;
                                i5 = i9;
                            }
                        }
                        objArr2[2] = new String(iArr, 0, i5);
                        int iNextSeed2 = SeedSource.nextSeed();
                        short s5 = (short) ((iNextSeed2 | (-27559)) & ((~(-27559)) | (~iNextSeed2)));
                        short iNextSeed3 = (short) (SeedSource.nextSeed() ^ (-28945));
                        int[] iArr2 = new int["".length()];
                        CodePointIterator codePointIterator4 = new CodePointIterator("");
                        int i10 = 0;
                        while (codePointIterator4.hasNext()) {
                            int iNextCodePoint2 = codePointIterator4.nextCodePoint();
                            CharCodec charCodecOf2 = CharCodec.of(iNextCodePoint2);
                            int code2 = charCodecOf2.toCode(iNextCodePoint2);
                            // Each position gets its own offset s5 + i10 * iNextSeed3. That offset
                            // is XORed with a keys entry chosen cyclically by i10 % keys.length,
                            // and the result is subtracted from the code point.
                            int i11 = s5 + (i10 * iNextSeed3);
                            iArr2[i10] = charCodecOf2.fromCode(code2 - ((StringDecryptor.keys[i10 % StringDecryptor.keys.length] | i11) & ((~StringDecryptor.keys[i10 % StringDecryptor.keys.length]) | (~i11))));
                            int i12 = 1;
                            while (i12 != 0) {
                                int i13 = i10 ^ i12;
                                i12 = (i10 & i12) << 1;
                                i10 = i13;
                            }
                        }
                        // The layout string and the three objects in objArr2 are handed together
                        // with the default instance to build the schema used by the generic
                        // message code.
                        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, new String(iArr2, 0, i10), objArr2);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        // Double-checked locking: the unlocked read avoids synchronizing once the
                        // parser exists, and the second read inside the lock stops two threads
                        // from each creating one.
                        Object result = PARSER;
                        if (result == null) {
                            synchronized (ExerciseSession.class) {
                                result = PARSER;
                                if (result == null) {
                                    MessageParser newParser = new MessageParser<>(DEFAULT_INSTANCE);
                                    result = newParser;
                                    PARSER = newParser;
                                }
                            }
                        }
                        return result;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        // Reports 1 without checking any field, and the SET hook below stores
                        // nothing, so an instance is never reported as uninitialized.
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            case 37:
                // Clearing sets the reference to null and drops bit 2, so hasExerciseRoute turns
                // false and the getter falls back to the default DataPoint.
                this.exerciseRoute_ = null;
                this.bitField0_ &= ~2;
                return null;
            case 38:
                // -2 is ~1, so only the uid bit is cleared; for example, 3 becomes 2 and the route
                // bit is kept.
                this.bitField0_ &= -2;
                // The uid is reset to the default instance's uid rather than to null, so
                // getSessionUid never returns null after a clear.
                this.sessionUid_ = getDefaultInstance().getSessionUid();
                return null;
            case 40:
                DataPoint dataPoint = (DataPoint) objArr[0];
                Objects.requireNonNull(dataPoint);
                DataPoint dataPoint2 = this.exerciseRoute_;
                // With no route, or only the shared default, the argument is stored as is; merging
                // into the default would only copy it.
                if (dataPoint2 == null || dataPoint2 == DataPoint.getDefaultInstance()) {
                    this.exerciseRoute_ = dataPoint;
                } else {
                    // When a real route already exists, a builder seeded from the current route
                    // merges in the argument and builds without an initialization check. The
                    // result replaces the field; neither input is modified in place.
                    this.exerciseRoute_ = (DataPoint) ((DataPointBuilder) DataPoint.newBuilder(this.exerciseRoute_).mergeFrom(dataPoint)).buildPartialMessage();
                }
                this.bitField0_ |= 2;
                return null;
            case 56:
                DataPoint dataPoint3 = (DataPoint) objArr[0];
                Objects.requireNonNull(dataPoint3);
                // Unlike merge, this replaces any existing route outright; both paths set bit 2.
                this.exerciseRoute_ = dataPoint3;
                this.bitField0_ |= 2;
                return null;
            case 57:
                String str = (String) objArr[0];
                // A null uid is rejected before the bit is set, so a failed call leaves both the
                // bit and the old value unchanged.
                Objects.requireNonNull(str);
                this.bitField0_ |= 1;
                this.sessionUid_ = str;
                return null;
            case 58:
                // The bytes are taken as UTF-8 text, and the presence bit is set only after the
                // conversion succeeds.
                this.sessionUid_ = ((ByteString) objArr[0]).toStringUtf8();
                this.bitField0_ |= 1;
                return null;
            case 1453:
                DataPoint dataPoint4 = this.exerciseRoute_;
                return dataPoint4 == null ? DataPoint.getDefaultInstance() : dataPoint4;
            case 1883:
                return this.sessionUid_;
            case 1884:
                // Each call builds a fresh ByteString from the UTF-8 encoding of the current uid.
                return ByteString.copyFromUtf8(this.sessionUid_);
            case 2151:
                return (this.bitField0_ & 2) != 0;
            case 2195:
                return (this.bitField0_ & 1) != 0;
            default:
                // Keys not handled here go to the superclass in their reduced form.
                return super.dispatch(key, objArr);
        }
    }

    /**
     * The private mutators below are reached from outside only through dispatchStatic, which
     * applies them to the instance passed as its first argument.
     */
    private void clearExerciseRoute() {
        dispatchInstance(53147, new Object[0]);
    }

    private void clearSessionUid() {
        dispatchInstance(127502, new Object[0]);
    }

    public static ExerciseSession getDefaultInstance() {
        return (ExerciseSession) dispatchStatic(435541, new Object[0]);
    }

    private void mergeExerciseRoute(DataPoint dataPoint) {
        dispatchInstance(286834, dataPoint);
    }

    public static ExerciseSessionBuilder newBuilder() {
        return (ExerciseSessionBuilder) dispatchStatic(440854, new Object[0]);
    }

    public static ExerciseSessionBuilder newBuilder(ExerciseSession exerciseSession) {
        return (ExerciseSessionBuilder) dispatchStatic(292147, exerciseSession);
    }

    public static ExerciseSession parseDelimitedFrom(InputStream inputStream) {
        return (ExerciseSession) dispatchStatic(456789, inputStream);
    }

    public static ExerciseSession parseFrom(ByteBuffer byteBuffer) {
        return (ExerciseSession) dispatchStatic(493974, byteBuffer);
    }

    public static ExerciseSession parseFrom(ByteString byteString) {
        return (ExerciseSession) dispatchStatic(111576, byteString);
    }

    public static ExerciseSession parseFrom(byte[] bArr) {
        return (ExerciseSession) dispatchStatic(276225, bArr);
    }

    private void setExerciseRoute(DataPoint dataPoint) {
        dispatchInstance(504601, dataPoint);
    }

    private void setSessionUid(String str) {
        dispatchInstance(74411, str);
    }

    private void setSessionUidBytes(ByteString byteString) {
        dispatchInstance(85034, byteString);
    }

    public static ExerciseSession parseDelimitedFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) {
        return (ExerciseSession) dispatchStatic(286838, inputStream, extensionRegistry);
    }

    public static ExerciseSession parseFrom(InputStream inputStream) {
        return (ExerciseSession) dispatchStatic(217800, inputStream);
    }

    public static ExerciseSession parseFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) {
        return (ExerciseSession) dispatchStatic(483351, inputStream, extensionRegistry);
    }

    public static MessageParser2<ExerciseSession> parser() {
        return (MessageParser2) dispatchStatic(228428, new Object[0]);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageMethod generatedMessageMethod, Object obj, Object obj2) {
        // The hook enum and its two arguments become objArr[0..2]; only objArr[0] is read by the
        // hook switch.
        return dispatchInstance(95620, generatedMessageMethod, obj, obj2);
    }

    @Override
    public DataPoint getExerciseRoute() {
        // An unset route yields DataPoint's default instance, so callers should test
        // hasExerciseRoute rather than compare with null.
        return (DataPoint) dispatchInstance(336046, new Object[0]);
    }

    @Override
    public String getSessionUid() {
        return (String) dispatchInstance(458629, new Object[0]);
    }

    @Override
    public ByteString getSessionUidBytes() {
        return (ByteString) dispatchInstance(7195, new Object[0]);
    }

    @Override
    public boolean hasExerciseRoute() {
        return ((Boolean) dispatchInstance(7462, new Object[0])).booleanValue();
    }

    @Override
    public boolean hasSessionUid() {
        return ((Boolean) dispatchInstance(214635, new Object[0])).booleanValue();
    }

    public static ExerciseSession parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) {
        return (ExerciseSession) dispatchStatic(42534, byteString, extensionRegistry);
    }

    public static ExerciseSession parseFrom(byte[] bArr, ExtensionRegistry extensionRegistry) {
        return (ExerciseSession) dispatchStatic(138140, bArr, extensionRegistry);
    }

    public static ExerciseSession parseFrom(ByteBuffer byteBuffer, ExtensionRegistry extensionRegistry) {
        return (ExerciseSession) dispatchStatic(37229, byteBuffer, extensionRegistry);
    }

    public static ExerciseSession parseFrom(ByteSource3 byteSource3) {
        return (ExerciseSession) dispatchStatic(297463, byteSource3);
    }

    public static ExerciseSession parseFrom(ByteSource3 byteSource3, ExtensionRegistry extensionRegistry) {
        return (ExerciseSession) dispatchStatic(329330, byteSource3, extensionRegistry);
    }

    static {
        // Registers the prototype with the generic message machinery as soon as the class is
        // loaded, after DEFAULT_INSTANCE has been assigned.
        GeneratedMessage.registerDefaultInstance(ExerciseSession.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Static work uses the same reduction as dispatchInstance, so static and instance keys
        // share one numbering.
        switch (i % (0xc90034ea ^ SeedCipherState.seedConstant())) {
            case 3:
                return DEFAULT_INSTANCE;
            // The mutator cases expect the target message in objArr[0] and the new value, if any,
            // in objArr[1].
            case 4:
                ((ExerciseSession) objArr[0]).setSessionUid((String) objArr[1]);
                return null;
            case 9:
                ((ExerciseSession) objArr[0]).clearSessionUid();
                return null;
            case 10:
                ((ExerciseSession) objArr[0]).setSessionUidBytes((ByteString) objArr[1]);
                return null;
            case 11:
                ((ExerciseSession) objArr[0]).setExerciseRoute((DataPoint) objArr[1]);
                return null;
            case 12:
                ((ExerciseSession) objArr[0]).mergeExerciseRoute((DataPoint) objArr[1]);
                return null;
            case 13:
                ((ExerciseSession) objArr[0]).clearExerciseRoute();
                return null;
            case 39:
                return DEFAULT_INSTANCE;
            case 41:
                // A builder started from the empty prototype; the next case seeds the builder from
                // the given message instead.
                return (ExerciseSessionBuilder) DEFAULT_INSTANCE.createBuilder();
            case 42:
                return (ExerciseSessionBuilder) DEFAULT_INSTANCE.createBuilder((ExerciseSession) objArr[0]);
            case 43:
                // Every parse case uses DEFAULT_INSTANCE as the template for the result, with or
                // without an ExtensionRegistry.
                return (ExerciseSession) GeneratedMessage.parseDelimitedFrom(DEFAULT_INSTANCE, (InputStream) objArr[0]);
            case 44:
                return (ExerciseSession) GeneratedMessage.parseDelimitedFrom(DEFAULT_INSTANCE, (InputStream) objArr[0], (ExtensionRegistry) objArr[1]);
            case 45:
                return (ExerciseSession) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, (ByteString) objArr[0]);
            case 46:
                return (ExerciseSession) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, (ByteString) objArr[0], (ExtensionRegistry) objArr[1]);
            case 47:
                return (ExerciseSession) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, (ByteSource3) objArr[0]);
            case 48:
                return (ExerciseSession) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, (ByteSource3) objArr[0], (ExtensionRegistry) objArr[1]);
            case 49:
                return (ExerciseSession) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, (InputStream) objArr[0]);
            case 50:
                return (ExerciseSession) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, (InputStream) objArr[0], (ExtensionRegistry) objArr[1]);
            case 51:
                return (ExerciseSession) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, (ByteBuffer) objArr[0]);
            case 52:
                return (ExerciseSession) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, (ByteBuffer) objArr[0], (ExtensionRegistry) objArr[1]);
            case 53:
                return (ExerciseSession) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, (byte[]) objArr[0]);
            case 54:
                return (ExerciseSession) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, (byte[]) objArr[0], (ExtensionRegistry) objArr[1]);
            case 55:
                return DEFAULT_INSTANCE.getParserForType();
            default:
                // Unmatched keys give null, which the typed static wrappers pass on to their
                // callers after a cast.
                return null;
        }
    }
}
