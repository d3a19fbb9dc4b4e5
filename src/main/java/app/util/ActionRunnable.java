/*
 * Packs a deferred call as a Runnable: target, argument and an integer kind are fixed at
 * construction, and dispatch later casts the two objects to the types that kind expects and passes
 * them to one static handler, or to RemovalListener.onRemoval for any other kind. run and invoke
 * both go through dispatch, which acts only when its reduced index is 3724 and returns null on
 * every path.
 */
package app.util;

import android.graphics.Typeface;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fendaria.cgm.activities.barcodeScanning.ScanBarcodeActivity;
import com.fendaria.cgm.activities.controls.CustomViewUtil;
import com.fendaria.cgm.activities.setupwizard.BarcodeSetupWizardFragment;
import com.fendaria.cgm.activities.setupwizard.LegalAgreementsActivity;
import com.fendaria.cgm.activities.setupwizard.SensorCodeSetupWizardFragment;
import com.fendaria.cgm.activities.setupwizard.SetupWizardActivity;
import com.fendaria.cgm.activities.view.ui.common.DexToolbar;
import com.fendaria.cgm.test.api.SelectNumberPickerValuePayload;
import com.fendaria.cgm.test.NumberPickerBinder;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.SettableFuture;

public final class ActionRunnable implements Runnable {
    /**
     * Values 0 through 9 pick a specific handler in dispatch; any other value, including a
     * negative one, takes the RemovalListener branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast for the kind, as must the type of argument, or dispatch
     * throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public ActionRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // The call index is reduced modulo a key computed at runtime before selecting the operation.
    private Object dispatch(int fct, Object... args) {
        // Java's % keeps the sign of fct, so a negative index yields a non-positive remainder and
        // never reaches case 3724.
        switch (fct % (0xc90034ea ^ ConstantsHolder.value())) {
            case 3724:
                switch (kind)
                {
                    case 7:
                        SetupWizardActivity.handleStepResult((SetupWizardActivity) target, (String) argument);
                        break;
                    case 5:
                        LegalAgreementsActivity.handleAgreementResult((LegalAgreementsActivity) target, (String) argument);
                        break;
                    case 1:
                        FutureSetter.completeFuture((FutureSetter) target, (SettableFuture) argument);
                        break;
                    case 0:
                        TypefaceSetter.applyTypeface((TypefaceSetter) target, (Typeface) argument);
                        break;
                    case 9:
                        NumberPickerBinder.selectValue((NumberPicker) target, (SelectNumberPickerValuePayload) argument);
                        break;
                    case 8:
                        DexToolbar.adjustHeightForWrappedTitle((TextView) target, (DexToolbar) argument);
                        break;
                    case 6:
                        SensorCodeSetupWizardFragment.applySensorCode((SensorCodeSetupWizardFragment) target, (String) argument);
                        break;
                    case 4:
                        BarcodeSetupWizardFragment.applyBarcodeResult((BarcodeSetupWizardFragment) target, (String) argument);
                        break;
                    case 3:
                        CustomViewUtil.dispatchClick((View) target, (View.OnClickListener) argument);
                        break;
                    case 2:
                        ScanBarcodeActivity.handleBarcodeResult((ScanBarcodeActivity) target, (String) argument);
                        break;
                    default:
                        ((RemovalListener) target).onRemoval((RemovalNotification) argument);
                        break;
                }
                return null;
        }
        return null;
    }

    @Override
    public final void run() {
        // run does work only if 210853 reduces to 3724 under the runtime divisor; otherwise no
        // handler is called.
        dispatch(210853);
    }

    public Object invoke(int method, Object... args) {
        // The extra arguments reach dispatch but no branch reads them; only the stored target and
        // argument are used.
        return dispatch(method, args);
    }
}
