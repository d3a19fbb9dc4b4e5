/*
 * Wraps a sun.misc.Unsafe instance for raw field access at byte offsets and leaves the remaining
 * typed accessors to subclasses. The final int, long and object readers and writers,
 * objectFieldOffset, hasSafeAccess and invoke all go through dispatch, which picks the Unsafe call
 * from the id and unboxes the arguments. arrayBaseOffset and arrayIndexScale call Unsafe directly.
 * Unsafe does no bounds or type checks, so offsets must come from objectFieldOffset or from the
 * array base and scale. One dispatch branch uses reflection to check that the Unsafe class exposes
 * the method shapes this class relies on.
 */
package app.util;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
   /**
    * This field is public and not final, so it can be replaced after construction. Every dispatch
    * branch reads it at call time.
    */
   public Unsafe unsafe;

   UnsafeAccessor(Unsafe unsafe) {
      this.unsafe = unsafe;
   }

   // The incoming id is reduced by a runtime key to select the operation.
   private Object dispatch(int id, Object... args) {
      Object result = null;
      switch (id % (0xc90034ea ^ DispatchKey.get())) {
      // The read and write branches take their arguments in the order target, offset, value. The
      // offset must be boxed as a Long and each value as its exact wrapper type, because the casts
      // throw ClassCastException otherwise; an Integer offset, for example, fails.
      case 10: {
         Object target = args[0];
         long offset = (Long) args[1];
         result = this.unsafe.getInt(target, offset);
         break;
      }
      case 12: {
         Object target = args[0];
         long offset = (Long) args[1];
         result = this.unsafe.getLong(target, offset);
         break;
      }
      case 13: {
         Object target = args[0];
         long offset = (Long) args[1];
         result = this.unsafe.getObject(target, offset);
         break;
      }
      case 14: {
         Field field = (Field) args[0];
         // The offset comes back boxed as a Long so that callers can unbox it with longValue.
         result = this.unsafe.objectFieldOffset(field);
         break;
      }
      case 20: {
         Object target = args[0];
         long offset = (Long) args[1];
         int value = (Integer) args[2];
         // The write branches leave result null, so dispatch returns null for them and the put
         // methods ignore the return value.
         this.unsafe.putInt(target, offset, value);
         break;
      }
      case 21: {
         Object target = args[0];
         long offset = (Long) args[1];
         long value = (Long) args[2];
         this.unsafe.putLong(target, offset, value);
         break;
      }
      case 22: {
         Object target = args[0];
         long offset = (Long) args[1];
         Object value = args[2];
         this.unsafe.putObject(target, offset, value);
         break;
      }
      case 23: {
         // Looks up each required method reflectively; the first failure is logged and reported as unsupported.
         Unsafe target = this.unsafe;
         // supported starts false, so a null unsafe gives false without logging anything.
         boolean supported = false;
         if (target != null) {
            Throwable failure = null;
            // In this labeled block, each failed step records its throwable and breaks out, which
            // skips the remaining lookups. Only the last lookup sets supported, so true means
            // every getMethod call succeeded.
            lookup: {
               Class<?> unsafeClass;
               try {
                  unsafeClass = target.getClass();
               } catch (Throwable e) {
                  failure = e;
                  break lookup;
               }

               int key = NameKey.get();
               short shift = (short) (key ^ 0xffffc1c2);
               int[] codePoints = new int["".length()];
               CodePointCursor cursor = new CodePointCursor("");
               int index = 0;
               // This loop rebuilds a method name one code point at a time. The codec maps each
               // code point to a value, a shift made from the key and the position is applied, and
               // the codec maps the result back. When the loop ends, index is the number of code
               // points written.
               while (cursor.hasNext()) {
                  int codePoint = cursor.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int value = codec.decode(codePoint);
                  short[] keys = KeyTable.keys;
                  // Taking index modulo keys.length cycles through the key table, so a name longer
                  // than the table reuses entries from the start.
                  short mask = keys[index % keys.length];
                  codePoints[index] = codec.encode(value - ((shift + index) ^ mask));
                  index++;
               }
               String methodName = new String(codePoints, 0, index);
               try {
                  // This only checks that a public method with these parameter types exists. The
                  // returned Method is discarded and never invoked, and a missing method makes
                  // getMethod throw NoSuchMethodException, which is recorded as the failure.
                  unsafeClass.getMethod(methodName, Field.class);
               } catch (Throwable e) {
                  failure = e;
                  break lookup;
               }

               key = NameKey.get();
               shift = (short) (key ^ 0xffffc37d);
               codePoints = new int["".length()];
               cursor = new CodePointCursor("");
               index = 0;
               while (cursor.hasNext()) {
                  int codePoint = cursor.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int value = codec.decode(codePoint);
                  codePoints[index] = codec.encode(shift + shift + index + value);
                  index++;
               }
               methodName = new String(codePoints, 0, index);
               try {
                  unsafeClass.getMethod(methodName, Class.class);
               } catch (Throwable e) {
                  failure = e;
                  break lookup;
               }

               short offset = (short) (TextKey.get() ^ 0xffffc97e);
               key = TextKey.get();
               short bias = (short) (key ^ 0xffffec22);
               codePoints = new int["".length()];
               cursor = new CodePointCursor("");
               index = 0;
               while (cursor.hasNext()) {
                  int codePoint = cursor.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int value = codec.decode(codePoint);
                  codePoints[index] = codec.encode(offset + index + value - bias);
                  index++;
               }
               methodName = new String(codePoints, 0, index);
               try {
                  unsafeClass.getMethod(methodName, Class.class);
               } catch (Throwable e) {
                  failure = e;
                  break lookup;
               }

               key = OffsetKey.get();
               shift = (short) (key ^ 0x370e);
               codePoints = new int["".length()];
               cursor = new CodePointCursor("");
               index = 0;
               while (cursor.hasNext()) {
                  int codePoint = cursor.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int value = codec.decode(codePoint);
                  codePoints[index] = codec.encode(value - (shift + shift + index));
                  index++;
               }
               methodName = new String(codePoints, 0, index);
               try {
                  // The checked parameter lists are a Field, a Class, and forms that take an
                  // object plus a long offset, optionally followed by an int, long or Object
                  // value. These match the shapes of the calls dispatch makes elsewhere.
                  unsafeClass.getMethod(methodName, Object.class, long.class);
               } catch (Throwable e) {
                  failure = e;
                  break lookup;
               }

               offset = (short) (MixKey.get() ^ 0xffffbb81);
               key = MixKey.get();
               short step = (short) (key ^ 0xffff977e);
               codePoints = new int["".length()];
               cursor = new CodePointCursor("");
               index = 0;
               while (cursor.hasNext()) {
                  int codePoint = cursor.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int value = codec.decode(codePoint);
                  short[] keys = KeyTable.keys;
                  short mask = keys[index % keys.length];
                  codePoints[index] = codec.encode(((offset + offset + index * step) ^ mask) + value);
                  index++;
               }
               methodName = new String(codePoints, 0, index);
               try {
                  unsafeClass.getMethod(methodName, Object.class, long.class, int.class);
               } catch (Throwable e) {
                  failure = e;
                  break lookup;
               }

               key = TextKey.get();
               shift = (short) (key ^ 0xffff9b18);
               codePoints = new int["".length()];
               cursor = new CodePointCursor("");
               index = 0;
               while (cursor.hasNext()) {
                  int codePoint = cursor.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int value = codec.decode(codePoint);
                  codePoints[index] = codec.encode(shift + index + value);
                  index++;
               }
               methodName = new String(codePoints, 0, index);
               try {
                  unsafeClass.getMethod(methodName, Object.class, long.class);
               } catch (Throwable e) {
                  failure = e;
                  break lookup;
               }

               int firstKey = PairKey.get();
               int secondKey = PairKey.get();
               // The later names come from decoder helpers instead of inline loops. Each lookup
               // differs from the others only in its parameter types.
               methodName = NameDecoder.decode("", (short) (firstKey ^ 0xffff80fa), (short) (secondKey ^ 0xffffddb8));
               try {
                  unsafeClass.getMethod(methodName, Object.class, long.class, long.class);
               } catch (Throwable e) {
                  failure = e;
                  break lookup;
               }

               key = NameKey.get();
               methodName = SymbolDecoder.decode("", (short) (key ^ 0xffffc830));
               try {
                  unsafeClass.getMethod(methodName, Object.class, long.class);
               } catch (Throwable e) {
                  failure = e;
                  break lookup;
               }

               key = DispatchKey.get();
               methodName = LabelDecoder.decode("", (short) (key ^ 0x188f), (short) (DispatchKey.get() ^ 0x6027));
               try {
                  unsafeClass.getMethod(methodName, Object.class, long.class, Object.class);
                  // supported is set here only, after the final lookup succeeds.
                  supported = true;
               } catch (Throwable e) {
                  failure = e;
               }
            }
            // When supported is false inside this block, failure is never null, because every way
            // out of the labeled block without success assigns it.
            if (!supported) {
               ErrorLog.log(failure);
            }
         }
         // The result is a boxed Boolean, which the caller unboxes with booleanValue.
         result = supported;
         break;
      }
      default:
         return null;
      }
      return result;
   }

   /**
    * This does not go through dispatch. Element i of an array lies at base plus i times the index
    * scale, which gives an offset for the get and put methods.
    */
   public final int arrayBaseOffset(Class<?> arrayClass) {
      return this.unsafe.arrayBaseOffset(arrayClass);
   }

   public final int arrayIndexScale(Class<?> arrayClass) {
      return this.unsafe.arrayIndexScale(arrayClass);
   }

   public final long getLong(Object target, long offset) {
      // The long offset is autoboxed to Long here, which matches the Long cast in dispatch. The
      // runtime key decides which branch the id selects.
      return ((Long)this.dispatch(265562, target, offset)).longValue();
   }

   /**
    * The abstract members are left to subclasses, and dispatch does not reach any of them.
    */
   public abstract void copyMemory(byte[] array, long offset, long address, long count);

   public abstract boolean getBoolean(Object target, long offset);

   public final void putInt(Object target, long offset, int value) {
      this.dispatch(90307, target, offset, value);
   }

   public Object invoke(int id, Object... args) {
      return this.dispatch(id, args);
   }

   public final long objectFieldOffset(Field field) {
      return ((Long)this.dispatch(239009, field)).longValue();
   }

   public abstract boolean unalignedAccess();

   public abstract void copyMemoryFromAddress(long address, byte[] array, long offset, long count);

   public abstract float getFloat(Object target, long offset);

   public abstract void putDouble(Object target, long offset, double value);

   public final void putObject(Object target, long offset, Object value) {
      this.dispatch(217773, target, offset, value);
   }

   public abstract byte getByte(Object target, long offset);

   public abstract long allocateMemory(long size);

   public abstract void putFloat(Object target, long offset, float value);

   public abstract void putBoolean(Object target, long offset, boolean value);

   public final void putLong(Object target, long offset, long value) {
      this.dispatch(488633, target, offset, value);
   }

   public abstract void putByte(Object target, long offset, byte value);

   public boolean hasSafeAccess() {
      // No arguments are passed, so the branch this id selects must not read anything from args.
      return ((Boolean)this.dispatch(249640)).booleanValue();
   }

   public abstract byte getByteAddress(long address);

   public abstract void putByteAddress(long address, byte value);

   public abstract double getDouble(Object target, long offset);

   public final int getInt(Object target, long offset) {
      return ((Integer)this.dispatch(515177, target, offset)).intValue();
   }

   public final Object getObject(Object target, long offset) {
      // The result is returned without a cast, because dispatch already returns Object.
      return this.dispatch(515180, target, offset);
   }
}
