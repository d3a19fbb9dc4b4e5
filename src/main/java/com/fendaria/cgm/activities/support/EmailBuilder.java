/*
 * Builds the support e-mail Intent. createEmailIntent packs the context and recipient address and
 * calls build, which takes the selector's remainder modulo a value from SeedCipherState and does
 * its work only for remainder 2, returning null otherwise. That case picks one of two date
 * patterns from the device's 24-hour setting and assembles a body of labelled lines: the user's
 * name, username, e-mail and software number, then device model, OS release and the current time.
 * It also decodes the action, the extra keys and the MIME type one character at a time. Each
 * decode loop maps a code point to a unit through CharCodec, shifts it by a key built from seeds
 * and the index, and maps it back.
 */
package com.fendaria.cgm.activities.support;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.media.a;
import android.text.format.DateFormat;

import com.fendaria.cgm.activities.ActivitiesConfig;
import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.ApkSignatureUtils;
import app.util.BufferCodec;
import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.CharTable;
import app.util.CodePointIterator;
import app.util.CodecKt;
import app.util.CompatUtils;
import app.util.ConstantPoolB;
import app.util.ConstantPoolC;
import app.util.ConstantPoolF;
import app.util.IntSourceB;
import app.util.KeyTable;
import app.util.NumberSource;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.StringDecoderB;

public final class EmailBuilder {
    /**
     * Private, so the class is used only through its static methods.
     */
    private EmailBuilder() {
    }

    /**
     * Returns null instead of an Intent when the reduced selector does not land on case 2, so
     * callers cannot assume a result.
     */
    public static Intent createEmailIntent(Context context, String supportEmailAddress) {
        return (Intent) build(79667, new Object[]{context, supportEmailAddress});
    }

    /**
     * args must hold a Context at index 0 and a String at index 1; other types fail the casts with
     * ClassCastException, and fewer elements throw ArrayIndexOutOfBoundsException.
     */
    public static Object build(int selector, Object... args) {
        switch (selector % (SeedCipherState.value() ^ 0xc90034ea)) {
            case 2: {
                Context context = (Context) args[0];
                String supportEmailAddress = (String) args[1];
                Resources resources = context.getResources();
                // Both branches below overwrite this, so the empty start value never reaches the
                // body.
                String currentTime = "";
                // The pattern choice follows the device's 24-hour setting for this context; both
                // branches format the moment of the call in the default locale.
                if (DateFormat.is24HourFormat(context)) {
                    Locale locale = Locale.getDefault();
                    int formatSeed = ConstantPoolF.value();
                    // 7968 is 0x1f20, so the first key is formatSeed XOR 0x1f20, and the second is
                    // a fresh ConstantPoolF value XOR 0x4b14.
                    String pattern = ApkSignatureUtils.decryptString("",
                            (short) (~7968 & formatSeed | ~formatSeed & 0x1f20), (short) (ConstantPoolF.value() ^ 0x4b14));
                    currentTime = new SimpleDateFormat(pattern, locale).format(new Date());
                } else {
                    Locale locale = Locale.getDefault();
                    String pattern = StringDecoderB.decode("", (short) (ConstantPoolF.value() ^ 0x69b2));
                    currentTime = new SimpleDateFormat(pattern, locale).format(new Date());
                }
                int prefixSeed = IntSourceB.value();
                int prefixSeed2 = IntSourceB.value();
                // -3136 is 0xfffff3c0, so the first key is prefixSeed XOR 0xfffff3c0, cut to 16
                // bits by the short cast.
                String prefix = ByteCodec.decode("", (short) ((prefixSeed | 0xfffff3c0) & (~prefixSeed | ~-3136)),
                        (short) (~-11535 & prefixSeed2 | ~prefixSeed2 & ~0x2d0e));
                StringBuilder headerBuilder = a.y("", prefix)
                        .append(ActivitiesConnections.instance().getCGMProvider().getKeyValues()
                        .getUserDisplayName());
                int headerSeed = ConstantPoolB.value();
                // The header carries the user's display name from the CGM provider's key values, a
                // decoded fragment and the help_menu_text_72 string, with prefix passed again at
                // the end.
                String header = a.o(a.w(headerBuilder.append(BufferCodec.decodeLookupString("",
                        (short) (~3971 & headerSeed | ~headerSeed & 0xf83),
                        (short) (ConstantPoolB.value() ^ 0x3772))).toString())
                        .append(resources.getString(R.string.help_menu_text_72)).toString(), prefix);
                short separatorSeed = (short) (CharTable.value() ^ 0x1ab);
                int separatorSeed2 = CharTable.value();
                String separator = CodecKt.decodeString("", separatorSeed,
                        (short) ((separatorSeed2 | 0x68bc) & (~separatorSeed2 | ~26812)));
                // separator is passed twice between sections here and throughout the body below.
                String bodyStart = a.w(a.o(a.o(header, separator), separator))
                        .append(resources.getString(R.string.help_menu_text_73)).toString();

                // decode the section marker
                short markerKey = (short) (SeedCipherState.value() ^ 0x28fe);
                // The array is sized to the source's char length; only the first markerLength
                // slots filled by the loop go into the String.
                int[] markerCodes = new int["".length()];
                CodePointIterator markerIterator = new CodePointIterator("");
                int markerLength = 0;
                while (markerIterator.hasNext()) {
                    int codePoint = markerIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int unit = codec.unitFor(codePoint);
                    // (~i & k) | (~k & i) is i XOR k: with markerKey 5 at index 2, sum starts at
                    // 7.
                    int sum = ~markerLength & markerKey | ~markerKey & markerLength;
                    // The carry loop adds unit to sum: for 5 + 3 it passes through 6 and 4, then
                    // 0, and ends at 8, so unit 65 with sum 7 gives 72.
                    while (unit != 0) {
                        int partial = sum ^ unit;
                        unit = (sum & unit) << 1;
                        sum = partial;
                    }
                    markerCodes[markerLength] = codec.charFor(sum);
                    // (i & 1) + (i | 1) equals i + 1, since (a & b) + (a | b) is a + b: index 2
                    // gives 0 + 3 = 3.
                    markerLength = (markerLength & 1) + (markerLength | 1);
                }
                String marker = new String(markerCodes, 0, markerLength);
                // Adds the marker-framed help_menu_text_74 section and the account_edit_name
                // label, which the label separator and display name follow next.
                StringBuilder details = a.w(a.o(a.o(a.o(a.w(a.o(a.o(a.o(bodyStart, marker), separator), separator))
                        .append(resources.getString(R.string.help_menu_text_74)).toString(), marker), separator),
                        separator))
                        .append(resources.getString(R.string.account_edit_name));

                // decode the separator between a label and its value
                int labelSeed = SeedGenerator.value();
                // -14087 is 0xffffc8f9, so labelKey is labelSeed XOR 0xffffc8f9, kept to 16 bits.
                short labelKey = (short) ((labelSeed | 0xffffc8f9) & (~labelSeed | ~-14087));
                short labelStep = (short) (SeedGenerator.value() ^ 0xffffa099);
                int[] labelCodes = new int["".length()];
                CodePointIterator labelIterator = new CodePointIterator("");
                int labelLength = 0;
                while (labelIterator.hasNext()) {
                    int codePoint = labelIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int unit = codec.unitFor(codePoint);
                    int offset = labelLength * labelStep;
                    // Each unit is reduced by (i * labelStep) XOR labelKey: with step 2, key 1 and
                    // index 3 that is 6 XOR 1 = 7, so unit 80 becomes 73.
                    labelCodes[labelLength] = codec.charFor(unit - ((offset | labelKey) & (~offset | ~labelKey)));
                    int increment = 1;
                    // Adds one to labelLength through carries: 3 passes through 2 and 0 and ends
                    // at 4.
                    while (increment != 0) {
                        int partial = labelLength ^ increment;
                        increment = (labelLength & increment) << 1;
                        labelLength = partial;
                    }
                }
                String labelSeparator = new String(labelCodes, 0, labelLength);
                // Each line is a resource label, labelSeparator and a value: display name,
                // username, e-mail and software number from the CGM provider's key values, a
                // decoded constant after help_menu_text_6, and Build.MODEL; the key values are
                // fetched again for each field.
                String deviceInfo = a.w(a.o(a.w(a.o(a.w(a.o(a.w(a.o(a.w(a.o(details.append(labelSeparator)
                        .append(ActivitiesConnections.instance().getCGMProvider().getKeyValues()
                        .getUserDisplayName()).toString(), separator))
                        .append(resources.getString(R.string.dex_login_screen_username_hint)).append(labelSeparator)
                        .append(ActivitiesConnections.instance().getCGMProvider().getKeyValues().getUsername())
                        .toString(), separator)).append(resources.getString(R.string.dex_settings_email))
                        .append(labelSeparator)
                        .append(ActivitiesConnections.instance().getCGMProvider().getKeyValues().getUserEmail())
                        .toString(), separator)).append(resources.getString(R.string.dex_settings_software_number))
                        .append(labelSeparator)
                        .append(ActivitiesConnections.instance().getCGMProvider().getKeyValues().getSoftwareNumber())
                        .toString(), separator)).append(resources.getString(R.string.help_menu_text_6))
                        .append(labelSeparator)
                        .append(CompatUtils.decodeText("",
                        (short) (IntSourceB.value() ^ 0xffff8b05))).toString(), separator))
                        .append(resources.getString(R.string.help_menu_text_77)).append(labelSeparator)
                        .append(Build.MODEL)
                        .toString();
                // Only when IS_G6_US_ENABLED is true is a line with help_menu_text_7 and the udi
                // string inserted; the OS release and the time formatted above follow in both
                // cases, and a null flag would throw NullPointerException on unboxing.
                String messageBody = a.o(a.w(a.o(a.w(a.o(ActivitiesConfig.IS_G6_US_ENABLED.booleanValue()
                        ? a.w(a.o(deviceInfo, separator)).append(resources.getString(R.string.help_menu_text_7))
                        .append(labelSeparator).append(resources.getString(R.string.udi)).toString() : deviceInfo,
                        separator))
                        .append(resources.getString(R.string.help_menu_text_78)).append(labelSeparator)
                        .append(Build.VERSION.RELEASE).toString(), separator))
                        .append(resources.getString(R.string.help_menu_text_79)).append(labelSeparator)
                        .append(currentTime).toString(),
                        separator);
                // Stored below as the extra keyed by KeyTable.decodeStringC, between the recipient
                // and body extras.
                String helpText = resources.getString(R.string.help_menu_text_71);

                // decode the intent action
                int actionSeed = SeedGenerator.value();
                // ~-4833 is 0x12e0 and ~0x12e0 is -4833, so actionKey is actionSeed XOR -4833.
                short actionKey = (short) (~-4833 & actionSeed | ~actionSeed & ~0x12e0);
                int[] actionCodes = new int["".length()];
                CodePointIterator actionIterator = new CodePointIterator("");
                int actionLength = 0;
                while (actionIterator.hasNext()) {
                    int codePoint = actionIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int unit = codec.unitFor(codePoint);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[actionLength % keys.length];
                    // The carry loop adds actionKey to itself, so doubledKey ends at 2 *
                    // actionKey: 7 gives 14.
                    int doubledKey = actionKey;
                    int addend = actionKey;
                    while (addend != 0) {
                        int partial = doubledKey ^ addend;
                        addend = (doubledKey & addend) << 1;
                        doubledKey = partial;
                    }
                    int position = doubledKey + actionLength;
                    // Each unit grows by keys[i % keys.length] XOR (2 * actionKey + i): table key
                    // 3, actionKey 7 and index 1 give 3 XOR 15 = 12; an empty KeyTable.keys would
                    // throw ArithmeticException on the modulo.
                    int mixed = (tableKey | position) & (~tableKey | ~position);
                    while (unit != 0) {
                        int partial = mixed ^ unit;
                        unit = (mixed & unit) << 1;
                        mixed = partial;
                    }
                    actionCodes[actionLength] = codec.charFor(mixed);
                    actionLength++;
                }
                String action = new String(actionCodes, 0, actionLength);
                // The single-string constructor sets only the action; extras and type are added
                // below.
                Intent intent = new Intent(action);
                // The recipient is wrapped in a one-element array because it is stored as a
                // String[] extra.
                String[] recipients = {supportEmailAddress};

                // decode the extra key for the recipients
                int addressSeed = NumberSource.value();
                // -21244 is 0xffffad04, so addressKeyOffset is addressSeed XOR 0xffffad04, kept to
                // 16 bits.
                short addressKeyOffset = (short) ((addressSeed | 0xffffad04) & (~addressSeed | ~-21244));
                int[] addressKeyCodes = new int["".length()];
                CodePointIterator addressKeyIterator = new CodePointIterator("");
                int addressKeyLength = 0;
                while (addressKeyIterator.hasNext()) {
                    int codePoint = addressKeyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // (a & i) + (a | i) equals a + i, so each unit drops by addressKeyOffset plus
                    // the index: offset 4 at index 2 subtracts 6.
                    addressKeyCodes[addressKeyLength] = codec.charFor(codec.unitFor(codePoint)
                            - ((addressKeyOffset & addressKeyLength) + (addressKeyOffset | addressKeyLength)));
                    addressKeyLength++;
                }
                intent.putExtra(new String(addressKeyCodes, 0, addressKeyLength), recipients);
                intent.putExtra(KeyTable.decodeStringC("", (short) (SeedCipherState.value() ^ 0x2612)), helpText);

                // decode the extra key for the message body
                int bodySeed = ConstantPoolB.value();
                // 14397 is 0x383d and 574 is 0x23e, so base and step are the two ConstantPoolB
                // values XORed with those constants.
                short bodyKeyBase = (short) (~14397 & bodySeed | ~bodySeed & 0x383d);
                int bodySeed2 = ConstantPoolB.value();
                short bodyKeyStep = (short) (~574 & bodySeed2 | ~bodySeed2 & 0x23e);
                int[] bodyKeyCodes = new int["".length()];
                CodePointIterator bodyKeyIterator = new CodePointIterator("");
                int bodyKeyLength = 0;
                while (bodyKeyIterator.hasNext()) {
                    int codePoint = bodyKeyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int unit = codec.unitFor(codePoint);
                    int offset = bodyKeyLength * bodyKeyStep;
                    int mixed = (offset | bodyKeyBase) & (~offset | ~bodyKeyBase);
                    // (mixed & unit) + (mixed | unit) equals mixed + unit, so each unit grows by
                    // (i * step) XOR base: step 2, base 1 and index 3 add 6 XOR 1 = 7.
                    bodyKeyCodes[bodyKeyLength] = codec.charFor((mixed & unit) + (mixed | unit));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = bodyKeyLength ^ increment;
                        increment = (bodyKeyLength & increment) << 1;
                        bodyKeyLength = partial;
                    }
                }
                intent.putExtra(new String(bodyKeyCodes, 0, bodyKeyLength), messageBody);

                // decode the MIME type
                int typeSeed = ConstantPoolC.value();
                // ~-20591 is 0x506e and ~0x506e is -20591, so typeKey is typeSeed XOR -20591.
                short typeKey = (short) (~-20591 & typeSeed | ~typeSeed & ~0x506e);
                int[] typeCodes = new int["".length()];
                CodePointIterator typeIterator = new CodePointIterator("");
                int typeLength = 0;
                while (typeIterator.hasNext()) {
                    int codePoint = typeIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int unit = codec.unitFor(codePoint);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[typeLength % keys.length];
                    // The carry loop adds the index to typeKey, so shifted is typeKey + i.
                    int shifted = typeKey;
                    int addend = typeLength;
                    while (addend != 0) {
                        int partial = shifted ^ addend;
                        addend = (shifted & addend) << 1;
                        shifted = partial;
                    }
                    // Each unit drops by keys[i % keys.length] XOR (typeKey + i), so this decoder
                    // and the action decoder share KeyTable.keys but offset it differently.
                    typeCodes[typeLength] = codec.charFor(unit - ((tableKey | shifted) & (~tableKey | ~shifted)));
                    typeLength++;
                }
                // setType also clears any data URI, which this Intent never had, so nothing set
                // earlier is lost.
                intent.setType(new String(typeCodes, 0, typeLength));
                return intent;
            }
            default:
                // Any remainder other than 2 yields null, which createEmailIntent returns
                // unchanged.
                return null;
        }
    }
}
