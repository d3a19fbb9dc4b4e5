/*
 * Enumerates distinct values read from a text file. Each line is split on a separator, and when it
 * has at least eight fields and the eighth starts with a given prefix, that field minus its first
 * character joins a set. The no-argument constructor builds the path at run time, the other takes
 * it directly; both load at once, and hasMoreElements and nextElement then walk the set's iterator
 * in hash order, not file order.
 */
package app.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

public class FileEntryEnumeration implements Enumeration {

   /**
    * Replaced on each loadFile call; duplicate values collapse, so each is enumerated once.
    */
   public HashSet<String> set;
   public Iterator<String> iterator;

   public FileEntryEnumeration() {
      // decodes the default file path
      int keyMask = ~138903742 & 0x847f9fa | ~138934778 & 0x84780be;
      int stepMask = 0x642121ca ^ 0x64215bb1;
      int seed = BooleanCellValue.next();
      short key = (short) ((seed | keyMask) & (~seed | ~keyMask));
      int stepSeed = BooleanCellValue.next();
      short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
      int[] chars = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int count = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.of(codePoint);
         int decoded = codec.decode(codePoint);
         short[] table = StringDecryptor.seed;
         short tableKey = table[count % table.length];
         int product = count * step;
         int mixed = (product & key) + (product | key);
         chars[count] = codec.encode(decoded - (~mixed & tableKey | ~tableKey & mixed));
         // Advances count by one through XOR and carry shifts; count also gives the length of the
         // built string.
         int carry = 1;
         while (carry != 0) {
            int sum = count ^ carry;
            carry = (count & carry) << 1;
            count = sum;
         }
      }
      loadFile(new String(chars, 0, count));
   }

   public FileEntryEnumeration(String str) {
      loadFile(str);
   }

   @Override
   public boolean hasMoreElements() {
      return iterator.hasNext();
   }

   /**
    * A second call discards the previous set and iterator and reloads from the given file.
    */
   public void loadFile(String file) {
      set = new HashSet<>();

      try (FileReader fr = new FileReader(new File(file));
           BufferedReader br = new BufferedReader(fr)) {
         String str;
         while ((str = br.readLine()) != null) {
            int separatorMask = (0x42357a00 | 0x6c748b72) & (~1110800896 | ~1819577202);
            int separatorKey = ~-776065603 & separatorMask | ~separatorMask & 0xd1be2dbd;
            int separatorSeed = ClassHashes.value();
            // The separator string is passed to split, which treats it as a regular expression,
            // and is rebuilt for every line.
            String[] strArray = str.split(
                    NameDecoder.decodeLabel("", (short) ((separatorSeed | separatorKey) & (~separatorSeed | ~separatorKey))));

            // Lines with fewer than eight fields are skipped without error.
            if (strArray.length >= 8) {
               // decodes the prefix the eighth column must start with
               int prefixMask = ~1660921369 & 0x62ff9715 | ~1660917525 & 0x62ffa619;
               int prefixSeed = ConstantPoolF.next();
               short key = (short) (~prefixMask & prefixSeed | ~prefixSeed & prefixMask);
               short shift = (short) (ConstantPoolF.next() ^ (0x44dc66a8 ^ 0x44dc25c5));
               int[] chars = new int["".length()];
               StringCursor cursor = new StringCursor("");
               int count = 0;
               while (cursor.hasNext()) {
                  int codePoint = cursor.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int value = codec.decode(codePoint) - ((key & count) + (key | count));
                  int carry = shift;
                  while (carry != 0) {
                     int sum = value ^ carry;
                     carry = (value & carry) << 1;
                     value = sum;
                  }
                  chars[count] = codec.encode(value);
                  count = (count & 1) + (count | 1);
               }

               // substring(1) drops the field's first character, e.g. a matching four-character
               // field adds its last three.
               if (strArray[7].startsWith(new String(chars, 0, count))) {
                  set.add(strArray[7].substring(1));
               }
            }
         }
      } catch (Throwable ignored) {
         // a missing or unreadable file leaves the set as read so far
      }
      // Created even after a failure, so an absent file yields an empty enumeration rather than a
      // null iterator.
      iterator = set.iterator();
   }

   @Override
   public String nextElement() {
      // Throws NoSuchElementException once the set is exhausted; check hasMoreElements first.
      return iterator.next();
   }
}
