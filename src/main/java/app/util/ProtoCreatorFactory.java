/*
 * Builds Parcelable.Creator instances for proto-backed parcelables. Each creator wraps a function
 * that turns a byte array into the target type.
 */
package app.util;

import android.os.Parcelable;

import androidx.health.platform.client.impl.data.ProtoParcelable;

public final class ProtoCreatorFactory {
    private ProtoCreatorFactory() {
    }

    /**
     * The marker argument only selects this public constructor, which then delegates to the
     * private one.
     */
    public ProtoCreatorFactory(DefaultMarker $constructor_marker) {
        this();
    }

    public final <U extends ProtoParcelable<?>> Parcelable.Creator<U> newCreator$connect_client_release(UnaryFunction<? super byte[], ? extends U> function1) {
        Preconditions2.checkNotNullParameter(function1, StringDecoderB.decode("", (short) (IntSourceB.get() ^ 8129), (short) (IntSourceB.get() ^ 23479)));
        Preconditions2.needClassReification();
        return new ProtoCreator(function1);
    }
}
