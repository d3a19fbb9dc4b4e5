/*
 * Handles one extra-field record of a ZIP entry, given its type and size, as a two-argument
 * function. Only type 1 is acted on. It may appear once per shared flag and must be at least
 * minLength bytes long. For each of the three shared LongBox fields that holds 0xffffffff, an
 * 8-byte little-endian value is read from input and stored back. Other record types are ignored,
 * and every call that returns normally returns Unit.
 */
package app.util;

import java.io.IOException;

public final class ZipEntryReader extends FunctionBase implements BinaryFunction {
  /**
   * Shared with the caller and set on the first type-1 record, so a second such record on the same
   * flag throws.
   */
  public final BooleanValue source;
  public final long minLength;
  /**
   * The three LongBox fields are read and written in place, so the caller sees the widened values
   * after the call.
   */
  public final LongBox offsetField;
  public final ByteSource input;
  public final LongBox sizeField;
  public final LongBox localHeaderOffsetField;

  public ZipEntryReader(BooleanValue source, long minLength, LongBox offsetField,
      ByteSource input, LongBox sizeField, LongBox localHeaderOffsetField) {
    super(2);
    this.source = source;
    this.minLength = minLength;
    this.offsetField = offsetField;
    this.input = input;
    this.sizeField = sizeField;
    this.localHeaderOffsetField = localHeaderOffsetField;
  }

  private Object invokeImpl(int code, Object... args) {
    try {
      int selector = code % (0xc90034ea ^ SeedCipherState.value());
      switch (selector) {
        case 2326: {
          Object first = args[0];
          Object second = args[1];
          int recordType = ((Number)first).intValue();
          long recordSize = ((Number)second).longValue();
          if (recordType == 1) {
            BooleanValue seen = this.source;
            if (seen.element) {
              int seed = SeedSource.value();
              short shift = (short)((seed | 0xffffc9c7) & (~seed | ~-13881));
              int[] codes = new int[""
                  .length()];
              CodePointIterator iterator = new CodePointIterator("");
              int count = 0;
              while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is shifted down by shift plus its index before being mapped back
                // through its CharCodec; the result becomes the exception message.
                codes[count] = codec.codeFor(codec.offsetFor(codePoint) - (shift + count));
                ++count;
              }

              String message = new String(codes,0,count);
              throw new IOException(message);
            }

            seen.element = true;
            // A record that is too short is rejected before any bytes are read from input.
            if (recordSize < this.minLength) {
              String message = ClassificationKt.decodeText("",
                  (short)(ClassHashes.value() ^ 0xffffd5c5));
              throw new IOException(message);
            }

            // A field equal to 0xffffffff is replaced by the next little-endian long.
            LongBox offsetBox = this.offsetField;
            long offset = offsetBox.element;
            long zip64Marker = 0xffffffffL;
            ByteSource reader;
            // The reads happen in a fixed order: offset, then size, then header offset, and only
            // for fields that hold the marker. For example, if only the size holds 0xffffffff,
            // exactly one long is read and it becomes the size, while the other two fields keep
            // their values.
            if(offset == zip64Marker) {
              reader = this.input;
              offset = reader.readLongLe();
            }

            offsetBox.element = offset;
            LongBox sizeBox = this.sizeField;
            long size;
            if(sizeBox.element == zip64Marker) {
              reader = this.input;
              size = reader.readLongLe();
            }
            else {
              size = sizeBox.element;
            }

            sizeBox.element = size;
            LongBox headerOffsetBox = this.localHeaderOffsetField;
            long headerOffset = headerOffsetBox.element;
            if(headerOffset == zip64Marker) {
              reader = this.input;
              headerOffset = reader.readLongLe();
            }
            else {
              headerOffset = headerOffsetBox.element;
            }

            headerOffsetBox.element = headerOffset;
          }

          return Unit.INSTANCE;
        }
      }

      // Selectors with no case here are passed to FunctionBase's dispatch.
      return super.dispatch(selector, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public Object invoke(Object argument1, Object argument2) {
    return invokeImpl(140412, argument1, argument2);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return invokeImpl(code, args);
  }

  /**
   * Erasure lets any Throwable, checked or not, escape unchanged; the return type only lets
   * callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
