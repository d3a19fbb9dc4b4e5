/*
 * Presents a Buffer2 as an InputStream. Each overridden method passes a fixed call code to
 * handleCall, which reduces it by a runtime modulus and runs the matching case against the shared
 * buffer. The result comes back boxed, and the caller casts it back.
 */
package app.util;

import java.io.InputStream;

public final class BufferInputStream extends InputStream {
   /**
    * The buffer every case reads from; its size decides whether a read reports end of stream.
    */
   public final Buffer2 this$0;

   public BufferInputStream(Buffer2 buffer) {
      this.this$0 = buffer;
   }

   private Object handleCall(int code, Object... args) {
      Object result = null;
      // A code whose remainder matches no case yields null, and callers that unbox the result to
      // int would then throw NullPointerException.
      switch (code % (0xc90034ea ^ ConstantsHolder.value())) {
         case 553:
            // Buffer2.size() is a long, so it is capped at Integer.MAX_VALUE before narrowing. A
            // buffer holding more than 2147483647 bytes reports that cap instead of a wrapped
            // negative count.
            result = (int) Math.min(this.this$0.size(), Integer.MAX_VALUE);
            break;
         case 678:
            break;
         case 3428: {
            int value;
            if (this.this$0.size() > 0L) {
               byte next = this.this$0.readByte();
               // Masking with 255 turns the signed byte into 0..255, so a stored 0xFF reads as 255
               // and is not mistaken for the -1 end-of-stream value.
               value = next & 255;
            } else {
               value = -1;
            }
            result = value;
            break;
         }
         case 3432: {
            byte[] b = (byte[]) args[0];
            int off = (Integer) args[1];
            int len = (Integer) args[2];
            result = this.this$0.read(b, off, len);
            break;
         }
         case 4422: {
            StringBuilder builder = new StringBuilder().append(this.this$0);
            int key = CharTable.value();
            short base = (short) ((key | 0x14ea) & (~key | ~5354));
            int stepKey = CharTable.value();
            short step = (short) ((stepKey | 0xc26) & (~stepKey | ~3110));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
               int codePoint = iterator.next();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               int decoded = codec.decode(codePoint);
               short[] table = KeyTable.table;
               short mask = table[length % table.length];
               int doubled = base + base;
               int product = length * step;
               int shift = mask ^ (doubled & product) + (doubled | product);
               codePoints[length] = codec.encode((shift & decoded) + (shift | decoded));
               length++;
            }
            result = builder.append(new String(codePoints, 0, length)).toString();
            break;
         }
         default:
            return null;
      }
      return result;
   }

   @Override
   public int available() {
      return (Integer) handleCall(69596);
   }

   @Override
   public void close() {
      handleCall(80343);
   }

   @Override
   public int read() {
      return (Integer) handleCall(268978);
   }

   @Override
   public int read(byte[] b, int off, int len) {
      return (Integer) handleCall(497355, b, off, len);
   }

   @Override
   public String toString() {
      return (String) handleCall(137197);
   }

   public Object dispatch(int code, Object... args) {
      return handleCall(code, args);
   }
}
