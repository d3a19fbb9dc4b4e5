/*
 * Presents a sequence of ByteBuffers as one InputStream, reading each buffer from its position up
 * to its limit and then moving on to the next. The constructor counts the buffers and loads the
 * first one. Both read methods go through one switch. Loading a buffer caches either its backing
 * array and offset or its native address. Reading moves a private cursor, so the positions of the
 * buffers themselves are left unchanged.
 */
package app.util;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

public class ByteBufferInputStream2 extends InputStream {
  public boolean isArrayBacked;
  public Iterator<ByteBuffer> iterator;
  public ByteBuffer currentBuffer;
  public int arrayOffset;
  public int bufferPosition;
  public long currentAddress;
  public byte[] array;
  public int bufferCount;
  public int currentIndex;

  /**
   * The Iterable is walked twice, once here to count and once through the stored iterator, so it
   * must yield the same buffers on both passes.
   */
  public ByteBufferInputStream2(
      final Iterable<ByteBuffer> byteBuffers) {
    this.iterator = byteBuffers.iterator();
    this.bufferCount = 0;
    for (final ByteBuffer byteBuffer : byteBuffers) {
      this.bufferCount++;
    }
    // Starting at -1 lets the first load bring currentIndex to 0. Every load attempt adds one,
    // including the failed attempt after the last buffer. With two buffers the index runs 0, 1,
    // then 2, which equals bufferCount and ends the stream.
    this.currentIndex = -1;
    if (!advanceBuffer()) {
      // No buffers at all: start at an empty buffer so reads report end of stream.
      this.currentBuffer = Preconditions2.EMPTY_BYTE_BUFFER;
      this.bufferPosition = this.currentIndex = 0;
      this.currentAddress = 0;
    }
  }

  private Object dispatch(int variant, Object... args) {
    switch (variant % (0xc90034ea ^ SeedCipherState.length())) {
      case 2: {
        currentIndex++;
        if (!iterator.hasNext()) {
          return false;
        }
        currentBuffer = iterator.next();
        bufferPosition = currentBuffer.position();
        if (currentBuffer.hasArray()) {
          isArrayBacked = true;
          array = currentBuffer.array();
          arrayOffset = currentBuffer.arrayOffset();
        } else {
          isArrayBacked = false;
          currentAddress = ErrorReporter.addressOf(currentBuffer);
          array = null;
        }
        return true;
      }
      case 3: {
        final int position = (Integer) args[0];
        // Reaching the limit exactly loads the next buffer at once, so a read never sees a spent
        // buffer while more buffers remain.
        bufferPosition += position;
        if (bufferPosition == currentBuffer.limit()) {
          advanceBuffer();
        }
      }
      break;
      case 3428: {
        if (currentIndex == bufferCount) {
          return -1;
        }
        if (isArrayBacked) {
          // Buffer positions are relative to the buffer's own slice of the array, so arrayOffset
          // is added to reach the right byte in the backing array.
          int result = array[bufferPosition + arrayOffset] & 0xFF;
          advance(1);
          return result;
        } else {
          int result = ErrorReporter.getByte(bufferPosition + currentAddress) & 0xFF;
          advance(1);
          return result;
        }
      }
      case 3432: {
        final byte[] output = (byte[]) args[0];
        int remaining = (Integer) args[1];
        final int length = (Integer) args[2];
        if (currentIndex == bufferCount) {
          return -1;
        }
        // A read never crosses into the next buffer. With limit 10, cursor 7 and length 5, only 3
        // bytes are copied and 3 is returned, and the caller must read again for the rest.
        int currentLength = currentBuffer.limit() - bufferPosition;
        int bytesToRead = length;
        if (bytesToRead > currentLength) {
          bytesToRead = currentLength;
        }
        if (isArrayBacked) {
          System.arraycopy(array, bufferPosition + arrayOffset, output, remaining, bytesToRead);
          advance(bytesToRead);
        } else {
          // A direct buffer is read through its own bulk get, so its position is moved to the
          // cursor and then restored. The casts bind the call to Buffer.position(int).
          int positionInBuffer = currentBuffer.position();
          ((Buffer) currentBuffer).position(bufferPosition);
          currentBuffer.get(output, remaining, bytesToRead);
          ((Buffer) currentBuffer).position(positionInBuffer);
          advance(bytesToRead);
        }
        return bytesToRead;
      }
      default:
        return null;
    }
    return null;
  }

  private boolean advanceBuffer() {
    return (Boolean) dispatch(366461);
  }

  private void advance(final int i) {
    dispatch(276175, i);
  }

  @Override
  public int read() {
    return (Integer) dispatch(290222);
  }

  @Override
  public int read(byte[] output, int offset, int length) {
    return (Integer) dispatch(178695, output, offset, length);
  }

  public Object invoke(final int variant, final Object... args) {
    return dispatch(variant, args);
  }
}
