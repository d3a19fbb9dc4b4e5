/*
 * Exposes ContinuationOwner's registerSelectForOnJoin accessor as a three-argument function, held
 * in a single INSTANCE built during class initialization. invoke forwards the owner, an Action2
 * and a third value through a private dispatcher and then returns UnitValue.INSTANCE. Selectors
 * that match no case go on to the base dispatch.
 */
package app.util;

public final class SelectRegistrar extends ReflectiveFunctionReference implements RegistrationHandler {
	public static final SelectRegistrar INSTANCE;

	SelectRegistrar() {
		// Arity 3 matches the three arguments that invoke forwards.
		super(3, ContinuationOwner.class, decodeOwnerName(),
				NameDecoder.decodeName("",
				(short) (SaltSource.value() ^ 0xffffcbb2)), 0);
	}

	private static String decodeOwnerName() {
		short nameKey = (short) (SeedCipherState.value() ^ 0x65d9);
		int seed = SeedCipherState.value();
		return CodecKt.decodeString("",
				nameKey, (short) (~4098 & seed | ~seed & 0x1002));
	}

	static {
		SelectRegistrar decodePlayer;
		decodePlayer = new SelectRegistrar();
		INSTANCE = decodePlayer;
	}

	private Object handle(int selector, Object... args) {
		int key = selector % (0xc90034ea ^ SeedCipherState.value());
		switch (key) {
			case 2327: {
				// args[0] and args[1] must be a ContinuationOwner and an Action2, or the casts
				// throw ClassCastException.
				ContinuationOwner.access$registerSelectForOnJoin((ContinuationOwner) args[0], (Action2) args[1], args[2]);
				return UnitValue.INSTANCE;
			}
			default:
				return super.dispatch(key, args);
		}
	}

	@Override
	public Object invoke(Object arg2, Object arg3, Object arg4) {
		return this.handle(496250, arg2, arg3, arg4);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return this.handle(selector, args);
	}
}
