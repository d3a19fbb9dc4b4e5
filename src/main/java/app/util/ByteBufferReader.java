package app.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteBufferReader implements StreamReader {
   public final ByteBuffer buffer;

   public ByteBufferReader(ByteBuffer buffer) {
      this.buffer = buffer;
      buffer.order(ByteOrder.BIG_ENDIAN);
   }

   private Object execute(int i, Object... os) {
      Number number = null;
      switch (i % (0xc90034ea ^ SeedCipherState.value())) {
         case 351:
            number = buffer.getInt();
            break;
         case 3525: {
            // unsigned 16-bit value
            short s = buffer.getShort();
            number = s + 65535 - (s | 0xffff);
            break;
         }
         case 5229: {
            // unsigned 32-bit value
            long l = buffer.getInt();
            number = l + 4294967295L - (l | 0xffffffffL);
            break;
         }
         case 5247: {
            // advance the position by the given count
            int intValue = (Integer) os[0];
            ByteBuffer buffer = this.buffer;
            int position = buffer.position();
            ((Buffer) buffer).position((position & intValue) + (position | intValue));
            break;
         }
         case 5309:
            number = (long) buffer.position();
            break;
      }
      return number;
   }

   @Override
   public int readInt() {
      return (Integer) execute(133126);
   }

   @Override
   public int readUnsignedShort() {
      return (Integer) execute(51324);
   }

   @Override
   public long readLong() {
      return (Long) execute(361066);
   }

   @Override
   public Object dispatchById(int i, Object... os) {
      return execute(i, os);
   }

   @Override
   public void skip(int i) {
      execute(403572, i);
   }

   @Override
   public long position2() {
      return (Long) execute(408945);
   }
}
