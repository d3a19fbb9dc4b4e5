/*
 * Registers itself with a SavedStateRegistry under a decoded key and, when state is saved, writes
 * its set of names into a Bundle as a string list. Registration in the constructor ties the
 * instance to the registry. saveState routes through the integer-selected dispatch to a handler
 * that copies the names and stores them under a second decoded key.
 */
package app.util;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import androidx.savedstate.SavedStateRegistry;

public final class StateBundleProvider implements Saveable, SavedStateRegistry.SavedStateProvider {
    /**
     * The HashSet drops duplicate names and keeps no order, so the order of the saved list is
     * unspecified.
     */
    public final Set<String> names = new HashSet<>();
    StateBundleProvider(SavedStateRegistry registry) {
        int seed = RegistryKeySeed.get();
        int seed2 = RegistryKeySeed.get();
        // The registry can call saveState as soon as this returns; SavedStateRegistry throws
        // IllegalArgumentException if a provider is already registered under the same key.
        registry.registerSavedStateProvider(
                ApkSignatureUtils.decryptString("", (short) (~-3140 & seed | ~seed & ~0xc43),
                (short) ((seed2 | 0xfffff7fd) & (~seed2 | ~-2051))), this);
    }

    @Override
    public Bundle saveState() {
        // Returns null instead of a Bundle if the selector's remainder against the key-derived
        // divisor does not reach the save case.
        return (Bundle) dispatch(226807);
    }

    private Object handle(int i, Object... os) {
        switch (i % (0xc90034ea ^ DispatchKey.get())) {
            case 3745:
                Bundle bundle = new Bundle();
                // Copying the set into a new list keeps later changes to names out of the saved
                // bundle.
                ArrayList list = new ArrayList<>(this.names);
                // decodes the bundle key
                int seed = StringKeySeed.get();
                short key = (short) (~18578 & seed | ~seed & 0x4892);
                int[] codes = new int["".length()];
                EncodedStringReader reader = new EncodedStringReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.nextCode();
                    CharCodec codec = CharCodec.of(code);
                    int value = codec.decode(code);
                    // Each code is the decoded value plus three times the key plus its position.
                    codes[length] = codec.encode(key + key + key + length + value);
                    length++;
                }
                bundle.putStringArrayList(new String(codes, 0, length), list);
                return bundle;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
