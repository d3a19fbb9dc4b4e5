/*
 * Turns a set of byte-string options into a SegmentedByteString holding the options in caller
 * order, plus an int trie that leads from input bytes to a caller index. of sorts a copy of the
 * options unsigned and records each sorted slot's caller index. It rejects an empty or duplicate
 * option and drops longer options listed after their prefix. buildTrie then walks the sorted range
 * recursively, writing SELECT nodes where the next bytes diverge and SCAN nodes where they agree.
 */
package app.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The companion of {@link SegmentedByteString}: builds the list of options and the trie that
 * selects among them (SELECT nodes: count, prefix index, bytes, results; SCAN nodes:
 * -length, prefix index, bytes, result; a negative result is the offset of the next node).
 */
public final class SegmentedCompanion {
    // Unsigned lexicographic order of the bytes
    private static final Comparator<ByteString2> ORDER = (a, b) -> Arrays.compareUnsigned(a.data, b.data);

    private SegmentedCompanion() {
    }

    public SegmentedCompanion(ConstructorMarker2 marker) {
        this();
    }

    public SegmentedByteString of(ByteString2... byteStrings) {
        if (byteStrings.length == 0) {
            // With no options the trie is one SELECT node with zero choices and no prefix result.
            return new SegmentedByteString(new ByteString2[0], new int[] {0, -1}, null);
        }
        List<ByteString2> list = new ArrayList<>(Arrays.asList(byteStrings));
        list.sort(ORDER);
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < byteStrings.length; i++) {
            indexes.add(-1);
        }
        for (int callerIndex = 0; callerIndex < byteStrings.length; callerIndex++) {
            // indexes maps each sorted slot back to the caller's position; for example,
            // of("b","a") sorts to ["a","b"] and gives indexes [1,0].
            int sortedIndex = java.util.Collections.binarySearch(list, byteStrings[callerIndex], ORDER);
            indexes.set(sortedIndex, callerIndex);
        }
        // Unsigned comparison puts a shorter prefix first, so an empty option can only sit at slot
        // 0 and one check covers all of them.
        if (list.get(0).size() == 0) {
            throw new IllegalArgumentException("the empty byte string is not a supported option");
        }
        // Drop options that can never be selected because an earlier option is their prefix.
        for (int a = 0; a < list.size(); a++) {
            ByteString2 prefix = list.get(a);
            for (int b = a + 1; b < list.size(); ) {
                ByteString2 byteString = list.get(b);
                if (!startsWith(byteString, prefix)) {
                    break;
                }
                if (byteString.size() == prefix.size()) {
                    throw new IllegalArgumentException("duplicate option: " + byteString.base64());
                }
                // A longer option whose caller index is higher than its prefix's is removed
                // together with its index, and b stays put because the next option shifts into
                // that slot. A longer option listed before its prefix is kept.
                if (indexes.get(b) > indexes.get(a)) {
                    list.remove(b);
                    indexes.remove(b);
                } else {
                    b++;
                }
            }
        }
        List<Integer> trie = new ArrayList<>();
        buildTrie(0, trie, 0, list, 0, list.size(), indexes);
        int[] trieArray = new int[trie.size()];
        for (int i = 0; i < trieArray.length; i++) {
            trieArray[i] = trie.get(i);
        }
        return new SegmentedByteString(byteStrings.clone(), trieArray, null);
    }

    private static boolean startsWith(ByteString2 byteString, ByteString2 prefix) {
        return byteString.size() >= prefix.size()
                && Arrays.equals(byteString.data, 0, prefix.size(), prefix.data, 0, prefix.size());
    }

    private static void buildTrie(int nodeOffset, List<Integer> node, int byteOffset, List<ByteString2> byteStrings,
            int fromIndex, int toIndex, List<Integer> indexes) {
        ByteString2 from = byteStrings.get(fromIndex);
        ByteString2 to = byteStrings.get(toIndex - 1);
        int prefixIndex = -1;
        // An option that ends here is the prefix of the others.
        if (byteOffset == from.size()) {
            // Sorted order puts the option that ends at this depth first, so from moves on to the
            // next, longer option.
            prefixIndex = indexes.get(fromIndex);
            fromIndex++;
            from = byteStrings.get(fromIndex);
        }
        if (from.data[byteOffset] != to.data[byteOffset]) {
            // SELECT node: one branch per distinct byte
            int choiceCount = 1;
            for (int i = fromIndex + 1; i < toIndex; i++) {
                if (byteStrings.get(i - 1).data[byteOffset] != byteStrings.get(i).data[byteOffset]) {
                    choiceCount++;
                }
            }
            // Children start after two header ints plus one byte and one result per choice: for
            // choices 'b' and 'c' at nodeOffset 4, childOffset is 4+0+2+4 = 10.
            int childOffset = nodeOffset + node.size() + 2 + choiceCount * 2;
            node.add(choiceCount);
            node.add(prefixIndex);
            for (int i = fromIndex; i < toIndex; i++) {
                byte rangeByte = byteStrings.get(i).data[byteOffset];
                if (i == fromIndex || rangeByte != byteStrings.get(i - 1).data[byteOffset]) {
                    node.add(rangeByte & 0xff);
                }
            }
            List<Integer> children = new ArrayList<>();
            for (int rangeStart = fromIndex; rangeStart < toIndex; ) {
                byte rangeByte = byteStrings.get(rangeStart).data[byteOffset];
                int rangeEnd = toIndex;
                for (int i = rangeStart + 1; i < toIndex; i++) {
                    if (rangeByte != byteStrings.get(i).data[byteOffset]) {
                        rangeEnd = i;
                        break;
                    }
                }
                // A choice holding a single option that ends on this byte stores its caller index
                // directly. Any other choice stores the negated offset of its child, and the
                // children are laid out one after another.
                if (rangeStart + 1 == rangeEnd && byteOffset + 1 == byteStrings.get(rangeStart).size()) {
                    node.add(indexes.get(rangeStart));
                } else {
                    node.add(-(childOffset + children.size()));
                    buildTrie(childOffset, children, byteOffset + 1, byteStrings, rangeStart,
                            rangeEnd, indexes);
                }
                rangeStart = rangeEnd;
            }
            node.addAll(children);
        } else {
            // SCAN node: the bytes all options share from here
            int scanCount = 0;
            // In sorted order, bytes shared by the first and last options are shared by every
            // option between them, so comparing from and to is enough; for "ab" and "ac" at offset
            // 0, scanCount is 1.
            for (int i = byteOffset; i < Math.min(from.size(), to.size()) && from.data[i] == to.data[i]; i++) {
                scanCount++;
            }
            int childOffset = nodeOffset + node.size() + 2 + scanCount + 1;
            node.add(-scanCount);
            node.add(prefixIndex);
            for (int i = byteOffset; i < byteOffset + scanCount; i++) {
                node.add(from.data[i] & 0xff);
            }
            // For of("ab","ac") the trie becomes [-1,-1,97,-4,2,-1,98,99,0,1]: a SCAN of 'a' that
            // points to offset 4, then a SELECT on 'b' and 'c' giving caller indexes 0 and 1.
            if (fromIndex + 1 == toIndex) {
                node.add(indexes.get(fromIndex));
            } else {
                List<Integer> children = new ArrayList<>();
                node.add(-childOffset);
                buildTrie(childOffset, children, byteOffset + scanCount, byteStrings, fromIndex, toIndex, indexes);
                node.addAll(children);
            }
        }
    }
}
