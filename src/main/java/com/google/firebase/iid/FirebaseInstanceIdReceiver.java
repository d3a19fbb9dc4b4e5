/*
 * Handles incoming broadcasts: an intent wrapped inside a parcelable extra is unwrapped first,
 * then the intent is pinned to this app's package, a Base64 string extra is turned into a
 * byte-array extra, and a target action is chosen from a marker extra or the incoming action.
 * Delivery then goes either straight to a shared zzi queue or first through zzau.zzai().zzb,
 * depending on the platform level, the app's target level and an intent flag. Every wrapper method
 * passes a fixed id to dispatch or dispatchStatic, whose case does the work. Two lazily created
 * zzi objects are shared static state, and they are only created or read while holding the class
 * lock. On ordered broadcasts the chosen result code is written back to the broadcast.
 */
package com.google.firebase.iid;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.util.PlatformVersion;

import java.lang.reflect.Field;

import javax.annotation.concurrent.GuardedBy;

import app.util.CharMapper;
import app.util.CodePointReader;
import app.util.ConstantDecoder;
import app.util.DispatchKey;
import app.util.KeyProvider;
import app.util.KeySupplier;
import app.util.KeyTable;
import app.util.LiteralDecoder;
import app.util.MaskProvider;
import app.util.MaskSupplier;
import app.util.SaltProvider;
import app.util.SeedProvider;
import app.util.SeedSupplier;
import app.util.StringDecoder;
import app.util.SymbolDecoder;
import app.util.TextDecoder;

/**
 * Receives broadcasts in onReceive through the instance dispatcher. The static zza entry works
 * with any BroadcastReceiver passed in, using that receiver's result code and its goAsync pending
 * result.
 */
public final class FirebaseInstanceIdReceiver extends WakefulBroadcastReceiver {
    private static boolean zzbl;
    /**
     * Shared zzi for every action except the one matched in dispatchStatic case 7. It is created
     * on first request and then kept for the life of the process.
     */
    @GuardedBy("FirebaseInstanceIdReceiver.class")
    public static zzi zzbm;
    /**
     * Separate zzi kept only for the single action that equals the decoded constant in
     * dispatchStatic case 7.
     */
    @GuardedBy("FirebaseInstanceIdReceiver.class")
    public static zzi zzbn;

    /**
     * Picks a delivery path for intent and returns its result code. The choice rests on the
     * platform level, the app's target level and one intent flag bit.
     */
    @SuppressLint("InlinedApi")
    @ShowFirstParty
    public static int zza(BroadcastReceiver receiver, Context context, String action, Intent intent) {
        return (Integer) dispatchStatic(42494, receiver, context, action, intent);
    }

    /**
     * Returns the zzi shared for action, creating it on first use under the class lock.
     */
    private static zzi zza(Context context, String action) {
        return (zzi) dispatchStatic(244313, context, action);
    }

    /**
     * Normalizes intent, chooses a target action and forwards to the static zza. When the
     * broadcast is ordered, the resulting code is recorded on it.
     */
    private final void zza(Context context, Intent intent, String action) {
        dispatch(69051, context, intent, action);
    }

    /**
     * Logs at debug level if the decoded tag allows it, sets result -1 on an ordered broadcast,
     * and queues intent on the zzi for action together with the receiver's goAsync pending result.
     * It returns -1 in every case.
     */
    private static int zzb(BroadcastReceiver receiver, Context context, String action, Intent intent) {
        return (Integer) dispatchStatic(451444, receiver, context, action, intent);
    }

    // Routes an operation id to the instance member it stands for.
    private Object dispatch(int id, Object... args) {
        // The case is picked by the remainder of id modulo a value derived from DispatchKey at
        // runtime, so each wrapper's constant id must land on its case label. Any other remainder
        // returns null.
        switch (id % (0xc90034ea ^ DispatchKey.get())) {
            // Expects args as context, intent and action, in that order.
            case 8:
                {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    String action = (String) args[2];
                    String targetAction = null;
                    // Clearing any explicit component and setting the package to this app keeps
                    // later delivery inside the app's own package.
                    intent.setComponent(null);
                    intent.setPackage(context.getPackageName());
                    // Decodes the name of the Base64 string extra.
                    int encodedSeed = KeyProvider.get();
                    // The form (a | b) & (~a | ~b) equals a ^ b, so the key is the seed XORed with
                    // a fixed mask and cut to 16 bits.
                    short encodedKey = (short) ((encodedSeed | 0xffffc04f) & (~encodedSeed | ~-16305));
                    int[] encodedCodes = new int["".length()];
                    CodePointReader encodedReader = new CodePointReader("");
                    int encodedLength = 0;
                    while (encodedReader.hasNext()) {
                        int codePoint = encodedReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.decode(codePoint);
                        // sum starts at twice the key, and the loop below adds the key once more,
                        // giving three times the key.
                        int sum = encodedKey + encodedKey;
                        int carry = encodedKey;
                        // Adds without +: XOR gives the sum bits and the shifted AND gives the
                        // carries, repeating until no carry is left. For example, 3 + 5 goes
                        // through (6, 2), then (4, 4), then (0, 8), and ends at 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Since (a & b) + (a | b) equals a + b, the offset is three times the key
                        // plus the index, and each code point is raised by that amount.
                        int offset = (sum & encodedLength) + (sum | encodedLength);
                        encodedCodes[encodedLength] = mapper.encode((offset & value) + (offset | value));
                        // (n & 1) + (n | 1) equals n + 1; for n = 2 it is 0 + 3 = 3.
                        encodedLength = (encodedLength & 1) + (encodedLength | 1);
                    }
                    String encodedName = new String(encodedCodes, 0, encodedLength);
                    // Only when this string extra is present is it Base64-decoded and stored as
                    // bytes under a second decoded name. The string form is then removed, so the
                    // intent carries just one form.
                    String encodedExtra = intent.getStringExtra(encodedName);
                    if (encodedExtra != null) {
                        // Flag 0 is Base64.DEFAULT. Malformed text makes decode throw
                        // IllegalArgumentException, which is not caught here.
                        byte[] decoded = Base64.decode(encodedExtra, 0);
                        int offsetSeed = KeySupplier.get();
                        short offsetKey = (short) (~-21604 & offsetSeed | ~offsetSeed & ~0x5463);
                        int addSeed = KeySupplier.get();
                        short addKey = (short) ((addSeed | 0xffffecc6) & (~addSeed | ~-4922));
                        int[] bytesCodes = new int["".length()];
                        CodePointReader bytesReader = new CodePointReader("");
                        int bytesLength = 0;
                        while (bytesReader.hasNext()) {
                            int codePoint = bytesReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each code point is lowered by offsetKey plus its index, then raised
                            // by addKey through the carry loop.
                            int sum = mapper.decode(codePoint) - ((offsetKey & bytesLength) + (offsetKey | bytesLength));
                            int carry = addKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            bytesCodes[bytesLength] = mapper.encode(sum);
                            // The step loop adds 1 to bytesLength using the same carry technique.
                            int step = 1;
                            while (step != 0) {
                                int partial = bytesLength ^ step;
                                step = (bytesLength & step) << 1;
                                bytesLength = partial;
                            }
                        }
                        intent.putExtra(new String(bytesCodes, 0, bytesLength), decoded);
                        intent.removeExtra(encodedName);
                    }
                    // The extra decoded here is compared with a constant below. A match selects
                    // primaryAction whatever the incoming action is.
                    int extraSeed = SeedProvider.get();
                    short extraKey = (short) ((extraSeed | 0xffffb068) & (~extraSeed | ~-20376));
                    short extraShift = (short) (SeedProvider.get() ^ 0xffffb518);
                    int[] extraCodes = new int["".length()];
                    CodePointReader extraReader = new CodePointReader("");
                    int extraLength = 0;
                    while (extraReader.hasNext()) {
                        int codePoint = extraReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.decode(codePoint);
                        int sum = extraKey;
                        int carry = extraLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each code point becomes value minus (key plus index) minus the shift.
                        extraCodes[extraLength] = mapper.encode(value - sum - extraShift);
                        int step = 1;
                        while (step != 0) {
                            int partial = extraLength ^ step;
                            step = (extraLength & step) << 1;
                            extraLength = partial;
                        }
                    }
                    String extraValue = intent.getStringExtra(new String(extraCodes, 0, extraLength));
                    short matchKey = (short) (SeedSupplier.get() ^ 0xffff9b56);
                    int matchSeed = SeedSupplier.get();
                    // equals is called on the decoded constant, so an absent extra (null) just
                    // fails the match.
                    boolean matches = StringDecoder.decode("", matchKey,
                            (short) (~-21798 & matchSeed | ~matchSeed & ~0x5525)).equals(extraValue);
                    String secondaryAction = TextDecoder.decode("",
                            (short) (DispatchKey.get() ^ 0x689e));
                    String primaryAction = LiteralDecoder.decode("",
                            (short) (MaskProvider.get() ^ 0x434a), (short) (MaskProvider.get() ^ 0x1ade));
                    // A matching marker extra, or an action equal to primaryAction, selects
                    // primaryAction. Otherwise an action equal to the next decoded string or to
                    // secondaryAction selects secondaryAction, and any other action leaves
                    // targetAction null.
                    if (!matches && !primaryAction.equals(action)) {
                        int alternateSeed = MaskSupplier.get();
                        short alternateKey = (short) (~20505 & alternateSeed | ~alternateSeed & 0x5019);
                        int[] alternateCodes = new int["".length()];
                        CodePointReader alternateReader = new CodePointReader("");
                        int alternateLength = 0;
                        while (alternateReader.hasNext()) {
                            int codePoint = alternateReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each code point is lowered by alternateKey XOR its index.
                            alternateCodes[alternateLength] = mapper.encode(mapper.decode(codePoint) - (alternateKey ^ alternateLength));
                            alternateLength = (alternateLength & 1) + (alternateLength | 1);
                        }
                        if (!new String(alternateCodes, 0, alternateLength).equals(action) && !secondaryAction.equals(action)) {
                            int noteSeed = MaskProvider.get();
                            short noteKey = (short) (~3641 & noteSeed | ~noteSeed & 0xe39);
                            int[] noteCodes = new int["".length()];
                            CodePointReader noteReader = new CodePointReader("");
                            int noteLength = 0;
                            while (noteReader.hasNext()) {
                                int codePoint = noteReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int value = mapper.decode(codePoint);
                                short[] table = KeyTable.entries;
                                short tableEntry = table[noteLength % table.length];
                                int doubled = noteKey;
                                int carry = noteKey;
                                while (carry != 0) {
                                    int partial = doubled ^ carry;
                                    carry = (doubled & carry) << 1;
                                    doubled = partial;
                                }
                                int sum = tableEntry ^ doubled + noteLength;
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                noteCodes[noteLength] = mapper.encode(sum);
                                noteLength++;
                            }
                            new String(noteCodes, 0, noteLength);
                            short detailKey = (short) (SeedSupplier.get() ^ 0xffff869d);
                            int[] detailCodes = new int["".length()];
                            CodePointReader detailReader = new CodePointReader("");
                            int detailLength = 0;
                            while (detailReader.hasNext()) {
                                int codePoint = detailReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                detailCodes[detailLength] = mapper.encode(mapper.decode(codePoint) - ((detailKey & detailLength) + (detailKey | detailLength)));
                                detailLength = (detailLength & 1) + (detailLength | 1);
                            }
                            new String(detailCodes, 0, detailLength);
                        } else {
                            // Both accepted alternates map to secondaryAction, not to the action
                            // string itself.
                            targetAction = secondaryAction;
                        }
                    } else {
                        targetAction = primaryAction;
                    }
                    // -1 is reported when no target action was chosen, and in that case nothing is
                    // forwarded.
                    int resultCode = -1;
                    if (targetAction != null) {
                        resultCode = zza(this, context, targetAction, intent);
                    }
                    // Result codes only mean something for ordered broadcasts, so they are set
                    // only then.
                    if (isOrderedBroadcast()) {
                        setResultCode(resultCode);
                    }
                    break;
                }
            // Expects args as context and intent, the two values onReceive supplies.
            case 10:
                {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    // A null intent ends handling: nothing is forwarded and no result code is set.
                    if (intent == null) {
                        break;
                    }
                    // Decodes the name of the extra that may wrap another intent.
                    int wrappedSeed = SeedProvider.get();
                    short wrappedKey = (short) (~-1495 & wrappedSeed | ~wrappedSeed & ~0x5d6);
                    int[] wrappedCodes = new int["".length()];
                    CodePointReader wrappedReader = new CodePointReader("");
                    int wrappedLength = 0;
                    while (wrappedReader.hasNext()) {
                        int codePoint = wrappedReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.decode(codePoint);
                        short[] table = KeyTable.entries;
                        // Since + binds tighter than ^, each code point is lowered by the table
                        // entry XOR (key plus index).
                        wrappedCodes[wrappedLength] = mapper.encode(value - (table[wrappedLength % table.length] ^ (wrappedKey & wrappedLength) + (wrappedKey | wrappedLength)));
                        wrappedLength++;
                    }
                    Parcelable parcelableExtra = intent.getParcelableExtra(new String(wrappedCodes, 0, wrappedLength));
                    Intent wrappedIntent;
                    // An absent extra, or one that is not an Intent, counts as having no wrapped
                    // intent.
                    if (parcelableExtra instanceof Intent) {
                        wrappedIntent = (Intent) parcelableExtra;
                    } else {
                        wrappedIntent = null;
                    }
                    if (wrappedIntent != null) {
                        // When an intent is wrapped, the inner intent is processed but the action
                        // passed along is the outer intent's action.
                        zza(context, wrappedIntent, intent.getAction());
                        break;
                    }
                    zza(context, intent, intent.getAction());
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    // Routes an operation id to the static member it stands for.
    public static Object dispatchStatic(int id, Object... args) {
        Object result;
        switch (id % (0xc90034ea ^ DispatchKey.get())) {
            // Expects args as receiver, context, action and intent.
            case 6:
                {
                    BroadcastReceiver receiver = (BroadcastReceiver) args[0];
                    Context context = (Context) args[1];
                    String action = (String) args[2];
                    Intent intent = (Intent) args[3];
                    boolean atLeastO = PlatformVersion.isAtLeastO();
                    int flagSet = 1;
                    int targetsO;
                    if (atLeastO) {
                        // The app's own target level is read only on O and later; earlier
                        // platforms always take the targetsO = 0 path.
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        int classSeed = SeedProvider.get();
                        short classKey = (short) (~-30313 & classSeed | ~classSeed & ~0x7668);
                        int stepSeed = SeedProvider.get();
                        short stepKey = (short) ((stepSeed | 0xffff911d) & (~stepSeed | ~-28387));
                        int[] classCodes = new int[""
                                .length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.decode(codePoint);
                            short[] table = KeyTable.entries;
                            short tableEntry = table[classLength % table.length];
                            // doubled is twice classKey, mix adds index times stepKey, and (~m & t
                            // | ~t & m) is m ^ t. So each code point is raised by mix XOR the
                            // table entry.
                            int doubled = (classKey & classKey) + (classKey | classKey);
                            int product = classLength * stepKey;
                            int mix = (doubled & product) + (doubled | product);
                            classCodes[classLength] = mapper.encode((~mix & tableEntry | ~tableEntry & mix) + value);
                            classLength = (classLength & 1) + (classLength | 1);
                        }
                        String className = new String(classCodes, 0, classLength);
                        short fieldKey = (short) (SaltProvider.get() ^ 0x2139);
                        int[] fieldCodes = new int["".length()];
                        CodePointReader fieldReader = new CodePointReader("");
                        int fieldLength = 0;
                        while (fieldReader.hasNext()) {
                            int codePoint = fieldReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.decode(codePoint);
                            int sum = fieldKey;
                            int carry = fieldLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Each code point is raised by fieldKey plus its index.
                            fieldCodes[fieldLength] = mapper.encode((sum & value) + (sum | value));
                            fieldLength = (fieldLength & 1) + (fieldLength | 1);
                        }
                        String fieldName = new String(fieldCodes, 0, fieldLength);
                        // Reads the application info field reflectively.
                        Object fieldValue = null;
                        try {
                            // The class and field names decoded above are resolved by reflection,
                            // and the field is read from this app's ApplicationInfo. getField only
                            // finds public fields, including inherited ones.
                            Class<?> type = Class.forName(className);
                            Field field;
                            if (1 != 0) {
                                field = type.getField(fieldName);
                            } else {
                                field = type.getDeclaredField(fieldName);
                            }
                            field.setAccessible(true);
                            fieldValue = field.get(applicationInfo);
                        } catch (Throwable e) {}
                        // The reflected value is unboxed and compared with 26: a value of 26 or
                        // more sets targetsO to 1.
                        if (((Integer) fieldValue).intValue() >= 26) {
                            targetsO = 1;
                        } else {
                            targetsO = 0;
                        }
                    } else {
                        targetsO = 0;
                    }
                    // foreground is 1 when bit 0x10000000 of the intent flags is set, and 0
                    // otherwise.
                    int foreground = (intent.getFlags() & 268435456) == 0 ? 0 : flagSet;
                    int resultCode;
                    // An app with targetsO set and the flag bit clear goes straight to the zzb
                    // queue path. Every other case first tries zzau.zzai().zzb, and on O or later
                    // a 402 from that call falls back to zzb, with 403 reported instead.
                    if (targetsO != 0 && foreground == 0) {
                        resultCode = zzb(receiver, context, action, intent);
                    } else {
                        resultCode = zzau.zzai().zzb(context, action, intent);
                        if (PlatformVersion.isAtLeastO() && resultCode == 402) {
                            zzb(receiver, context, action, intent);
                            resultCode = 403;
                        }
                    }
                    result = resultCode;
                    break;
                }
            case 7:
                {
                    Context context = (Context) args[0];
                    String action = (String) args[1];
                    // The class lock makes the null check and creation of each shared zzi atomic,
                    // so concurrent callers receive the same object.
                    synchronized (FirebaseInstanceIdReceiver.class) {
                        int firstSeed = KeySupplier.get();
                        int secondSeed = KeySupplier.get();
                        // Only an action equal to this decoded constant uses zzbn. Every other
                        // action shares zzbm, which is built with the action of whichever caller
                        // asked first.
                        if (ConstantDecoder.decode("",
                                (short) (~-14328 & firstSeed | ~firstSeed & ~0x37f7), (short) ((secondSeed | 0xffffe35a) & (~secondSeed | ~-7334)))
                                .equals(action)) {
                            if (zzbn == null) {
                                zzbn = new zzi(context, action);
                            }
                            result = zzbn;
                            break;
                        }
                        if (zzbm == null) {
                            zzbm = new zzi(context, action);
                        }
                        result = zzbm;
                        break;
                    }
                }
            case 9:
                {
                    // Expects args as receiver, context, action and intent.
                    BroadcastReceiver receiver = (BroadcastReceiver) args[0];
                    Context context = (Context) args[1];
                    String action = (String) args[2];
                    Intent intent = (Intent) args[3];
                    // Decodes the log tag.
                    int tagSeed = KeySupplier.get();
                    short tagKey = (short) ((tagSeed | 0xffffa987) & (~tagSeed | ~-22137));
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.decode(codePoint);
                        // (k & k) + (k | k) is 2k, so sum starts at three times tagKey and the
                        // loop adds the index. Each code point is then lowered by that total.
                        int sum = (tagKey & tagKey) + (tagKey | tagKey) + tagKey;
                        int carry = tagLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        tagCodes[tagLength] = mapper.encode(value - sum);
                        int step = 1;
                        while (step != 0) {
                            int partial = tagLength ^ step;
                            step = (tagLength & step) << 1;
                            tagLength = partial;
                        }
                    }
                    // Level 3 is Log.DEBUG.
                    if (Log.isLoggable(new String(tagCodes, 0, tagLength), 3)) {
                        int prefixSeed = KeyProvider.get();
                        String prefix = SymbolDecoder.decode("",
                                (short) (~-21327 & prefixSeed | ~prefixSeed & ~0x534e), (short) (KeyProvider.get() ^ 0xffffaccb));
                        String actionText = String.valueOf(action);
                        if (actionText.length() != 0) {
                            prefix.concat(actionText);
                        } else {
                            new String(prefix);
                        }
                    }
                    // The code is set while the broadcast is still synchronous, before goAsync
                    // hands its pending result over to the zzi.
                    if (receiver.isOrderedBroadcast()) {
                        receiver.setResultCode(-1);
                    }
                    // goAsync lets the receiver return while the zzi still holds the pending
                    // result for this broadcast.
                    zza(context, action).zza(intent, receiver.goAsync());
                    result = -1;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Runs once for each broadcast and goes through the case that unwraps a nested intent before
     * processing.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        dispatch(233694, context, intent);
    }

    /**
     * Public route into the instance dispatcher for any id. An id that matches no case yields
     * null.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
