/*
 * Adapts a ByteBuffer as a byte sink by writing into its backing array from the buffer's current
 * position onward.
 */
package app.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferOutputStream extends ByteArraySource {

   public final ByteBuffer buffer;
   public int initialPosition;

   public ByteBufferOutputStream(ByteBuffer byteBuffer) {
      super(byteBuffer.array(), byteBuffer.position() + byteBuffer.arrayOffset(), byteBuffer.remaining());
      buffer = byteBuffer;
      initialPosition = byteBuffer.position();
   }

   /**
    * Sets the position from the start saved at construction, e.g. start 10 plus 5 bytes written
    * gives 15, so repeated flushes do not double count.
    */
   @Override
   public void flush() {
      ((Buffer) buffer).position(initialPosition + getTotalBytesWritten());
   }
}
