/*
 * Hosts a screen that asks the user to open the battery optimization settings, backed by a
 * BatteryOptimizationViewModel that the lazy delegate obtains through the store and factory
 * providers. onCreate inflates the layout and subscribes three observers to the view model's
 * settings-intent, finish and blocking-state streams, which are tied to this activity's lifecycle.
 * The positive button asks the view model for the settings intent, which openBatterySettings
 * launches with request code 6. A RESULT_OK reply finishes the activity. Each onResume re-checks
 * the blocking state, and a DND_ACCESS_OFF state opens DndAccessCheckActivity.
 */
package com.fendaria.cgm.activities.batteryoptimization;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.DndAccessCheckActivity;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.databinding.ActivityBatteryOptimizingBinding;
import com.fendaria.cgm.activities.util.BlockingStates;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.JobRunner;
import app.util.Logger3;
import app.util.ParameterKeys;
import app.util.SharedKeys;
import app.util.StaticKeys;
import app.util.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

/**
 * Asks the user to open the battery optimization settings for the application.
 */
public final class BatteryOptimizingActivity extends DexBaseActivity {

    public static final String LOG_TAG;
    /**
     * Request code for the settings launch; onActivityResult matches replies against it.
     */
    public static final int REQUEST_IGNORE_OPTIMIZATIONS = 6;
    public static final Companion Companion;
    public ActivityBatteryOptimizingBinding binding;

    /**
     * Only the view model class and the two providers are passed in; getValue in
     * getBatteryOptimizationViewModel supplies the instance.
     */
    public final Lazy batteryOptimizationViewModel$delegate =
            new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BatteryOptimizationViewModel.class),
                    new ViewModelStoreProvider(this),
                    new ViewModelApplicationProvider(this));

    static {
        // The log tag is stored encoded and decoded when the class is loaded
        int tagKey = StaticKeys.current();
        // Because 0x5130 equals 20784, this expression is the key XOR 20784, truncated to 16 bits.
        short tagShift = (short) (~20784 & tagKey | ~tagKey & 0x5130);
        int[] tagChars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Each decoded code point is offset by twice tagShift plus its index, so equal
            // characters at different positions shift by different amounts before being
            // re-encoded.
            tagChars[length] = codec.encode(tagShift + tagShift + length + decoded);
            length++;
        }
        LOG_TAG = new String(tagChars, 0, length);
        // Runs after LOG_TAG is assigned, using the marker constructor because the no-argument one
        // is private.
        Companion = new Companion(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setContentView, which takes its root view.
        binding = ActivityBatteryOptimizingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar(R.string.battery_optimization_toolbar_title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Hides the up arrow, so the toolbar offers no way back.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        getBatteryOptimizationViewModel().getBatterySettingsIntent().observe(this, new BatteryOptimizingObserver(this, 0));
        getBatteryOptimizationViewModel().getFinishActivity().observe(this, new BatteryOptimizingObserver(this, 1));
        getBatteryOptimizationViewModel().getCurrentBlockingState().observe(this, new BatteryOptimizingObserver(this, 2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including coming back from the settings screen,
        // so the state is refreshed before the result is handled.
        getBatteryOptimizationViewModel().refreshCurrentBlockingState();
        getBatteryOptimizationViewModel().handleBatteryOptimizingResult();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to request code 6 closes the screen; a cancelled reply or any
        // other request leaves it open.
        if (requestCode == REQUEST_IGNORE_OPTIMIZATIONS && resultCode == RESULT_OK) {
            finish();
        }
    }

    // region Click handlers

    public final void onClickNegative(View view) {
        // Tag and message are stored encoded
        int tagKey = SharedKeys.current();
        short tagShift = (short) (~-4051 & tagKey | ~tagKey & ~0xfd2);
        int[] tagChars = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Three times tagShift plus the index is added to each decoded code point.
            tagChars[tagLength] = codec.encode(tagShift + tagShift + tagShift + tagLength + decoded);
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);

        int messageKey = ParameterKeys.current();
        short messageShift = (short) (~-394 & messageKey | ~messageKey & ~0x189);
        int offsetKey = ParameterKeys.current();
        short messageOffset = (short) (~-17333 & offsetKey | ~offsetKey & ~0x43b4);
        int[] messageChars = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageLength = 0;
        while (messageIterator.hasNext()) {
            int codePoint = messageIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Unlike the tag loop, this one subtracts the running shift plus the index and then
            // adds a second key-derived offset.
            messageChars[messageLength] = codec.encode(decoded - (messageShift + messageLength) + messageOffset);
            messageLength++;
        }
        // The negative button only logs at error level and leaves the screen open.
        Logger3.e(tag, new String(messageChars, 0, messageLength));
    }

    public final void onClickPositive(View view) {
        // Nothing starts here; the intent comes back through the batterySettingsIntent stream
        // observed in onCreate.
        getBatteryOptimizationViewModel().setBatterySettingsIntent();
    }

    // endregion

    public static void handleBatterySettingsIntent(BatteryOptimizingActivity activity, Intent intent) {
        // The three static handlers give code outside the class access to the private reactions
        // below.
        openBatterySettings(activity, intent);
    }

    public static void handleFinishActivity(BatteryOptimizingActivity activity, Boolean finish) {
        finishIfAsked(activity, finish);
    }

    public static void handleBlockingState(BatteryOptimizingActivity activity, BlockingStates state) {
        openDndAccessCheckIfOff(activity, state);
    }

    private final BatteryOptimizationViewModel getBatteryOptimizationViewModel() {
        // kotlin.Lazy creates the value on the first call and returns the same instance after
        // that.
        return (BatteryOptimizationViewModel)batteryOptimizationViewModel$delegate.getValue();
    }

    private static final void openBatterySettings(BatteryOptimizingActivity activity, Intent event) {
        // A null intent is ignored, so a cleared event launches nothing.
        if (event != null) {
            try {
                // Pending jobs run before the launch, and any failure among them is swallowed so
                // the launch still happens.
                JobRunner.runPending();
            }
            catch (Exception e) {
                // ignored
            }

            activity.startActivityForResult(event, REQUEST_IGNORE_OPTIMIZATIONS);
            // Reports the launch back to the view model once the settings screen has been started.
            activity.getBatteryOptimizationViewModel().onFinishOpenBatterySettings();
        }
    }

    private static final void finishIfAsked(BatteryOptimizingActivity activity, Boolean finish) {
        // The Boolean is unboxed here, so a null value throws a NullPointerException.
        if (finish) {
            activity.finish();
            // The view model is told about the finish after finish() has been requested.
            activity.getBatteryOptimizationViewModel().onFinishCalled();
        }
    }

    private static final void openDndAccessCheckIfOff(BatteryOptimizingActivity activity, BlockingStates event) {
        // Every other blocking state is ignored, and this activity stays open beneath the DND
        // check.
        if (event == BlockingStates.DND_ACCESS_OFF) {
            Intent intent = new Intent(activity, DndAccessCheckActivity.class);
            try {
                JobRunner.runPending();
            }
            catch (Exception e) {
                // ignored
            }

            activity.startActivity(intent);
        }
    }

    /**
     * Holds no members; it exists only to be assigned to the static Companion field.
     */
    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
