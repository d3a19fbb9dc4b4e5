/*
 * Exposes a ContinuationOwner registration step as a three-argument function object. invoke packs
 * its arguments into an array and hands them to routeCall. routeCall reduces the key by a
 * seed-derived modulus. On a match it calls ContinuationOwner's internal await-registration hook
 * with the owner, an Action2 and a parameter; other keys go to the superclass dispatch. The name
 * and character data given to the superclass are computed when the constructor runs.
 */
package app.util;

public final class AwaitRegistrationFunction extends ReflectiveFunctionReference
    implements RegistrationHandler
{

    /**
     * Shared instance; the class has no instance fields, so one object can serve every caller.
     */
    public static final AwaitRegistrationFunction INSTANCE = new AwaitRegistrationFunction();

    AwaitRegistrationFunction()
    {
        super(3, ContinuationOwner.class, decryptName(), decodeChars(), 0);
    }

    private static String decryptName()
    {
        int i = NumberSource.next();
        return ApkSignatureUtils.decryptString("", (short)(~-31090 & i | ~i & ~0x7971), (short)(NumberSource.next() ^ 0xffffd1d5));
    }

    private static String decodeChars()
    {
        int codePoints[] = new int["".length()];
        short shift = (short)(SeedSource.next() ^ 0xffff99d3);
        int i = 0;
        CodePointIterator iterator = new CodePointIterator("");
        while(iterator.hasNext())
        {
            int k = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(k);
            int i2 = i;
            // Adds the decoded value and three times the shift to the position
            for (int i1 = codec.lengthOf(k) + (shift + shift + shift);i1 != 0;)
            {
                // Bitwise addition: XOR gives the sum without carries and AND shifted left gives
                // the carries, repeated until no carry remains; for i2 5 and i1 3 the pairs go
                // 6/2, 4/4, 0/8, 8/0, ending at 8.
                int l = i2 ^ i1;
                int j = i2 & i1;
                i2 = l;
                i1 = j << 1;
            }

            codePoints[i++] = codec.toChar(i2);
        }

        return new String(codePoints, 0, i);
    }

    private Object routeCall(int i, Object args[])
    {
        // The remainder of the key selects the operation
        int key = i % (0xc90034ea ^ SeedCipherState.seedValue());
        switch(key)
        {
        case 2327: 
            ContinuationOwner self = (ContinuationOwner)args[0];
            Action2 statement = (Action2)args[1];
            Object param = args[2];
            ContinuationOwner.access$onAwaitInternalRegFunc(self, statement, param);
            return EmptyResult.INSTANCE;
        }
        // Keys without a case here go to the superclass, which receives the already-reduced key
        // rather than the original one.
        return super.dispatch(key, args);
    }

    @Override
    public Object invoke(Object obj, Object obj1, Object obj2)
    {
        return routeCall(0x6ec82, new Object[] {
            obj, obj1, obj2
        });
    }

	@Override
	public Object dispatch(int i, Object... args)
	{
		return routeCall(i, args);
	}
}
