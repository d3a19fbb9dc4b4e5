/*
 * Reads one protobuf field whose tag the reader has already consumed, and stores it through
 * abstract builder hooks. The tag's wire type picks the reader call and the put method, and the
 * field number is passed along. A group reads nested fields into a fresh builder by calling
 * parseField again until its end-group tag, then builds the message and stores it. An end-group
 * tag returns false so the caller's loop stops. The other abstract methods leave building,
 * merging, sizing and writing to subclasses.
 */
package app.util;

public abstract class MessageSchema2<T, B> {
  MessageSchema2() {}

  @SuppressWarnings("unchecked")
  private Object handle(int i, Object... objArr) {
    try {
      switch (i % (0xc90034ea ^ SeedCipherState.value())) {
        case 12: {
          B builder = (B) objArr[0];
          ExtensionRegistry registry = (ExtensionRegistry) objArr[1];
          // The registry argument must also be a MessageReader, or the cast fails.
          MessageReader reader = (MessageReader) registry;
          int tag = reader.getLastTag();
          int number = WireFormat.getTagFieldNumber(tag);
          // Protocol buffer wire types: 0 is varint, 1 is fixed64, 2 is length-delimited, 3 is
          // start group and 5 is fixed32.
          switch (WireFormat.getTagWireType(tag)) {
            case 5: {
              int v = reader.readFixed32();
              putInt(builder, number, v);
              return true;
            }
            case 1: {
              long v = reader.readFixed64();
              putLong(builder, number, v);
              return true;
            }
            case 2: {
              ByteString v = reader.readBytes();
              putBytes(builder, number, v);
              return true;
            }
            case 0: {
              long v = reader.readVarint();
              putVarint(builder, number, v);
              return true;
            }
            case 3: {
              B subBuilder = newBuilder();
              // wire type 4 marks the end of a group
              int endTag = WireFormat.makeTag(number, 4);
              while (true) {
                // The loop stops when readTag returns Integer.MAX_VALUE or a nested call returns
                // false. The last tag must then be this group's end tag, otherwise invalidEndTag
                // is thrown.
                if (reader.readTag() == Integer.MAX_VALUE || !parseField(subBuilder, registry)) {
                  if (endTag != reader.getLastTag()) {
                    throw ProtocolErrors.invalidEndTag();
                  }
                  T message = buildMessage(subBuilder);
                  putMessage(builder, number, message);
                  return true;
                }
              }
            }
            case 4: {
              return false;
            }
            default:
              throw ProtocolErrors.invalidWireType();
          }
        }
        default:
          return null;
      }
    } catch (Throwable thrown) {
      // Any throwable, protocol errors included, is rethrown unchanged; the throw keyword only
      // satisfies the compiler.
      throw sneakyThrow(thrown);
    }
  }

  public final boolean parseField(B builder, ExtensionRegistry registry) {
    return (Boolean) handle(191208, builder, registry);
  }

  abstract T buildMessage(B builder);

  abstract void putLong(B builder, int number, long value);

  public abstract boolean shouldDiscardFields(ExtensionRegistry registry);

  abstract void putInt(B builder, int number, int value);

  public abstract int getSerializedSize(T message);

  public Object dispatch(int i, Object... args) {
    return handle(i, args);
  }

  public abstract void makeImmutable(Object message);

  public abstract void copyInto(Object message, B other);

  abstract void putMessage(B builder, int number, T message);

  public abstract void putBytes(B builder, int number, ByteString value);

  public abstract void putVarint(B builder, int number, long value);

  public abstract B toBuilder(Object message);

  public abstract void mergeInto(Object message, T other);

  public abstract int getSerializedSize2(T message);

  public abstract void writeFields(T message, CodedWriter writer);

  public abstract T parseFrom(Object input);

  abstract B newBuilder();

  public abstract void writeTo(T message, CodedWriter writer);

  public abstract T mergeMessages(T source, T target);

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    // The cast is erased, so no check happens and the original throwable propagates.
    throw (E) thrown;
  }
}
