/*
 * Single adapter implementing many callback interfaces. Each override casts target to the type
 * that callback needs and forwards to a static helper on that type. kind chooses between two
 * handlers in onDismiss, the Observable subscribe and test. A target of the wrong type for the
 * callback in use fails with ClassCastException.
 */
package app.util;

import android.os.Bundle;
import android.view.View;

import com.fendaria.cgm.activities.alertsettings.AlertsActivity;
import com.fendaria.cgm.activities.alertsettings.NoReadingsAlertSettingsActivity;
import com.fendaria.cgm.activities.alertsettings.SoundPickerHelper;
import com.fendaria.cgm.activities.alertsettings.UrgentLowAlertSettingsActivity;
import com.fendaria.cgm.activities.alertsettings.alertschedule.setupwizard.AlertScheduleSummaryActivity;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.activities.data_consent.DataConsentHelper;
import com.fendaria.cgm.model.enums.DataConsentStatus;
import com.fendaria.cgm.share.ShareService;
import com.fendaria.cgm.share.ShareServiceComponent;
import com.google.common.util.concurrent.SettableFuture;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import okhttp3.Call;
import okhttp3.EventListener;

public final class CallbackAdapter implements FilterPredicate, ContentCommitListener, FutureExecutor, ObservableOnSubscribe, SoundPickerHelper.OnDismissListener, DexDialogBuilder.OnCustomLayout, CompletableOnSubscribe, ShareService.ShareAlertUpdateCallback, SingleOnSubscribe, EventListener.Factory {
    /**
     * Selector read only by onDismiss (5), subscribe(ObservableEmitter) (4) and test (0). Other
     * callbacks ignore it.
     */
    public final int kind;
    /**
     * Receiver whose runtime type must match the callback being invoked.
     */
    public final Object target;

    public CallbackAdapter(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public EventListener create(Call call) {
        // Wraps the target EventListener for each new OkHttp call.
        return CallFactory.newCall((EventListener) this.target, call);
    }

    @Override
    public void evAlertData(AlertList alertDataList) {
        AlertManager.handleShareAlertUpdate((AlertManager) target, alertDataList);
    }

    @Override
    public void execute(Object obj, SettableFuture settableFuture) {
        HealthDataClient.fetchHealthData((HealthDataClient) target, (ResultCallback2) obj, settableFuture);
    }

    @Override
    public boolean onCommitContent(ContentPayload contentPayload, int i, Bundle bundle) {
        return ContentCommitHelper.commitContent((View) target, contentPayload, i, bundle);
    }

    @Override
    public void onDismiss() {
        // kind 5 routes to the no-readings screen. Every other value routes to the urgent-low
        // screen.
        if (kind != 5) {
            UrgentLowAlertSettingsActivity.reloadSettings((UrgentLowAlertSettingsActivity) target);
        } else {
            NoReadingsAlertSettingsActivity.onSoundPickerDismissed((NoReadingsAlertSettingsActivity) target);
        }
    }

    @Override
    public void onLayout(View view) {
        SoundPickerHelper.onRowClicked((SoundPickerHelper) target, view);
    }

    @Override
    public void subscribe(CompletableEmitter completableEmitter) {
        DataConsentHelper.completeConsentUpdate((DataConsentStatus) target, completableEmitter);
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        // kind 4 streams alerts. Any other kind streams the schedule summary.
        if (kind != 4) {
            AlertScheduleSummaryActivity.subscribeSummary((AlertScheduleSummaryActivity) target, observableEmitter);
        } else {
            AlertsActivity.subscribeAlerts((AlertsActivity) target, observableEmitter);
        }
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        ShareServiceComponent.fetchAccountInfo((ShareServiceComponent) target, singleEmitter);
    }

    @Override
    public boolean test(Object obj) {
        // kind 0 compares target with obj for equality. Any other kind negates the target
        // predicate's result.
        if (kind != 0) {
            return FilterPredicate.negateTest((FilterPredicate) target, obj);
        }
        return FilterPredicate.areEqual(target, obj);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Returns null for every index and argument list.
        return null;
    }

    @Override
    public Object invoke(int i, Object... args) {
        // Uses the FilterPredicate default invoke rather than dispatch.
        return FilterPredicate.super.invoke(i, args);
    }
}
