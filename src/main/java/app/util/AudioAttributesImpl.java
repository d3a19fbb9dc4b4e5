/*
 * Holds audio attributes as four int fields and exposes them as getters, equality, hashing, a text
 * form and a Bundle. Every public method forwards to one private switch with a fixed key. The
 * switch reduces that key modulo a divisor computed at runtime and runs the matching case, so the
 * key-to-case pairing depends only on those constants. legacyStreamType uses -1 to mean unset; in
 * that case the volume-stream and flag cases derive a stream from flags and usage through
 * AudioUtils. The public dispatch method lets outside callers reach the same cases by key.
 */
package app.util;

import android.os.Bundle;

import java.util.Arrays;

public class AudioAttributesImpl implements AudioAttributesInterface {
    public int contentType = 0;
    public int usage = 0;
    public int flags = 0;
    /**
     * -1 marks that no legacy stream is set. The text, Bundle, flag and stream cases test for this
     * sentinel, and the stream cases then fall back to a value derived from flags and usage.
     */
    public int legacyStreamType = -1;

    private Object dispatchInternal(int index, Object... args) {
        // A key that matches no listed case, or matches the empty case, yields null. Callers that
        // cast the result to a primitive would then throw on unboxing.
        switch (index % (0xc90034ea ^ ConstantsHolder.value())) {
            case 993:
                Object thatObj = args[0];
                boolean isEqual;
                // Any other type, including null, gives false, because instanceof is false for
                // null. The other object's flags are read through its getFlags() rather than its
                // field.
                if (thatObj instanceof AudioAttributesImpl) {
                    AudioAttributesImpl that = (AudioAttributesImpl) thatObj;
                    isEqual = this.usage == that.usage && this.flags == that.getFlags() && this.contentType == that.contentType && this.legacyStreamType == that.legacyStreamType;
                } else {
                    isEqual = false;
                }
                return isEqual;
            case 1483:
                int rawFlags = this.flags;
                int volumeControlStream = this.legacyStreamType;
                // With no legacy stream set, a stream is derived from flags and usage with the
                // false argument, unlike the case that passes true.
                if (volumeControlStream == -1) {
                    volumeControlStream = AudioUtils.toVolumeStreamType(false, rawFlags, this.usage);
                }
                if (volumeControlStream == 6) {
                    rawFlags |= 4;
                } else if (volumeControlStream == 7) {
                    rawFlags |= 1;
                }
                // 273 is 0x111, so only bits 0x1, 0x10 and 0x100 can survive. Example: flags 0x10
                // with legacyStreamType 7 gives 0x10 | 1 = 0x11, and 0x11 & 0x111 = 0x11, which is
                // 17.
                return rawFlags & 273;
            case 2223:
                // Hashes the four fields in the order usage, flags, contentType, legacyStreamType.
                // This set of fields must stay in step with the equality case so that equal
                // objects hash alike.
                return Arrays.hashCode(new Object[]{Integer.valueOf(this.usage), Integer.valueOf(this.flags), Integer.valueOf(this.contentType), Integer.valueOf(this.legacyStreamType)});
            case 4422: {
                StringBuilder builder = new StringBuilder(StringDecoder.decodeString("", (short) (ConstantPoolF.nextValue() ^ 18792), (short) (ConstantPoolF.nextValue() ^ 18168)));
                // The stream part is appended only when a legacy stream is set. The usage name,
                // usage number and flags follow in every case.
                if (this.legacyStreamType != -1) {
                    short prefixKey = (short) (ConstantsHolder.value() ^ 0x54f);
                    int[] prefixCodes = new int["".length()];
                    TextCursor prefixCursor = new TextCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        GlyphMap glyph = GlyphMap.of(ch);
                        prefixCodes[prefixLength] = glyph.fromCode(glyph.toCode(ch) - (prefixLength ^ prefixKey));
                        prefixLength++;
                    }
                    builder.append(new String(prefixCodes, 0, prefixLength));
                    builder.append(this.legacyStreamType);
                    short suffixKey = (short) (ConstantsHolder.value() ^ 0xf80);
                    int[] suffixCodes = new int["".length()];
                    TextCursor suffixCursor = new TextCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.next();
                        GlyphMap glyph = GlyphMap.of(ch);
                        int code = glyph.toCode(ch);
                        short[] table = StringDecryptor.keyTable;
                        short tableKey = table[suffixLength % table.length];
                        suffixCodes[suffixLength] = glyph.fromCode(((suffixKey + suffixKey + suffixLength) ^ tableKey) + code);
                        suffixLength++;
                    }
                    builder.append(new String(suffixCodes, 0, suffixLength));
                }
                short contentKey = (short) (ConstantsHolder.value() ^ 0x34ce);
                int[] contentCodes = new int["".length()];
                TextCursor contentCursor = new TextCursor("");
                int contentLength = 0;
                while (contentCursor.hasNext()) {
                    int ch = contentCursor.next();
                    GlyphMap glyph = GlyphMap.of(ch);
                    contentCodes[contentLength] = glyph.fromCode(glyph.toCode(ch) - (contentKey + contentLength));
                    contentLength++;
                }
                builder.append(new String(contentCodes, 0, contentLength));
                builder.append(AudioUtils.usageToString(this.usage));
                builder.append(StringDecryptor.decode("", (short) (NumberSource.nextInt() ^ 0xfffff619)));
                builder.append(this.usage);
                builder.append(CharDecoder.decodeChars("", (short) (IntSourceB.nextValue() ^ -2429), (short) (IntSourceB.nextValue() ^ -2179)));
                // Flags print as uppercase hex, so 273 becomes 111 and 0xab becomes AB.
                builder.append(Integer.toHexString(this.flags).toUpperCase());
                return builder.toString();
            }
            case 5227:
                return Integer.valueOf(this.usage);
            case 5244:
                // Returns the stored legacy stream when one is set. Otherwise it returns the
                // stream derived with the false argument, as in the flag case.
                return Integer.valueOf((this.legacyStreamType == -1) ? AudioUtils.toVolumeStreamType(false, this.flags, this.usage) : this.legacyStreamType);
            case 5253: {
                // contentType, usage and flags are always stored. The legacy stream entry is
                // written only when the field is not -1, so a reader finds it absent when it is
                // unset.
                Bundle bundle = new Bundle();
                bundle.putInt(CharTable.decodeString("", (short) (ConstantPoolF.nextValue() ^ 0x38d4), (short) (ConstantPoolF.nextValue() ^ 0x2091)), this.contentType);
                short usageKey = (short) (ConstantPoolB.nextValue() ^ 26661);
                short usageOffset = (short) (ConstantPoolB.nextValue() ^ 23212);
                int[] usageCodes = new int["".length()];
                TextCursor usageCursor = new TextCursor("");
                int usageLength = 0;
                while (usageCursor.hasNext()) {
                    int ch = usageCursor.next();
                    GlyphMap glyph = GlyphMap.of(ch);
                    usageCodes[usageLength] = glyph.fromCode(glyph.toCode(ch) - (usageKey + usageLength) - usageOffset);
                    usageLength++;
                }
                bundle.putInt(new String(usageCodes, 0, usageLength), this.usage);
                bundle.putInt(IntDecoder.decodeInts("", (short) (ConstantPoolB.nextValue() ^ 8332), (short) (ConstantPoolB.nextValue() ^ 0x60b)), this.flags);
                int legacyStream = this.legacyStreamType;
                if (legacyStream != -1) {
                    short legacyKey = (short) (ConstantPoolC.nextValue() ^ 0x67d4);
                    int[] legacyCodes = new int["".length()];
                    TextCursor legacyCursor = new TextCursor("");
                    int legacyLength = 0;
                    while (legacyCursor.hasNext()) {
                        int ch = legacyCursor.next();
                        GlyphMap glyph = GlyphMap.of(ch);
                        int code = glyph.toCode(ch);
                        legacyCodes[legacyLength] = glyph.fromCode((legacyLength ^ legacyKey) + code);
                        legacyLength++;
                    }
                    bundle.putInt(new String(legacyCodes, 0, legacyLength), legacyStream);
                }
                return bundle;
            }
            case 5257:
                // Always derives the stream with the true argument and ignores legacyStreamType,
                // even when one is stored.
                return Integer.valueOf(AudioUtils.toVolumeStreamType(true, this.flags, this.usage));
            case 5293:
                return Integer.valueOf(this.contentType);
            case 5301:
                return Integer.valueOf(this.legacyStreamType);
            case 5304:
                return null;
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatchInternal(447117, o);
    }

    @Override
    public int getFlags() {
        return (int) dispatchInternal(54593);
    }

    @Override
    public int hashCode() {
        return (int) dispatchInternal(347438);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(30977);
    }

    @Override
    public int getVolumeStream() {
        return (int) dispatchInternal(185801);
    }

    /**
     * Passes the key and arguments through unchanged, so any caller reaches the same switch as the
     * getters. Unmatched keys return null.
     */
    @Override
    public Object dispatch(int index, Object... args) {
        return dispatchInternal(index, args);
    }

    @Override
    public int getContentType() {
        return (int) dispatchInternal(106153);
    }

    @Override
    public Bundle toBundle() {
        return (Bundle) dispatchInternal(148650);
    }

    @Override
    public int getUsage() {
        return (int) dispatchInternal(265496);
    }

    @Override
    public int getLegacyStreamType() {
        return (int) dispatchInternal(297398);
    }

    @Override
    public int getRawFlags() {
        return (int) dispatchInternal(456736);
    }

    @Override
    public Object getObject() {
        return (Object) dispatchInternal(419562);
    }
}
