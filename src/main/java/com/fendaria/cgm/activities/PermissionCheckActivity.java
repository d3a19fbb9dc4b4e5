/*
 * Gates the app on location permissions. onResume closes the screen once
 * isLocationPermissionAvailable reports the permissions checked for the running SDK level as
 * granted. Otherwise the user reads a rationale and taps the positive button. onClickPositive
 * either requests permissions under REQUEST_LOCATION, or, on SDK 30/31 or when a stored
 * never-ask-again flag is set, shows a dialog whose button opens the app's system settings page.
 * onRequestPermissionsResult starts the BLE comm service through the shared provider and finishes
 * on success; on a denial with no rationale left, it stores that flag in the provider's key values
 * and shows the same dialog. Permission names, log tags and messages are built at run time by
 * per-character transforms keyed from seed() values.
 */
package com.fendaria.cgm.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;

import app.util.SeedCipherState;
import app.util.BinaryUtils;
import app.util.CgmService2;
import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.CodecKt;
import androidx.core.app.ActivityCompat;
import app.util.SeedGenerator;
import app.util.JobRunner;
import app.util.NumberSource;
import app.util.CompatUtils;
import app.util.Logger3;
import app.util.CodePointIterator;
import app.util.CryptoUtils;
import app.util.StringDecryptor;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.ConstantSourceF;
import app.util.SeedSource;
import app.util.ClassHashes;
import app.util.NameDecoder;

public class PermissionCheckActivity extends Activity {

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores any result
     * whose code differs, so both places must use this same value.
     */
    private static final int REQUEST_LOCATION = 99;
    /**
     * SDK level 31 (Android 12), always tested together with Build.VERSION_CODES.R (30), so these
     * two levels take the same branch in every method that checks them.
     */
    private static final int VERSION_CODES_S = 31;

    public void onClickNegative(View view) {
    }

    /**
     * On SDK 30 or 31 this skips the system prompt and goes straight to the settings dialog. On
     * any other level it first reads the stored never-ask-again flag, because once the user has
     * blocked the prompt a new request is denied without showing anything.
     */
    public void onClickPositive(View view) {
        CgmService2 cgmservice = ActivitiesConnections.instance().getCGMProvider();
        int version = Build.VERSION.SDK_INT;
        if (version != Build.VERSION_CODES.R && version != VERSION_CODES_S) {
            if (cgmservice.getKeyValues().hasSelectedNeverAskAgainLocation()) {
                showDialogToGotoSettings();
                return;
            }
            // Reached only when the flag read above was false; it is written back as false before
            // a fresh request is issued.
            cgmservice.getKeyValues().setHasSelectedNeverAskAgainLocation(false);

            String[] permissionsToRequest;
            // When ActivitiesConfig.isAndroidQOrAbove() is true two permissions are requested,
            // else one; onRequestPermissionsResult reads grantResults in this same order, index 0
            // then index 1.
            if (ActivitiesConfig.isAndroidQOrAbove()) {
                permissionsToRequest = new String[] {
                        NameDecoder.decode("", (short) (ConstantSourceF.seed() ^ 0x7712)),
                        CompatUtils.decode("", (short) (SeedGenerator.seed() ^ -8464),
                                (short) (SeedGenerator.seed() ^ 0xffffaa3f))
                };
            } else {
                // Decode the obfuscated permission name
                short key = (short) (SecureRandomSource2.seed() ^ 0x2ffe);
                // The buffer is sized by the string's char count, which is never less than its
                // code-point count, so the loop cannot write past its end; only the first index
                // slots become the string.
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point is mapped into its codec's range, shifted down by key ^
                    // index, and mapped back. With a key of 5 the shift is 5 at position 0, 4 at
                    // position 1 and 7 at position 2, so equal input characters give different
                    // outputs by position.
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
                    index++;
                }
                permissionsToRequest = new String[] {new String(codePoints, 0, index)};
            }

            // The outcome arrives later in onRequestPermissionsResult under REQUEST_LOCATION; the
            // return skips the settings dialog below.
            ActivityCompat.requestPermissions(this, permissionsToRequest, REQUEST_LOCATION);
            return;
        }
        // Reached on SDK 30 and 31, where this screen makes no runtime request.
        showDialogToGotoSettings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_check);
        final TextView locationPermissionRationaleTextView = findViewById(R.id.locationPremissionRationaleText);
        // Uses the same condition as the request in onClickPositive, so the text shown matches how
        // many permissions will be requested.
        if (ActivitiesConfig.isAndroidQOrAbove()) {
            locationPermissionRationaleTextView.setText(R.string.location_permission_activity_q);
        } else {
            locationPermissionRationaleTextView.setText(R.string.location_permission_activity_p);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return, for instance from the app settings page, so a
        // grant made there closes this screen without any permission callback.
        if (isLocationPermissionAvailable(this)) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each (short) cast in these key lines keeps only the low 16 bits of seed() XORed with the
        // constant.
        String tag = NameDecoder.unscramble("", (short) (SecureRandomSource3.seed() ^ 0x28a7));
        short shift = (short) (ClassHashes.seed() ^ 0xfffff27a);
        short offset = (short) (ClassHashes.seed() ^ -17162);
        // Decode the obfuscated log message
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // This transform adds shift + index and then subtracts offset: with shift 3 and offset
            // 1, position 0 moves up by 2 and position 4 by 6.
            codePoints[index] = codec.encode(shift + index + codec.decode(codePoint) - offset);
            index++;
        }
        // Writes a verbose trace through Logger3 each time the activity starts.
        Logger3.v(tag, new String(codePoints, 0, index));
    }

    //region React to permission
    public static boolean isForegroundPermissionAvailable(Context context) {
        // Returns true only when both names checked below report PERMISSION_GRANTED;
        // checkCallingOrSelfPermission covers the app's own process as well as any binder caller.
        short offset = (short) (ClassHashes.seed() ^ 0xffffca6f);
        short step = (short) (ClassHashes.seed() ^ 0xffffe288);
        // Decode the obfuscated permission name
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Java precedence makes this (index * step) ^ offset, added to the decoded value: with
            // step 2 and offset 1, position 0 adds 1, position 1 adds 3 and position 2 adds 5.
            codePoints[index] = codec.encode((index * step ^ offset) + codec.decode(codePoint));
            index++;
        }
        // The first name comes from the loop, the second from CryptoUtils.decode; a denial of
        // either makes the method return false.
        int firstPermission = context.checkCallingOrSelfPermission(new String(codePoints, 0, index));
        int secondPermission = context.checkCallingOrSelfPermission(
                CryptoUtils.decode("", (short) (NumberSource.seed() ^ 0xffffeea1)));

        return firstPermission == PackageManager.PERMISSION_GRANTED
                && secondPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Picks per SDK level which permissions are queried and puts PERMISSION_GRANTED in the slot a
     * level does not query, so the final AND can fail only on a permission actually checked.
     */
    public static boolean isLocationPermissionAvailable(Context context) {
        int version = Build.VERSION.SDK_INT;
        // Built once because both the Q case and the 30/31 case check this name in the background
        // slot.
        short sharedKey = (short) (SecureRandomSource2.seed() ^ 0x788b);
        // Decode the obfuscated permission name
        int[] sharedCodePoints = new int["".length()];
        CodePointIterator sharedIterator = new CodePointIterator("");
        int sharedLength = 0;
        while (sharedIterator.hasNext()) {
            int codePoint = sharedIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Adds twice the key plus the position: with key 3, position 0 adds 6 and position 2
            // adds 8.
            sharedCodePoints[sharedLength] = codec.encode(sharedKey + sharedKey + sharedLength + codec.decode(codePoint));
            sharedLength++;
        }
        String sharedPermission = new String(sharedCodePoints, 0, sharedLength);

        int managerSystemPermissionToLocate;
        int managerSystemPermissionBackgroundLocate;
        // Levels above 31, like those below Q, fall into the default branch.
        switch (version) {
            case Build.VERSION_CODES.Q: {
                short key = (short) (SecureRandomSource2.seed() ^ 0x6078);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Subtracts 2*key + index, the opposite direction to the shared loop above:
                    // with key 3, position 1 drops by 7.
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + index));
                    index++;
                }
                managerSystemPermissionToLocate = context.checkCallingOrSelfPermission(new String(codePoints, 0, index));
                managerSystemPermissionBackgroundLocate = context.checkCallingOrSelfPermission(sharedPermission);
                break;
            }
            case Build.VERSION_CODES.R:
            case VERSION_CODES_S:
                isForegroundPermissionAvailable(context);
                // On 30 and 31 only the shared background name decides the outcome, because the
                // foreground slot is fixed to PERMISSION_GRANTED on the next line.
                managerSystemPermissionBackgroundLocate = context.checkCallingOrSelfPermission(sharedPermission);
                managerSystemPermissionToLocate = PackageManager.PERMISSION_GRANTED;
                break;
            default:
                // Here a single name from CryptoUtils.decodeWithKey is checked, and the background
                // slot counts as granted.
                managerSystemPermissionToLocate = context.checkCallingOrSelfPermission(
                        CryptoUtils.decodeWithKey("", (short) (NumberSource.seed() ^ -7262),
                                (short) (NumberSource.seed() ^ 0xffffefa5)));
                managerSystemPermissionBackgroundLocate = PackageManager.PERMISSION_GRANTED;
                break;
        }

        return (managerSystemPermissionToLocate == PackageManager.PERMISSION_GRANTED &&
                managerSystemPermissionBackgroundLocate == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Results under other request codes are left alone, so only results tagged
        // REQUEST_LOCATION reach the branches below.
        if (REQUEST_LOCATION != requestCode) {
            return;
        }

        final int version = Build.VERSION.SDK_INT;

        // Decode the obfuscated log message
        short messageKey = (short) (SeedCipherState.seed() ^ 0x7a83);
        int[] messageCodePoints = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageLength = 0;
        while (messageIterator.hasNext()) {
            int codePoint = messageIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short tableKey = StringDecryptor.table[messageLength % StringDecryptor.table.length];
            // The per-position key is a table entry XORed with 2*messageKey + position. The table
            // index wraps with %, so the pattern repeats every table.length characters and needs a
            // non-empty table. With table entry 6 and messageKey 1, position 0 adds 6 ^ 2 = 4.
            messageCodePoints[messageLength] = codec.encode((tableKey ^ (messageKey + messageKey + messageLength)) + decoded);
            messageLength++;
        }
        String logMessage = new String(messageCodePoints, 0, messageLength);

        // TAG and logMessage are built once up front because the Q and 30/31 denial branches both
        // log with them.
        String TAG = StringDecryptor.decode("", (short) (ClassHashes.seed() ^ 0xffffbff8));

        // Decode the obfuscated permission name
        short backgroundKey = (short) (ConstantSourceF.seed() ^ 0x30f6);
        int[] backgroundCodePoints = new int["".length()];
        CodePointIterator backgroundIterator = new CodePointIterator("");
        int backgroundLength = 0;
        while (backgroundIterator.hasNext()) {
            int codePoint = backgroundIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Subtracts three times the key plus the position: with key 2, position 0 drops by 6
            // and position 1 by 7.
            backgroundCodePoints[backgroundLength] = codec.encode(decoded - (backgroundKey + backgroundKey + backgroundKey + backgroundLength));
            backgroundLength++;
        }
        String backgroundLocationPermission = new String(backgroundCodePoints, 0, backgroundLength);

        // This name and backgroundLocationPermission feed the rationale checks in the Q and 30/31
        // branches.
        String locationPermission = BinaryUtils.decode("", (short) (SeedSource.seed() ^ -32015),
                (short) (SeedSource.seed() ^ 0xffffd381));

        switch (version) {
            case Build.VERSION_CODES.Q:
                // A grant needs both grantResults[0] and grantResults[1] granted, in the order the
                // two names were requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    // Permission has been granted. Start BLE Comm services
                    ActivitiesConnections.instance().getCGMProvider().startBleCommServiceAndCheckPermissions();
                    finish();
                } else {
                    // Permission request was denied.
                    //Are we allowed to ask again?
                    boolean locationPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, locationPermission);
                    boolean backgroundLocationPermissionRationale =
                            ActivityCompat.shouldShowRequestPermissionRationale(this, backgroundLocationPermission);

                    // After a denial, shouldShowRequestPermissionRationale returns false when the
                    // user chose not to be asked again, so two false values mean the prompt is
                    // blocked. The saved flag then makes the next positive click go straight to
                    // the settings dialog.
                    if (!locationPermissionRationale && !backgroundLocationPermissionRationale) {
                        Logger3.v(TAG, logMessage);
                        ActivitiesConnections.instance().getCGMProvider().getKeyValues().setHasSelectedNeverAskAgainLocation(true);

                        showDialogToGotoSettings();
                    }
                }
                break;
            case Build.VERSION_CODES.R:
            case VERSION_CODES_S:
                // On 30 and 31 the result is acted on only while isForegroundPermissionAvailable
                // holds; otherwise the callback ends with no dialog and the screen stays open.
                if (isForegroundPermissionAvailable(this)) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                            grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                        // Permission has been granted. Start BLE Comm services
                        ActivitiesConnections.instance().getCGMProvider().startBleCommServiceAndCheckPermissions();
                        finish();
                    } else {
                        // Permission request was denied.
                        //Are we allowed to ask again?
                        boolean locationPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, locationPermission);
                        boolean backgroundLocationPermissionRationale =
                                ActivityCompat.shouldShowRequestPermissionRationale(this, backgroundLocationPermission);

                        if (!locationPermissionRationale && !backgroundLocationPermissionRationale) {
                            Logger3.v(TAG, logMessage);
                            ActivitiesConnections.instance().getCGMProvider().getKeyValues().setHasSelectedNeverAskAgainLocation(true);

                            showDialogToGotoSettings();
                        }
                    }
                }
                break;
            default:
                // Only grantResults[0] is read, matching the single name requested when
                // isAndroidQOrAbove is false.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Permission has been granted. Start BLE Comm service.
                    ActivitiesConnections.instance().getCGMProvider().startBleCommServiceAndCheckPermissions();
                    finish();
                } else {
                    // Permission request was denied.
                    //Are we allowed to ask again?
                    short rationaleKey = (short) (SeedSource.seed() ^ 0xffff89d4);
                    int[] rationaleCodePoints = new int["".length()];
                    CodePointIterator rationaleIterator = new CodePointIterator("");
                    int rationaleLength = 0;
                    while (rationaleIterator.hasNext()) {
                        int codePoint = rationaleIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        short tableKey = StringDecryptor.table[rationaleLength % StringDecryptor.table.length];
                        // Subtracts (rationaleKey + position) ^ tableKey: with rationaleKey 4 and
                        // table entry 1, position 0 drops by 5 and position 1 by 4.
                        rationaleCodePoints[rationaleLength] = codec.encode(decoded - ((rationaleKey + rationaleLength) ^ tableKey));
                        rationaleLength++;
                    }
                    boolean neverAskAgain = ActivityCompat.shouldShowRequestPermissionRationale(this,
                            new String(rationaleCodePoints, 0, rationaleLength));

                    // A false rationale after denial is the blocked-prompt case, handled as in the
                    // branches above but without a log line.
                    if (!neverAskAgain) {
                        ActivitiesConnections.instance().getCGMProvider().getKeyValues().setHasSelectedNeverAskAgainLocation(true);

                        showDialogToGotoSettings();
                    }
                }
                break;
        }
    }

    /**
     * Logs the two array sizes and then, when they match, each permission with its grant code, all
     * under the given TAG through Logger3.
     */
    private static void logPermissions(String TAG, String[] permissions, int[] grantResults) {
        short offsetKey = (short) (SecureRandomSource2.seed() ^ 0x1ede);
        short stepKey = (short) (SecureRandomSource2.seed() ^ 0x41a3);
        // Decode the obfuscated header text
        int[] headerCodePoints = new int["".length()];
        CodePointIterator headerIterator = new CodePointIterator("");
        int headerLength = 0;
        while (headerIterator.hasNext()) {
            int codePoint = headerIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short tableKey = StringDecryptor.table[headerLength % StringDecryptor.table.length];
            // Precedence groups this as tableKey ^ ((headerLength * stepKey) + offsetKey): with
            // table entry 1, stepKey 2 and offsetKey 3, position 1 subtracts 1 ^ 5 = 4.
            headerCodePoints[headerLength] = codec.encode(decoded - (tableKey ^ headerLength * stepKey + offsetKey));
            headerLength++;
        }
        StringBuilder summary = android.support.v4.media.a.w(new String(headerCodePoints, 0, headerLength)).append(permissions.length);

        // Decode the obfuscated separator text
        short separatorKey = (short) (SeedGenerator.seed() ^ 0xffffbb4e);
        int[] separatorCodePoints = new int["".length()];
        CodePointIterator separatorIterator = new CodePointIterator("");
        int separatorLength = 0;
        while (separatorIterator.hasNext()) {
            int codePoint = separatorIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Adds three times the separator key plus the position, the mirror of the subtraction
            // in onRequestPermissionsResult.
            separatorCodePoints[separatorLength] = codec.encode(separatorKey + separatorKey + separatorKey + separatorLength + decoded);
            separatorLength++;
        }
        Logger3.v(TAG, summary.append(new String(separatorCodePoints, 0, separatorLength)).append(grantResults.length).toString());

        // Per-entry detail is written only when the counts match, so the loop below can index both
        // arrays with the same i without going out of bounds.
        if (grantResults.length != permissions.length) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            sb.append(permissions[i]);
            sb.append(ByteCodec.decode("", (short) (SeedGenerator.seed() ^ 0xffff8155),
                    (short) (SeedGenerator.seed() ^ 0xfffffee1)));
            sb.append(grantResults[i]);

            short shiftKey = (short) (ClassHashes.seed() ^ 0xffff8e4f);
            short offset = (short) (ClassHashes.seed() ^ -24865);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // This suffix loop sits inside the for loop, so its keys and text are rebuilt for
                // every permission entry.
                codePoints[index] = codec.encode(codec.decode(codePoint) - (shiftKey + index) - offset);
                index++;
            }
            sb.append(new String(codePoints, 0, index));
        }

        // The CodecKt.decode prefix is joined to the whole accumulated text, which is logged once
        // after the loop.
        Logger3.v(TAG, CodecKt.decode("", (short) (SecureRandomSource2.seed() ^ 0x6b10),
                (short) (SecureRandomSource2.seed() ^ 0x44e)) + sb);
    }
    //endregion

    //region Location permission UI
    private void showDialogToGotoSettings() {
        // The dialog text follows the same isAndroidQOrAbove test as onCreate, and both strings
        // are parsed as HTML in legacy mode.
        final DexDialogBuilder dialogBuilder = new DexDialogBuilder(this);
        if (ActivitiesConfig.isAndroidQOrAbove()) {
            dialogBuilder.setContentTexts(new Spanned[] {Html.fromHtml(getString(R.string.permission_do_not_show_again_r), Html.FROM_HTML_MODE_LEGACY)});
        } else {
            dialogBuilder.setContentTexts(new Spanned[] {Html.fromHtml(getString(R.string.permission_do_not_show_again_p), Html.FROM_HTML_MODE_LEGACY)});
        }
        dialogBuilder.setPositiveButton(getResources().getString(R.string.go_to_settings),
                new SwitchClickListener(this, 9)).show();
    }

    /**
     * Public static entry point that lets code outside this class reach the private settings
     * handler.
     */
    public static void handleSettingsButtonClick(PermissionCheckActivity activity, View view) {
        activity.onSettingsButtonClick(view);
    }

    private void onSettingsButtonClick(View view) {
        String packageName = getPackageName();
        // Uri.fromParts joins the decoded scheme with this app's package name and no fragment.
        Uri uri = Uri.fromParts(NameDecoder.decodeWithKey("", (short) (SecureRandomSource3.seed() ^ 0x53a0),
                (short) (SecureRandomSource3.seed() ^ 0x19bb)), packageName, null);
        String action = StringDecryptor.unmask("", (short) (ConstantSourceF.seed() ^ 0x4042));
        Intent appSettingsIntent = new Intent(action, uri);
        // FLAG_ACTIVITY_NEW_TASK launches the target activity in its own task.
        appSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            // Any exception from JobRunner.runPending is swallowed, so the settings intent below
            // is still started.
            JobRunner.runPending();
        } catch (Exception e) {
        }

        startActivity(appSettingsIntent);
    }
    //endregion
}
