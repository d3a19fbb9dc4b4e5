/*
 * Holds a message whose one field, number 1, maps String keys to Value, with parse entry points,
 * builders and read accessors. Each accessor forwards a fixed code to dispatchStatic or
 * dispatchInstance, which reduce it by a runtime-dependent modulus and pick a case. Unmatched
 * instance selectors go to the base class dispatch, while unmatched static ones return null. Reads
 * use values_ as it stands, whereas the mutable path first swaps in a writable copy. The parser is
 * created lazily and shared through the volatile PARSER field.
 */
package app.util;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class ValueMap extends GeneratedMessage<ValueMap, ValuesMapBuilder> implements MessageOrBuilder {
  /**
   * Set on the first GET_PARSER request while holding the lock on ValueMap.class; volatile so
   * other threads see the finished reference without locking.
   */
  public static volatile MessageParser2<ValueMap> PARSER;
  public static final int VALUES_FIELD_NUMBER = 1;
  /**
   * Shared empty instance built in the static block; parsing and builders use it as their
   * prototype.
   */
  public static final ValueMap DEFAULT_INSTANCE;
  /**
   * Starts as the shared empty map field; the mutable path copies it before handing it out for
   * writes if it isn't already mutable.
   */
  public MapField2<String, Value> values_ = MapField2.emptyMapField();

  static {
    ValueMap valueMap = new ValueMap();
    DEFAULT_INSTANCE = valueMap;
    // Registered under ValueMap.class as soon as the class initializes, before any accessor can
    // reach DEFAULT_INSTANCE.
    GeneratedMessage.registerDefaultInstance(ValueMap.class, valueMap);
  }

  /**
   * Private, so instances come from the default instance, builders, parsing or the
   * NEW_MUTABLE_INSTANCE request.
   */
  private ValueMap() {
  }

  /**
   * Like every accessor here, this only passes a fixed code to a dispatcher; the behaviour is
   * whichever case that code reduces to.
   */
  static ValueMap access$11700() {
    return (ValueMap) dispatchStatic(493926);
  }

  public static Map access$11800(ValueMap valueMap) {
    return (Map) dispatchStatic(371774, valueMap);
  }

  public static ValueMap getDefaultInstance() {
    return (ValueMap) dispatchStatic(10631);
  }

  Map<String, Value> getMutableValuesMap() {
    return (Map) dispatchInstance(58431);
  }

  private MapField2<String, Value> internalGetMutableValues() {
    return (MapField2) dispatchInstance(228384);
  }

  private MapField2<String, Value> internalGetValues() {
    return (MapField2) dispatchInstance(371782);
  }

  public static ValuesMapBuilder newBuilder() {
    return (ValuesMapBuilder) dispatchStatic(504558);
  }

  public static ValuesMapBuilder newBuilder(ValueMap prototype) {
    return (ValuesMapBuilder) dispatchStatic(5348, prototype);
  }

  /**
   * Delimited variants read a length prefix before the message, so several messages can follow one
   * another in a single stream.
   */
  public static ValueMap parseDelimitedFrom(InputStream input) {
    return (ValueMap) dispatchStatic(42526, input);
  }

  public static ValueMap parseDelimitedFrom(InputStream input, ExtensionRegistry extensionRegistry) {
    return (ValueMap) dispatchStatic(223101, input, extensionRegistry);
  }

  public static ValueMap parseFrom(InputStream input) {
    return (ValueMap) dispatchStatic(403680, input);
  }

  public static ValueMap parseFrom(InputStream input, ExtensionRegistry extensionRegistry) {
    return (ValueMap) dispatchStatic(185930, input, extensionRegistry);
  }

  public static ValueMap parseFrom(ByteBuffer data) {
    return (ValueMap) dispatchStatic(159376, data);
  }

  public static ValueMap parseFrom(ByteBuffer data, ExtensionRegistry extensionRegistry) {
    return (ValueMap) dispatchStatic(509903, data, extensionRegistry);
  }

  public static ValueMap parseFrom(ByteSource3 data) {
    return (ValueMap) dispatchStatic(159372, data);
  }

  public static ValueMap parseFrom(ByteSource3 data, ExtensionRegistry extensionRegistry) {
    return (ValueMap) dispatchStatic(37220, data, extensionRegistry);
  }

  public static ValueMap parseFrom(ByteString data) {
    return (ValueMap) dispatchStatic(456786, data);
  }

  public static ValueMap parseFrom(ByteString data, ExtensionRegistry extensionRegistry) {
    return (ValueMap) dispatchStatic(292146, data, extensionRegistry);
  }

  public static ValueMap parseFrom(byte[] data) {
    // The array is wrapped explicitly so args[0] is the byte array itself.
    return (ValueMap) dispatchStatic(377129, new Object[]{data});
  }

  public static ValueMap parseFrom(byte[] data, ExtensionRegistry extensionRegistry) {
    return (ValueMap) dispatchStatic(377130, data, extensionRegistry);
  }

  public static MessageParser2<ValueMap> parser() {
    return (MessageParser2) dispatchStatic(430241);
  }

  @Override
  public boolean containsValues(String key) {
    return (Boolean) dispatchInstance(85723, key);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageMethod method, Object arg0, Object arg1) {
    return dispatchInstance(398347, method, arg0, arg1);
  }

  @Override
  @Deprecated
  public Map<String, Value> getValues() {
    return (Map) dispatchInstance(209183);
  }

  @Override
  public int getValuesCount() {
    return (Integer) dispatchInstance(474736);
  }

  @Override
  public Map<String, Value> getValuesMap() {
    return (Map) dispatchInstance(118901);
  }

  @Override
  public Value getValuesOrDefault(String key, Value defaultValue) {
    return (Value) dispatchInstance(172012, key, defaultValue);
  }

  @Override
  public Value getValuesOrThrow(String key) {
    return (Value) dispatchInstance(495984, key);
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return dispatchInstance(i, args);
  }

  public static Object dispatchStatic(int i, Object... args) {
    // The call code is reduced to a case selector by a runtime-dependent modulus.
    switch (i % (0xc90034ea ^ SeedCipherState.value())) {
      case 3:
        return DEFAULT_INSTANCE;
      case 4:
        // Goes through the instance method so the target's own dispatcher handles the mutable
        // copy.
        return ((ValueMap) args[0]).getMutableValuesMap();
      case 9:
        return DEFAULT_INSTANCE;
      case 13:
        // A fresh builder starts from the empty default message; case 37 instead seeds it from the
        // message in args[0].
        return (ValuesMapBuilder) ((GeneratedMessage) DEFAULT_INSTANCE).createBuilder();
      case 37:
        return (ValuesMapBuilder) ((GeneratedMessage) DEFAULT_INSTANCE).createBuilder((ValueMap) args[0]);
      case 38:
        return (ValueMap) GeneratedMessage.parseDelimitedFrom(DEFAULT_INSTANCE, (InputStream) args[0]);
      case 39:
        return (ValueMap) GeneratedMessage.parseDelimitedFrom(DEFAULT_INSTANCE, (InputStream) args[0], (ExtensionRegistry) args[1]);
      case 40:
        return (ValueMap) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, (ByteString) args[0]);
      case 41:
        return (ValueMap) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, (ByteString) args[0], (ExtensionRegistry) args[1]);
      case 42:
        return (ValueMap) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, (ByteSource3) args[0]);
      case 43:
        return (ValueMap) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, (ByteSource3) args[0], (ExtensionRegistry) args[1]);
      case 44:
        return (ValueMap) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, (InputStream) args[0]);
      case 45:
        return (ValueMap) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, (InputStream) args[0], (ExtensionRegistry) args[1]);
      case 46:
        return (ValueMap) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, (ByteBuffer) args[0]);
      case 47:
        return (ValueMap) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, (ByteBuffer) args[0], (ExtensionRegistry) args[1]);
      case 48:
        return (ValueMap) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, (byte[]) args[0]);
      case 49:
        return (ValueMap) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, (byte[]) args[0], (ExtensionRegistry) args[1]);
      case 50:
        return ((GeneratedMessage) DEFAULT_INSTANCE).getParserForType();
      default:
        // Codes that reach no case give null instead of throwing, so a caller that casts the
        // result gets null.
        return null;
    }
  }

  private Object dispatchInstance(int i, Object... args) {
    // Same modulus as the static dispatcher, but unmatched selectors go to the base class.
    int selector = i % (0xc90034ea ^ SeedCipherState.value());
    switch (selector) {
      case 10:
        // Goes back through internalGetMutableValues, which dispatches again.
        return internalGetMutableValues();
      case 11:
        // Copy-on-write: a read-only map field is replaced by a mutable copy the first time a
        // writer asks, and later calls return that same copy.
        if (!this.values_.isMutable()) {
          this.values_ = this.values_.mutableCopy();
        }
        return this.values_;
      case 12:
        // The read path returns the field itself, without copying.
        return this.values_;
      case 747: {
        String key = (String) args[0];
        // A null key throws NullPointerException here, before the map is consulted.
        Objects.requireNonNull(key);
        return Boolean.valueOf(internalGetValues().containsKey(key));
      }
      case 2054:
        return getValuesMap();
      case 2057:
        return Integer.valueOf(internalGetValues().size());
      case 2059:
        // Read-only wrapper, so callers cannot change the message through the map they receive.
        return Collections.unmodifiableMap(internalGetValues());
      case 2060: {
        String key = (String) args[0];
        Value defaultValue = (Value) args[1];
        Objects.requireNonNull(key);
        MapField2<String, Value> values = internalGetValues();
        // A missing key returns defaultValue exactly as given, even when it is null; a present key
        // returns its stored value.
        return values.containsKey(key) ? values.get(key) : defaultValue;
      }
      case 2061: {
        String key = (String) args[0];
        Objects.requireNonNull(key);
        MapField2<String, Value> values = internalGetValues();
        if (values.containsKey(key)) {
          return values.get(key);
        }
        // A missing key fails with an IllegalArgumentException that carries no message.
        throw new IllegalArgumentException();
      }
      case 22:
        // Lifecycle requests from the message base class, chosen by the GeneratedMessageMethod in
        // args[0].
        switch ((GeneratedMessageMethod) args[0]) {
          case NEW_MUTABLE_INSTANCE:
            return new ValueMap();
          case NEW_BUILDER:
            return new ValuesMapBuilder(null);
          case BUILD_MESSAGE_INFO: {
            // Slot 0 takes the string decoded below; slot 1 takes the default map entry
            // ValuesDefaults.valuesEntry.
            Object[] messageInfoObjects = new Object[2];
            short key = (short) (DecodeSeed.value() ^ 0x1279);
            int seed = DecodeSeed.value();
            // (seed | 0x508) & (~seed | ~1288) equals seed XOR 1288, because 0x508 is 1288.
            short step = (short) ((seed | 0x508) & (~seed | ~1288));
            // Decodes the obfuscated string one code point at a time.
            int[] codePoints = new int["rAIU@Q:".length()];
            CodePointIterator iterator = new CodePointIterator("rAIU@Q:");
            int index = 0;
            while (iterator.hasNext()) {
              int nextIndex = iterator.nextIndex();
              CharCodec forCode = CharCodec.forCode(nextIndex);
              int masked = forCode.mask(nextIndex);
              int mixed = index * step ^ key;
              // (mixed & masked) + (mixed | masked) equals mixed + masked, so the code point is
              // offset by index * step ^ key before it is decoded.
              codePoints[index] = forCode.decode((mixed & masked) + (mixed | masked));
              index++;
            }
            // index ends equal to the number of code points read, so only that many entries are
            // used.
            messageInfoObjects[0] = new String(codePoints, 0, index);
            messageInfoObjects[1] = ValuesDefaults.valuesEntry;
            int infoSeed = InfoSeed.value();
            String info = StringCipher.decode("v/\u076c\u038bL \u0014;\u0740\u0226^q",
                (short) (~-15577 & infoSeed | ~infoSeed & ~0x3cd8));
            return newMessageInfo(DEFAULT_INSTANCE, info, messageInfoObjects);
          }
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER:
            // Double-checked locking: the unlocked read skips synchronizing once PARSER is set,
            // and the second read inside the lock stops two threads from each creating a parser.
            MessageParser2<ValueMap> messageParser = PARSER;
            if (messageParser == null) {
              synchronized (ValueMap.class) {
                messageParser = PARSER;
                if (messageParser == null) {
                  messageParser = new MessageParser<>(DEFAULT_INSTANCE);
                  PARSER = messageParser;
                }
              }
            }
            return messageParser;
          case GET_MEMOIZED_IS_INITIALIZED:
            // Reports 1, meaning initialized, on every call; the matching setter case stores
            // nothing.
            return Byte.valueOf((byte) 1);
          case SET_MEMOIZED_IS_INITIALIZED:
            return null;
          default:
            // Any other lifecycle request throws UnsupportedOperationException.
            throw new UnsupportedOperationException();
        }
      default:
        return super.dispatch(selector, args);
    }
  }
}
