/*
 * Records a new data-consent status and, on opt-in, pushes stored settings to the sharing and
 * bulk-data services. updateConsent returns a Completable created from a CallbackAdapter and
 * subscribed on the io scheduler, so none of that work starts until something subscribes.
 * completeConsentUpdate forwards to updateConsentAction, which saves the status in the CGM
 * provider's key values, logs it, runs uploadUserData only for OptedIn, and then completes the
 * emitter. Every entry point goes through dispatch, which picks a case from the method id reduced
 * modulo a seed-derived divisor.
 */
package com.fendaria.cgm.activities.data_consent;

import android.app.Activity;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.model.DexAlertSchedule;
import com.fendaria.cgm.model.enums.DataConsentStatus;
import com.fendaria.cgm.tech_support_logger.TechSupportLogger;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.schedulers.Schedulers;

import app.util.CallbackAdapter;
import app.util.KeyMask;
import app.util.KeySeed;
import app.util.SeedCipherState;
import app.util.TextDecoder;

public final class DataConsentHelper {

    /**
     * Starting at Activity.RESULT_FIRST_USER keeps these codes apart from RESULT_OK and
     * RESULT_CANCELED; opted out is the next value after opted in.
     */
    public static final int RESULT_OPTED_IN = Activity.RESULT_FIRST_USER;
    public static final int RESULT_OPTED_OUT = Activity.RESULT_FIRST_USER + 1;

    public static final String SHOULD_DISPLAY_CONSENT_DECLINED_ALERT;

    static {
        // The constant is computed once at class load; mixed is seed XOR 0xe84bce1e, written as
        // (a|b)&(~a|~b), and the short key passed to TextDecoder is mask XOR mixed.
        int seed = KeySeed.value();
        int mixed = (seed | 0xe84bce1e) & (~seed | ~-397685218);
        int mask = KeyMask.value();
        SHOULD_DISPLAY_CONSENT_DECLINED_ALERT = TextDecoder.decode("",
                (short) ((mask | mixed) & (~mask | ~mixed)));
    }

    //region /**** Private Constructor ****/
    private DataConsentHelper() {
    }
    //endregion

    public static void completeConsentUpdate(DataConsentStatus dataConsentStatus, CompletableEmitter emitter) {
        dispatch(233687, dataConsentStatus, emitter);
    }

    private static void updateConsentAction(DataConsentStatus dataConsentStatus, CompletableEmitter emitter) {
        dispatch(175267, dataConsentStatus, emitter);
    }

    public static Completable updateConsent(DataConsentStatus dataConsentStatus) {
        return (Completable) dispatch(520483, dataConsentStatus);
    }

    private static void uploadUserData() {
        dispatch(483307);
    }

    public static Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xc90034ea ^ SeedCipherState.seedValue())) {

            // DataConsentHelper.completeConsentUpdate
            case 3: {
                final DataConsentStatus dataConsentStatus = (DataConsentStatus) args[0];
                final CompletableEmitter emitter = (CompletableEmitter) args[1];

                // Only forwards; all state changes happen in updateConsentAction.
                updateConsentAction(dataConsentStatus, emitter);
            }
            return null;

            // DataConsentHelper.updateConsentAction
            case 4: {
                final DataConsentStatus dataConsentStatus = (DataConsentStatus) args[0];
                final CompletableEmitter emitter = (CompletableEmitter) args[1];

                // The status is stored before logging and before the opt-in upload, so the stored
                // value is already updated when those steps run.
                ActivitiesConnections.instance().getCGMProvider().getKeyValues().setDataConsentStatus(dataConsentStatus);
                TechSupportLogger.logDataConsent(dataConsentStatus);

                // Only OptedIn triggers the upload; every other status is just stored and logged
                // before completion is signalled.
                if (DataConsentStatus.OptedIn == dataConsentStatus) {
                    uploadUserData();
                }

                // signal completion to the subscriber
                emitter.onComplete();
            }
            return null;

            // DataConsentHelper.updateConsent
            case 5: {
                final DataConsentStatus dataConsentStatus = (DataConsentStatus) args[0];

                // Completable.create defers the adapter's work until subscription, and
                // subscribeOn(Schedulers.io()) moves that subscription, and whatever the adapter
                // runs during it, onto the io scheduler.
                return Completable.create(new CallbackAdapter(dataConsentStatus, 9))
                        .subscribeOn(Schedulers.io());
            }

            // DataConsentHelper.uploadUserData
            case 6: {
                // A missing alert schedule 1 counts as disabled, so shouldDisplayAlert is false
                // both when the schedule is null and when it is switched off.
                final DexAlertSchedule alertSchedule =
                        ActivitiesConnections.instance().getCGMProvider().getAlertSchedule(1);
                final boolean shouldDisplayAlert =
                        alertSchedule != null && alertSchedule.isAlertScheduleEnabled();

                // Each call fetches ActivitiesConnections.instance() again rather than holding a
                // reference; the three share saves run before the bulk-data service is told of the
                // opt-in.
                ActivitiesConnections.instance().getShareComponent().saveGraphHeightSetting();
                ActivitiesConnections.instance().getShareComponent().saveAlertSchedule();
                ActivitiesConnections.instance().getShareComponent().saveAlertSettings(shouldDisplayAlert);
                ActivitiesConnections.instance().getBulkDataService().onNonInitialOptInDataConsent();

                return null;
            }

        }
        // An id that reduces to no case returns null here, which updateConsent would then return
        // as a null Completable.
        return null;
    }
}
