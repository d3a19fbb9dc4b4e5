/*
 * Presents a fixed array of enum constants as a read-only indexed list. Size and get read the
 * array directly. Contains, indexOf and lastIndexOf accept any object, and count it as present
 * only when it is an Enum that is the very constant stored at its own ordinal. Membership is
 * therefore one array lookup rather than a scan. The array is stored without copying, so later
 * changes to it show through the list.
 */
package app.util;

import java.io.Serializable;

public final class EnumConstantList<T extends Enum<T>> extends ReadOnlyList implements IndexedList, EnumEntries<T>, Serializable {
   /**
    * Lookups assume ordinal order: the constant with ordinal n must sit at index n.
    */
   public final T[] constants;

   public EnumConstantList(T[] entries) {
      super();
      // Rejects a null array before it is stored.
      Intrinsics.checkNotNullParameter(entries, CompatUtils.decodeStringD("", (short)(ConstantPoolC.value() ^ 0xffffb5c4)));
      this.constants = entries;
   }

   @Override
   public final boolean contains(Object element) {
      boolean found = false;
      if (element instanceof Enum) {
         Enum entry = (Enum)element;
         int seed = SeedGenerator.value();
         Intrinsics.checkNotNullParameter(entry, StringCodec.decode("", (short)(~-12915 & seed | ~seed & ~0x3272)));
         // Identity comparison means a constant of a different enum type with the same ordinal is
         // not counted as contained.
         if (BooleanArrays.getOrNull(this.constants, entry.ordinal()) == entry) {
            found = true;
         }
      }

      return found;
   }

   @Override
   public int getSize() {
      return this.constants.length;
   }

   @Override
   public Object get(int index) {
      // Throws for any index outside 0 to length-1 before the array is touched.
      ReadOnlyList.Companion.checkElementIndex$kotlin_stdlib(index, this.constants.length);
      return this.constants[index];
   }

   // An entry belongs to this list only if it sits at its own ordinal.
   @Override
   public final int indexOf(Object element) {
      int result;
      if (element instanceof Enum) {
         Enum entry = (Enum)element;
         int seed = ConstantPoolF.value();
         Intrinsics.checkNotNullParameter(entry, KeyTable.decodeStringA("", (short)((seed | 0x1bf8) & (~seed | ~7160))));
         int ordinal = entry.ordinal();
         // For example, a constant with ordinal 2 stored at index 2 gives 2. A different object in
         // that slot, or a non-Enum argument, gives -1.
         if (BooleanArrays.getOrNull(this.constants, ordinal) == entry) {
            result = ordinal;
         } else {
            result = -1;
         }
      } else {
         result = -1;
      }

      return result;
   }

   // Enum constants are unique, so the last index equals the first.
   @Override
   public final int lastIndexOf(Object element) {
      int result;
      if (element instanceof Enum) {
         Enum entry = (Enum)element;
         Intrinsics.checkNotNullParameter(entry, KeyTable.decodeStringC("", (short)(ConstantPoolF.value() ^ 0x4928)));
         // Delegates to indexOf, so the two always agree.
         result = this.indexOf(entry);
      } else {
         result = -1;
      }

      return result;
   }
}
