/*
 * Decides whether the device shows signs of root and can log a warning, with every check routed
 * through one static dispatch method keyed by an integer selector. Each selector is reduced modulo
 * a value mixed from SeedCipherState, and the remainder picks a case: a build-tags test,
 * file-existence probes over decoded path lists, a command run whose output counts as positive, a
 * combiner and a logging step. The private wrappers pass fixed selectors and unbox the reply. The
 * strings the checks use are rebuilt at run time from literals and from keys read from the
 * app.util value sources.
 */
package com.fendaria.cgm.activities;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import app.util.SeedCipherState;
import app.util.BinaryUtils;
import app.util.BufferCodec;
import app.util.CharCodec;
import app.util.SeedGenerator;
import app.util.NumberSource;
import app.util.CompatUtils;
import app.util.Logger3;
import app.util.CodePointIterator;
import app.util.CryptoUtils;
import app.util.StringDecryptor;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.ConstantSourceF;
import app.util.SeedSource;
import app.util.ClassHashes;
import app.util.NameDecoder;

/**
 * Holds only static members; the private constructor stops anyone from creating an instance.
 */
public final class RootChecker {

    private RootChecker() {
    }

    private static boolean checkRootMethod1() {
        // Each wrapper passes a fixed selector to dispatch and unboxes the reply as boolean. If
        // the chosen case yields null (an unknown remainder, or the logging case that breaks out),
        // the unboxing throws NullPointerException.
        return (Boolean) dispatch(207131, new Object[0]);
    }

    private static boolean checkRootMethod2() {
        return (Boolean) dispatch(180577, new Object[0]);
    }

    private static boolean checkRootMethod3() {
        return (Boolean) dispatch(281487, new Object[0]);
    }

    private static boolean checkRootMethod4(String str) {
        // The string travels as the single vararg, so a case that reads args[0] receives it
        // unchanged.
        return (Boolean) dispatch(217756, str);
    }

    public static void doRootCheck() {
        // The reply is discarded, so a null from dispatch does no harm on this path.
        dispatch(477996, new Object[0]);
    }

    private static boolean isRooted() {
        // This call re-enters dispatch, so it can be reached from inside another case of the same
        // switch.
        return (Boolean) dispatch(525796, new Object[0]);
    }

    // Runs the check picked by the selector; unknown selectors yield null.
    public static Object dispatch(int selector, Object... args) {
        // Java's % keeps the sign of the dividend, so the positive selectors used here give
        // non-negative remainders whatever the divisor's sign. If the XOR comes out as zero, the %
        // throws ArithmeticException.
        switch (selector % (0xC90034EA ^ SeedCipherState.value())) {
            // Build tags check
            case 2: return(Build.TAGS != null && Build.TAGS.contains(CryptoUtils.transformString("", (short)(SeedSource.value() ^ 0xffff8afa))));
            // Positive if any of the decoded paths exists
            case 3: {
                // (~-3284 & seed1) | (~seed1 & ~0xcd3) equals seed1 XOR -3284, because ~0xcd3 is
                // -3284. The same (~a & b) | (a & ~b) shape appears throughout and is always a
                // plain XOR.
                int seed1 = ClassHashes.value();
                String path1 = NameDecoder.decodeA("", (short) ((~-3284 & seed1) | (~seed1 & ~0xcd3)));
                short key2 = (short) (SecureRandomSource3.value() ^ 0x7089);
                int seed2 = SecureRandomSource3.value();
                short offset2 = (short) ((~25566 & seed2) | (~seed2 & 25566));
                // The array is sized by the literal's char count but gets one slot per code point.
                // Code points never outnumber chars, so the index stays in range, and the String
                // is then cut to the filled length.
                int[] chars2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int length2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.lookup(codePoint);
                    int sum = key2;
                    int carry = length2;
                    // Adds length2 to key2 without +: XOR adds the bits without carries, AND-shift
                    // produces the carries, and the loop repeats until no carry remains. For
                    // example, 5 and 3 step through 6/2, 4/4, 0/8 and 8/0, ending at 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (sum & value) + (sum | value) equals sum + value, so each code point becomes
                    // value + key2 + position - offset2.
                    chars2[length2] = codec.encode((sum & value) + (sum | value) - offset2);
                    length2++;
                }
                String path2 = new String(chars2, 0, length2);
                int seed3 = ClassHashes.value();
                short key3 = (short) ((~-24952 & seed3) | (~seed3 & ~0x6177));
                int[] chars3 = new int["".length()];
                CodePointIterator iterator3 = new CodePointIterator("");
                int length3 = 0;
                while (iterator3.hasNext()) {
                    int codePoint = iterator3.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.lookup(codePoint);
                    int sum = key3;
                    int carry = key3;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The loop above doubled key3 into sum, so each code point becomes value -
                    // (2*key3 + position).
                    chars3[length3] = codec.encode(value - ((sum & length3) + (sum | length3)));
                    // (n & 1) + (n | 1) is n + 1. For n = 4 this gives 0 + 5 = 5, and for n = 5 it
                    // gives 1 + 5 = 6.
                    length3 = (length3 & 1) + (length3 | 1);
                }
                String path3 = new String(chars3, 0, length3);
                short key4 = (short) (SeedGenerator.value() ^ 0xffffa12b);
                int seed4 = SeedGenerator.value();
                short step4 = (short) ((~-17059 & seed4) | (~seed4 & ~0x42a2));
                int[] chars4 = new int["".length()];
                CodePointIterator iterator4 = new CodePointIterator("");
                int length4 = 0;
                while (iterator4.hasNext()) {
                    int codePoint = iterator4.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.lookup(codePoint);
                    // The table entry is picked by position modulo the table length, so the
                    // pattern wraps when the input is longer than the table.
                    short mask = StringDecryptor.table[length4 % StringDecryptor.table.length];
                    int doubled = (key4 & key4) + (key4 | key4);
                    int scaled = length4 * step4;
                    int shift = (doubled & scaled) + (doubled | scaled);
                    // (mask | shift) & (~mask | ~shift) equals mask XOR shift, where shift is
                    // 2*key4 + position*step4. That XOR is added to the looked-up value.
                    chars4[length4] = codec.encode(((mask | shift) & (~mask | ~shift)) + value);
                    length4++;
                }
                String path4 = new String(chars4, 0, length4);
                int seed5 = SeedSource.value();
                String path5 = StringDecryptor.decodeStringB("", (short) ((~seed5 & -16869) | (~-16869 & seed5)));
                short key6 = (short) (SeedSource.value() ^ 0xffff93fb);
                int seed6 = SeedSource.value();
                short step6 = (short) ((~seed6 & -10083) | (~-10083 & seed6));
                int[] chars6 = new int["".length()];
                CodePointIterator iterator6 = new CodePointIterator("");
                int length6 = 0;
                while (iterator6.hasNext()) {
                    int codePoint = iterator6.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.lookup(codePoint);
                    short mask = StringDecryptor.table[length6 % StringDecryptor.table.length];
                    int shift = (step6 * length6) + key6;
                    // Subtracts mask XOR (step6*position + key6) from the looked-up value. The
                    // carry loop that follows adds 1 to length6.
                    chars6[length6] = codec.encode(value - ((~shift & mask) | (~mask & shift)));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length6 ^ carry;
                        carry = (length6 & carry) << 1;
                        length6 = partial;
                    }
                }
                String path6 = new String(chars6, 0, length6);
                int seed7 = SecureRandomSource2.value();
                String path7 = NameDecoder.decodeB("", (short) ((~seed7 & 1478) | (~1478 & seed7)));
                short key8 = (short) (SeedCipherState.value() ^ 0x1ed2);
                int seed8 = SeedCipherState.value();
                short offset8 = (short) ((~seed8 & 24016) | (~24016 & seed8));
                int[] chars8 = new int["".length()];
                CodePointIterator iterator8 = new CodePointIterator("");
                int length8 = 0;
                while (iterator8.hasNext()) {
                    int codePoint = iterator8.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars8[length8] = codec.encode(codec.lookup(codePoint) - (key8 + length8) + offset8);
                    length8 = (length8 & 1) + (length8 | 1);
                }
                String path8 = new String(chars8, 0, length8);
                int seed9a = ConstantSourceF.value();
                int seed9b = ConstantSourceF.value();
                // This decoder takes two keys, each being a ConstantSourceF value XORed with its
                // own constant.
                String path9 = BufferCodec.decodeLookupString("", (short) ((~seed9a & 5308) | (~5308 & seed9a)), (short) ((~seed9b & 15651) | (~15651 & seed9b)));
                String[] paths = new String[9];
                paths[0] = path1;
                paths[1] = path2;
                paths[2] = path3;
                paths[3] = path4;
                paths[4] = path5;
                paths[5] = path6;
                paths[6] = path7;
                paths[7] = path8;
                paths[8] = path9;
                boolean found = false;
                // The loop stops at the first path that exists. The order changes only how many
                // filesystem calls run, not the result.
                for (int index = 0; index < paths.length; index++) {
                    String path = paths[index];
                    if (new File(path).exists()) {
                        found = true;
                        break;
                    }
                }
                return Boolean.valueOf(found);
            }
            // Runs the decoded command; any line of output counts as positive
            case 4: {
                boolean found = false;
                Runtime runtime;
                Process process = null;
                BufferedReader bufferedReader = null;
                try {
                    // If the Runtime cannot be obtained, the case ends at once and reports false.
                    runtime = Runtime.getRuntime();
                } catch (Throwable th) {
                    return Boolean.valueOf(found);
                }
                int seed1 = SecureRandomSource2.value();
                short key = (short) ((~seed1 & 20572) | (~20572 & seed1));
                short offset = (short) (SecureRandomSource2.value() ^ 0x5f55);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.lookup(codePoint);
                    // Starts from key + position, and the two carry loops then add the looked-up
                    // value and offset. Each code point becomes value + key + offset + position.
                    int sum = key + length;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    int carry = offset;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    chars[length] = codec.encode(sum);
                    // Adds 1 to length with the same carry loop used for the other sums.
                    int increment = 1;
                    while (increment != 0) {
                        int partial = length ^ increment;
                        increment = (length & increment) << 1;
                        length = partial;
                    }
                }
                String command = new String(chars, 0, length);
                int seed2 = ClassHashes.value();
                String argument = NameDecoder.decodeC("", (short) ((~seed2 & -6327) | (~-6327 & seed2)));
                try {
                    // The command and its argument go to exec as an argv array, so no shell parses
                    // them. Only the first line of standard output is read, and any line counts as
                    // positive, even an empty one, because readLine returns "" rather than null
                    // for it.
                    process = runtime.exec(new String[]{command, argument});
                    bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    if (bufferedReader.readLine() != null) {
                        found = true;
                    }
                } catch (Throwable th) {
                    // Reached for any Throwable thrown by exec or by the read. found is set only
                    // as the try's last statement, so it is still false here, and this path always
                    // reports false after tearing down whatever was opened.
                    if (process != null) {
                        process.destroy();
                    }
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e) {
                            // close failure is ignored
                        }
                    }
                    return Boolean.valueOf(found);
                }
                // On this path both the process and the reader exist, so no null checks are
                // needed. The process is destroyed without waiting for it to exit.
                process.destroy();
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    // close failure is ignored
                }
                return Boolean.valueOf(found);
            }
            // Positive if the given name combined with any decoded prefix exists
            case 5: {
                // Expects a String as the first vararg. No arguments throws
                // ArrayIndexOutOfBoundsException, and a non-String argument throws
                // ClassCastException.
                String name = (String) args[0];
                short key1 = (short) (ClassHashes.value() ^ 0xfffff5d8);
                int seed1 = ClassHashes.value();
                // The range decoder gets key1 and seed1 XOR -29291 as its two keys.
                String prefix1 = CompatUtils.decodeWithRange("", key1, (short) ((~seed1 & -29291) | (~-29291 & seed1)));
                int seed2 = SecureRandomSource2.value();
                short key2 = (short) ((~seed2 & 4383) | (~4383 & seed2));
                int[] chars2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int length2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Subtracts key2 XOR position from each value. For example, key2 = 6 at
                    // position 3 subtracts 5.
                    chars2[length2] = codec.encode(codec.lookup(codePoint) - (key2 ^ length2));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = length2 ^ increment;
                        increment = (length2 & increment) << 1;
                        length2 = partial;
                    }
                }
                String prefix2 = new String(chars2, 0, length2);
                String prefix3 = BinaryUtils.decodeD("", (short) (ConstantSourceF.value() ^ 0x556e));
                short key4 = (short) (ClassHashes.value() ^ 0xffffa6a7);
                int[] chars4 = new int["".length()];
                CodePointIterator iterator4 = new CodePointIterator("");
                int length4 = 0;
                while (iterator4.hasNext()) {
                    int codePoint = iterator4.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // (key4 & length4) + (key4 | length4) is key4 + position, subtracted from each
                    // value.
                    chars4[length4] = codec.encode(codec.lookup(codePoint) - ((key4 & length4) + (key4 | length4)));
                    length4 = (length4 & 1) + (length4 | 1);
                }
                String prefix4 = new String(chars4, 0, length4);
                short key5 = (short) (ClassHashes.value() ^ 0xffffc765);
                int[] chars5 = new int["".length()];
                CodePointIterator iterator5 = new CodePointIterator("");
                int length5 = 0;
                while (iterator5.hasNext()) {
                    int codePoint = iterator5.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.lookup(codePoint);
                    int doubled = key5 + key5;
                    // doubled + key5 gives three times key5, so each step subtracts 3*key5 +
                    // position.
                    int tripled = (doubled & key5) + (doubled | key5);
                    chars5[length5] = codec.encode(value - ((tripled & length5) + (tripled | length5)));
                    length5++;
                }
                String prefix5 = new String(chars5, 0, length5);
                short key6 = (short) (SeedSource.value() ^ 0xffffac31);
                int seed6 = SeedSource.value();
                String prefix6 = BinaryUtils.decodeWith("", key6, (short) ((~seed6 & -26930) | (~-26930 & seed6)));
                short key7 = (short) (SeedSource.value() ^ 0xffffe0db);
                int[] chars7 = new int["".length()];
                CodePointIterator iterator7 = new CodePointIterator("");
                int length7 = 0;
                while (iterator7.hasNext()) {
                    int codePoint = iterator7.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.lookup(codePoint);
                    short mask = StringDecryptor.table[length7 % StringDecryptor.table.length];
                    int shift = key7 + length7;
                    // Subtracts mask XOR (key7 + position), with the mask taken from the wrapping
                    // table as in the path cases.
                    chars7[length7] = codec.encode(value - ((mask | shift) & (~mask | ~shift)));
                    length7 = (length7 & 1) + (length7 | 1);
                }
                String prefix7 = new String(chars7, 0, length7);
                int seed8 = ClassHashes.value();
                short key8 = (short) ((~seed8 & -28414) | (~-28414 & seed8));
                int[] chars8 = new int["".length()];
                CodePointIterator iterator8 = new CodePointIterator("");
                int length8 = 0;
                while (iterator8.hasNext()) {
                    int codePoint = iterator8.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.lookup(codePoint);
                    int sum = key8;
                    int carry = key8;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int indexCarry = length8;
                    while (indexCarry != 0) {
                        int partial = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = partial;
                    }
                    // The two carry loops make sum equal to 2*key8 + position, and that sum is
                    // added to the looked-up value.
                    chars8[length8] = codec.encode((sum & value) + (sum | value));
                    length8 = (length8 & 1) + (length8 | 1);
                }
                String[] prefixes = new String[8];
                prefixes[0] = prefix1;
                prefixes[1] = prefix2;
                prefixes[2] = prefix3;
                prefixes[3] = prefix4;
                prefixes[4] = prefix5;
                prefixes[5] = prefix6;
                prefixes[6] = prefix7;
                prefixes[7] = new String(chars8, 0, length8);
                boolean found = false;
                // index steps by one through the (n & 1) + (n | 1) form. The fixed bound of 8
                // matches the array size.
                for (int index = 0; index < 8; index = (index & 1) + (index | 1)) {
                    String prefix = prefixes[index];
                    // Existence is tested on whatever the helper returns for this prefix and the
                    // caller's name. The first hit ends the loop.
                    if (new File(android.support.v4.media.a.o(prefix, name)).exists()) {
                        found = true;
                        break;
                    }
                }
                return Boolean.valueOf(found);
            }
            // Logs a warning when the device looks rooted
            case 6: if (isRooted()) {
                // Runs only when isRooted returns true. The tag and message are decoded again on
                // every call, and nothing is cached.
                int seed1 = NumberSource.value();
                short key1 = (short) ((~seed1 & -10884) | (~-10884 & seed1));
                int seed2 = NumberSource.value();
                short offset1 = (short) ((~seed2 & -32662) | (~-32662 & seed2));
                int[] chars1 = new int["".length()];
                CodePointIterator iterator1 = new CodePointIterator("");
                int length1 = 0;
                while (iterator1.hasNext()) {
                    int codePoint = iterator1.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.lookup(codePoint);
                    int sum = key1;
                    int carry = length1;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    // The carry loops add position and then value to key1, and offset1 is
                    // subtracted after that: value + key1 + position - offset1.
                    chars1[length1] = codec.encode(sum - offset1);
                    length1 = (length1 & 1) + (length1 | 1);
                }
                String tag = new String(chars1, 0, length1);
                int seed3 = SecureRandomSource2.value();
                short key2 = (short) ((~7051 & seed3) | (~seed3 & 7051));
                int[] chars2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int length2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.lookup(codePoint);
                    int sum = key2;
                    int carry = key2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // sum is 2*key2 after the carry loop, so each code point becomes value -
                    // (2*key2 + position).
                    chars2[length2] = codec.encode(value - (sum + length2));
                    length2++;
                }
                String message = new String(chars2, 0, length2);
                Logger3.w(tag, message);
            }
            // After the break, dispatch returns null whether or not a warning was logged.
            break;
            // Combines the other checks
            case 7: boolean rooted;
                // Short-circuits: a later check runs only while the earlier ones return false. The
                // string for the fourth check is built only when all three fail.
                if (checkRootMethod1() || checkRootMethod2() || checkRootMethod3()) {
                    rooted = true;
                } else {
                    short key = (short) (ConstantSourceF.value() ^ 0x46df);
                    int seed = ConstantSourceF.value();
                    short step = (short) ((~23745 & seed) | (~seed & 23745));
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.lookup(codePoint);
                        short mask = StringDecryptor.table[length % StringDecryptor.table.length];
                        // (key & key) + (key | key) is key + key. The carry loop then adds
                        // position*step.
                        int sum = (key & key) + (key | key);
                        int carry = length * step;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The table mask XOR sum is added to the looked-up value.
                        chars[length] = codec.encode((mask ^ sum) + value);
                        length = (length & 1) + (length | 1);
                    }
                    // On this branch the fourth check's answer alone decides the result.
                    rooted = checkRootMethod4(new String(chars, 0, length));
                }
                return Boolean.valueOf(rooted);
        }
        // Reached for remainders outside 2 to 7 and after the logging case's break.
        return null;
    }
}
