/*
 * Builds an EnumConstantList from an enum array, given either directly or through a supplier. Both
 * overloads pass a fixed id to execute, whose case is chosen by the id's remainder modulo a
 * SeedCipherState-derived value. Each case first rejects a null argument. An unmatched remainder
 * returns null, which the overloads cast and return.
 */
package app.util;

public final class EnumEntriesKt {
   public static final <E extends Enum<E>> EnumEntries<E> enumEntries(Supplier2<E[]> supplier) {
      return (EnumEntries<E>) execute(154020, supplier);
   }

   public static final <E extends Enum<E>> EnumEntries<E> enumEntries(E[] es) {
      // The array is wrapped in an Object[] so that varargs passes it as one argument instead of
      // spreading its elements.
      return (EnumEntries<E>) execute(260241, new Object[]{es});
   }

   public static Object execute(int i, Object... os) {
      EnumConstantList list;
      switch (i % (0xc90034ea ^ SeedCipherState.value())) {
         case 1: {
            Supplier2 supplier = (Supplier2) os[0];
            short s = (short) (SecureRandomSource2.value() ^ 0x579);
            int n = SecureRandomSource2.value();
            Intrinsics.checkNotNullParameter(supplier, ByteCodec.decodeString("", s,
                    (short) ((n | 0x3e34) & (~n | ~15924))));
            // The supplier is invoked once, here, when the list is built.
            list = new EnumConstantList<>((Enum[]) supplier.invoke());
            break;
         }
         case 2: {
            Enum[] es = (Enum[]) os[0];
            short s = (short) (SeedSource.value() ^ 0xffffdb03);
            int n = SeedSource.value();
            Intrinsics.checkNotNullParameter(es, BufferCodec.decodeLookupString("", s,
                    (short) ((n | 0xffff802f) & (~n | ~-32721))));
            list = new EnumConstantList<>(es);
            break;
         }
         default:
            return null;
      }
      return list;
   }
}
