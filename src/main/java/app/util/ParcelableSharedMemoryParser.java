package app.util;

import android.os.Parcel;

import androidx.health.platform.client.impl.data.SharedMemory27Impl;

/**
 * Reads a message that was written to the parcel through shared memory and parses its bytes with
 * the given parser. The served library does the reading.
 */
public final class ParcelableSharedMemoryParser {
    public static final ParcelableSharedMemoryParser INSTANCE = new ParcelableSharedMemoryParser();

    private ParcelableSharedMemoryParser() {
    }

    public <U> U parseParcelUsingSharedMemory(Parcel parcel, Function1<? super byte[], ? extends U> parser) {
        return SharedMemory27Impl.INSTANCE.parseParcelUsingSharedMemory(parcel, parser::invoke);
    }
}
