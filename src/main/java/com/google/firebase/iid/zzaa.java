/*
 * Holds a key pair together with its creation time. The instance dispatcher returns the raw
 * fields, Base64 text of the encoded public and private keys, and value-based equality and
 * hashing. The static dispatcher lets callers read the two encodings and the time from a given
 * object, and every member routes through one of the two dispatchers by id.
 */
package com.google.firebase.iid;

import android.util.Base64;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.util.VisibleForTesting;

import java.security.KeyPair;

import app.util.DispatchKey;

public final class zzaa {
    /**
     * Both fields are final and set only by the constructor; equality and hashing depend on both
     * keys and on the time.
     */
    public final KeyPair zzby;
    public final long zzbz;

    @VisibleForTesting
    public zzaa(KeyPair keyPair, long creationTime) {
        this.zzby = keyPair;
        this.zzbz = creationTime;
    }

    private final String zzv() {
        return (String) dispatch(53117, new Object[0]);
    }

    private final String zzw() {
        return (String) dispatch(191204, new Object[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        return ((Boolean) dispatch(293098, obj)).booleanValue();
    }

    @Override
    public final int hashCode() {
        return ((Integer) dispatch(384615, new Object[0])).intValue();
    }

    public final KeyPair getKeyPair() {
        return (KeyPair) dispatch(207131, new Object[0]);
    }

    public final long getCreationTime() {
        return ((Long) dispatch(477991, new Object[0])).longValue();
    }

    public static String zza(zzaa keyPair) {
        return (String) dispatchStatic(451439, keyPair);
    }

    public static String zzb(zzaa keyPair) {
        return (String) dispatchStatic(37182, keyPair);
    }

    public static long zzc(zzaa keyPair) {
        return ((Long) dispatchStatic(265556, keyPair)).longValue();
    }

    // Routes an operation id to the instance member it stands for.
    private Object dispatch(int i, Object... args) {
        // The case comes from id modulo a value derived from DispatchKey, so the wrappers' ids
        // must land on these labels; other ids yield null.
        switch (i % (0xC90034EA ^ DispatchKey.get())) {
            case 1:
                return Long.valueOf(this.zzbz);
            case 2:
                return this.zzby;
            case 7:
                // Encodes the public key's getEncoded bytes. Case 8 does the same for the private
                // key with the same flags, so both strings share one format.
                return Base64.encodeToString(this.zzby.getPublic().getEncoded(), 11);
            case 8:
                return Base64.encodeToString(this.zzby.getPrivate().getEncoded(), 11);
            case 993: {
                // Any argument that is not a zzaa, including null, gives false.
                if (!(args[0] instanceof zzaa)) {
                    return Boolean.valueOf(false);
                }
                zzaa other = (zzaa) args[0];
                // Objects are equal only when the creation times match and both keys are equal
                // under their own equals.
                if (this.zzbz != other.zzbz || !this.zzby.getPublic().equals(other.zzby.getPublic()) || !this.zzby.getPrivate().equals(other.zzby.getPrivate())) {
                    return Boolean.valueOf(false);
                }
                return Boolean.valueOf(true);
            }
            case 2223:
                // Hashes the same three values that equals compares, so equal objects produce
                // equal hashes.
                return Objects.hashCode(this.zzby.getPublic(), this.zzby.getPrivate(), Long.valueOf(this.zzbz));
            default:
                return null;
        }
    }

    // Routes an operation id to the static member it stands for.
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xC90034EA ^ DispatchKey.get())) {
            case 4:
                // The static forms just call the private instance members on the argument, so a
                // null argument throws NullPointerException.
                return ((zzaa) args[0]).zzv();
            case 5:
                return ((zzaa) args[0]).zzw();
            case 6:
                return Long.valueOf(((zzaa) args[0]).zzbz);
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
