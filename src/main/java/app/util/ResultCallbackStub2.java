/*
 * Binder stub for the receiving side of a callback that has onSuccess and onError(ErrorStatus).
 * Its transaction handling first checks the interface descriptor, then maps transaction 1 to
 * onSuccess and transaction 2 to onError, using an ErrorStatus read from the parcel; any other
 * code goes to Binder's default handling. asInterface turns an IBinder into a ResultCallback6: it
 * returns the local object when that object was attached in this process, and a
 * ResponseCallbackProxy2 otherwise. The constructor attaches the stub under its descriptor, and
 * that is what lets the local lookup succeed.
 */
package app.util;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import androidx.health.platform.client.error.ErrorStatus;

public abstract class ResultCallbackStub2 extends Binder implements ResultCallback6 {
    /**
     * These codes start at 1, the first user transaction code Binder allows.
     */
    static final int TRANSACTION_onSuccess = 1;
    static final int TRANSACTION_onError = 2;

    private Object dispatch(int opcode, Object... args) {
        try {
            // Defaults to the stub itself, so a case that breaks without setting a result returns
            // this; the transaction case overwrites it with the handled flag.
            Object result = this;
            switch (opcode % (0xc90034ea ^ SeedCipherState.modulus())) {

                default:
                    return null;

                case 3: {
                    int code = (Integer) args[0];
                    Parcel data = (Parcel) args[1];
                    Parcel reply = (Parcel) args[2];
                    int flags = (Integer) args[3];
                    boolean handled = true;
                    int seed = SecureRandomSource2.nextSeed();
                    // The descriptor is rebuilt on every transaction before the incoming parcel is
                    // checked against it.
                    String descriptor = StringDecryptor.decodeStringA("",
                            (short) ((seed | 0x19c9) & (~seed | ~6601)));
                    // Calls in the first-to-last user transaction range must carry our descriptor
                    if (code >= 1 && code <= 16777215) {
                        // enforceInterface throws SecurityException on a mismatched interface
                        // token, before any callback runs.
                        data.enforceInterface(descriptor);
                    }
                    // INTERFACE_TRANSACTION
                    if (code == 1598968902) {
                        // Answers a descriptor query with the same string and still reports the
                        // call as handled.
                        reply.writeString(descriptor);
                    } else if (code != 1) {
                        if (code != 2) {
                            // For unknown codes, Binder's own result becomes the value returned.
                            handled = super.onTransact(code, data, reply, flags);
                        } else {
                            // Reads the ErrorStatus with its CREATOR; the reads must follow the
                            // order in which the sending side wrote the parcel.
                            onError((ErrorStatus) ParcelHelper3.readTyped(data, ErrorStatus.CREATOR));
                        }
                    } else {
                        onSuccess();
                    }
                    result = handled;
                    break;
                }

                case 534:
                    break;
            }
            return result;
        } catch (Throwable thrown) {
            // Any Throwable, including a checked one from a callback, propagates unchanged rather
            // than wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    public ResultCallbackStub2() {
        {
            // Decode the interface descriptor
            short hashMask = (short) (ClassHashes.hash() ^ 0xfffff998);
            int[] buffer = new int[""
                    .length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int cp = iterator.next();
                CharCodec codec = CharCodec.of(cp);
                int offset = codec.offset(cp);
                buffer[index] = codec.encode(offset - (hashMask ^ index));
                index++;
            }
            String interfaceDescriptor = new String(buffer, 0, index);
            // Registering this object as the local implementation is what allows
            // queryLocalInterface in asInterface to return it directly within the same process.
            this.attachInterface(this, interfaceDescriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) dispatch(207663);
    }

    public static ResultCallback6 asInterface(IBinder iBinder) {
        return (ResultCallback6) dispatchStatic(106222, iBinder);
    }

    @Override
    public abstract void onError(ErrorStatus error);

    @Override
    public abstract void onSuccess();

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Returns the handled flag computed by the transaction case in dispatch.
        return (boolean) dispatch(393017, i, parcel, parcel2, i2);
    }


    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }


    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
     * none; the RuntimeException return type lets callers write throw for flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0xc90034ea ^ SeedCipherState.modulus())) {
            default:
                return null;

            case 2:
                IBinder v0 = (IBinder) args[0];
                // A null binder maps to a null interface.
                if (v0 == null) {
                    return null;
                }
                String interfaceDescriptor;
                {
                    // Decode the interface descriptor
                    short hashMask = (short) (SeedSource.value() ^ 0xffff8c8c);
                    int[] buffer = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int cp = iterator.next();
                        CharCodec codec = CharCodec.of(cp);
                        int offset = codec.offset(cp);
                        short[] table = StringDecryptor.table;
                        short key = table[index % table.length];
                        int sum = hashMask;
                        int carry = hashMask;
                        // Adds carry into sum bitwise until no carry remains; since both start at
                        // hashMask, sum ends at twice hashMask, so a mask of 3 gives 6.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Because (a & b) + (a | b) equals a + b, this term is key XOR (sum +
                        // index), and the next line likewise adds mixed to offset.
                        int mixed = key ^ (sum & index) + (sum | index);
                        buffer[index] = codec.encode((mixed & offset) + (mixed | offset));
                        index++;
                    }
                    interfaceDescriptor = new String(buffer, 0, index);
                }

                IInterface local = v0.queryLocalInterface(interfaceDescriptor);
                // Uses the local object only when it was attached in this process and implements
                // ResultCallback6.
                if (local != null && local instanceof ResultCallback6) {

                    return (ResultCallback6) local;

                }


                // Any other binder is wrapped in ResponseCallbackProxy2.
                return new ResponseCallbackProxy2(v0);

        }

    }


}
