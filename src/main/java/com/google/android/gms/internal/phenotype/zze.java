/*
 * GmsClient subclass for Google Play services service id 51, requiring minimum APK version
 * 11925000. GmsClient uses getStartServiceAction and getServiceDescriptor when binding, then
 * passes the returned binder to createServiceInterface. That method prefers a same-process zzb and
 * otherwise wraps the binder in a zzc proxy. Every descriptor and action string is rebuilt on each
 * call by shifting each code point by a 16-bit key, a 16-bit offset and its index.
 */
package com.google.android.gms.internal.phenotype;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstantSourceF;
import app.util.SecureRandomSource2;

public final class zze extends GmsClient {
    public zze(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // 51 is handed to GmsClient as the identifier of the service this client connects to.
        super(context, looper, 51, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        IInterface queryLocalInterface;
        // A null binder returns null before any descriptor is built.
        if (iBinder == null) {
            return null;
        }
        // Decodes the obfuscated interface descriptor.
        short key = (short) (ConstantSourceF.get() ^ 0x2ac);
        short offset = (short) (ConstantSourceF.get() ^ 0x29e7);
        // The array is sized to the source length in chars, and each source code point yields one
        // output, so count never runs past the end.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Output code point i equals decode(input) − (key + i) + offset; key and offset are
            // each truncated to shorts before this sum.
            codePoints[count] = codec.encode(codec.decode(codePoint) - (key + count) + offset);
            count++;
        }
        IInterface queryLocalInterface2 = iBinder.queryLocalInterface(new String(codePoints, 0, count));
        // A local interface registered under the descriptor is used directly; any other result,
        // including null for a binder from another process, falls back to a new zzc proxy.
        if (queryLocalInterface2 instanceof zzb) {
            queryLocalInterface = (zzb) queryLocalInterface2;
        } else {
            queryLocalInterface = new zzc(iBinder);
        }
        return queryLocalInterface;
    }

    @Override
    public final int getMinApkVersion() {
        // Reported to GmsClient as the lowest Play services APK version this client accepts.
        return 11925000;
    }

    @Override
    protected final String getServiceDescriptor() {
        // Decodes the obfuscated service descriptor.
        short key = (short) (SecureRandomSource2.get() ^ 0x2c50);
        short offset = (short) (SecureRandomSource2.get() ^ 0x5e09);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Here offset is subtracted along with key + i, unlike in createServiceInterface,
            // where it is added.
            codePoints[count] = codec.encode(codec.decode(codePoint) - (key + count) - offset);
            count++;
        }
        return new String(codePoints, 0, count);
    }

    @Override
    protected final String getStartServiceAction() {
        // Decodes the obfuscated start action.
        short key = (short) (ConstantSourceF.get() ^ 0x4741);
        short offset = (short) (ConstantSourceF.get() ^ 0x6fe0);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // This transform adds key, index and offset, so every code point is shifted upward
            // instead of down.
            codePoints[count] = codec.encode(key + count + codec.decode(codePoint) + offset);
            count++;
        }
        return new String(codePoints, 0, count);
    }
}
