/*
 * Reads the advertising id from Play services and, separately, resolves a string through a chain
 * of three reflected no-argument methods. query binds the ads identifier service, waits for its
 * binder through a one-slot queue, reads the id and flag, and unbinds in finally on every path.
 * resolve builds member and class names from seed-derived keys, looks up three methods once and
 * keeps them in a static field. It then invokes them in turn, each on the previous result,
 * starting from the target's Class object. A failed lookup stores emptyChain, so later calls
 * return null without retrying.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.google.android.gms.internal.ads_identifier.zze;
import com.google.android.gms.internal.ads_identifier.zzf;

import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ProviderLookup {

    /**
     * The constructor is private, so the instance method resolve is reached through this
     * singleton.
     */
    public static final ProviderLookup instance = new ProviderLookup();

    /**
     * Sentinel compared by reference in resolve to mark a failed lookup; all three of its methods
     * are null.
     */
    public static final ReflectedMethods emptyChain = new ReflectedMethods(null, null, null);

    /**
     * Null until the first resolve call; afterwards holds either the found methods or emptyChain.
     */
    public static ReflectedMethods cached;

    private ProviderLookup() {
    }

    /** Whether Play services, which serves the advertising id, is installed. */
    public static boolean isAvailable(Context context) {
        try {
            // Flags 0 requests no extra package details; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The advertising id and whether ad tracking is limited, read from Play services' ads identifier
     * service (off the main thread); null when the service cannot be bound or answers no id.
     */
    public static NamedFlag query(Context context) {
        // Capacity 1 holds the single binder handed over by onServiceConnected, which runs on the
        // main thread, while this thread blocks in poll.
        final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // offer instead of put, so a second connect callback with the slot still full is
                // dropped rather than blocking the main thread.
                binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // setPackage limits the intent to the Play services package, so only that package's
        // service can answer.
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms");
        try {
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            // Waits at most ten seconds; a timeout yields null, and the finally block still
            // unbinds.
            IBinder binder = binders.poll(10, TimeUnit.SECONDS);
            if (binder == null) {
                return null;
            }
            // Wraps the raw binder in the library's ads identifier interface; getId and zzb then
            // go across the binder.
            zze service = zzf.zza(binder);
            String id = service.getId();
            return id == null ? null : new NamedFlag(id, service.zzb(true));
        } catch (InterruptedException | RuntimeException e) {
            return null;
        } finally {
            try {
                // Runs on every exit, including the early returns; an IllegalArgumentException for
                // an unregistered connection is swallowed.
                context.unbindService(connection);
            } catch (IllegalArgumentException ignored) {
                // never bound
            }
        }
    }

    /**
     * Returns the string from calling the three cached methods in sequence. Returns null when the
     * lookup failed or any step yields null.
     */
    public final String resolve(ReflectTarget2 target) {
        int seed = CipherSeed.get();
        // Each decoding loop rebuilds a string one code point at a time. CharCodec maps the code
        // point to a number, a key built from the seed and the position is applied, and the codec
        // maps the result back. This loop also mixes in StringCipher.keys, cycled by index.
        short paramKey = (short) (seed ^ 0xffffac51);
        int[] paramChars = new int["".length()];
        CodePointReader paramReader = new CodePointReader("");
        int paramLength = 0;
        while (paramReader.hasNext()) {
            int ch = paramReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            short[] keys = StringCipher.keys;
            paramChars[paramLength] = codec.fromValue(codec.toValue(ch)
                    - (keys[paramLength % keys.length] ^ (paramKey + paramLength)));
            paramLength++;
        }
        // The decoded text becomes the parameter name in the exception raised when target is null.
        Intrinsics.checkNotNullParameter(target, new String(paramChars, 0, paramLength));

        // The lookup runs only while cached is null; success and failure are both kept afterwards.
        if (cached == null) {
            ReflectedMethods found = null;

            int salt = CipherSalt.get();
            short nameKey = (short) (salt ^ 0xffff9a53);
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int ch = nameReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Unlike the parameter loop, this adds twice the key plus the position instead of
                // subtracting a keyed value.
                nameChars[nameLength] = codec.fromValue(nameKey + nameKey + nameLength + codec.toValue(ch));
                nameLength++;
            }
            String classMethodName = new String(nameChars, 0, nameLength);

            try {
                // Found on Class itself and later invoked with target.getClass() as the receiver,
                // so it must be a no-argument instance method of Class.
                Method m1 = Class.class.getDeclaredMethod(classMethodName);
                // Later classes load through the target's own class loader, so they resolve from
                // the same loader that defined the target's class.
                ClassLoader loader = target.getClass().getClassLoader();

                String cls2Name = PairCipher.decode("",
                        (short) (CipherSalt.get() ^ 0xffffedd0),
                        (short) (CipherSalt.get() ^ 0xffffe120));
                Class<?> cls2 = loader.loadClass(cls2Name);

                int shift = CipherShift.get();
                short memberKey = (short) (shift ^ 0x2f45);
                int[] memberChars = new int["".length()];
                CodePointReader memberReader = new CodePointReader("");
                int memberLength = 0;
                while (memberReader.hasNext()) {
                    int ch = memberReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    memberChars[memberLength] = codec.fromValue(codec.toValue(ch)
                            - (memberKey + memberKey + memberLength));
                    memberLength++;
                }
                Method m2 = cls2.getDeclaredMethod(new String(memberChars, 0, memberLength));
                ClassLoader loader2 = target.getClass().getClassLoader();

                int salt2 = CipherSalt.get();
                String cls3Name = DualKeyCipher.decode("",
                        (short) (salt2 ^ 0xffffc562),
                        (short) (CipherSalt.get() ^ 0xffffc835));
                Class<?> cls3 = loader2.loadClass(cls3Name);

                String methodName = StringCipher.decode("", (short) ~(CipherSeed.get() ^ 0x1382));
                Method m3 = cls3.getDeclaredMethod(methodName);

                found = new ReflectedMethods(m1, m2, m3);
            } catch (Exception ignored) {
                // Not available
            }
            // Any exception during the lookup leaves found null, so emptyChain is stored and no
            // later call retries.
            cached = (found != null) ? found : emptyChain;
        }

        if (cached == emptyChain) {
            return null;
        }
        try {
            Method m1 = cached.classMethod;
            // Each step returns null early when its result is null. The null checks on the Method
            // fields only matter for emptyChain, which is already filtered out above.
            Object o1 = (m1 != null) ? m1.invoke(target.getClass()) : null;
            if (o1 == null) return null;

            Method m2 = cached.intermediateMethod;
            Object o2 = (m2 != null) ? m2.invoke(o1) : null;
            if (o2 == null) return null;

            Method m3 = cached.stringMethod;
            Object o3 = (m3 != null) ? m3.invoke(o2) : null;

            // A final result that is not a String is treated as absent.
            return (o3 instanceof String) ? (String) o3 : null;
        } catch (ReflectiveOperationException e) {
            // Reflection failures, including InvocationTargetException from an invoked method, are
            // rethrown unchanged as unchecked.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
