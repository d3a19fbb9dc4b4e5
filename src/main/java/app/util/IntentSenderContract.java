/*
 * Both contract methods pass a fixed token to handle, which selects the case by its remainder
 * against a seed-derived divisor. The intent-building case puts the request into a new Intent. If
 * the request's fill-in intent holds a bundle under a decoded key, it moves that bundle onto the
 * new Intent and may rebuild the request without a fill-in. The other case turns a result code and
 * data into an ActivityResult.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

/**
 * Contract that launches an IntentSenderRequest and wraps the outcome in an
 * ActivityResult.
 */
public class IntentSenderContract extends ActivityResultContractBase {

    @Override
    public Intent createIntent(Context context, Object input) {
        // The input is cast to IntentSenderRequest inside handle, so it must be one.
        return (Intent) handle(520482, context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return handle(116848, resultCode, intent);
    }

    private Object handle(int a, Object... oArr) {
        int msg = a % (0xc90034ea ^ SeedCipherState.seedValue());
        switch (msg) {
            case 4: {
                Context context = (Context) oArr[0];
                IntentSenderRequest request = (IntentSenderRequest) oArr[1];
                // decode the intent action
                int actionSeed = ClassHashes.value();
                short actionKey = (short) ~(actionSeed ^ 0x2bbd);
                int[] actionChars = new int["".length()];
                CodePointIterator actionIterator = new CodePointIterator("");
                int actionIndex = 0;
                while (actionIterator.hasNext()) {
                    int codePoint = actionIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.width(codePoint);
                    short mask = KeyTable.keys[actionIndex % KeyTable.keys.length];
                    // Twice the key plus the position is XORed with a cycling KeyTable entry and
                    // then added to the source value.
                    actionChars[actionIndex] = codec.encode(((actionKey + actionKey + actionIndex) ^ mask) + value);
                    actionIndex++;
                }
                Intent intent = new Intent(new String(actionChars, 0, actionIndex));
                Intent fillIn = request.getFillInIntent();
                // A request without a fill-in intent skips the bundle transfer, and the request is
                // attached unchanged.
                if (fillIn != null) {
                    // decode the bundle extra key
                    short bundleKey = (short) (KeyOffsetSource.value() ^ 0x1b9d);
                    int[] bundleChars = new int["".length()];
                    CodePointIterator bundleIterator = new CodePointIterator("");
                    int bundleIndex = 0;
                    while (bundleIterator.hasNext()) {
                        int codePoint = bundleIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        bundleChars[bundleIndex] = codec.encode(codec.width(codePoint) - (bundleKey + bundleIndex));
                        bundleIndex++;
                    }
                    String str = new String(bundleChars, 0, bundleIndex);
                    Bundle bundleExtra = fillIn.getBundleExtra(str);
                    if (bundleExtra != null) {
                        // The bundle is copied to the outgoing intent and removed from the fill-in
                        // intent, so only the new intent carries it.
                        intent.putExtra(str, bundleExtra);
                        fillIn.removeExtra(str);
                        // Only when this boolean extra is true is the request rebuilt with the
                        // same sender and flags and a null fill-in; an absent extra defaults to
                        // false and keeps the original.
                        if (fillIn.getBooleanExtra(KeyTable.decodeStringC("", (short) (SeedSource.value() ^ 0xffffdbf9)), false)) {
                            request = new IntentSenderRequest.Builder(request.getIntentSender()).setFillInIntent(null).setFlags(request.getFlagsValues(), request.getFlagsMask()).build();
                        }
                    }
                }
                // decode the request extra key
                short requestKey = (short) (ClassHashes.value() ^ 0xffffd6ae);
                int factorSeed = ClassHashes.value();
                short factor = (short) (factorSeed ^ 0xffff89b5);
                int[] requestChars = new int["".length()];
                CodePointIterator requestIterator = new CodePointIterator("");
                int requestIndex = 0;
                while (requestIterator.hasNext()) {
                    int codePoint = requestIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.width(codePoint);
                    int product = requestIndex * factor;
                    // Each character adds the source value to the position times factor XORed with
                    // the key; at index 0 the product is 0, so the key alone is added.
                    requestChars[requestIndex] = codec.encode((product ^ requestKey) + value);
                    requestIndex++;
                }
                String str3 = new String(requestChars, 0, requestIndex);
                // The request, possibly rebuilt above, is stored on the intent under the decoded
                // key.
                intent.putExtra(str3, request);
                if (CancellationManager.isLoggingEnabled(2)) {
                    // the log message and tag are built but never emitted
                    int messageSeed = SecureRandomSource3.value();
                    String message = CryptoUtils.transformString("", (short) (messageSeed ^ 0x780e)) + intent;
                    int tagSeed = CharShiftSource.value();
                    short tagKey = (short) ~(tagSeed ^ 0x4b40);
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagIndex = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.width(codePoint);
                        tagChars[tagIndex] = codec.encode(tagKey + tagKey + tagIndex + value);
                        tagIndex++;
                    }
                    new String(tagChars, 0, tagIndex);
                }
                return intent;
            }
            case 6:
                // The result code is unboxed from an Integer, and the data intent is passed
                // through as given, including null.
                return new ActivityResult(((Integer) oArr[0]).intValue(), (Intent) oArr[1]);
            default:
                return super.invoke(msg, oArr);
        }
    }

    @Override
    public Object invoke(int a, Object... oArr) {
        return handle(a, oArr);
    }
}
