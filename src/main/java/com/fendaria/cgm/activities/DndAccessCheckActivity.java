/*
 * Checks whether do-not-disturb access is enabled and either moves on to the trend screen, opens a
 * settings action, or shows a snackbar asking again. Every lifecycle callback and helper forwards
 * a fixed numeric code to invoke, and the switch on that code's remainder picks the body to run.
 * Static entry points go through dispatchStatic the same way and call back into private instance
 * methods. The bodies share m_dndAccessUtil, which the onCreate body creates and the other bodies
 * call without checks. They also share the pending-request flag and the snackbar. On resume the
 * activity registers with the opt-in monitor and the CGM provider, and on pause it reverses both.
 */
package com.fendaria.cgm.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fendaria.cgm.activities.controls.CustomViewUtil;
import com.fendaria.cgm.activities.data_consent.OptedInViaWebMonitor;
import com.fendaria.cgm.activities.util.DndAccessUtil;
import com.google.android.material.snackbar.Snackbar;

import app.util.SeedCipherState;
import app.util.CgmService2;
import app.util.CharCodec;
import app.util.PermissionChecker;
import app.util.SeedGenerator;
import app.util.JobRunner;
import app.util.NumberSource;
import app.util.Logger3;
import app.util.CodePointIterator;
import app.util.CryptoUtils;
import app.util.StringDecryptor;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.ProtoEventListener;
import app.util.ConstantSourceF;
import app.util.SeedSource;
import app.util.ClassHashes;
import app.util.NameDecoder;

public class DndAccessCheckActivity extends Activity implements OptedInViaWebMonitor.OptedInViaWebListener {


    //region CONSTANTS
    private static final String LOG_TAG;
    //endregion

    //region VIEWS
    public View m_parentLayout;
    //endregion

    //region MEMBER_VARIABLES
    public DndAccessUtil m_dndAccessUtil;
    /**
     * Stays null until a body finds access still disabled and builds the snackbar; the dismiss
     * body calls it directly.
     */
    public Snackbar m_dndSnackBar = null;
    /**
     * Set just before the access intent is launched and cleared once the result is handled; the
     * resume body reads it to decide whether a result is pending.
     */
    public boolean m_hasRequestedDndAccess = false;
    /**
     * Registered with the CGM provider on resume and unregistered on pause; the same instance must
     * be used for both calls so the removal matches.
     */
    public ProtoEventListener m_refreshCallback =  new CgmDataListener(this, 1);
    //endregion

    // Builds the log tag from its encoded form.
    static {
        // The key is the low 16 bits of the generator value XORed with a mask.
        int mask = 0x58b0cfe4 ^ 0xa74f442b;
        int seed = SeedGenerator.value();
        short key = (short) (seed ^ mask);
        // The array is sized to the UTF-16 length, which bounds the code-point count, so length
        // never exceeds it.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point moves by its index XORed with the key inside its codec's code space;
            // for example, index 3 with key 1 shifts by 2.
            codes[length] = codec.charOf((length ^ key) + codec.codeOf(codePoint));
            length++;
        }
        LOG_TAG = new String(codes, 0, length);
    }

    @Override
    public Object invoke(int i, Object... args) {
        // Each entry point passes its own code; the residue selects the body.
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            default: return null;
            case 1: {
                // Closes the screen only when access is now on; otherwise the activity stays up.
                if (m_dndAccessUtil.isDndAccessEnabled()) {
                    finish();
                }
                break;
            }
            case 2: {
                // Tag and message use a base and a step, and the character at index n is shifted
                // by (n*step)^base. For example, step 2, base 5 and n 3 give 6^5 = 3.
                int tagKey = SecureRandomSource2.value();
                String tag = StringDecryptor.decrypt("", (short) (tagKey ^ 0x1daf));
                short base = (short) (SeedSource.value() ^ 0xffff9b15);
                int stepKey = SeedSource.value();
                short step = (short) (stepKey ^ 0xffff8767);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.codeOf(codePoint);
                    int shift = length * step ^ base;
                    codes[length] = codec.charOf(shift + code);
                    length++;
                }
                Logger3.e(tag, new String(codes, 0, length));
                break;
            }
            case 3: {
                int tagKey = SeedCipherState.value();
                String tag = CryptoUtils.decode("", (short) (tagKey ^ 0x1d83));
                short key = (short) (SeedGenerator.value() ^ 0xffffbee8);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.codeOf(codePoint);
                    // The offset is twice the key plus the index, so key 4 at index 2 adds 10.
                    int shift = key + key + length;
                    codes[length] = codec.charOf(shift + code);
                    length++;
                }
                Logger3.v(tag, new String(codes, 0, length));
                // Opens system settings through the helper, which dispatches back into invoke.
                startSettingsDndAccessActivity(this);
                break;
            }
            case 8: {
                // Records that permission was given before restarting the BLE communication
                // service, then closes this screen.
                CgmService2 cgmProvider = ActivitiesConnections.instance().getCGMProvider();
                m_dndAccessUtil.setDndAccessPermissionGivenToTrue();
                cgmProvider.startBleCommServiceAndCheckPermissions();
                finish();
                break;
            }
            case 9: {
                // Handles the return from an access request. When access is on it goes forward;
                // otherwise it shows an indefinite snackbar whose OK action goes through
                // SwitchClickListener.
                if (m_dndAccessUtil.isDndAccessEnabled()) {
                    goToTrendScreen();

                } else {
                    m_dndSnackBar = Snackbar.make(
                            m_parentLayout,
                            R.string.setup_wizard_do_not_disturb_snackbar_text,
                            Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.button_text_ok, new SwitchClickListener(this, 5));
                    // Placement and action colour are applied before show, so the bar appears
                    // already styled.
                    CustomViewUtil.styleSnackBarViewLocation(m_dndSnackBar, this);
                    m_dndSnackBar.setActionTextColor(PermissionChecker.getColor(this, R.color.dex_white));
                    m_dndSnackBar.show();
                }
                // Cleared on both branches so a later resume does not handle the same request
                // twice.
                m_hasRequestedDndAccess = false;
                break;
            }
            case 10: {
                m_dndSnackBar.dismiss();
                break;
            }
            case 11: {
                closeApp();
                break;
            }
            case 12: {
                Context context = (Context) args[0];
                // Access state is read once, and the tag is decoded on both paths.
                boolean dndAccessEnabled = m_dndAccessUtil.isDndAccessEnabled();
                short tagBase = (short) (NumberSource.value() ^ 0xffff888f);
                int tagStepKey = NumberSource.value();
                short tagStep = (short) (tagStepKey ^ 0xffff9fe6);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.codeOf(codePoint);
                    int shift = tagLength * tagStep;
                    // The offset is subtracted here and is base XOR (index*step); for example,
                    // base 1, step 2 and index 3 subtract 7.
                    tagCodes[tagLength] = codec.charOf(code - (tagBase ^ shift));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                if (!dndAccessEnabled) {
                    // Set before launching, so the next resume sees a pending request.
                    m_hasRequestedDndAccess = true;
                    short messageKey = (short) (SecureRandomSource3.value() ^ 0x5a52);
                    int[] messageCodes = new int["".length()];
                    CodePointIterator messageIterator = new CodePointIterator("");
                    int messageLength = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Subtracts the key XOR the index, so key 2 at index 3 removes 1.
                        messageCodes[messageLength] = codec.charOf(codec.codeOf(codePoint) - (messageKey ^ messageLength));
                        messageLength++;
                    }
                    Logger3.d(tag, new String(messageCodes, 0, messageLength));
                    int actionSeed = SecureRandomSource3.value();
                    short actionKey = (short) (actionSeed ^ 0x5d1c);
                    int[] actionCodes = new int["".length()];
                    CodePointIterator actionIterator = new CodePointIterator("");
                    int actionLength = 0;
                    while (actionIterator.hasNext()) {
                        int codePoint = actionIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.codeOf(codePoint);
                        // Each character also mixes in a key-table entry chosen by index modulo
                        // table length, wrapping around; for example, index 5 with a four-entry
                        // table uses entry 1.
                        short[] table = StringDecryptor.keyTable;
                        short tableKey = table[actionLength % table.length];
                        int doubledKey = actionKey + actionKey;
                        int shift = tableKey ^ (doubledKey + actionLength);
                        actionCodes[actionLength] = codec.charOf(shift + code);
                        actionLength++;
                    }
                    String action = new String(actionCodes, 0, actionLength);
                    // The intent is started on the passed context rather than on this activity.
                    Intent intent = new Intent(action);
                    try {
                        JobRunner.verify();
                    } catch (Exception e) {}
                    context.startActivity(intent);
                    // Leaves the switch so the enabled path below does not also run.
                    break;
                }
                // Reached only when access is already on; the subtracted offset is the key plus
                // the index.
                short messageKey = (short) (SecureRandomSource2.value() ^ 0x262d);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    messageCodes[messageLength] = codec.charOf(codec.codeOf(codePoint) - (messageKey + messageLength));
                    messageLength++;
                }
                Logger3.d(tag, new String(messageCodes, 0, messageLength));
                goToTrendScreen();
                break;
            }
            case 13: {
                // super.onCreate must come before setContentView, and the util created here is
                // needed by every later body that checks access.
                super.onCreate((Bundle) args[0]);
                setContentView(R.layout.activity_dnd_access_check);
                m_parentLayout = findViewById(R.id.dndAccessParentLayout);
                m_dndAccessUtil = new DndAccessUtil();
                break;
            }
            case 14: {
                // Registers null in place of this activity, the counterpart of registering this
                // activity on resume, before super.onPause runs.
                OptedInViaWebMonitor.instance().registerListener(null);
                ActivitiesConnections.instance().getCGMProvider().unregisterCgmDataUpdateCallback(m_refreshCallback);
                super.onPause();
                break;
            }
            case 15: {
                // Runs super first, then re-registers the listeners and restarts the BLE service.
                super.onResume();
                OptedInViaWebMonitor.instance().registerListener(this);
                ActivitiesConnections activitiesConnections = ActivitiesConnections.instance();
                CgmService2 cgmProvider = activitiesConnections.getCGMProvider();
                cgmProvider.startBleCommServiceAndCheckPermissions();
                cgmProvider.registerCgmDataUpdateCallback(m_refreshCallback);
                short tagKey = (short) (ConstantSourceF.value() ^ 0x52cc);
                int tagStepKey = ConstantSourceF.value();
                String tag = CryptoUtils.decodeWithSteps("", tagKey, (short) (tagStepKey ^ 0xa41));
                int messageSeed = ClassHashes.value();
                // The ~ flips every bit of the constant before the XOR.
                short messageKey = (short) (messageSeed ^ ~0x7d43);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.codeOf(codePoint);
                    int doubledKey = messageKey + messageKey;
                    // Subtracts twice the key plus the index, so key 3 at index 1 removes 7.
                    codes[length] = codec.charOf(code - (doubledKey + length));
                    length++;
                }
                Logger3.v(tag, new String(codes, 0, length));
                // These steps run in order: go forward if access is enabled, handle a pending
                // request, then call closeApp in every case.
                if (m_dndAccessUtil.isDndAccessEnabled())
                    goToTrendScreen();
                if (m_hasRequestedDndAccess)
                    handleDndAccessResult();
                closeApp();
                break;
            }
            case 16: {
                super.onStart();
                // Both tag keys come from separate reads of the same source.
                String tag = NameDecoder.decodeName("", (short) (SecureRandomSource3.value() ^ 0xabf),
                        (short) (SecureRandomSource3.value() ^ 0x169f));
                int messageKey = SeedCipherState.value();
                Logger3.v(tag,
                        StringDecryptor.decode("",
                        (short) (messageKey ^ 0x323e)));
                break;
            }
            // This residue matches a case that does nothing.
            case 3006: {
                break;
            }
        }
        return null;
    }

    /**
     * Each wrapper passes a fixed code and its arguments to invoke. The remainder picks the body,
     * so changing a code or the divisor changes which body runs.
     */
    public void onClickPositive(View view) {
        invoke(148711, view);
    }

    public void onClickNegative(View view) {
        invoke(318662, view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        invoke(164654, savedInstanceState);
    }

    @Override
    protected void onStart() {
        invoke(419585);
    }

    @Override
    protected void onResume() {
        invoke(483316);
    }

    @Override
    protected void onPause() {
        invoke(462071);
    }

    @Override
    public void onOptInViaWeb() {
        invoke(374776);
    }

    public void closeApp() {
        invoke(47800);
    }

    private void goToTrendScreen() {
        invoke(53118);
    }

    private void handleDndAccessResult() {
        invoke(69052);
    }

    /**
     * Static entry points pass the activity as the first argument, and dispatchStatic casts it
     * back.
     */
    public static void onDndSnackBarAction(DndAccessCheckActivity activity, View view) {
        dispatchStatic(286800, activity, view);
    }

    public static void onRefreshRequested(DndAccessCheckActivity activity) {
        dispatchStatic(21251, activity);
    }

    private void onDndAccessResultAction(View view) {
        invoke(239005, view);
    }

    private void onCgmDataUpdated() {
        invoke(207140);
    }

    private void startSettingsDndAccessActivity(Context context) {
        invoke(435514, context);
    }

    /**
     * Uses the same divisor as invoke. Arguments are cast by position, so callers pass the
     * activity first and, for the view action, the view second.
     */
    public static Object dispatchStatic(int i, Object...args) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            default: return null;
            case 6: {
                DndAccessCheckActivity binding = (DndAccessCheckActivity)args[0];
                View view = (View) args[1];
                binding.onDndAccessResultAction(view);
                break;
            }
            case 7: {
                DndAccessCheckActivity binding = (DndAccessCheckActivity)args[0];
                binding.onCgmDataUpdated();
                break;
            }
        }
        return null;
    }


}
