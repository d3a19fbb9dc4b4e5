/*
 * Holds a non-null list of zzr items as a zzo, with equality, hashing and string form taken from
 * that list alone. The constructor rejects a null list with a message rebuilt at runtime. Every
 * public method forwards a fixed selector to one private switch, which reduces it modulo a runtime
 * key, and an unmatched selector yields null.
 */
package com.google.android.datatransport.cct.a;

import android.support.v4.media.a;

import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;
import java.util.Objects;

import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.SeedSource;
import app.util.StringDecryptor;

public final class zze
extends zzo {
    public final List<zzr> zza;

    public zze(List<zzr> zza) {
        // The null-check message is rebuilt from code points shifted by a position-dependent key
        short key = (short) (ClassHashes.value() ^ 0xffffdaf1);
        int[] chars = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int index = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            int value = charCodec.lookup(codePoint);
            short[] table = StringDecryptor.table;
            chars[index] = charCodec.toChar(value - (table[index % table.length] ^ (key & index) + (key | index)));
            index = (index & 1) + (index | 1);
        }
        // A null list throws NullPointerException with the rebuilt message before assignment; the
        // list reference is stored as given.
        Objects.requireNonNull(zza, new String(chars, 0, index));
        this.zza = zza;
    }

    // The selector is reduced modulo a key that is only known at runtime
    private Object handleRequest(int selector, Object ... args) {
        switch (selector % (0xc90034ea ^ SeedCipherState.value())) {
            case 1: {
                // Case 1 hands back the stored list itself, so callers share it with this object.
                return this.zza;
            }
            case 993: {
                Object object = args[0];
                boolean equal;
                if (object == this) {
                    equal = true;
                } else if (object instanceof zzo) {
                    zzo other = (zzo) object;
                    // Any zzo is accepted, not only this class, and is compared through its zza()
                    // accessor using List equality, which checks elements in order.
                    equal = this.zza.equals(other.zza());
                } else {
                    equal = false;
                }
                return equal;
            }
            case 2223: {
                int hashCode = this.zza.hashCode();
                // The and/or/not form equals hashCode ^ 1000003; for example, an empty list has
                // hashCode 1 and so gives 1000002.
                return ~1000003 & hashCode | ~hashCode & 0xf4243;
            }
            case 4422: {
                int seed = SeedSource.value();
                // The key is the seed xored with a constant. The carry loop doubles it, and adding
                // index and then value gives 2 * key + index + value for each character.
                short key = (short) ((seed | 0xffffa8f6) & (~seed | ~-22282));
                int[] chars = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int index = 0;
                while (codePointIterator.hasNext()) {
                    int codePoint = codePointIterator.next();
                    CharCodec charCodec = CharCodec.of(codePoint);
                    int value = charCodec.lookup(codePoint);
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int result = (sum & index) + (sum | index);
                    while (value != 0) {
                        int next = result ^ value;
                        value = (result & value) << 1;
                        result = next;
                    }
                    chars[index] = charCodec.toChar(result);
                    index = (index & 1) + (index | 1);
                }
                StringBuilder stringBuilder = a.w(new String(chars, 0, index)).append(this.zza);
                int seed1 = SeedGenerator.value();
                // Here each lookup value gets key1 + index1 added through the carry loop, and then
                // key2 is subtracted.
                short key1 = (short) ((seed1 | 0xfffff1a5) & (~seed1 | ~-3675));
                int seed2 = SeedGenerator.value();
                short key2 = (short) (~-5176 & seed2 | ~seed2 & ~0x1437);
                int[] chars1 = new int["".length()];
                CodePointIterator codePointIterator1 = new CodePointIterator("");
                int index1 = 0;
                while (codePointIterator1.hasNext()) {
                    int codePoint = codePointIterator1.next();
                    CharCodec charCodec = CharCodec.of(codePoint);
                    int value = charCodec.lookup(codePoint);
                    int sum = key1;
                    int carry = index1;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    chars1[index1] = charCodec.toChar((sum & value) + (sum | value) - key2);
                    index1++;
                }
                // The result is one rebuilt piece, the list's own toString, and a second rebuilt
                // piece, joined in that order.
                return stringBuilder.append(new String(chars1, 0, index1)).toString();
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object object) {
        // Unboxing throws NullPointerException if the selector reduces to a case returning null.
        return (Boolean) this.handleRequest(261232, object);
    }

    @Override
    public int hashCode() {
        return (Integer) this.handleRequest(315572);
    }

    @Override
    public String toString() {
        return (String) this.handleRequest(142508);
    }

    @Override
    @Encodable.Field(name = "logRequest")
    public List<zzr> zza() {
        // This is a raw cast of the switch result; the annotation names this list logRequest for
        // the Firebase encoder.
        return (List) this.handleRequest(334594);
    }

    @Override
    public Object dispatch(int selector, Object ... args) {
        return this.handleRequest(selector, args);
    }
}
