/*
 * Holds an immutable pair of library name and version, rejecting null for either in the
 * constructor. The constructor and toString build their message and label text at run time by
 * doing arithmetic on code points. equals accepts any LibraryVersion and compares through its
 * getters, and hashCode mixes both field hashes with the multiplier 1000003, so instances with
 * equal name and version are equal and hash alike. dispatch maps a numeric id onto the public
 * members.
 */
package com.google.firebase.platforminfo;

import android.support.v4.media.a;

import java.util.Objects;

import javax.annotation.Nonnull;

import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.CompatUtils;
import app.util.ConstantSourceF;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;
import app.util.SeedSource;
import app.util.StringDecryptor;

public final class AutoValue_LibraryVersion extends LibraryVersion {

    public final String libraryName;

    public final String version;

    public AutoValue_LibraryVersion(
            String libraryName,
            String version) {
        // nameOffset is nameSeed XOR 0x2154, written as (~a & b | ~b & a), and nameShift is
        // nameShiftSeed XOR 0x66ab in the (a | b) & (~a | ~b) form.
        int nameSeed = SecureRandomSource2.nextInt();
        short nameOffset = (short) (~8532 & nameSeed | ~nameSeed & 0x2154);
        int nameShiftSeed = SecureRandomSource2.nextInt();
        short nameShift = (short) ((nameShiftSeed | 0x66ab) & (~nameShiftSeed | ~26283));
        int[] nameCodes = new int["".length()];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameIndex = 0;
        while (nameIterator.hasNext()) {
            int codePoint = nameIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.codeUnits(codePoint);
            // This carry loop adds nameIndex to nameOffset using XOR for the sum bits and the
            // shifted AND for carries. For 5 + 3 it goes 6 with carry 2, then 4 with carry 4, then
            // 0 with carry 8, then 8 with carry 0, giving 8.
            int sum = nameOffset;
            int carry = nameIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = sum + value;
            // AND plus OR of two ints equals their sum, so this adds nameShift to total.
            nameCodes[nameIndex] = codec.toCodePoint((total & nameShift) + (total | nameShift));
            // Same carry-loop addition, here incrementing nameIndex by one.
            int step = 1;
            while (step != 0) {
                int next = nameIndex ^ step;
                step = (nameIndex & step) << 1;
                nameIndex = next;
            }
        }
        // The message text is built before the check even when libraryName is non-null; a null
        // argument throws NullPointerException carrying that text.
        this.libraryName = Objects.requireNonNull(libraryName, new String(nameCodes, 0, nameIndex));

        short versionKey = (short) (ConstantSourceF.nextInt() ^ 0x545f);
        int[] versionCodes = new int["".length()];
        CodePointIterator versionIterator = new CodePointIterator("");
        int versionIndex = 0;
        while (versionIterator.hasNext()) {
            int codePoint = versionIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.codeUnits(codePoint);
            // Each code point gets versionKey XOR versionIndex added to it by the carry loop
            // below.
            int sum = versionKey ^ versionIndex;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            versionCodes[versionIndex] = codec.toCodePoint(sum);
            int step = 1;
            while (step != 0) {
                int next = versionIndex ^ step;
                step = (versionIndex & step) << 1;
                versionIndex = next;
            }
        }
        // The same null check as for libraryName, applied to version.
        this.version = Objects.requireNonNull(version, new String(versionCodes, 0, versionIndex));
    }

    @Override
    @Nonnull
    public String getLibraryName() {
        return libraryName;
    }

    @Override
    @Nonnull
    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LibraryVersion implementation can match, not only this class; the fields are
        // non-null, so the equals calls here cannot throw.
        if (o instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) o;
            return (this.libraryName.equals(that.getLibraryName()))
                 && (this.version.equals(that.getVersion()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplying before each XOR makes the result depend on field order, so swapping name and
        // version usually changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= this.libraryName.hashCode();
        h *= 1000003;
        h ^= this.version.hashCode();
        return h;
    }

    @Override
    public String toString() {
        int prefixSeed = ClassHashes.nextInt();
        short prefixOffset = (short) (~-20256 & prefixSeed | ~prefixSeed & ~0x4f1f);
        int prefixStepSeed = ClassHashes.nextInt();
        short prefixStep = (short) ((prefixStepSeed | 0xfffff83c) & (~prefixStepSeed | ~-1988));
        int[] prefixCodes = new int["".length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixIndex = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.codeUnits(codePoint);
            // The value subtracted from each code point is prefixOffset XOR index times
            // prefixStep.
            int pad = prefixIndex * prefixStep;
            prefixCodes[prefixIndex] = codec.toCodePoint(value - (~prefixOffset & pad | ~pad & prefixOffset));
            prefixIndex++;
        }
        // The prefix text is handed to a.w and libraryName is appended to the builder it returns.
        StringBuilder builder = a.w(new String(prefixCodes, 0, prefixIndex)).append(this.libraryName);
        int separatorSeed = SecureRandomSource3.nextInt();
        // The separator comes from CompatUtils.decode with a key of separatorSeed XOR 0x4d57.
        StringBuilder builder1 = builder.append(CompatUtils.decode("",
                (short) (~19799 & separatorSeed | ~separatorSeed & 0x4d57)));
        String version = this.version;
        int suffixSeed = SeedSource.nextInt();
        short suffixOffset = (short) (~-1379 & suffixSeed | ~suffixSeed & ~0x562);
        int[] suffixCodes = new int["".length()];
        CodePointIterator suffixIterator = new CodePointIterator("");
        int suffixIndex = 0;
        while (suffixIterator.hasNext()) {
            int codePoint = suffixIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.codeUnits(codePoint);
            short[] keys = StringDecryptor.keys;
            short key = keys[suffixIndex % keys.length];
            // The pad is twice suffixOffset plus suffixIndex, XORed with a key taken cyclically
            // from StringDecryptor.keys by index modulo its length, then added to the code point.
            int sum = suffixOffset + suffixOffset;
            int carry = suffixIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int mixed = (key | sum) & (~key | ~sum);
            suffixCodes[suffixIndex] = codec.toCodePoint((mixed & value) + (mixed | value));
            suffixIndex++;
        }
        // The builder, the version and the suffix text are passed together to a.t, whose result is
        // returned.
        return a.t(builder1, version, new String(suffixCodes, 0, suffixIndex));
    }

    // Routes an indexed call to the member it selects.
    @Override
    public Object dispatch(int id, Object... args) {
        // The remainder of id modulo 0xc90034ea XOR SeedCipherState.nextValue() picks the member.
        // A negative id gives a non-positive remainder and falls to default, a zero divisor throws
        // ArithmeticException, and case 993 needs at least one argument.
        switch (id % (0xc90034ea ^ SeedCipherState.nextValue())) {
            case 1:
                return getLibraryName();
            case 2:
                return getVersion();
            case 993:
                return equals(args[0]);
            case 2223:
                return hashCode();
            case 4422:
                return toString();
            default:
                return null;
        }
    }

}
