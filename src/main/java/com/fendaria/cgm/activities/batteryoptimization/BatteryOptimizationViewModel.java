/*
 * Holds the battery-optimization screen's state as observable values. The constructor gets the
 * PowerManager and the package name, builds a BatteryModeUtil and a DndAccessUtil, and seeds the
 * intent and finish values. Public methods forward fixed codes to dispatch. Its remainder under a
 * runtime modulus picks a branch, and unmatched remainders go to the superclass. The branches
 * return the value holders, recompute the blocking state, raise or lower the finish flag, clear
 * the intent, or build a settings intent and log.
 */
package com.fendaria.cgm.activities.batteryoptimization;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;

import com.fendaria.cgm.activities.util.BatteryModeUtil;
import com.fendaria.cgm.activities.util.BlockingStateUtil;
import com.fendaria.cgm.activities.util.BlockingStates;
import com.fendaria.cgm.activities.util.DndAccessUtil;

import app.util.ApplicationViewModel;
import app.util.BaseLiveData;
import app.util.CharCodec;
import app.util.CharTable;
import app.util.CodePointIterator;
import app.util.KeySource;
import app.util.Logger3;
import app.util.NameDecoder;
import app.util.NumberSource;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.SeedSource;
import app.util.StringDecryptor;
import app.util.ThreadSafeLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryOptimizationViewModel extends ApplicationViewModel {
    /**
     * Built from the PowerManager and the package name. dispatch asks it whether the app's battery
     * mode is unrestricted, to decide both the finish flag and whether to build an intent.
     */
    public BatteryModeUtil batteryModeUtil;
    /**
     * Gets a value only when dispatch recomputes it through BlockingStateUtil; until then
     * observers see nothing.
     */
    public ThreadSafeLiveData<BlockingStates> _currentBlockingState;
    public DndAccessUtil dndAccessUtil;
    /**
     * Holds the settings Intent to launch, or null when none is pending.
     */
    public final ThreadSafeLiveData<Intent> _batterySettingsIntent = new ThreadSafeLiveData<>();
    /**
     * Starts false; it becomes true only when the battery mode is found unrestricted.
     */
    public final ThreadSafeLiveData<Boolean> _finishActivity = new ThreadSafeLiveData<>();

    public BatteryOptimizationViewModel(Application application) {
        super(application);
        int iValue = SeedGenerator.value();
        // The loop builds the message for checkNotNullParameter, which throws if application is
        // null. Each code point is shifted back by a StringDecryptor key, chosen by index modulo
        // the key count, XORed with paramKey mixed with the index.
        short paramKey = (short) ((iValue | 0xffffe459) & (~iValue | ~-7079));
        int[] paramChars = new int["".length()];
        CodePointIterator paramIterator = new CodePointIterator("");
        int paramLength = 0;
        while (paramIterator.hasNext()) {
            int paramCodePoint = paramIterator.nextCodePoint();
            CharCodec paramCodec = CharCodec.forCodePoint(paramCodePoint);
            int paramOffset = paramCodec.offset(paramCodePoint);
            short[] keys = StringDecryptor.keys;
            paramChars[paramLength] = paramCodec.toChar(paramOffset - (keys[paramLength % keys.length] ^ (paramKey & paramLength) + (paramKey | paramLength)));
            paramLength++;
        }
        Intrinsics.checkNotNullParameter(application, new String(paramChars, 0, paramLength));
        // getSystemService returns Object, so it is null-checked before the cast to PowerManager.
        // A missing service therefore fails here rather than at first use.
        Object systemService = application.getApplicationContext().getSystemService(NameDecoder.decodeName("", (short) (NumberSource.value() ^ 0xffffcfd6)));
        short value = (short) (SeedSource.value() ^ 0xffff8ba8);
        int iValue2 = SeedSource.value();
        short s = (short) ((iValue2 | 0xffff9633) & (~iValue2 | ~-27085));
        int[] iArr = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int iNextCodePoint = codePointIterator.nextCodePoint();
            CharCodec charCodecForCodePoint = CharCodec.forCodePoint(iNextCodePoint);
            int offset = charCodecForCodePoint.offset(iNextCodePoint);
            iArr[i] = charCodecForCodePoint.toChar((value + i + offset) - s);
            // (i & 1) + (i | 1) always equals i + 1; for example, i = 2 gives 0 + 3 = 3, so this
            // is a plain increment.
            i = (i & 1) + (i | 1);
        }
        Intrinsics.checkNotNull(systemService, new String(iArr, 0, i));
        PowerManager powerManager = (PowerManager) systemService;
        String packageName = application.getApplicationContext().getPackageName();
        short iValue3 = (short) (CharTable.value() ^ 4706);
        int[] iArr2 = new int["".length()];
        CodePointIterator codePointIterator2 = new CodePointIterator("");
        int i5 = 0;
        while (codePointIterator2.hasNext()) {
            int iNextCodePoint2 = codePointIterator2.nextCodePoint();
            CharCodec charCodecForCodePoint2 = CharCodec.forCodePoint(iNextCodePoint2);
            // (iValue3 & iValue3) + (iValue3 | iValue3) is just twice iValue3, so each code point
            // is shifted back by 2·key plus its index.
            iArr2[i5] = charCodecForCodePoint2.toChar(charCodecForCodePoint2.offset(iNextCodePoint2) - ((iValue3 & iValue3) + (iValue3 | iValue3) + i5));
            i5 = (i5 & 1) + (i5 | 1);
        }
        Intrinsics.checkNotNullExpressionValue(packageName, new String(iArr2, 0, i5));
        this.batteryModeUtil = new BatteryModeUtil(powerManager, packageName);
        this.dndAccessUtil = new DndAccessUtil();
        this._currentBlockingState = new ThreadSafeLiveData<>();
        // Seeding both holders means observers start with no intent and finish = false until
        // dispatch changes them.
        this._batterySettingsIntent.setValue(null);
        this._finishActivity.setValue(false);
    }

    public final BaseLiveData<Intent> getBatterySettingsIntent() {
        return (BaseLiveData) dispatch(90289, new Object[0]);
    }

    public final BaseLiveData<Boolean> getFinishActivity() {
        return (BaseLiveData) dispatch(239000, new Object[0]);
    }

    public final void onFinishCalled() {
        dispatch(361155, new Object[0]);
    }

    public final void onFinishOpenBatterySettings() {
        dispatch(488620, new Object[0]);
    }

    public final void setBatterySettingsIntent() {
        dispatch(185894, new Object[0]);
    }

    public final BaseLiveData<BlockingStates> getCurrentBlockingState() {
        return (BaseLiveData) dispatch(318663, new Object[0]);
    }

    public final void handleBatteryOptimizingResult() {
        dispatch(191202, new Object[0]);
    }

    public final void refreshCurrentBlockingState() {
        dispatch(366463, new Object[0]);
    }

    @Override // app.util.ApplicationViewModel
    public Object dispatch(int i, Object... objArr) {
        Object objVarDispatch;
        // Remainders 2 to 9 are handled here. Any other remainder goes to
        // ApplicationViewModel.dispatch with the reduced selector, not the original code.
        int selector = i % (0xc90034ea ^ SeedCipherState.value());
        switch (selector) {
            case 2:
                objVarDispatch = _batterySettingsIntent;
                return objVarDispatch;
            case 3:
                objVarDispatch = _currentBlockingState;
                return objVarDispatch;
            case 4:
                // The value is recomputed from both utilities on each call, so it reflects DND
                // access and battery mode at that moment.
                this._currentBlockingState.setValue(BlockingStateUtil.INSTANCE.getCurrentBlockingState(this.dndAccessUtil, this.batteryModeUtil));
                return null;
            case 5:
                objVarDispatch = _finishActivity;
                return objVarDispatch;
            case 6:
                // Only an unrestricted battery mode raises the finish flag; otherwise the flag
                // keeps its current value.
                if (this.batteryModeUtil.isBatteryModeUnrestricted()) {
                    this._finishActivity.setValue(true);
                    return null;
                }
                return null;
            case 7:
                this._finishActivity.setValue(false);
                return null;
            case 8:
                // Null marks that no settings intent is pending.
                this._batterySettingsIntent.setValue(null);
                return null;
            case 9: {
                // An intent is built and published only while the mode is still restricted. Its
                // data URI ends with this app's package name.
                if (!this.batteryModeUtil.isBatteryModeUnrestricted()) {
                    int actionSeed = CharTable.value();
                    int actionSeed2 = CharTable.value();
                    Intent intent = new Intent(NameDecoder.decodeNameKeyed("", (short) (~30809 & actionSeed | ~actionSeed & 0x7859), (short) (~30158 & actionSeed2 | ~actionSeed2 & 0x75ce)));
                    int uriSeed = SeedGenerator.value();
                    intent.setData(Uri.parse(android.support.v4.media.a.w(StringDecryptor.decodeStringB("", (short) ((uriSeed | 0xffffbae6) & (~uriSeed | ~-17690)))).append(getApplication().getPackageName()).toString()));
                    this._batterySettingsIntent.setValue(intent);
                }
                // Logged whether or not an intent was set
                int tagSeed = CharTable.value();
                // tagKey is CharTable.value() XOR a constant. At each position, index·tagStep +
                // tagKey is XORed with a StringDecryptor key and subtracted from the code point.
                short tagKey = (short) ((tagSeed | 0x5868) & (~tagSeed | ~22632));
                short tagStep = (short) (CharTable.value() ^ 0x5f52);
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i2 = 0;
                while (codePointIterator.hasNext()) {
                    int iNextCodePoint = codePointIterator.nextCodePoint();
                    CharCodec charCodecForCodePoint = CharCodec.forCodePoint(iNextCodePoint);
                    int offset = charCodecForCodePoint.offset(iNextCodePoint);
                    short[] sArr = StringDecryptor.keys;
                    short key = sArr[i2 % sArr.length];
                    int i3 = i2 * tagStep + tagKey;
                    iArr[i2] = charCodecForCodePoint.toChar(offset - (~i3 & key | ~key & i3));
                    i2++;
                }
                String tag = new String(iArr, 0, i2);
                int messageSeed = KeySource.value();
                short messageKey = (short) ((messageSeed | 0x47a4) & (~messageSeed | ~18340));
                int[] iArr2 = new int["".length()];
                CodePointIterator codePointIterator2 = new CodePointIterator("");
                int i4 = 0;
                while (codePointIterator2.hasNext()) {
                    int iNextCodePoint2 = codePointIterator2.nextCodePoint();
                    CharCodec charCodecForCodePoint2 = CharCodec.forCodePoint(iNextCodePoint2);
                    int offset2 = charCodecForCodePoint2.offset(iNextCodePoint2);
                    // Each code point of the log message is moved forward by three times
                    // messageKey plus its index.
                    iArr2[i4] = charCodecForCodePoint2.toChar(messageKey + messageKey + messageKey + i4 + offset2);
                    i4++;
                }
                Logger3.v(tag, new String(iArr2, 0, i4));
                return null;
            }
            default:
                return super.dispatch(selector, objArr);
        }
    }
}
