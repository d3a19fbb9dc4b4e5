/*
 * Keeps one shared cache mapping each Class to a ClassBinding, built on first request by a
 * ReflectiveFactory and reused afterward. get checks its argument, looks the class up in a
 * ConcurrentHashMap, and on a miss creates a binding and stores it with putIfAbsent, so concurrent
 * callers end up sharing one binding. getInstance and forObject reach the singleton and get
 * through integer-coded dispatch helpers.
 */
package app.util;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ClassCache {
    /**
     * Concurrent map so get can run from several threads without locking; the shown code only adds
     * entries.
     */
    private final ConcurrentMap<Class<?>, ClassBinding<?>> cache;
    private final Factory factory;
    public static final ClassCache instance = new ClassCache();

    private ClassCache() {
        this.cache = new ConcurrentHashMap<>();
        try {
            this.factory = new ReflectiveFactory();
        }
        catch(Throwable thrown) {
            // rethrow never returns normally, so writing throw lets the compiler treat the final
            // factory field as assigned on every path while the original throwable propagates
            // unchanged.
            throw rethrow(thrown);
        }
    }

    public <T> ClassBinding<T> get(Class<T> cls) {
        short key = (short)(ConstantsHolder.value() ^ 0x5131);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while(reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Builds the null-check message one code point at a time, shifting each down by the
            // key plus its position.
            codes[count] = mapper.fromCode(mapper.toCode(codePoint) - (key + count));
            count++;
        }
        String classMessage = new String(codes, 0, count);
        Preconditions2.checkNotNull(cls, classMessage);
        ClassBinding<T> cacheResult = (ClassBinding<T>)this.cache.get(cls);
        if(cacheResult == null) {
            cacheResult = ((ReflectiveFactory)this.factory).create(cls);
            Preconditions2.checkNotNull(cls, classMessage);
            short bindingKey = (short)(ConstantsHolder.value() ^ 0x31e6);
            int[] bindingCodes = new int["".length()];
            CodePointReader bindingReader = new CodePointReader("");
            int bindingCount = 0;
            while(bindingReader.hasNext()) {
                int codePoint = bindingReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes = bindingCodes;
                bindingCodes[bindingCount] = mapper.fromCode(mapper.toCode(codePoint) - (3 * bindingKey + bindingCount));
                bindingCount++;
            }
            Preconditions2.checkNotNull(cacheResult, new String(bindingCodes, 0, bindingCount));
            // If another thread stored a binding first, putIfAbsent returns it and that one is
            // used, so every caller sees the same instance.
            ClassBinding<T> cur = (ClassBinding<T>)this.cache.putIfAbsent(cls, cacheResult);
            if(cur != null) {
                cacheResult = cur;
            }
        }
        return cacheResult;
    }

    public static ClassCache getInstance() {
        return (ClassCache)ClassCache.staticDispatch(212445);
    }

    public <T> ClassBinding<T> forObject(T object) {
        return (ClassBinding<T>)this.objectDispatch(276174, object);
    }

    private Object objectDispatch(int v, Object... arr) {
        switch(v % (0xc90034ea ^ ConstantsHolder.value())) {
            case 2: {
                // Looks up the binding for the runtime class of the object, so a subclass instance
                // gets its own entry rather than its declared type's.
                return this.get(arr[0].getClass());
            }
        }
        return null;
    }

    public static Object staticDispatch(int v, Object... arr) {
        switch(v % (0xc90034ea ^ ConstantsHolder.value())) {
            case 5: {
                return ClassCache.instance;
            }
        }
        return null;
    }

    public Object dispatch(int v, Object... arr) {
        return this.objectDispatch(v, arr);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
