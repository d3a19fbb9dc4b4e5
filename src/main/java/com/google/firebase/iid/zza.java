/*
 * Generates a fresh RSA-style key pair on demand: zzc passes a fixed id to the dispatcher, whose
 * case 1 gets a KeyPairGenerator for a decoded algorithm name, initializes it for 2048-bit keys
 * and returns the new pair.
 */
package com.google.firebase.iid;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

import app.util.ConstantDecoder;
import app.util.DispatchKey;
import app.util.MaskSupplier;

public final class zza {

    public static KeyPair zzc() {
        return (KeyPair) dispatchStatic(122154, new Object[0]);
    }

    // Routes an operation id to the static member it stands for.
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xC90034EA ^ DispatchKey.get())) {
            case 1:
                int firstSeed = MaskSupplier.get();
                int secondSeed = MaskSupplier.get();
                String algorithm = ConstantDecoder.decode("", (short) ((firstSeed | 0x736c) & (~firstSeed | ~29548)),
                        (short) (~22959 & secondSeed | ~secondSeed & 0x59af));
                try {
                    KeyPairGenerator instance = KeyPairGenerator.getInstance(algorithm);
                    instance.initialize(2048);
                    return instance.generateKeyPair();
                } catch (NoSuchAlgorithmException e) {
                    // A platform lacking the algorithm counts as impossible here, so it fails with
                    // AssertionError rather than returning null.
                    throw new AssertionError(e);
                }
            default:
                return null;
        }
    }
}
