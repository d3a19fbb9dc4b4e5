/*
 * Activity result contract for permissions that forwards intent creation and result parsing to a
 * delegate picked once in the constructor: PermissionsIntentV34 on SDK 34 and above, otherwise
 * PermissionsIntentLegacy built with the given permission. The public createIntent and parseResult
 * methods all pass through handle. handle reduces a code modulo a value from SeedCipherState and
 * then runs a delegate case, re-enters a typed public method or defers to the superclass.
 * Arguments and delegate results are checked for null before use.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Set;

/**
 * Permission request contract that delegates to an implementation chosen by the SDK level.
 */
public final class PermissionRequestContract extends ActivityResultContractBase {
   /**
    * Every constructor ends in the one-argument constructor, which sets this field once, so the
    * SDK choice fixes the behavior for the object's lifetime.
    */
   public final ActivityResultContractBase<Set<String>, Set<String>> delegate;
    private Object handle(int code, Object... args) {
        int reduced = code % (0xc90034ea ^ SeedCipherState.value());
        switch (reduced) {
            // Context and the permission set are both null-checked before the delegate is called,
            // and the delegate's intent is null-checked before being returned.
            case 1: {
                Context context = (Context) args[0];
                Set set = (Set) args[1];
                short k1 = (short) (SeedGenerator.next() ^ -10430);
                short k2 = (short) (SeedGenerator.next() ^ -24722);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int mask = codec.mask(codePoint);
                    short[] keys = StringDecryptor.keys;
                    int mixed = keys[index % keys.length] ^ (k1 + k1 + index * k2);
                    codePoints[index] = codec.toChar(mixed + mask);
                    index++;
                }
                NullChecks.checkNotNullParameter(context, new String(codePoints, 0, index));

                short k3 = (short) (ClassHashes.next() ^ 0xffffc6cd);
                codePoints = new int["".length()];
                iterator = new CodePointIterator("");
                index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.toChar(k3 + index + codec.mask(codePoint));
                    index++;
                }
                NullChecks.checkNotNullParameter(set, new String(codePoints, 0, index));

                Object intent = delegate.createIntent(context, set);
                short k4 = (short) (SeedSource.next() ^ 0xffffe78e);
                short k5 = (short) (SeedSource.next() ^ -21103);
                codePoints = new int["".length()];
                iterator = new CodePointIterator("");
                index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int mask = codec.mask(codePoint);
                    short[] keys = StringDecryptor.keys;
                    int step = index * k5 + k4;
                    codePoints[index] = codec.toChar(mask - (keys[index % keys.length] ^ step));
                    index++;
                }
                NullChecks.checkNotNullExpressionValue(intent, new String(codePoints, 0, index));
                return intent;
            }
            // A null set from the delegate fails the expression null-check instead of being
            // returned to the caller.
            case 2: {
                int resultCode = (Integer) args[0];
                Intent intent = (Intent) args[1];
                Object granted = delegate.parseResult(resultCode, intent);

                short k1 = (short) (SeedGenerator.next() ^ -8633);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int mask = codec.mask(codePoint);
                    codePoints[index] = codec.toChar(k1 + k1 + k1 + index + mask);
                    index++;
                }
                NullChecks.checkNotNullExpressionValue(granted, new String(codePoints, 0, index));
                return (Set) granted;
            }
            // Re-enters the typed overload with the same arguments, cast to Context and
            // Set<String>.
            case 4:
                return createIntent((Context) args[0], (Set<String>) args[1]);
            case 6:
                return parseResultSet(
                    (Integer)args[0], (Intent)args[1]
                );
            // Remainders not handled here go to the superclass dispatch with the reduced code.
            default:
                return super.dispatchCall(reduced, args);
        }
    }

    @Override
    public Intent createIntent(Context context, Object o) {
        return (Intent)this.handle(472683, context, o);
    }

    public Intent createIntent(Context context, Set<String> set) {
        return (Intent)this.handle(249618, context, set);
    }

    @Override
    public Object parseResult(int p1, Intent p2) {
        return (Object)this.handle(228379, p1, p2);

    }

    public Set<String> parseResultSet(int resultCode, Intent intent) {
        return (Set<String>)this.handle(132777, resultCode, intent);
    }

    /**
     * Passes a null permission with mask 1, so the three-argument constructor substitutes the
     * default permission before the null check runs.
     */
    public PermissionRequestContract() {
        this(null, 1, null);
    }

    public PermissionRequestContract(String permission) {
        super();
        Object contract;
        int first = SeedCipherState.value();
        int second = SeedCipherState.value();
        String decoded = PackedStrings.decode("", (short)(first ^ 13282), (short)(second ^ 13981));
        // A null permission fails here on every SDK level, even on SDK 34 and above, where the
        // permission is not passed to the delegate.
        NullChecks.checkNotNullParameter(permission, decoded);

        // On SDK 34 and later the delegate is built without a permission; older releases pass it
        // to PermissionsIntentLegacy.
        if (Build.VERSION.SDK_INT >= 34) {
            contract = new PermissionsIntentV34();
        } else {
            contract = new PermissionsIntentLegacy(permission);
        }

        this.delegate = (ActivityResultContractBase<Set<String>, Set<String>>)(Object)((ActivityResultContractBase)contract);
    }

    /**
     * Only bit 0 is tested: mask 2 keeps the given permission, while masks 1 and 3 replace it with
     * the default.
     */
    public PermissionRequestContract(String permission, int mask, ConstructorMarker marker) {
        // Bit 0 of the mask selects the default permission.
        this((mask & 1) != 0
                ? StringDecryptor.decodeStringA("", (short)(NumberSource.next() ^ 0xffffe51f))
                : permission);
    }

    @Override
    public Object dispatchCall(int code, Object ... args) {
        return this.handle(code, args);
    }
}
