/*
 * Receives the Binder side of a two-outcome callback that delivers either a changes-token response
 * or an error status to subclasses. The constructor registers this object under a descriptor
 * string. asInterface turns a binder into a ResultCallback4, returning the local object when one
 * is registered under the descriptor and otherwise wrapping the binder in ResultCallbackProxy.
 * onTransact checks the descriptor, reads one typed parcelable per transaction code and dispatches
 * it to the abstract onSuccess or onError.
 */
package app.util;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.GetChangesTokenResponse;

public abstract class ChangesCallbackStub2 extends Binder implements ResultCallback4 {
    static final int TRANSACTION_onError = 2;
    static final int TRANSACTION_onSuccess = 1;

    public ChangesCallbackStub2() {
        int seed = SeedSource.value();
        // Attaching under this descriptor is what lets queryLocalInterface in the same process
        // hand back this object itself instead of a proxy.
        attachInterface(this, ByteCodec.decode("",
                (short) (~20646 & seed | ~seed & 0x50a6), (short) (SeedSource.value() ^ 0x36f6)));
    }

    public static ResultCallback4 asInterface(IBinder bn) {
        if (bn == null) {
            return null;
        }
        // decode the interface descriptor
        int seed = SeedGenerator.value();
        short shift = (short) (~-9180 & seed | ~seed & ~0x23db);
        int seed2 = SeedGenerator.value();
        short offset = (short) ((seed2 | 0xffffce77) & (~seed2 | ~-12681));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            Alphabet alphabet = Alphabet.forChar(c);
            // Each character's alphabet code is shifted back by a seed-derived amount plus its
            // index, then mapped back through the same alphabet.
            chars[length] = alphabet.fromCode(alphabet.toCode(c) - (shift + length) - offset);
            length++;
        }
        IInterface iin = bn.queryLocalInterface(new String(chars, 0, length));
        if (iin != null && iin instanceof ResultCallback4) {
            return (ResultCallback4) iin;
        }
        return new ResultCallbackProxy(bn);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public abstract void onError(ErrorStatus error);

    @Override
    public abstract void onSuccess(GetChangesTokenResponse response);

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        // decode the interface descriptor
        int seed = KeySource.value();
        short shift = (short) ((seed | 0xffffdc63) & (~seed | ~-9117));
        int seed2 = KeySource.value();
        short offset = (short) ((seed2 | 0xffffc86f) & (~seed2 | ~-14225));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            Alphabet alphabet = Alphabet.forChar(c);
            chars[length] = alphabet.fromCode(alphabet.toCode(c) + shift + length + offset);
            length++;
        }
        String descriptor = new String(chars, 0, length);
        // Only user transaction codes, from 1 through 0xffffff, must carry the interface header,
        // so system codes such as the one below skip the check.
        if (code >= 1 && code <= 0xffffff) {
            data.enforceInterface(descriptor);
        }
        // This is Binder's interface transaction: it answers with the descriptor and consumes the
        // call.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        switch (code) {
            case TRANSACTION_onSuccess: {
                // The payload is read as a typed object through the response's CREATOR and handed
                // to the subclass.
                GetChangesTokenResponse _arg0 = (GetChangesTokenResponse) ParcelableUtils.readTypedObjectFromParcel(data, GetChangesTokenResponse.CREATOR);
                onSuccess(_arg0);
                return true;
            }
            case TRANSACTION_onError: {
                ErrorStatus errorStatus = (ErrorStatus) ParcelableUtils.readTypedObjectFromParcel(data, ErrorStatus.CREATOR);
                onError(errorStatus);
                return true;
            }
            default: {
                // Codes other than the two declared above fall back to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
