/*
 * A single shared CallbackPlatform is created during class initialization: a string decoded at
 * runtime is compared with a system property, and a match installs the Java8Platform subclass,
 * while any other outcome installs a base instance with supportsDefaultMethods set to true. The
 * public accessors send an integer code through dispatch, which reduces it by a divisor taken from
 * DispatchKey and picks a case, so what each accessor returns depends on that divisor. The
 * constructor prepares a reflective Lookup constructor that invokeDefaultMethod uses to call a
 * method on a proxy through unreflectSpecial.
 */
package app.util;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public class CallbackPlatform {
    public static final CallbackPlatform INSTANCE;
    public final boolean supportsDefaultMethods;
    @Nullable
    private final Constructor<MethodHandles.Lookup> lookupConstructor;

    static {
        int key = DecodeKey.value();
        // System.getProperty returns null when the property is unset, and String.equals(null) is
        // false, so that case selects new CallbackPlatform(true).
        String property = System.getProperty(StringDecoder.decode("oeyc/vl,k]h_", (short) ((key | 0xf0a) & (~key | ~3850)),
                (short) (DecodeKey.value() ^ 0x5da9)));
        int shiftKey = DecodeKey.value();
        short shift = (short) (~20648 & shiftKey | ~shiftKey & 0x50a8);
        int[] codePoints = new int["&DP[OR".length()];
        CodePointReader reader = new CodePointReader("&DP[OR");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            // offset = shift + shift + index, added bitwise
            int offset = shift + shift;
            int carry = index;
            // XOR gives the sum without carries and the shifted AND gives the carries, repeated
            // until none remain; for example offset 6 and index 3 go to (5, 4), then (1, 8), then
            // (9, 0), so offset ends at 9.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Because offset grows by one per index, each position is shifted back by a different
            // amount before the codec maps the result to a code point.
            codePoints[index] = codec.fromIndex(value - offset);
            index++;
        }
        // The subclass is chosen when the decoded text matches the system property.
        INSTANCE = new String(codePoints, 0, index).equals(property)
                ? new Java8Platform()
                : new CallbackPlatform(true);
    }

    CallbackPlatform(boolean supportsDefaultMethods) {
        this.supportsDefaultMethods = supportsDefaultMethods;
        Constructor<MethodHandles.Lookup> lookupConstructor = null;
        // With supportsDefaultMethods false no reflection is tried; otherwise a
        // NoClassDefFoundError or NoSuchMethodException also leaves lookupConstructor null, and
        // invokeDefaultMethod then falls back to MethodHandles.lookup().
        if (supportsDefaultMethods) {
            try {
                lookupConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
                lookupConstructor.setAccessible(true);
            } catch (NoClassDefFoundError | NoSuchMethodException ignored) {
            }
        }

        this.lookupConstructor = lookupConstructor;
    }

    public static Object dispatchStatic(int code, Object... args) {
        // Java's % keeps the sign of the left operand, so a negative code can never reach case 10;
        // every remainder other than 10 returns null, which getInstance passes on through its
        // cast.
        switch (code % (0xc90034ea ^ DispatchKey.value())) {
            case 10:
                return INSTANCE;
            default:
                return null;
        }
    }

    static CallbackPlatform getInstance() {
        return (CallbackPlatform) dispatchStatic(180584);
    }

    @Nullable
    @IgnoreJRERequirement
    Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object proxy, Object... args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        Object result;
        try {
            Constructor<MethodHandles.Lookup> localLookupConstructor = this.lookupConstructor;

            // Passes -1, an int with every bit set, as the mode argument of the reflected
            // constructor, with declaringClass as the lookup class.
            MethodHandles.Lookup context =
                    localLookupConstructor == null ? MethodHandles.lookup() : localLookupConstructor.newInstance(declaringClass, -1);
            // bindTo(proxy) fixes proxy as the receiver, so invokeWithArguments passes only args
            // as the method's parameters.
            MethodHandle handle = context.unreflectSpecial(method, declaringClass).bindTo(proxy);
            result = handle.invokeWithArguments(args);
        } catch (Throwable t) {
            // Every Throwable, checked or not, propagates unchanged through rethrow; the throw
            // keyword here only satisfies the compiler, since rethrow never returns.
            throw rethrow(t);
        }

        return result;
    }

    @IgnoreJRERequirement
    boolean isDefaultMethod(Method method) {
        // Returns false without calling method.isDefault() whenever supportsDefaultMethods is
        // false.
        return this.supportsDefaultMethods && method.isDefault();
    }

    @Nullable
    public Executor getExecutor() {
        return (Executor) this.dispatch(217754);
    }

    public List<? extends CallbackFactory> getCallbackFactories() {
        return (List) this.dispatch(42492);
    }

    public List<? extends Callback> getCallbacks(@Nullable Executor executor) {
        return (List) this.dispatch(414259, executor);
    }

    public int variantCode() {
        // Unboxing throws NullPointerException if the code reaches a case that returns null (case
        // 3 or the default); flagCode below has the same rule.
        return (Integer) this.dispatch(477995);
    }

    int flagCode() {
        return (Integer) this.dispatch(329284);
    }

    public Object invoke(int callbackCode, Object... args) {
        return this.dispatch(callbackCode, args);
    }

    private Object dispatch(int callbackCode, Object... args) {
        switch (callbackCode % (0xc90034ea ^ DispatchKey.value())) {
            case 1:
                // Case 1 reads args[0] as an Executor, so a code reaching it with no arguments
                // throws ArrayIndexOutOfBoundsException, while a null executor is passed on to
                // ExecutorCallback.
                Executor executor = (Executor) args[0];
                ExecutorCallback executorCallback = new ExecutorCallback(executor);
                // The list from Arrays.asList is fixed-size and the singleton and empty lists are
                // immutable, so no list returned here accepts additions.
                return this.supportsDefaultMethods
                        ? Arrays.asList(new Callback[]{ImmediateCallback.INSTANCE, executorCallback})
                        : Collections.singletonList(executorCallback);
            case 2:
                return this.supportsDefaultMethods
                        ? 2
                        : 1;
            case 3:
                return null;
            case 4:
                return this.supportsDefaultMethods
                        ? Collections.singletonList(FallbackCallback.INSTANCE)
                        : Collections.emptyList();
            case 5:
                return this.supportsDefaultMethods ? 1 : 0;
            default:
                break;
        }

        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
