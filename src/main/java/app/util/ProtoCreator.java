package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.platform.client.impl.data.ProtoParcelable;

/**
 * Reads a message written to a parcel, either inline (type 0: its bytes follow) or through shared
 * memory (type 1), and makes the parcelable from the bytes with the given function.
 */
public final class ProtoCreator<U extends ProtoParcelable<?>> implements Parcelable.Creator<U> {
    public final UnaryFunction<? super byte[], ? extends U> parser;

    public ProtoCreator(UnaryFunction<? super byte[], ? extends U> parser) {
        this.parser = parser;
    }

    @Override
    public U createFromParcel(Parcel source) {
        int type = source.readInt();
        switch (type) {
            case 0: {
                byte[] bytes = source.createByteArray();
                return bytes == null ? null : parser.invoke(bytes);
            }
            case 1:
                return ParcelableSharedMemoryParser.INSTANCE.parseParcelUsingSharedMemory(source, parser);
            default:
                throw new IllegalArgumentException("Unknown storage: " + type);
        }
    }

    @Override
    public U[] newArray(int size) {
        return (U[]) new ProtoParcelable[size];
    }
}
