/*
 * Defines a binder callback interface and an abstract stub that unmarshals incoming transactions.
 * The stub's transaction hook forwards to handleCall with a fixed selector. When the reduced
 * selector is 1, handleCall reads the arguments for transaction code 1, 2 or 3 from the parcel and
 * invokes onPostInitComplete or one of the two zza overloads. Any other selector is handed to the
 * superclass dispatch.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.common.zzd;

import app.util.ClassHashes;
import app.util.NameDecoder;
import app.util.SeedCipherState;

public interface IGmsCallbacks extends IInterface {
	
    void onPostInitComplete(@RecentlyNonNull final int p0, @RecentlyNonNull final IBinder p1, @RecentlyNonNull final Bundle p2);
   
    public abstract static class zza extends com.google.android.gms.internal.common.zza implements IGmsCallbacks
    {
        public zza() {
            super(NameDecoder.decode("", firstKey(ClassHashes.nextSeed()), secondKey(ClassHashes.nextSeed())));
        }

        private static short firstKey(int seed) {
			// Since ~-28216 is 28215, this equals ~(seed ^ 28215) cut to 16 bits; secondKey below
			// has the same form with 22719.
			return (short) (seed & ~-28216 | ~seed & ~28215);
		}

		private static short secondKey(int seed) {
			return (short) (seed & 22719 | ~seed & -22720);
		}

		private Object handleCall(int i, Object... os) {
			// The selector is reduced modulo a seed-derived divisor, so which branch runs depends
			// on that seed; a zero divisor throws ArithmeticException.
			int index = i % (0xc90034ea ^ SeedCipherState.nextSeed());
			switch (index) {
				case 1: {
					int code = (int) os[0];
					Parcel parcel = (Parcel) os[1];
					Parcel reply = (Parcel) os[2];
					int flags = (int) os[3];
					boolean handled = true;
					switch (code) {
						case 3:
							// Arguments must be read in the order they were written into the
							// parcel, because swapping reads would misread every later value.
							this.zza(parcel.readInt(), parcel.readStrongBinder(), zzd.zza(parcel, zzc.CREATOR));
							reply.writeNoException();
							break;
						case 2:
							final int value = parcel.readInt();
							Bundle bundle = zzd.zza(parcel, Bundle.CREATOR);
							this.zza(value, bundle);
							reply.writeNoException();
							break;
						case 1:
							final int initValue = parcel.readInt();
							final IBinder strongBinder = parcel.readStrongBinder();
							Bundle initBundle = zzd.zza(parcel, Bundle.CREATOR);
							this.onPostInitComplete(initValue, strongBinder, initBundle);
							reply.writeNoException();
							break;
						default:
							// Any other transaction code makes this branch return false.
							handled = false;
					}
					return handled;
				}
				default:
					return super.dispatch(index, os);
			}
		}

		@Override
		protected final boolean zza(final int code, final Parcel parcel, final Parcel reply, final int flags) {
			return (boolean) this.handleCall(47800, code, parcel, reply, flags);
		}
		
		@Override public Object dispatch(int i, Object... os) {
			return handleCall(i, os);
		}
    }
	Object dispatch(int i,Object ...os);

	void zza(int i, IBinder iBinder, zzc payload);

	void zza(@RecentlyNonNull int i, @RecentlyNonNull Bundle bundle);
}
