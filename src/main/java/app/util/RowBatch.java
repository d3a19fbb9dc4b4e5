/*
 * A protocol-buffer message holding one repeated field of Row values. A single shared default
 * instance serves as the prototype for builders and parsing, and a lazily built parser is cached.
 * Public, private and access$ members each forward a call code and their arguments to one of two
 * switches. The instance switch answers the runtime's dynamicMethod requests and edits the row
 * list. The static switch handles defaults, builders and parsing and reaches the private mutators.
 * Every mutator makes the list modifiable before changing it.
 */
package app.util;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class RowBatch extends GeneratedMessage<RowBatch, RowBatchBuilder> implements
    RowBatchOrBuilder {

  public static final int ROWS_FIELD_NUMBER = 1;
  /**
   * Created and registered with GeneratedMessage in the static block below. It is returned for
   * default-instance requests and passed as the prototype to every parse call.
   */
  public static final RowBatch DEFAULT_INSTANCE;
  /**
   * Volatile so that the double-checked creation in the GET_PARSER branch publishes a fully built
   * parser to other threads.
   */
  public static volatile MessageParser<RowBatch> PARSER;
  /**
   * Starts as the shared empty list. It is replaced with a modifiable copy only when a mutator
   * needs to change it.
   */
  public ProtobufList<Row> rows_ = emptyProtobufList();

  static {
    GeneratedMessage.registerDefaultInstance(RowBatch.class, DEFAULT_INSTANCE = new RowBatch());
  }

  private RowBatch() {
  }

  // Instance members are routed here by a call code reduced against the seed modulus.
  private Object dispatchInstance(int variant, Object... args) {
    final int code = variant % (0xc90034ea ^ SeedCipherState.length());
    switch (code) {
      case 1: {
        final int index = (Integer) args[0];
        // Hands out the stored element itself as its read-only view. No copy is made.
        return (RowOrBuilder) this.rows_.get(index);
      }
      case 2:
        // Returns the field itself, with no copy, so it reflects later changes made through the
        // mutators.
        return this.rows_;
      case 22:
        // Requests from the message runtime arrive here with a method tag and up to two extra
        // arguments.
        final GeneratedMessageMethod method = (GeneratedMessageMethod) args[0];
        final Object arg1 = (Object) args[1];
        final Object arg2 = (Object) args[2];
        switch (method) {
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case BUILD_MESSAGE_INFO: {
            // Pairs a decoded string with Row.class, the element type of the repeated field.
            // Together with the info string, these are handed to newMessageInfo to describe the
            // message's layout.
            final Object[] objects = new Object[2];
            final int seed = NumberSource.value();
            // The key is a short built from the NumberSource seed and a fixed mask.
            final short shift = (short) (seed & 0x6d57 | ~seed & ~0x6d57);
            final int[] decoded = new int["B>E@+".length()];
            final CharCursor cursor = new CharCursor("B>E@+");
            int count = 0;
            // Each character is shifted by twice the key plus its index.
            while (cursor.hasNext()) {
              final int ch = cursor.next();
              final CharCodec codec = CharCodec.of(ch);
              final int charCode = codec.toCode(ch);
              decoded[count] = codec.fromCode(shift + shift + count + charCode);
              count++;
            }
            objects[0] = new String(decoded, 0, count);
            objects[1] = Row.class;
            final int infoSeed = SeedGenerator.value();
            final int infoSeed2 = SeedGenerator.value();
            final String info = CryptoUtils.decodeString(
                "<;\u00f8\u00f7876\u00f34\u00f12K",
                (short) (infoSeed & 0x1698 | ~infoSeed & 0xe967),
                (short) (infoSeed2 & 0x3001 | ~infoSeed2 & 0xcffe));
            return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case NEW_MUTABLE_INSTANCE:
            return new RowBatch();
          case NEW_BUILDER:
            return new RowBatchBuilder(null);
          case GET_PARSER: {
            // Double-checked locking: the unlocked read avoids synchronizing once the parser
            // exists, and the second read under the lock stops two threads from each creating one.
            MessageParser<RowBatch> parser = PARSER;
            if (parser == null) {
              synchronized (RowBatch.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new MessageParser<RowBatch>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED:
            // Always reports the message as initialized, and setting the memo below does nothing.
            return (byte) 1;
          case SET_MEMOIZED_IS_INITIALIZED:
            break;
          default:
            // Any method tag not listed here is rejected rather than ignored.
            throw new UnsupportedOperationException();
        }
        break;
      case 39: {
        final Iterable<? extends Row> values = (Iterable<? extends Row>) args[0];
        // The list is made modifiable before the whole Iterable is appended to it.
        this.ensureRowsIsMutable();
        ListHelper.addAll(values, this.rows_);
      }
      break;
      case 40: {
        final int index = (Integer) args[0];
        final Row value = (Row) args[1];
        // Null rows are rejected before the list is touched, so a failed add leaves the message
        // unchanged.
        Objects.requireNonNull(value);
        this.ensureRowsIsMutable();
        this.rows_.add(index, value);
      }
      break;
      case 41: {
        final Row value = (Row) args[0];
        Objects.requireNonNull(value);
        this.ensureRowsIsMutable();
        this.rows_.add(value);
      }
      break;
      case 42: {
        // Clearing swaps in the shared empty list instead of emptying the current one. The next
        // mutator will copy it again.
        this.rows_ = emptyProtobufList();
      }
      break;
      case 43: {
        final ProtobufList<Row> rows = this.rows_;
        // Copy on write: an unmodifiable list, such as the shared empty one, is replaced with a
        // modifiable copy. A list that is already modifiable is edited in place.
        if (!rows.isModifiable()) {
          this.rows_ = GeneratedMessage.mutableCopy(rows);
        }
      }
      break;
      case 60: {
        final int index = (Integer) args[0];
        this.ensureRowsIsMutable();
        // The index is checked by the list, so an out-of-range index leaves the message as it was.
        this.rows_.remove(index);
      }
      break;
      case 61: {
        final int index = (Integer) args[0];
        final Row value = (Row) args[1];
        Objects.requireNonNull(value);
        this.ensureRowsIsMutable();
        // Replaces the row at an existing index. The list length does not change.
        this.rows_.set(index, value);
      }
      break;
      case 1847: {
        final int i = (Integer) args[0];
        // Backs getRows. It returns the same element that getRowsOrBuilder returns.
        return (Row) this.rows_.get(i);
      }
      case 1848:
        // Backs getRowsCount. The count is 0 both for a fresh message and after clearing.
        return this.rows_.size();
      case 1849:
        return this.rows_;
      default:
        // Codes not handled here are passed to the superclass's dispatch, with the already reduced
        // code.
        return super.dispatch(code, args);
    }
    return null;
  }

  public static RowBatchBuilder newBuilder() {
    // Routed through the static switch like every other static member. The builder comes from the
    // default instance.
    return (RowBatchBuilder) dispatchStatic(377126);
  }

  // Static members are routed here by a call code reduced against the seed modulus.
  public static Object dispatchStatic(int code, Object... args) {
    // Each branch either returns a value or runs a private mutator on the message given as its
    // first argument. Mutator branches and unknown codes return null.
    switch (code % (0xc90034ea ^ SeedCipherState.length())) {
      case 9:
        return DEFAULT_INSTANCE;
      case 10:
        ((RowBatch) args[0]).setRows((Integer) args[1], (Row) args[2]);
        break;
      case 11:
        ((RowBatch) args[0]).addRows((Row) args[1]);
        break;
      case 12:
        ((RowBatch) args[0]).addRows(((Integer) args[1]).intValue(), (Row) args[2]);
        break;
      case 13:
        ((RowBatch) args[0]).addAllRows((Iterable<? extends Row>) args[1]);
        break;
      case 37:
        ((RowBatch) args[0]).clearRows();
        break;
      case 38:
        ((RowBatch) args[0]).removeRows((Integer) args[1]);
        break;
      case 44:
        return DEFAULT_INSTANCE;
      case 45:
        // New builders always start from the shared default instance.
        return (RowBatchBuilder) DEFAULT_INSTANCE.createBuilder();
      case 46: {
        final RowBatch prototype = (RowBatch) args[0];
        // The builder starts from the default instance and is given the prototype's contents.
        return (RowBatchBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
      }
      case 47: {
        final InputStream input = (InputStream) args[0];
        // Reads a length-prefixed message from the stream, using the default instance as the
        // prototype.
        return (RowBatch) GeneratedMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      case 48: {
        final InputStream input = (InputStream) args[0];
        final ExtensionRegistry extRegistry = (ExtensionRegistry) args[1];
        return (RowBatch) GeneratedMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extRegistry);
      }
      case 49: {
        final ByteString data = (ByteString) args[0];
        return (RowBatch) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
      }
      case 50: {
        final ByteString data = (ByteString) args[0];
        final ExtensionRegistry extRegistry = (ExtensionRegistry) args[1];
        return (RowBatch) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extRegistry);
      }
      case 51: {
        final ByteSource3 input = (ByteSource3) args[0];
        return (RowBatch) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
      }
      case 52: {
        final ByteSource3 input = (ByteSource3) args[0];
        final ExtensionRegistry extRegistry = (ExtensionRegistry) args[1];
        return (RowBatch) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extRegistry);
      }
      case 53: {
        final InputStream input = (InputStream) args[0];
        return (RowBatch) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
      }
      case 54: {
        final InputStream input = (InputStream) args[0];
        final ExtensionRegistry extRegistry = (ExtensionRegistry) args[1];
        return (RowBatch) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extRegistry);
      }
      case 55: {
        final ByteBuffer data = (ByteBuffer) args[0];
        return (RowBatch) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
      }
      case 56: {
        final ByteBuffer data = (ByteBuffer) args[0];
        final ExtensionRegistry extRegistry = (ExtensionRegistry) args[1];
        return (RowBatch) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extRegistry);
      }
      case 57: {
        final byte[] data = (byte[]) args[0];
        return (RowBatch) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
      }
      case 58: {
        final byte[] data = (byte[]) args[0];
        final ExtensionRegistry extRegistry = (ExtensionRegistry) args[1];
        return (RowBatch) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extRegistry);
      }
      case 59:
        // Returns the cached parser, building it through the GET_PARSER branch on the first call.
        return DEFAULT_INSTANCE.getParserForType();
      default:
        return null;
    }
    return null;
  }

  /**
   * Returns the default instance through the static switch.
   */
  static RowBatch access$3300() {
    return (RowBatch) dispatchStatic(254937);
  }

  /**
   * Each access$ helper packs the message and its arguments and lets the static switch call the
   * matching private mutator.
   */
  public static void access$3400(RowBatch message, int index, Row value) {
    dispatchStatic(10, message, index, value);
  }

  public static void access$3500(RowBatch message, Row value) {
    dispatchStatic(127475, message, value);
  }

  public static void access$3600(RowBatch message, int index, Row value) {
    dispatchStatic(408959, message, index, value);
  }

  public static void access$3700(RowBatch message, Iterable values) {
    dispatchStatic(440826, message, values);
  }

  public static void access$3800(RowBatch message) {
    dispatchStatic(191233, message);
  }

  public static void access$3900(RowBatch message, int index) {
    dispatchStatic(191234, message, index);
  }

  /**
   * Private mutators all re-enter the instance switch, where each one first ensures the list is
   * modifiable.
   */
  private void addAllRows(final Iterable<? extends Row> values) {
    dispatchInstance(116881, values);
  }

  private void addRows(final int index, final Row value) {
    dispatchInstance(100949, index, value);
  }

  private void addRows(final Row value) {
    dispatchInstance(260280, value);
  }

  private void clearRows() {
    dispatchInstance(281525);
  }

  /**
   * Must run before any in-place change to rows_, because the current list may be the shared empty
   * list.
   */
  private void ensureRowsIsMutable() {
    dispatchInstance(169995);
  }

  public static RowBatch getDefaultInstance() {
    return (RowBatch) dispatchStatic(122197);
  }

  public static RowBatchBuilder newBuilder(RowBatch prototype) {
    return (RowBatchBuilder) dispatchStatic(488658, prototype);
  }

  public static RowBatch parseDelimitedFrom(final InputStream input) {
    return (RowBatch) dispatchStatic(292152, input);
  }

  public static RowBatch parseDelimitedFrom(final InputStream input,
      final ExtensionRegistry extRegistry) {
    return (RowBatch) dispatchStatic(297464, input, extRegistry);
  }

  public static RowBatch parseFrom(final InputStream input) {
    return (RowBatch) dispatchStatic(345268, input);
  }

  public static RowBatch parseFrom(final InputStream input,
      final ExtensionRegistry extRegistry) {
    return (RowBatch) dispatchStatic(90341, input, extRegistry);
  }

  public static RowBatch parseFrom(final ByteBuffer data) {
    return (RowBatch) dispatchStatic(366514, data);
  }

  public static RowBatch parseFrom(final ByteBuffer data,
      final ExtensionRegistry extRegistry) {
    return (RowBatch) dispatchStatic(318716, data, extRegistry);
  }

  public static RowBatch parseFrom(
      final ByteSource3 input) {
    return (RowBatch) dispatchStatic(233735, input);
  }

  public static RowBatch parseFrom(
      final ByteSource3 input,
      final ExtensionRegistry extRegistry) {
    return (RowBatch) dispatchStatic(185937, input, extRegistry);
  }

  public static RowBatch parseFrom(final ByteString data) {
    return (RowBatch) dispatchStatic(515216, data);
  }

  public static RowBatch parseFrom(final ByteString data,
      final ExtensionRegistry extRegistry) {
    return (RowBatch) dispatchStatic(79715, data, extRegistry);
  }

  public static RowBatch parseFrom(final byte[] data) {
    return (RowBatch) dispatchStatic(58478, data);
  }

  public static RowBatch parseFrom(final byte[] data,
      final ExtensionRegistry extRegistry) {
    return (RowBatch) dispatchStatic(308096, data, extRegistry);
  }

  public static MessageParser<RowBatch> parser() {
    return (MessageParser) dispatchStatic(228432);
  }

  private void removeRows(final int index) {
    dispatchInstance(207189, index);
  }

  private void setRows(final int index, final Row value) {
    dispatchInstance(100970, index, value);
  }

  @Override
  public Row getRows(final int index) {
    // The index must be in range for the stored list.
    return (Row) dispatchInstance(150555, index);
  }

  @Override
  public int getRowsCount() {
    return (Integer) dispatchInstance(517015);
  }

  @Override
  public List<Row> getRowsList() {
    // The returned list is the internal one, not a snapshot.
    return (List<Row>) dispatchInstance(23093);
  }

  public RowOrBuilder getRowsOrBuilder(final int index) {
    return (RowOrBuilder) dispatchInstance(520479, index);
  }

  public List<? extends RowOrBuilder> getRowsOrBuilderList() {
    return (List<? extends RowOrBuilder>) dispatchInstance(244308);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageMethod method,
      Object arg0, Object arg1) {
    // Entry point the message runtime uses for its method tags. The tag and both arguments are
    // forwarded unchanged.
    return dispatchInstance(297438, method, arg0, arg1);
  }

  @Override
  public Object dispatch(final int variant, final Object... args) {
    // Lets callers and the superclass reach any instance branch by call code.
    return dispatchInstance(variant, args);
  }
}
