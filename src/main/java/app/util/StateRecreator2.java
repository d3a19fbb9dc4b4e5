/*
 * Recreates saved-state helpers once the owner's lifecycle delivers ON_CREATE. onStateChanged
 * forwards the host and event to handle, which checks the event and unregisters this observer. It
 * then consumes a Bundle from the owner's SavedStateRegistry and reads a list of class names from
 * it. For each name it loads the class as a RecreatorContract, calls its no-argument constructor
 * and passes the owner to onRecreated. A missing bundle ends quietly, while a missing list, an
 * unknown class, an absent constructor or a failed construction throws. Keys and messages are
 * produced at run time from seeds, by CharMapper loops or codec helpers.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.a;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import androidx.savedstate.SavedStateRegistry;

@SuppressLint("RestrictedApi")
public final class StateRecreator2 implements StateChangeListener4 {
    /**
     * The owner whose SavedStateRegistry supplies the bundle; every recreated instance is handed
     * this same owner.
     */
    public final SavedStateOwner owner;

    public StateRecreator2(SavedStateOwner savedStateOwner) {
        this.owner = savedStateOwner;
    }

    /**
     * args must hold a LifecycleHost at index 0 and a LifecycleEvent at index 1, or the casts
     * fail.
     */
    private Object handle(int type, Object... args) {
        // Only a remainder of 3129 runs the recreation. When that case finishes without throwing,
        // control falls through to default, so the result is null either way.
        switch (type % (0xc90034ea ^ SeedCipherState.next())) {
            case 3129:
                LifecycleHost it = (LifecycleHost) args[0];
                LifecycleEvent event = (LifecycleEvent) args[1];
                // Any event other than ON_CREATE throws AssertionError before the observer is
                // removed, with a message from BufferCodec.
                if (event != LifecycleEvent.ON_CREATE) {
                    short messageKey = (short) (SecureRandomSource2.next() ^ 0x31fe);
                    int messageSeed = SecureRandomSource2.next();
                    // The second key uses ~K & s | ~s & K, which is s XOR 0x5edb.
                    String decodeLookupString = BufferCodec.decodeLookupString("", messageKey,
                            (short) (~24283 & messageSeed | ~messageSeed & 0x5edb));
                    throw new AssertionError(decodeLookupString);
                }
                // Unregistering first means later lifecycle events never re-enter this code, so
                // recreation runs at most once per registration.
                it.getLifecycle().removeObserver(this);
                SavedStateRegistry savedStateRegistry = this.owner.getSavedStateRegistry();
                // decode the key under which the recreator class names were saved
                int keySeed = ConstantSourceF.next();
                // (x | K) & (~x | ~K) equals x ^ K, so keyShift is keySeed XOR 0xebc, truncated to
                // a short.
                short keyShift = (short) ((keySeed | 0xebc) & (~keySeed | ~3772));
                int[] keyChars = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasMore()) {
                    int codePoint = keyReader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    // (k & k) + (k | k) is 2k, so offset is twice keyShift plus the index; at
                    // index 2 with keyShift 5, offset is 12. The next line adds offset to value
                    // through the same identity.
                    int offset = (keyShift & keyShift) + (keyShift | keyShift) + keyLength;
                    keyChars[keyLength] = mapper.encode((offset & value) + (offset | value));
                    keyLength++;
                }
                // consumeRestoredStateForKey returns the bundle saved under that key and removes
                // it, so a second read yields null.
                Bundle bundle = savedStateRegistry.consumeRestoredStateForKey(new String(keyChars, 0, keyLength));
                // With no restored bundle there is nothing to recreate, and the method returns
                // null without error.
                if (bundle == null) {
                    return null;
                }
                int listSeed = SeedGenerator.next();
                // listShift is listSeed XOR 0xffffa0fd, since -24323 is that bit pattern,
                // truncated to a short.
                short listShift = (short) ((listSeed | 0xffffa0fd) & (~listSeed | ~-24323));
                short listBias = (short) (SeedGenerator.next() ^ 0xffffa92c);
                int[] listKeyChars = new int["".length()];
                CodePointReader listKeyReader = new CodePointReader("");
                int listKeyLength = 0;
                while (listKeyReader.hasMore()) {
                    int codePoint = listKeyReader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    int sum = listShift;
                    int carry = listKeyLength;
                    // Adds listKeyLength to listShift without using +. XOR gives the sum without
                    // carries, and (sum & carry) << 1 moves the carries up until none remain. For
                    // 5 + 3 the pairs go 6,2 then 4,4 then 0,8, and end at 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each character is that sum plus value, minus listBias.
                    listKeyChars[listKeyLength] = mapper.encode((sum & value) + (sum | value) - listBias);
                    listKeyLength = (listKeyLength & 1) + (listKeyLength | 1);
                }
                // getStringArrayList returns null when the key is absent, and the check below
                // turns that into an error.
                ArrayList<String> classNames = bundle.getStringArrayList(new String(listKeyChars, 0, listKeyLength));
                // A bundle without the name list is not skipped; it fails with
                // IllegalStateException.
                if (classNames == null) {
                    int missingSeed = SecureRandomSource2.next();
                    short missingShift = (short) ((missingSeed | 0xc8c) & (~missingSeed | ~3212));
                    int missingBiasSeed = SecureRandomSource2.next();
                    short missingBias = (short) ((missingBiasSeed | 0x6854) & (~missingBiasSeed | ~26708));
                    int[] messageChars = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasMore()) {
                        int codePoint = messageReader.nextCodePoint();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.decode(codePoint);
                        int shift = missingShift;
                        int carry = messageLength;
                        while (carry != 0) {
                            int partial = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = partial;
                        }
                        // Each message character is value minus (missingShift + index), plus
                        // missingBias. Both additions use the same carry loop.
                        int result = value - shift;
                        int bias = missingBias;
                        while (bias != 0) {
                            int partial = result ^ bias;
                            bias = (result & bias) << 1;
                            result = partial;
                        }
                        messageChars[messageLength] = mapper.encode(result);
                        // Adding 1 through the carry loop: from 3 it goes 3^1=2 with carry 2, then
                        // 2^2=0 with carry 4, then 0^4=4 with carry 0.
                        int step = 1;
                        while (step != 0) {
                            int partial = messageLength ^ step;
                            step = (messageLength & step) << 1;
                            messageLength = partial;
                        }
                    }
                    String message = new String(messageChars, 0, messageLength);
                    throw new IllegalStateException(message);
                }
                // Names are handled in list order. The first failure stops the loop, and
                // recreators handled before it have already received onRecreated.
                for (String className : classNames) {
                    Class c;
                    try {
                        // initialize=false loads the class without running static initializers
                        // yet. asSubclass throws ClassCastException, which is not caught here,
                        // when the class is not a RecreatorContract.
                        c = Class.forName(className, false, StateRecreator2.class.getClassLoader())
                                .asSubclass(RecreatorContract.class);
                    } catch (ClassNotFoundException e3) {
                        // An unknown class name becomes a RuntimeException that keeps the lookup
                        // failure as its cause. Its message comes from a.p over a decoded prefix,
                        // the name and a decoded suffix.
                        short prefixKey = (short) (NumberSource.next() ^ 0xfffffd14);
                        int prefixSeed = NumberSource.next();
                        String prefix = TextCodec.decodeString("", prefixKey,
                                (short) ((prefixSeed | 0xffff9672) & (~prefixSeed | ~-27022)));
                        int suffixSeed = ConstantSourceF.next();
                        // ~K & s | ~s & K is s XOR 0x1245.
                        short suffixShift = (short) (~4677 & suffixSeed | ~suffixSeed & 0x1245);
                        int[] suffixChars = new int["".length()];
                        CodePointReader suffixReader = new CodePointReader("");
                        int suffixLength = 0;
                        while (suffixReader.hasMore()) {
                            int codePoint = suffixReader.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.decode(codePoint);
                            int shift = suffixShift;
                            // The two carry loops add suffixShift to itself twice, so shift ends
                            // at three times suffixShift.
                            int carry = suffixShift;
                            while (carry != 0) {
                                int partial = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = partial;
                            }
                            int addend = suffixShift;
                            while (addend != 0) {
                                int partial = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = partial;
                            }
                            // Each character is shift plus index plus value; with suffixShift 4 at
                            // index 1 that is 12 + 1 + value.
                            suffixChars[suffixLength] = mapper.encode((shift & suffixLength) + (shift | suffixLength) + value);
                            suffixLength = (suffixLength & 1) + (suffixLength | 1);
                        }
                        String message = a.p(prefix, className, new String(suffixChars, 0, suffixLength));
                        throw new RuntimeException(message, e3);
                    }
                    Constructor declaredConstructor;
                    try {
                        // Only a no-argument constructor is looked up. A class without one fails
                        // with IllegalStateException, and its message includes the class's simple
                        // name.
                        declaredConstructor = c.getDeclaredConstructor();
                    } catch (NoSuchMethodException e2) {
                        short prefixKey = (short) (SeedCipherState.next() ^ 0x7adf);
                        int stepSeed = SeedCipherState.next();
                        short prefixStep = (short) ((stepSeed | 0x5eb7) & (~stepSeed | ~24247));
                        int[] prefixChars = new int["".length()];
                        CodePointReader prefixReader = new CodePointReader("");
                        int prefixLength = 0;
                        while (prefixReader.hasMore()) {
                            int codePoint = prefixReader.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.decode(codePoint);
                            short[] keys = KeyedCodec.keys;
                            // The keys are used cyclically by position, so position 5 with three
                            // keys uses keys[2].
                            short keyPart = keys[prefixLength % keys.length];
                            int shift = prefixKey;
                            int carry = prefixKey;
                            while (carry != 0) {
                                int partial = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = partial;
                            }
                            int scaled = prefixLength * prefixStep;
                            int mixed = (shift & scaled) + (shift | scaled);
                            // shift is 2 * prefixKey, and mixed adds index * prefixStep to it.
                            // That total is XORed with the cycled key, and the loop below then
                            // adds value.
                            int result = (keyPart | mixed) & (~keyPart | ~mixed);
                            while (value != 0) {
                                int partial = result ^ value;
                                value = (result & value) << 1;
                                result = partial;
                            }
                            prefixChars[prefixLength] = mapper.encode(result);
                            int step = 1;
                            while (step != 0) {
                                int partial = prefixLength ^ step;
                                step = (prefixLength & step) << 1;
                                prefixLength = partial;
                            }
                        }
                        StringBuilder builder = a.w(new String(prefixChars, 0, prefixLength)).append(c.getSimpleName());
                        int suffixSeed = SecureRandomSource3.next();
                        String message = builder.append(KeyedCodec.decode("",
                                (short) (~9094 & suffixSeed | ~suffixSeed & 0x2386))).toString();
                        throw new IllegalStateException(message, e2);
                    }
                    // Lets a private or package-private constructor be invoked through reflection.
                    declaredConstructor.setAccessible(true);
                    RecreatorContract instance;
                    try {
                        // Any exception from construction is caught here and rethrown as a
                        // RuntimeException keeping the cause. This includes one thrown inside the
                        // constructor, which arrives wrapped in InvocationTargetException.
                        instance = (RecreatorContract) declaredConstructor.newInstance();
                    } catch (Exception e) {
                        int messageSeed = NumberSource.next();
                        short messageShift = (short) ((messageSeed | 0xfffff040) & (~messageSeed | ~-4032));
                        int[] messageChars = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasMore()) {
                            int codePoint = messageReader.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.decode(codePoint);
                            // shift is twice messageShift, then the loop adds the index; each
                            // character is value minus that total.
                            int shift = (messageShift & messageShift) + (messageShift | messageShift);
                            int carry = messageLength;
                            while (carry != 0) {
                                int partial = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = partial;
                            }
                            messageChars[messageLength] = mapper.encode(value - shift);
                            int step = 1;
                            while (step != 0) {
                                int partial = messageLength ^ step;
                                step = (messageLength & step) << 1;
                                messageLength = partial;
                            }
                        }
                        // The message comes from a.o over the decoded text and the failing class
                        // name.
                        String message = a.o(new String(messageChars, 0, messageLength), className);
                        throw new RuntimeException(message, e);
                    }
                    // Each new instance is handed the owner right after construction, before the
                    // next name is processed.
                    instance.onRecreated(this.owner);
                }
            // Reached both by any other remainder and by the fall-through from case 3129 after all
            // names succeed.
            default:
                return null;
        }
    }

    /**
     * The lifecycle callback; it forwards host and event under a fixed type, whose remainder picks
     * the branch in handle.
     */
    @Override // app.util.StateChangeListener4
    public void onStateChanged(LifecycleHost lifecycleHost, LifecycleEvent lifecycleEvent) {
        handle(528918, lifecycleHost, lifecycleEvent);
    }

    /**
     * Exposes handle for any type; the args must match what the selected case casts.
     */
    @Override
    public Object dispatch(int type, Object... args) {
        return handle(type, args);
    }
}
