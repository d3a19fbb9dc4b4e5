/*
 * Explains why nearby-device permissions are needed and asks for them. onResume closes the
 * activity once a permission check reports granted. onClickPositive either shows the settings
 * dialog, when a stored flag says the user chose never ask again, or requests two permissions
 * under REQUEST_BLUETOOTH. onRequestPermissionsResult then starts the BLE communication service
 * and finishes on success; when the system will no longer show a rationale, it stores that flag
 * and opens the settings dialog. String arguments to logging, permission and intent calls are
 * produced at run time, either by decode helpers or by loops that shift each code point of a
 * source string by seed-derived keys.
 */
package com.fendaria.cgm.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;

import app.util.SeedCipherState;
import app.util.BinaryUtils;
import app.util.BufferCodec;
import app.util.CharCodec;
import app.util.CodecKt;
import app.util.PermissionChecker;
import app.util.SeedGenerator;
import app.util.JobRunner;
import app.util.NumberSource;
import app.util.Logger3;
import app.util.CodePointIterator;
import app.util.ClassNameDecoder;
import app.util.KeyTable;
import app.util.ConstantPoolF;
import app.util.CharTable;
import app.util.IntSourceB;
import app.util.ConstantPoolC;
import app.util.StringDecoderB;

/**
 * Presents UI explaining the required nearby devices permissions, then requests
 * the permissions when the user confirms.
 * <p>
 * When the permissions are granted this activity will start the bluetooth service before calling finish().
 * <p>
 * If the activity is resumed and the permission has already been granted, it finishes.
 */
public class NearbyDevicesCheckActivity extends DexBaseActivity {

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores any result
     * whose code differs from it.
     */
    private static final int REQUEST_BLUETOOTH = 1;

    /**
     * Static forwarder that lets a caller holding only the activity reach the private settings
     * handler.
     */
    public static void onGoToSettingsClicked(NearbyDevicesCheckActivity activity, View view) {
        activity.onDialogButtonClicked(view);
    }

    @Override protected void onStart() {
        super.onStart();
        // Rebuilds the log tag: each code point is mapped through its CharCodec, raised by tagKey
        // XOR its index, and mapped back. tagLength counts the code points written, so the String
        // below covers only the filled slots of an array sized by char count.
        short tagKey = (short) (CharTable.seed() ^ 0x1bd3);
        int[] tagChars = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            tagChars[tagLength] = codec.fromInt(codec.toInt(codePoint) + (tagKey ^ tagLength));
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);
        // Subtracts offset XOR (index times step), so the shift changes per position; at index 2
        // with a step of 5, the offset is XORed with 10.
        short messageOffset = (short) ~(IntSourceB.seed() ^ 0x64c8);
        short messageStep = (short) ~(IntSourceB.seed() ^ 0x4719);
        int[] messageChars = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageLength = 0;
        while (messageIterator.hasNext()) {
            int codePoint = messageIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            messageChars[messageLength] = codec.fromInt(codec.toInt(codePoint) - (messageOffset ^ (messageLength * messageStep)));
            messageLength++;
        }
        Logger3.v(tag, new String(messageChars, 0, messageLength));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both keys come from the same seed XORed with different constants and feed
        // CodecKt.decode, which yields the permission name checked below.
        short firstKey = (short) ~(SeedGenerator.seed() ^ 0x2718);
        short secondKey = (short) (SeedGenerator.seed() ^ -12091);
        // onResume also runs when the user returns from the settings page, so a permission granted
        // there closes this screen; otherwise the explanation stays visible.
        if (PermissionChecker.checkSelfPermission(this,
                CodecKt.decode("", firstKey, secondKey)) == PackageManager.PERMISSION_GRANTED) {
            finish();
        }
    }

    /**
     * Only inflates the layout and sets the toolbar title; the permission check happens in
     * onResume, which follows this on every showing.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_devices_permission_check);
        setupToolbar(R.string.setup_wizard_bluetooth_2);
    }

    public void onClickNegative(View view) {
        // Intentionally does nothing.
    }

    public void onClickPositive(@SuppressWarnings("UnusedParameters") View view) {
        // After a never-ask-again choice the system answers requests without prompting, so the
        // settings dialog is shown instead of a request.
        if (ActivitiesConnections.instance().getCGMProvider().getKeyValues().hasSelectedNeverAskAgainNearbyDevices()){
            showDialogToGotoSettings();
            return;
        }

        // First permission name: each code point is raised by firstKey plus its index.
        short firstKey = (short) (CharTable.seed() ^ 0x511e);
        int[] firstChars = new int["".length()];
        CodePointIterator firstIterator = new CodePointIterator("");
        int firstLength = 0;
        while (firstIterator.hasNext()) {
            int codePoint = firstIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            firstChars[firstLength] = codec.fromInt(firstKey + firstLength + codec.toInt(codePoint));
            firstLength++;
        }
        String firstPermission = new String(firstChars, 0, firstLength);

        // The second name subtracts, from each code point, the XOR of a position shift (index
        // times secondStep plus secondOffset) with a key cycled from KeyTable.keys; with four
        // keys, index 5 uses keys[1].
        short secondOffset = (short) ~(ConstantPoolC.seed() ^ 0x7a82);
        short secondStep = (short) (ConstantPoolC.seed() ^ -21780);
        int[] secondChars = new int["".length()];
        CodePointIterator secondIterator = new CodePointIterator("");
        int secondLength = 0;
        while (secondIterator.hasNext()) {
            int codePoint = secondIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            short[] keys = KeyTable.keys;
            short key = keys[secondLength % keys.length];
            int shift = secondLength * secondStep + secondOffset;
            secondChars[secondLength] = codec.fromInt(codec.toInt(codePoint) - (shift ^ key));
            secondLength++;
        }

        // Both permissions go in one request, so a single callback reports their results in this
        // order.
        ActivityCompat.requestPermissions(this,
                new String[]{firstPermission, new String(secondChars, 0, secondLength)}, REQUEST_BLUETOOTH);
    }


    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                     int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Callbacks for other request codes pass through untouched.
        if (REQUEST_BLUETOOTH == requestCode) {
            // Both leading results must be granted before the BLE service is started and the
            // screen closed.
            if ((grantResults.length > 0) &&
                    (grantResults[0] == PackageManager.PERMISSION_GRANTED) &&
                    (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                // permissions granted, start the bluetooth service
                ActivitiesConnections.instance().getCGMProvider().startBleCommServiceAndCheckPermissions();
                finish();
                return;
            }

            // Name whose rationale flag is queried; each code point is raised by three times
            // permissionKey plus its index.
            short permissionKey = (short) (NumberSource.seed() ^ 0xffffe657);
            int[] permissionChars = new int["".length()];
            CodePointIterator permissionIterator = new CodePointIterator("");
            int permissionLength = 0;
            while (permissionIterator.hasNext()) {
                int codePoint = permissionIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int shift = 3 * permissionKey + permissionLength;
                permissionChars[permissionLength] = codec.fromInt(shift + codec.toInt(codePoint));
                permissionLength++;
            }

            // A false answer after a denial means the system will not prompt again. The flag is
            // then stored and the settings dialog opens; when it is true nothing more happens and
            // the user may tap again.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    new String(permissionChars, 0, permissionLength))) {
                short tagOffset = (short) ~(SeedGenerator.seed() ^ 0x3fa6);
                short tagAddend = (short) (SeedGenerator.seed() ^ -16278);
                int[] tagChars = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Tag characters: code point minus (tagOffset plus index) plus tagAddend.
                    tagChars[tagLength] = codec.fromInt(codec.toInt(codePoint) - (tagOffset + tagLength) + tagAddend);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                Logger3.v(tag,
                        BufferCodec.decode("",
                                (short) (IntSourceB.seed() ^ -25361),
                                (short) ~(IntSourceB.seed() ^ 0x1d78)));
                // Persisting the flag makes later positive clicks skip the request and go straight
                // to the dialog.
                ActivitiesConnections.instance().getCGMProvider().getKeyValues().setHasSelectedNeverAskAgainNearbyDevices(true);
                showDialogToGotoSettings();
            }
        }
    }

    /**
     * Logs the counts of permissions and results, then, when the arrays match in length, one
     * further line pairing each permission with its result.
     */
    private static void logPermissions(String tag, String[] permissions, int[] grantResults) {
        short headerKey = (short) (SeedGenerator.seed() ^ -6023);
        int[] headerChars = new int["".length()];
        CodePointIterator headerIterator = new CodePointIterator("");
        int headerLength = 0;
        while (headerIterator.hasNext()) {
            int codePoint = headerIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            short[] keys = KeyTable.keys;
            // Subtracts the cycled key XOR (headerKey plus index) from each code point.
            headerChars[headerLength] = codec.fromInt(codec.toInt(codePoint)
                    - (keys[headerLength % keys.length] ^ (headerKey + headerLength)));
            headerLength++;
        }
        StringBuilder counts = android.support.v4.media.a.w(new String(headerChars, 0, headerLength)).append(permissions.length);
        Logger3.v(tag, counts.append(StringDecoderB.decode("", (short) (SeedCipherState.seed() ^ 0x7173)))
                .append(grantResults.length).toString());
        // With mismatched lengths, the pairing loop below could index past the end of
        // grantResults, so only the counts are logged.
        if (grantResults.length != permissions.length) {
            return;
        }

        // Each entry is the permission, a decoded separator, its result code (0 granted, -1 denied
        // by PackageManager) and a trailing decoded separator.
        StringBuilder entries = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            entries.append(permissions[i]);
            entries.append(ClassNameDecoder.decode("", (short) ~(NumberSource.seed() ^ 0x3519),
                    (short) (NumberSource.seed() ^ 0xffffafc8)));
            entries.append(grantResults[i]);
            entries.append(KeyTable.decode("", (short) (ConstantPoolF.seed() ^ 0x6468)));
        }

        StringBuilder summary = new StringBuilder();
        short summaryBase = (short) (SeedGenerator.seed() ^ -31127);
        short summaryStep = (short) ~(SeedGenerator.seed() ^ 0x6d7);
        int[] summaryChars = new int["".length()];
        CodePointIterator summaryIterator = new CodePointIterator("");
        int summaryLength = 0;
        while (summaryIterator.hasNext()) {
            int codePoint = summaryIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            short[] keys = KeyTable.keys;
            short key = keys[summaryLength % keys.length];
            // Shift is twice summaryBase plus index times summaryStep, XORed with the cycled key
            // and added to each code point.
            int shift = 2 * summaryBase + summaryLength * summaryStep;
            summaryChars[summaryLength] = codec.fromInt((key ^ shift) + codec.toInt(codePoint));
            summaryLength++;
        }
        Logger3.v(tag, summary.append(new String(summaryChars, 0, summaryLength)).append(entries).toString());
    }

    /**
     * Shows the explanation with a single go-to-settings button; its listener receives this
     * activity and the value 8.
     */
    private void showDialogToGotoSettings(){
        DexDialogBuilder builder = new DexDialogBuilder(this);
        // Mode 0 renders markup in the string resource as styled text.
        builder.setContentTexts(new Spanned[]{Html.fromHtml(getString(R.string.permission_do_not_show_again_s), 0)});
        builder.setPositiveButton(getResources().getString(R.string.go_to_settings), new SwitchClickListener(this, 8)).show();
    }

    private void onDialogButtonClicked(View view) {
        // Uri.fromParts takes the decoded scheme, this package name as the scheme-specific part,
        // and no fragment.
        String packageName = getPackageName();
        short schemeKey = (short) ~(IntSourceB.seed() ^ 0x3aad);
        int[] schemeChars = new int["".length()];
        CodePointIterator schemeIterator = new CodePointIterator("");
        int schemeLength = 0;
        while (schemeIterator.hasNext()) {
            int codePoint = schemeIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by three times schemeKey plus its index.
            schemeChars[schemeLength] = codec.fromInt(codec.toInt(codePoint) - (3 * schemeKey + schemeLength));
            schemeLength++;
        }
        Uri uri = Uri.fromParts(new String(schemeChars, 0, schemeLength), packageName, null);
        short actionFirstKey = (short) (ConstantPoolF.seed() ^ 0x76f0);
        short actionSecondKey = (short) (ConstantPoolF.seed() ^ 0x79ca);
        Intent intent = new Intent(BinaryUtils.decode("", actionFirstKey, actionSecondKey), uri);
        // NEW_TASK lets the target screen open in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any exception from JobRunner.runPending is swallowed, so the settings screen still
        // opens.
        try {
            JobRunner.runPending();
        } catch (Exception e) {
            // ignored
        }
        startActivity(intent);
    }
}
