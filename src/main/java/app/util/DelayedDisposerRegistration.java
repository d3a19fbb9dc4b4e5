/*
 * A singleton three-argument function reference that forwards its arguments to the static
 * DelayedDisposer.run and returns Unit.INSTANCE. invoke and dispatch share one selector switch,
 * and unhandled remainders go to ReflectiveFunctionReference.dispatch.
 */
package app.util;

public final class DelayedDisposerRegistration extends ReflectiveFunctionReference implements RegistrationHandler {

    public static final DelayedDisposerRegistration INSTANCE = new DelayedDisposerRegistration();

    DelayedDisposerRegistration() {
        // The superclass receives the count 3, which matches the three arguments invoke accepts,
        // the owning class DelayedDisposer, and two strings produced at construction time by the
        // two decoder calls.
        super(3, DelayedDisposer.class, ApkSignatureUtils.decryptString("", (short) (SeedCipherState.constant() ^ 0x16b), (short) (SeedCipherState.constant() ^ 0x4262)), NameDecoder.decode("", (short) (SecureRandomSource3.constant() ^ 0x5d86)), 0);
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return dispatchImpl(124480, first, second, third);
    }

    private Object dispatchImpl(int selector, Object... args) {
        int op = selector % (0xc90034ea ^ SeedCipherState.constant());
        switch (op) {
            case 2327:
                // A wrongly typed args[0] or args[1] throws ClassCastException here, while args[2]
                // is passed through without a cast.
                DelayedDisposer.run((DelayedDisposer) args[0], (RegistrationState) args[1], args[2]);
                return Unit.INSTANCE;
            default:
                return super.dispatch(op, args);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }
}
