/*
 * Lazily created singleton that reads the network operator name and the numeric operator code from
 * the Android TelephonyManager. Every public method passes a constant selector to a dispatcher.
 * The dispatcher reduces the selector modulo a value XORed from SeedCipherState and picks a branch
 * by the remainder: static members go through dispatchHolder and instance members through
 * dispatchInstance. Service names and a static string are built at run time from code points
 * shifted by 16-bit keys taken from seed sources.
 */
package app.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class CarrierInfo {
    public static CarrierInfo instance;
    /**
     * Assigned once, in the static initializer, from the rebuilt code points.
     */
    private static final String decodedValue;

    static {
        int mask = ConstantPool.next() ^ 0xc9617f89;
        int offset = (0x1fe57c6c | 0x3c3194f0) & (~535133292 | ~1009882352) ^ 0xdc2b1e2b;
        int seed = KeySeedSource.value();
        // Both keys are cut to 16 bits; each output code point is the input value plus key plus
        // its index, minus key2.
        short key = (short) (seed ^ mask);
        int seed2 = KeySeedSource.value();
        short key2 = (short) (offset ^ seed2);
        int[] codePoints = new int["".length()];
        CodePointIterator itr = new CodePointIterator("");
        int j = 0;
        while (itr.hasNext()) {
            int cp = itr.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.value(cp);
            int shift = key + j;
            codePoints[j] = codec.toChar(shift + value - key2);
            j++;
        }
        // Only the first j slots are used; the array is sized to the source length, so j cannot
        // pass it.
        decodedValue = new String(codePoints, 0, j);
    }

    public static CarrierInfo getInstance() {
        return (CarrierInfo) CarrierInfo.dispatchHolder(100914);
    }

    public static void clearInstance() {
        CarrierInfo.dispatchHolder(143403);
    }

    /**
     * Remainder 5 creates the instance on first use and returns it; 6 drops the reference so a
     * later call builds a new object; any other remainder returns null.
     */
    public static Object dispatchHolder(int i, Object... args) {
       int d = i % (0xc90034ea ^ SeedCipherState.seedValue());

        switch (d){
            case 5:
            {
                // The check and the creation run under the class lock, so concurrent first calls
                // create a single instance.
                synchronized (CarrierInfo.class) {
                    if (instance == null) {
                        instance = new CarrierInfo();
                    }
                    return instance;}
            }

            case 6:
            {
                instance = null;
                return null;
            }

            default:

        }
        return null;
    }

    private CarrierInfo() {
    }

    // getNetworkOperatorName
    public String getNetworkOperatorName() {
        return (String) dispatchInstance(90288);
    }


    // getNetworkOperator
    public String getNetworkOperator() {
        return (String) dispatchInstance(525791);
    }

    /**
     * Remainders 1 and 2 fetch the TelephonyManager from the context held by ServiceRegistry,
     * using a service name decoded in place, and return the operator name or the operator code; a
     * null manager yields null, as does any other remainder.
     */
    private Object dispatchInstance(int i, Object... args) {
        int d = i % (0xc90034ea ^ SeedCipherState.seedValue());
        switch (d){
            case 1:
            {
                Context ctx = ServiceRegistry.getInstance().getContext();
                int seed = KeySeedSource.value();
                short key = (short) (seed ^ 0xffffedbe);
                int[] codePoints = new int["".length()];
                CodePointIterator itr = new CodePointIterator("");
                int j = 0;
                while (itr.hasNext()) {
                    int cp = itr.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.value(cp);
                    int step = key + key;
                    // Each code point is shifted down by twice the key plus its index.
                    codePoints[j] = codec.toChar(value - (step + j));
                    j++;
                }
                TelephonyManager mng = (TelephonyManager)ctx.getSystemService(new String(codePoints, 0, j));

                return (mng == null) ? null : mng.getNetworkOperatorName();
            }

            case 2:
            {
                Context ctx = ServiceRegistry.getInstance().getContext();
                int seed = ConstantSourceF.nextValue();
                int seed2 = ConstantSourceF.nextValue();
                // The service name comes from NameDecoder with two 16-bit keys, each XORed from a
                // separate ConstantSourceF value.
                TelephonyManager mng = (TelephonyManager)ctx.getSystemService(NameDecoder.decode("", (short) (seed ^ 0x27c1), (short) (seed2 ^ 0x7625)));
                return (mng == null) ? null : mng.getNetworkOperator();
            }

            default:

        }
        return null;
    }

    /**
     * Public entry that sends any selector to the instance dispatcher.
     */
    public Object dispatch(int i, Object... args) {
        return dispatchInstance(i, args);
    }
}
