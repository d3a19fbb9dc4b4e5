/*
 * Parses serialized bytes into an ErrorStatus. Both invoke overloads go through handle, which
 * rejects a null array, reads an ErrorStatusMessage2 and builds the status from its code and
 * optional message; keys with no case here go on to LambdaBase.dispatch.
 */
package app.util;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.impl.data.ProtoParcelable;

public final class ErrorStatusParser extends LambdaBase implements UnaryFunction {

    private Object handle(int key, Object... args) {
        int reducedKey = key % (0xc90034ea ^ SeedCipherState.constant());
        ProtoParcelable parcelable;
        switch (reducedKey) {
            case 1: {
                byte[] bytes = (byte[]) args[0];
                Intrinsics.checkNotNullParameter(bytes,
                        TextDecoder.decode("&0", (short) (NumberSource.constant() ^ 0xffff9d7f)));
                ErrorStatusMessage2 proto = ErrorStatusMessage2.parseFrom(bytes);
                // hasMessage is checked so that an unset message becomes null rather than whatever
                // getMessage returns for it.
                parcelable = ErrorStatus.Companion.create(proto.getCode(),
                        proto.hasMessage() ? proto.getMessage() : null);
                break;
            }
            case 2325:
                // The untyped route casts to byte[], so any other argument type fails with
                // ClassCastException.
                parcelable = invoke((byte[]) args[0]);
                break;
            default:
                return super.dispatch(reducedKey, args);
        }
        return parcelable;
    }

    public ErrorStatusParser() {
        super(1);
    }

    public final ProtoParcelable invoke(byte[] p1) {
        return (ProtoParcelable) handle(371771, p1);
    }

    @Override
    public Object invoke(Object o) {
        return handle(405961, o);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}
