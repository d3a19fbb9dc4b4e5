/*
 * Provides the concrete immutable value holding one Integer and seven Strings, plus a mutable
 * builder that creates it. Every public method forwards a fixed integer selector to one private
 * switch method: the accessors, equals, hashCode, toString and the builder setters. That method
 * reduces the selector modulo a runtime key to choose a case, and a selector landing on no case
 * yields null. The builder gathers values through chained setters and copies them into a new
 * instance on build, so later setter calls leave instances already built unchanged.
 */
package com.google.android.datatransport.cct.a;

import android.support.v4.media.a;

import app.util.ApkSignatureUtils;
import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.CodecKt;
import app.util.ConstantSourceF;
import app.util.NameDecoder;
import app.util.NumberSource;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.StringDecryptor;

public final class zzd
extends com.google.android.datatransport.cct.a.zza {
    public final Integer zza;
    public final String zzb;
    public final String zzc;
    public final String zzd;
    public final String zze;
    public final String zzf;
    public final String zzg;
    public final String zzh;

    /**
     * The trailing marker argument is never read, and the builder passes null for it; no argument
     * is checked, so any field may be null.
     */
    public zzd(Integer zza, String zzb, String zzc, String zzd, String zze, String zzf, String zzg, String zzh, zzc marker) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
        this.zzg = zzg;
        this.zzh = zzh;
    }

    // The selector is reduced modulo a key that is only known at runtime
    private Object handleValue(int selector, Object ... args) {
        switch (selector % (0xc90034ea ^ SeedCipherState.value())) {
            // Cases 1 to 8 each return one stored field exactly as held, with no copy or default,
            // so a null field comes back as null.
            case 1: {
                return this.zzd;
            }
            case 2: {
                return this.zzh;
            }
            case 3: {
                return this.zzc;
            }
            case 4: {
                return this.zzg;
            }
            case 5: {
                return this.zzb;
            }
            case 6: {
                return this.zzf;
            }
            case 7: {
                return this.zze;
            }
            case 8: {
                return this.zza;
            }
            case 993: {
                // The object to compare is taken from args[0]. Equality holds for the same
                // reference, or when all eight fields match pairwise, where two nulls count as
                // equal and otherwise String or Integer equals decides.
                Object other = args[0];
                boolean equal = true;
                // Only a full run of matching fields breaks out of the labelled block with equal
                // still true; any failed test falls through to the assignment that clears it.
                match : {
                    if (other != this) {
                        if (other instanceof com.google.android.datatransport.cct.a.zza) {
                            Integer ownZza = this.zza;
                            if (ownZza == null ? ((zzd) other).zza == null : ownZza.equals(((zzd) other).zza)) {
                                String ownZzb = this.zzb;
                                if (ownZzb == null ? ((zzd) other).zzb == null : ownZzb.equals(((zzd) other).zzb)) {
                                    String ownZzc = this.zzc;
                                    if (ownZzc == null ? ((zzd) other).zzc == null : ownZzc.equals(((zzd) other).zzc)) {
                                        String ownZzd = this.zzd;
                                        if (ownZzd == null ? ((zzd) other).zzd == null : ownZzd.equals(((zzd) other).zzd)) {
                                            String ownZze = this.zze;
                                            if (ownZze == null ? ((zzd) other).zze == null : ownZze.equals(((zzd) other).zze)) {
                                                String ownZzf = this.zzf;
                                                if (ownZzf == null ? ((zzd) other).zzf == null : ownZzf.equals(((zzd) other).zzf)) {
                                                    String ownZzg = this.zzg;
                                                    if (ownZzg == null ? ((zzd) other).zzg == null : ownZzg.equals(((zzd) other).zzg)) {
                                                        String ownZzh = this.zzh;
                                                        if (ownZzh == null ? ((zzd) other).zzh == null : ownZzh.equals(((zzd) other).zzh)) break match;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            equal = false;
                        } else {
                            equal = false;
                        }
                    }
                }
                return equal;
            }
            case 2223: {
                // Builds the hash as a multiply-and-xor chain. Each field's hash, or 0 for null,
                // is xored into the running value, which is then multiplied by 1000003, with
                // 32-bit overflow wrapping silently.
                Integer ownZza = this.zza;
                int last = 0;
                // 0xf4243 is 1000003, so with zza null this first step is (0 ^ 1000003) * 1000003.
                int hash1 = ((ownZza == null ? 0 : ownZza.hashCode()) ^ 0xf4243) * 1000003;
                String ownZzb = this.zzb;
                int hash2 = (hash1 ^ (ownZzb == null ? 0 : ownZzb.hashCode())) * 1000003;
                String ownZzc = this.zzc;
                int zzcHash;
                if (ownZzc == null) {
                    zzcHash = 0;
                } else {
                    zzcHash = ownZzc.hashCode();
                }
                // The form ~a & b | ~b & a is the bitwise xor of a and b written with and, or and
                // not; the same identity holds at the return and for hash7.
                int hash3 = (~zzcHash & hash2 | ~hash2 & zzcHash) * 1000003;
                String ownZzd = this.zzd;
                int hash4 = (hash3 ^ (ownZzd == null ? 0 : ownZzd.hashCode())) * 1000003;
                String ownZze = this.zze;
                int hash5 = (hash4 ^ (ownZze == null ? 0 : ownZze.hashCode())) * 1000003;
                String ownZzf = this.zzf;
                int hash6 = (hash5 ^ (ownZzf == null ? 0 : ownZzf.hashCode())) * 1000003;
                String ownZzg = this.zzg;
                int zzgHash;
                if (ownZzg == null) {
                    zzgHash = 0;
                } else {
                    zzgHash = ownZzg.hashCode();
                }
                int hash7 = (~zzgHash & hash6 | ~hash6 & zzgHash) * 1000003;
                String ownZzh = this.zzh;
                if (ownZzh != null) {
                    last = ownZzh.hashCode();
                }
                // The last field is xored in with no final multiply, so when zzh is null the
                // result is just hash7.
                return ~last & hash7 | ~hash7 & last;
            }
            case 4422: {
                // Each piece of text is rebuilt from code points shifted by a position-dependent key
                int seed = SecureRandomSource2.value();
                // The form (x | c) & (~x | ~c) equals x ^ c, so key is the runtime seed xored with
                // a constant; step likewise comes from a second seed value.
                short key = (short) ((seed | 0x495a) & (~seed | ~18778));
                int seed1 = SecureRandomSource2.value();
                short step = (short) (~1251 & seed1 | ~seed1 & 0x4e3);
                int[] chars = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int index = 0;
                while (codePointIterator.hasNext()) {
                    int codePoint = codePointIterator.next();
                    CharCodec charCodec = CharCodec.of(codePoint);
                    int value = charCodec.lookup(codePoint);
                    short[] table = StringDecryptor.table;
                    short mask = table[index % table.length];
                    // (k & k) + (k | k) equals 2k. The carry loop then adds index * step to it
                    // using only xor, and, and a left shift, repeating until no carry bit remains.
                    int sum = (key & key) + (key | key);
                    int carry = index * step;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int result = mask ^ sum;
                    // The same carry-propagating addition gives result = (mask ^ sum) + value,
                    // where mask cycles through StringDecryptor.table by position; toChar turns
                    // the sum back into a character.
                    while (value != 0) {
                        int next = result ^ value;
                        value = (result & value) << 1;
                        result = next;
                    }
                    chars[index] = charCodec.toChar(result);
                    index++;
                }
                // Rebuilt text pieces and field values alternate in one StringBuilder. Each piece
                // comes from a different decoder call whose keys are derived from runtime seed
                // values, and each field is appended through StringBuilder.append, so a null field
                // appears as null.
                StringBuilder stringBuilder = a.w(new String(chars, 0, index)).append(this.zza);
                int seed2 = SeedGenerator.value();
                StringBuilder stringBuilder1 = stringBuilder.append(StringDecryptor.decodeStringB("",
                        (short) (~-2470 & seed2 | ~seed2 & ~0x9a5))).append(this.zzb);
                int seed3 = SeedCipherState.value();
                int seed4 = SeedCipherState.value();
                StringBuilder stringBuilder2 = stringBuilder1.append(ApkSignatureUtils.decryptString("",
                        (short) (~20844 & seed3 | ~seed3 & 0x516c), (short) (~5658 & seed4 | ~seed4 & 0x161a))).append(this.zzc);
                short key1 = (short) (ConstantSourceF.value() ^ 0x5297);
                int[] chars1 = new int["".length()];
                CodePointIterator codePointIterator1 = new CodePointIterator("");
                int index1 = 0;
                while (codePointIterator1.hasNext()) {
                    int codePoint = codePointIterator1.next();
                    CharCodec charCodec = CharCodec.of(codePoint);
                    int value = charCodec.lookup(codePoint);
                    // Doubling key1 through the carry loop and adding key1 again gives tripled = 3
                    // * key1. Adding index1 makes the shift grow by one per position before value
                    // is added on.
                    int sum = key1;
                    int carry = key1;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int tripled = (sum & key1) + (sum | key1);
                    int result = (tripled & index1) + (tripled | index1);
                    while (value != 0) {
                        int next = result ^ value;
                        value = (result & value) << 1;
                        result = next;
                    }
                    chars1[index1] = charCodec.toChar(result);
                    index1++;
                }
                StringBuilder stringBuilder3 = stringBuilder2.append(new String(chars1, 0, index1)).append(this.zzd)
                        .append(ByteCodec.decode("", (short) (SeedGenerator.value() ^ 0xfffff49c),
                        (short) (SeedGenerator.value() ^ 0xffffa9b7))).append(this.zze);
                int seed5 = ClassHashes.value();
                // Both keys are seed5 or seed6 xored with a constant by the same (x | c) & (~x |
                // ~c) identity.
                short key2 = (short) ((seed5 | 0xffffe4c1) & (~seed5 | ~-6975));
                int seed6 = ClassHashes.value();
                short key3 = (short) ((seed6 | 0xffffcb41) & (~seed6 | ~-13503));
                int[] chars2 = new int["".length()];
                CodePointIterator codePointIterator2 = new CodePointIterator("");
                int index2 = 0;
                while (codePointIterator2.hasNext()) {
                    int codePoint = codePointIterator2.next();
                    CharCodec charCodec = CharCodec.of(codePoint);
                    // Here the shift is subtracted, lookup minus (key2 + index2) minus key3. The
                    // update (i & 1) + (i | 1) equals i + 1, so index2 advances by one.
                    chars2[index2] = charCodec.toChar(charCodec.lookup(codePoint) - (key2 + index2) - key3);
                    index2 = (index2 & 1) + (index2 | 1);
                }
                StringBuilder stringBuilder4 = stringBuilder3.append(new String(chars2, 0, index2)).append(this.zzf);
                int seed7 = NumberSource.value();
                int seed8 = NumberSource.value();
                // Both short keys are seed7 and seed8 each xored with a constant, written in the
                // two equivalent and/or/not forms used throughout.
                StringBuilder stringBuilder5 = stringBuilder4.append(CodecKt.decodeString("",
                        (short) ((seed7 | 0xffffff11) & (~seed7 | ~-239)), (short) (~-16641 & seed8 | ~seed8 & ~0x4100)))
                        .append(this.zzg);
                int seed9 = ConstantSourceF.value();
                StringBuilder stringBuilder6 = stringBuilder5.append(NameDecoder.decode("",
                        (short) ((seed9 | 0x2fbe) & (~seed9 | ~12222))));
                String ownZzh = this.zzh;
                int seed10 = SecureRandomSource3.value();
                short key4 = (short) ((seed10 | 0x1c9) & (~seed10 | ~457));
                int seed11 = SecureRandomSource3.value();
                short step1 = (short) (~30415 & seed11 | ~seed11 & 0x76cf);
                int[] chars3 = new int["".length()];
                CodePointIterator codePointIterator3 = new CodePointIterator("");
                int index3 = 0;
                while (codePointIterator3.hasNext()) {
                    int codePoint = codePointIterator3.next();
                    CharCodec charCodec = CharCodec.of(codePoint);
                    // The shift subtracted from each lookup value is (index3 * step1) xor key4, so
                    // it varies by position; both keys are seeds xored with constants.
                    chars3[index3] = charCodec.toChar(charCodec.lookup(codePoint) - (index3 * step1 ^ key4));
                    index3++;
                }
                // The builder, zzh and the final rebuilt piece are handed to a.t, and its result
                // is returned as the toString value.
                return a.t(stringBuilder6, ownZzh, new String(chars3, 0, index3));
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        // If the reduced selector hits a case that returns null, unboxing to boolean throws
        // NullPointerException.
        return (Boolean) this.handleValue(478983, o);
    }

    @Override
    public int hashCode() {
        // Unboxing to int throws NullPointerException if the selector reduces to a case returning
        // null.
        return (Integer) this.handleValue(209352);
    }

    @Override
    public String toString() {
        // A selector reaching the default case makes this return null rather than throw.
        return (String) this.handleValue(339015);
    }

    @Override
    public String zzb() {
        // Each accessor casts whatever the switch returns, so the selector must reduce to the case
        // holding a field of the declared type, or a ClassCastException follows.
        return (String) this.handleValue(329283);
    }

    @Override
    public String zzc() {
        return (String) this.handleValue(249619);
    }

    @Override
    public String zzd() {
        return (String) this.handleValue(276175);
    }

    @Override
    public String zze() {
        return (String) this.handleValue(106224);
    }

    @Override
    public String zzf() {
        return (String) this.handleValue(233689);
    }

    @Override
    public String zzg() {
        return (String) this.handleValue(345221);
    }

    @Override
    public String zzh() {
        return (String) this.handleValue(361155);
    }

    @Override
    public Integer zzi() {
        // This is the only accessor that is cast to Integer, which matches the single Integer
        // field.
        return (Integer) this.handleValue(90295);
    }

    @Override
    public Object dispatch(int selector, Object ... args) {
        // Lets callers holding only the abstract type reach any switch case by selector, including
        // the equals, hash and string cases.
        return this.handleValue(selector, args);
    }

    /**
     * Mutable builder whose fields all start null. A setter may be called any number of times, and
     * the last value wins.
     */
    public static final class zza
    extends com.google.android.datatransport.cct.a.zza.Builder {
        public Integer zza;
        public String zzb;
        public String zzc;
        public String zzd;
        public String zze;
        public String zzf;
        public String zzg;
        public String zzh;

        private Object handleBuilder(int selector, Object ... args) {
            // Uses the same runtime-keyed reduction as the outer class, so each setter selector
            // has to land on its matching case among 1 to 9.
            switch (selector % (0xc90034ea ^ SeedCipherState.value())) {
                case 1: {
                    // Each setter case casts args[0] to the field type and returns this for
                    // chaining; an argument of the wrong type throws ClassCastException.
                    this.zza = (Integer) args[0];
                    return this;
                }
                case 2: {
                    this.zzd = (String) args[0];
                    return this;
                }
                case 3: {
                    // Case 3 copies the current field values into a new instance without null
                    // checks, and the builder stays usable for further builds.
                    return new zzd(this.zza, this.zzb, this.zzc, this.zzd, this.zze, this.zzf, this.zzg, this.zzh, null);
                }
                case 4: {
                    this.zzh = (String) args[0];
                    return this;
                }
                case 5: {
                    this.zzc = (String) args[0];
                    return this;
                }
                case 6: {
                    this.zzg = (String) args[0];
                    return this;
                }
                case 7: {
                    this.zzb = (String) args[0];
                    return this;
                }
                case 8: {
                    this.zzf = (String) args[0];
                    return this;
                }
                case 9: {
                    this.zze = (String) args[0];
                    return this;
                }
                default:
                    // An unmatched selector returns null, so the calling setter hands back null in
                    // place of the builder and breaks any chain that follows.
                    return null;
            }
        }

        @Override
        public com.google.android.datatransport.cct.a.zza.Builder zza(Integer value) {
            return (com.google.android.datatransport.cct.a.zza.Builder) this.handleBuilder(47800, value);
        }

        @Override
        public com.google.android.datatransport.cct.a.zza.Builder zza(String value) {
            return (com.google.android.datatransport.cct.a.zza.Builder) this.handleBuilder(159332, value);
        }

        @Override
        public com.google.android.datatransport.cct.a.zza zza() {
            return (com.google.android.datatransport.cct.a.zza) this.handleBuilder(302730);
        }

        @Override
        public com.google.android.datatransport.cct.a.zza.Builder zzb(String value) {
            return (com.google.android.datatransport.cct.a.zza.Builder) this.handleBuilder(467372, value);
        }

        @Override
        public com.google.android.datatransport.cct.a.zza.Builder zzc(String value) {
            return (com.google.android.datatransport.cct.a.zza.Builder) this.handleBuilder(520483, value);
        }

        @Override
        public com.google.android.datatransport.cct.a.zza.Builder zzd(String value) {
            return (com.google.android.datatransport.cct.a.zza.Builder) this.handleBuilder(223068, value);
        }

        @Override
        public com.google.android.datatransport.cct.a.zza.Builder zze(String value) {
            return (com.google.android.datatransport.cct.a.zza.Builder) this.handleBuilder(297423, value);
        }

        @Override
        public com.google.android.datatransport.cct.a.zza.Builder zzf(String value) {
            return (com.google.android.datatransport.cct.a.zza.Builder) this.handleBuilder(451443, value);
        }

        @Override
        public com.google.android.datatransport.cct.a.zza.Builder zzg(String value) {
            return (com.google.android.datatransport.cct.a.zza.Builder) this.handleBuilder(15942, value);
        }

        @Override
        public Object dispatch(int selector, Object ... args) {
            return this.handleBuilder(selector, args);
        }
    }

}
