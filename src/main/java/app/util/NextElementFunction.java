/*
 * A shared one-argument function reference that takes an ElementIterator and returns its next
 * element after a not-null check on the argument. The reference's method name and signature are
 * decoded at construction from keys taken from KeyProvider. dispatch sends one selector to invoke
 * and passes the rest to the superclass.
 */
package app.util;

public final class NextElementFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * Single shared instance; the package-private constructor keeps other packages from creating
     * more.
     */
    public static final NextElementFunction INSTANCE = new NextElementFunction();

    NextElementFunction() {
        // Arity 1, the owner ElementIterator and flags 0 go to FunctionReferenceImpl along with
        // the decoded name and signature.
        super(1, ElementIterator.class, methodName(), signature(), 0);
    }

    private static String methodName() {
        int firstKey = KeyProvider.linkOrKey();
        int secondKey = KeyProvider.linkOrKey();
        return TextCipher.decode("", (short) (~-14014 & firstKey | ~firstKey & ~0x36bd),
                (short) (~-9591 & secondKey | ~secondKey & ~0x2576));
    }

    private static String signature() {
        int key = KeyProvider.linkOrKey();
        return StringCipher.decode("", (short) (~-23852 & key | ~key & ~0x5d2b));
    }

    @Override
    public Object invoke(Object p1) {
        ElementIterator elementIterator = (ElementIterator) p1;
        int firstMask = MaskProvider.mask();
        int secondMask = MaskProvider.mask();
        // A null argument fails here, naming the decoded parameter, instead of failing later at
        // next().
        Intrinsics.checkNotNullParameter(elementIterator,
                ShortCipher.decode("", (short) ((firstMask | 0x5b92) & (~firstMask | ~23442)),
                        (short) (~13267 & secondMask | ~secondMask & 0x33d3)));
        return elementIterator.next();
    }

    @Override
    public Object dispatch(int primary, Object... args) {
        int selector = primary % (0xc90034ea ^ CurrencyRepository.getField4());
        switch (selector) {
            case 2325:
                // Selector 2325 calls invoke with the first argument; any other selector goes to
                // the superclass with the reduced value.
                return invoke(args[0]);
            default:
                return super.dispatch(selector, args);
        }
    }
}
