/*
 * Wraps another stream and lets at most limit bytes be read or skipped through it. Every
 * single-byte read, bulk read and skip lowers the same limit counter, so all three share one
 * allowance. Once limit reaches zero, reads report end of stream even if the wrapped stream has
 * more data. available goes through dispatchImpl, whose branch for 553 caps the wrapped stream's
 * count by limit.
 */
package app.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream, that does not let the reader to read more, than specified count of bytes.
 */
public final class LimitedInputStream extends FilterInputStream {
   /**
    * Remaining allowance in bytes; it is public and mutable, so an outside write changes the cap.
    */
   public int limit;

   public LimitedInputStream(InputStream inputStream, int limit) {
      super(inputStream);
      this.limit = limit;
   }

   // Selects the operation by the remainder of the selector
   private Object dispatchImpl(int selector, Object... args) throws IOException {
      int modulus = 0xC90034EA ^ SeedCipherState.seedValue();
      switch(selector % modulus) {
      case 553:
         return Math.min(super.available(), this.limit);
      case 3428:
         return this.read();
      case 3432:
         return this.read((byte[])args[0], (Integer)args[1], (Integer)args[2]);
      case 4252:
         return this.skip((Long)args[0]);
      default:
         return null;
      }
   }

   @Override
   public int available() throws IOException {
      return (Integer)this.dispatchImpl(483854);
   }

   @Override
   public int read() throws IOException {
      if (this.limit <= 0) {
         return -1;
      } else {
         int value = super.read();
         // Only a byte actually returned uses up allowance; a -1 from the wrapped stream leaves
         // limit unchanged.
         if (value >= 0) {
            this.limit--;
         }

         return value;
      }
   }

   @Override
   public int read(byte[] buffer, int offset, int length) throws IOException {
      if (this.limit <= 0) {
         return -1;
      } else {
         // The request shrinks to the remaining allowance: with length 100 and limit 30, at most
         // 30 bytes are read, and limit then drops by the count actually returned.
         int count = super.read(buffer, offset, Math.min(length, this.limit));
         if (count >= 0) {
            this.limit -= count;
         }

         return count;
      }
   }

   @Override
   public long skip(long count) throws IOException {
      // Skip is capped by limit as well; with limit 0 it asks to skip nothing and returns 0.
      int skipped = (int)super.skip(Math.min(count, (long)this.limit));
      if (skipped >= 0) {
         this.limit -= skipped;
      }

      return (long)skipped;
   }

   public Object dispatch(int selector, Object... args) throws IOException {
      return this.dispatchImpl(selector, args);
   }
}
