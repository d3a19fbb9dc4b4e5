/*
 * Keeps one alert state record per AlertKind in an array indexed by ordinal, and mirrors each
 * record's state in three kind lists: alarming, snoozed and inactive. The constructor fills
 * default records, overlays the records held in GlucoseStore, and then builds the lists from the
 * result. The instance methods forward to invoke, which computes a branch from its integer
 * selector, reads or changes the array and lists, and records changed kinds. Changes are written
 * back to the store by comparing current records with the stored ones and notifying registered
 * listeners of real-alert state changes and first displays. Records for each kind are built by
 * buildRecord, which picks a glucose, expiration or general record from the kind.
 */
package app.util;

import com.fendaria.cgm.model.AlertInstanceInformation;
import com.fendaria.cgm.model.AlertStateRecord;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlertState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The constructor puts each kind in exactly one of activeAlarming, snoozedAlerts or
 * inactiveAlerts. The state transitions in invoke remove a kind from one list before adding it to
 * another, so the lists track the states held in alertStates.
 */
public class AlertStateManager {

    // Array of alert states, indexed by AlertKind ordinal

    public AlertStateRecord[] alertStates;

    /**
     * Each registered listener receives the same AlertStateChangeEvent, in registration order. A
     * listener registered twice is called twice.
     */
    public ArrayList<AlertStateListener> listeners = new ArrayList<>();

    /**
     * Supplies the AlertConfig for each kind, used for priority, suspension period, user
     * visibility and the rules by which one alert inactivates or suspends another.
     */
    public final AlertSettingsRegistry settings;

    /**
     * Holds the persisted alert records and key values, including the start of the holding period
     * that governs low-glucose silencing.
     */
    public final GlucoseStore store;

    /**
     * Used only to flag that an active NoReadings alert was acknowledged.
     */
    public final CgmService2 service;

    /**
     * Min means no glucose alert has been acknowledged yet. Otherwise this holds the last
     * acknowledgement time and holds back ShowOnDuoAuthInfo for 30 minutes.
     */
    public SystemClock2 lastGlucoseAckTime = SystemClock2.Min;

    /**
     * Kinds are appended without a duplicate check, so a kind deactivated and later acknowledged
     * within one pass appears twice.
     */
    public ArrayList<AlertKind> changedAlerts = new ArrayList<>(); // cleared by updateAlerts, filled when an alert is deactivated or suspended

    public ArrayList<AlertKind> activeAlarming = new ArrayList<>();

    public ArrayList<AlertKind> inactiveAlerts = new ArrayList<>();

    public ArrayList<AlertKind> snoozedAlerts = new ArrayList<>();

    /**
     * The order of steps matters: defaults first so no array slot is null, then stored records
     * replace defaults by ordinal, and only then are the lists built, so they reflect the restored
     * states.
     */
    AlertStateManager(AlertSettingsRegistry s, GlucoseStore st,CgmService2 svc) {
        this.settings = s;

        // Sized to the number of kinds, so every ordinal, including a kind missing from the store,
        // has a slot.
        this.alertStates = new AlertStateRecord[AlertKind.values().length];
        this.store = st;

        this.service = svc;

        // Initialize local version of alertState array

        for (int i = 0; i < AlertKind.values().length; i++) {

            AlertKind kind = AlertKind.values()[i];

            AlertInstanceInformation ai = new AlertInstanceInformation(kind);

            // The default is inactive, with trigger and last display at Min, acknowledgement
            // Unknown, zero counts and a fresh random UUID as its event id.
            AlertStateRecord r = createRecord(ai, AlertState.AlertStateInactive, SystemClock2.Min, SystemClock2.Unknown, SystemClock2.Min, 0, 0, UUID.randomUUID().toString());

            this.alertStates[i] = r;
        }

        // Fetch state from store and update local array

        for (AlertStateRecord r : st.getAlertStateRecords()) {
            // If the store returns two records of one kind, the later one wins.
            int index = r.getAlertType().ordinal();
            this.alertStates[index] = r;
        }

        // Initialize lists using new local alert states.

        for (AlertStateRecord r : this.alertStates) {

            // Any state other than alarming or snoozed, inactive included, puts the kind in
            // inactiveAlerts.
            switch (r.getAlertState()) {

                case AlertStateActiveAlarming:
                    this.activeAlarming.add(r.getAlertType());
                    break;

                case AlertStateActiveSnoozed:
                    this.snoozedAlerts.add(r.getAlertType());
                    break;

                default:
                    this.inactiveAlerts.add(r.getAlertType());
                    break;

            }
        }
    }


    /**
     * Like the other one-line methods below, this only forwards to invoke with a constant selector
     * and adds no logic of its own.
     */
    private void saveState(){
        this.invoke(286808);
    }

    private void notifyStateChange(AlertKind kind, AlertState state, SystemClock2 time, String guid) {
        this.invoke(196525,kind,state,time,guid);
    }

    // Removes the alert from the alarming list and snoozes it if suspendable, otherwise makes it inactive.

    private void acknowledgeAlert(AlertKind kind){
        this.invoke(499253,kind);
    }

    /**
     * The chosen branch must return a Boolean; a null result would fail when unboxed to boolean.
     */
    private boolean isSilenced(AlertKind givenKind) {
        return (boolean) this.invoke(302742,givenKind);
    }



     /**
      * The seed selects buildRecord's single branch; any other seed makes buildRecord return null,
      * and this method then returns null as well.
      */
     static AlertStateRecord createRecord(AlertInstanceInformation alert, AlertState alertState, SystemClock2 trigger, SystemClock2 ack, SystemClock2 lastShown, int triggerCount, int displayCount, String guid) {

        return (AlertStateRecord) buildRecord(281499,alert,alertState,trigger,ack,lastShown,triggerCount,displayCount,guid);
    }

    private boolean containsKind(ArrayList<AlertKind> list, AlertKind kind) {

        return (boolean) this.invoke(74371,list,kind);
    }

    // Returns the active alarming record with the highest priority

    public AlertStateRecord topRecord() {
        return (AlertStateRecord) this.invoke(308042);
    }

    /**
     * Exposes invoke directly, so any selector and argument list can be passed; a selector that
     * maps to no branch yields null.
     */
    public Object dispatch(int x, Object... args) {
        return this.invoke(x, args);
    }

    public void deactivateAlert(AlertKind kind) {
        this.invoke(90292,kind);
    }

    public void handleUserAction(AlertKind kind, AlertUserAction action) {
        this.invoke(424890,kind,action);
    }

    public void resetAllAlerts() {
        this.invoke(308044);
    }

    public Iterable<AlertStateRecord> getRecords() {

        return (Iterable) this.invoke(207131);
    }

    public void updateAlerts(Iterable<AlertInstanceInformation> information) {
        this.invoke(302735,information);
    }

    public ArrayList<AlertStateRecord> getRecordsToDisplay() {
        return (ArrayList) this.invoke(5314);
    }

    // Returns an active permission-revoked alert, which takes precedence over all others

    AlertStateRecord findPendingRecord() {
        return (AlertStateRecord) this.invoke(37178);
    }

    public void markDisplayed(AlertStateRecord record){
        this.invoke(207136,record);
    }

    public void resetAlert(AlertKind kind) {
        this.invoke(122165,kind);
    }

    public void addListener(AlertStateListener listener) {
        this.invoke(477999,listener);
    }

    public void removeListener(AlertStateListener listener) {
        this.invoke(377092,listener);
    }

    // Creates the record type matching the alert kind

    public static Object buildRecord(int seed, Object... args) {
        AlertKind kind = null;

        // The branch is the seed modulo a constant XORed with SeedCipherState.cipherKey(). Java's
        // % keeps the seed's sign, and a zero divisor would throw ArithmeticException.
        switch(seed % (0xc90034ea ^ SeedCipherState.cipherKey())){



            case 16:

                AlertInstanceInformation alert = (AlertInstanceInformation)args[0];

                AlertState alertState = (AlertState)args[1];

                SystemClock2 trigger = (SystemClock2)args[2];

                SystemClock2 ack = (SystemClock2)args[3];

                SystemClock2 lastShown = (SystemClock2)args[4];

                int triggerCount = (int)args[5];

                int displayCount = (int)args[6];

                String guid = (String)args[7];

                kind = alert.getAlertKind();

                // Assess whether the alert is a glucose alert and create/return accordingly

                if (kind.isGlucoseAlert()) {
                    // Glucose records also take the EGV and trend arrow from the instance
                    // information, so both must be set on it.
                    return AlertStateRecord.createGlucoseAlertStateRecord(kind, alertState, trigger, ack, lastShown, triggerCount, alert.getEgv(), alert.getTrendArrow(),displayCount,guid);

                    // Assess whether the alert is sensor/transmitter alert and create/return accordingly

                } else if (kind.isSensorExpirationAlert() || kind.isTransmitterEolAlert()) {
                    // Sensor-expiration and transmitter end-of-life records carry the instance
                    // timestamp instead of glucose values.
                    return AlertStateRecord.createExpirationAlertStateRecord(kind, alertState, trigger, ack, lastShown, triggerCount, alert.getTimestamp(),displayCount,guid);

                    // Create/return generic alert
                }

                // Any kind that is neither glucose nor expiration gets a general record without
                // extra payload.
                return AlertStateRecord.createGeneralAlertStateRecord(kind, alertState, trigger, ack, lastShown, triggerCount, displayCount,guid);

            default:
                return null;

        }


    }



    /**
     * Uses the same selector computation as buildRecord. Each branch sets returnValue and breaks
     * out, and a selector matching no case returns null at once.
     */
    private Object invoke(int x,Object... args){

        Object returnValue = null;

        switch(x % (0xc90034ea ^ SeedCipherState.cipherKey())){

            // Searches the alarming list for a permission-revoked alert.
            // DndAccessPermissionRevoked wins and ends the scan, while
            // BatteryModeUnrestrictedRevoked is only kept as the answer so far. For example,
            // [BatteryModeUnrestrictedRevoked, DndAccessPermissionRevoked] yields the DND record,
            // and if neither is alarming the result stays null.
            case 1: {
                returnValue = null;

                for (AlertKind kind : activeAlarming) {

                    AlertStateRecord candidate = alertStates[kind.ordinal()];

                    AlertKind type = candidate.getAlertType();

                    if (type == AlertKind.DndAccessPermissionRevoked) {
                        returnValue = candidate;
                        break;
                    }

                    if (type == AlertKind.BatteryModeUnrestrictedRevoked) {
                        returnValue = candidate;
                    }
                }

                break;
            }

            // If a permission-revoked alert is pending, the list holds only that record. Otherwise
            // it holds every alarming record shown at least once. For example, alarming kinds with
            // displayed counts 0 and 2 yield only the second record.
            case 2: {

                ArrayList<AlertStateRecord> list = new ArrayList<>();

                returnValue = list;

                AlertStateRecord pending = this.findPendingRecord();

                if (pending != null) {
                    list.add(pending);
                    break;
                }

                for (AlertKind kind : this.activeAlarming) {

                    AlertStateRecord r = this.alertStates[kind.ordinal()];

                    if (r.getDisplayedCount() >= 1) {
                        list.add(r);
                    }
                }

                break;
            }

            // Returns the current array records for the kinds in changedAlerts, not the records as
            // they were when each kind changed.
            case 3: {

                ArrayList<AlertStateRecord> changedRecords = new ArrayList<>();

                returnValue = changedRecords;

                for (AlertKind kind1 : this.changedAlerts) {

                    changedRecords.add(this.alertStates[kind1.ordinal()]);

                }

                break;
            }

            // With nothing alarming the result is null, and a pending permission-revoked record
            // beats any priority. Otherwise the scan starts from the first alarming kind and
            // switches only to a strictly higher priority ordinal, or to a real alert of equal
            // priority when the current top is not real. For example, ordinals 1, 3 and 3, where
            // only the third kind is real, select the third; ties between real alerts keep the
            // earliest.
            case 4: {

                if (this.activeAlarming.isEmpty()) {
                    returnValue = null;
                    break;
                }

                returnValue = this.findPendingRecord();

                if (returnValue != null) break;

                AlertStateRecord currentTop = alertStates[activeAlarming.get(0).ordinal()];

                returnValue = currentTop;

                AlertPriority highestPrio = settings.getDefinition(currentTop.getAlertType()).getPriority();

                for (AlertKind ks : activeAlarming) {

                    AlertPriority otherPrio = settings.getDefinition(ks).getPriority();

                    if ((otherPrio.ordinal() > highestPrio.ordinal()) || (otherPrio.ordinal() == highestPrio.ordinal() && ks.isRealAlert() && !currentTop.getAlertType().isRealAlert())) {
                        currentTop = this.alertStates[ks.ordinal()];
                        returnValue = currentTop;
                        highestPrio = otherPrio;
                    }

                }

                break;
            }

            // Only a kind found in the alarming or snoozed list changes. Its new inactive record
            // has trigger time now and zero counts but keeps the old event id. A kind that is
            // already inactive leaves the state untouched and triggers no save.
            case 5: {

                AlertKind defKind = (AlertKind)args[0];

                boolean wasActive = false;

                if (this.containsKind(this.activeAlarming, defKind)) {
                    this.activeAlarming.remove(defKind);
                    wasActive = true;
                }

                if (this.containsKind(this.snoozedAlerts, defKind)) {
                    this.snoozedAlerts.remove(defKind);
                    wasActive = true;
                }

                if (wasActive) {

                    String currentGUID = this.alertStates[defKind.ordinal()].getEventId();

                    AlertStateRecord record = createRecord(new AlertInstanceInformation(defKind), AlertState.AlertStateInactive, SystemClock2.getCurrentSystemTime(), SystemClock2.Unknown, SystemClock2.Min, 0, 0,currentGUID);

                    this.alertStates[defKind.ordinal()] = record;

                    this.inactiveAlerts.add(defKind);

                    this.changedAlerts.add(defKind);

                    this.saveState();
                }

                break;
            }

            // Clears the holding period first, so the low-glucose silence window no longer counts
            // from an earlier acknowledgement. Each deactivation of an active or snoozed kind
            // saves on its own.
            case 6: {

                this.store.getKeyValues().setStartOfHoldingPeriodForUrgentLowSoonAndUserLow(SystemClock2.Min);

                for (AlertKind kind : AlertKind.values()) {
                    this.deactivateAlert(kind);
                }

                break;
            }

            case 7: {

                // The slot is found by the argument's alert type, so the counts on the passed
                // record are ignored; the current array record is the one incremented.
                AlertStateRecord currentRecord = this.alertStates[((AlertStateRecord)args[0]).getAlertType().ordinal()];

                int newDisplayCount = currentRecord.getDisplayedCount();

                SystemClock2 ck = SystemClock2.getCurrentSystemTime();


                // Pre-increment stores count + 1 with display time now. Going from 0 to 1 is the
                // first display, which the saving branch reports as an alarming notification.
                this.alertStates[((AlertStateRecord)args[0]).getAlertType().ordinal()] = currentRecord.cloneWithNewDisplayedCountAndDisplayTime(++newDisplayCount, ck);

                this.saveState();


                break;
            }

            // Applies the latest alert instances. changedAlerts is cleared first, so after the
            // pass it holds only kinds deactivated or acknowledged during it. Each instance may
            // refresh, activate or reactivate its own kind, and then the override rules run
            // against all other kinds.
            case 8: {

                this.changedAlerts.clear();

                for (AlertInstanceInformation instanceInfo : (Iterable<AlertInstanceInformation>)args[0]) {

                    AlertKind kind1 = instanceInfo.getAlertKind();

                    AlertConfig config = this.settings.getDefinition(kind1);

                    // A break out of this labelled block skips only the activation steps; the
                    // override block below still runs for the same instance, even when its config
                    // is null or not user visible.
                    evaluate:
                    if (config != null && config.isUserVisible()) {

                        if (instanceInfo.getAlertKind() == AlertKind.ShowOnDuoAuthInfo) {
                            SystemClock2 nw = SystemClock2.getCurrentSystemTime();
                            // ShowOnDuoAuthInfo is evaluated only if no glucose alert has been
                            // acknowledged yet, or if more than 30 minutes have passed since the
                            // last acknowledgement.
                            if (!(this.lastGlucoseAckTime == SystemClock2.Min || nw.subtract(lastGlucoseAckTime).getTotalMinutes() > 30)) {
                                break evaluate;
                            }
                        }

                        if (this.containsKind(this.activeAlarming, kind1)) {

                            AlertStateRecord r = this.alertStates[kind1.ordinal()];

                            // An alarming kind keeps its trigger, acknowledgement and display data
                            // and event id. It takes the new instance data and raises its
                            // triggered count by one, for example from 3 to 4.
                            r = createRecord(instanceInfo, AlertState.AlertStateActiveAlarming, r.getTriggerTime(), r.getAcknowledgementTime(), r.getLastDisplayTime(), r.getAlertTriggeredCount() + 1, r.getDisplayedCount(), r.getEventId());

                            this.alertStates[kind1.ordinal()] = r;

                        } else if (!this.isSilenced(kind1)) {

                            // It has been deactivated, now set to reactivate

                            if (this.containsKind(this.inactiveAlerts, kind1)) {
                                this.inactiveAlerts.remove(kind1);

                                // A reactivated inactive kind starts a new event: trigger time
                                // now, triggered count 1, not yet displayed, and a new random
                                // UUID.
                                SystemClock2 ctime = new SystemClock2(ClockTime.currentTimeSeconds());

                                AlertStateRecord r = createRecord(instanceInfo, AlertState.AlertStateActiveAlarming, ctime, SystemClock2.Unknown, SystemClock2.Min, 1, 0, UUID.randomUUID().toString());

                                this.alertStates[kind1.ordinal()] = r;

                                this.activeAlarming.add(kind1);

                            } else if (this.containsKind(this.snoozedAlerts, kind1)) {

                                AlertStateRecord r = this.alertStates[kind1.ordinal()];

                                SystemClock2 acknowledgementTime = r.getAcknowledgementTime();

                                // A snooze ends when the suspension period has passed since
                                // acknowledgement. For example, with acknowledgement at 1000 s and
                                // a 900 s period, the kind reactivates only once the current time
                                // exceeds 1900 s.
                                SystemClock2 activationWithExpiration = acknowledgementTime.addSeconds(config.getSuspensionPeriod().getSeconds());

                                if (ClockTime.currentTimeSeconds() > activationWithExpiration.getTimeInSeconds()) {

                                    //  Suspension has expired and it should become active

                                    this.snoozedAlerts.remove(kind1);


                                    SystemClock2 ctime = new SystemClock2(ClockTime.currentTimeSeconds());


                                    // Unlike reactivation from inactive, a snooze that ends keeps
                                    // the existing event id, so listeners see the same event
                                    // continue.
                                    AlertStateRecord newRecord = createRecord(instanceInfo, AlertState.AlertStateActiveAlarming, ctime, SystemClock2.Unknown, SystemClock2.Min, 1, 0, r.getEventId());

                                    this.alertStates[kind1.ordinal()] = newRecord;

                                    this.activeAlarming.add(kind1);
                                }

                            }
                        }
                    }

                    // Deactivate or suspend other active/snoozed alerts that this alert overrides.

                    {

                        AlertKind kind = instanceInfo.getAlertKind();

                        for (AlertKind lKind : AlertKind.values()) {

                            // Only other kinds that are alarming or snoozed and not silenced are
                            // checked. Deactivation runs before the suspension check, so a kind
                            // that is both inactivated and suspended by this alert ends up
                            // inactive: after deactivation it is no longer in activeAlarming.
                            if (!this.isSilenced(lKind) && lKind != kind && (this.containsKind(this.activeAlarming, lKind) || this.containsKind(this.snoozedAlerts, lKind))) {

                                if (this.settings.getDefinition(lKind).isInactivatedBy(kind)) {
                                    this.deactivateAlert(lKind);
                                }

                                if (this.settings.getDefinition(lKind).isSuspendedBy(kind) && this.containsKind(this.activeAlarming, lKind)) {
                                    this.acknowledgeAlert(lKind);
                                }

                            }

                        }
                    }

                }

               // One save at the end of the pass covers refreshed and activated records; any
               // deactivation or acknowledgement has already saved during the loop.
               this.saveState();

            break;
            }

            case 9: {

                AlertStateListener t = (AlertStateListener) args[0];

                this.listeners.add(t);
                break;
            }

            case 10: {

                AlertKind kind = (AlertKind)args[0];

                AlertUserAction action = (AlertUserAction)args[1];

                // Dismissed always deactivates, whatever the state. Acknowledged acts only on an
                // alarming kind. Any other action is ignored.
                switch (action) {
                    case Dismissed: {
                        this.deactivateAlert(kind);


                    }break;

                    case Acknowledged: {

                        if (!this.containsKind(this.activeAlarming,kind)) break;

                        if(kind == AlertKind.NoReadings){


                            // The service is flagged before the alert is acknowledged, while
                            // NoReadings is still in the alarming list.
                            this.service.setActiveNoReadingsAcknowledged();

                        }

                        this.acknowledgeAlert(kind);

                        // Records the glucose acknowledgement time that holds back
                        // ShowOnDuoAuthInfo during the update pass.
                        if (kind.isGlucoseAlert()) this.lastGlucoseAckTime = SystemClock2.getCurrentSystemTime();


                        if(kind == AlertKind.WhatsNew){

                            this.store.getKeyValues().setHasShownWhatsNewInfo(true);
                        }

                    }break;

                    default:
                        break;

                }

                break;
            }

            case 11: {

                AlertStateListener y = (AlertStateListener) args[0];

                // ArrayList.remove drops only the first matching registration.
                this.listeners.remove(y);

                break;
            }

            case 12: {
                AlertKind alertKind = (AlertKind) args[0];

                // Clears the holding period so low-glucose silencing restarts, then deactivates
                // the one kind.
                this.store.getKeyValues().setStartOfHoldingPeriodForUrgentLowSoonAndUserLow(SystemClock2.Min);

                this.deactivateAlert(alertKind);

                break;
            }

            // Only kinds that have a stored record are compared, so a kind missing from the store
            // causes no notification until the array has been written. A state change is reported
            // with the acknowledgement time when snoozed and the trigger time otherwise. A change
            // to alarming with zero displays is held back until it is shown.
            case 14: {

                // Notify listeners about state changes against the stored records, then persist

                for (AlertStateRecord storedRecord : this.store.getAlertStateRecords()) {

                    AlertStateRecord currentRecord = this.alertStates[storedRecord.getAlertType().ordinal()];

                    if ((storedRecord.getAlertState() != currentRecord.getAlertState() || storedRecord.getDisplayedCount() != currentRecord.getDisplayedCount()) && currentRecord.getAlertType().isRealAlert()) {

                        if (storedRecord.getAlertState() != currentRecord.getAlertState()) {

                            SystemClock2 time = currentRecord.getAlertState() == AlertState.AlertStateActiveSnoozed ? currentRecord.getAcknowledgementTime() : currentRecord.getTriggerTime();

                            if (currentRecord.getAlertState() == AlertState.AlertStateActiveAlarming && currentRecord.getDisplayedCount() == 0) {
                                continue;
                            }

                            this.notifyStateChange(currentRecord.getAlertType(), currentRecord.getAlertState(), time, currentRecord.getEventId());
                            continue;
                        }

                        // Without a state change, a changed displayed count is reported only when
                        // it becomes 1 on an alarming record. For example, stored state alarming
                        // with count 0 and current state alarming with count 1 notifies once,
                        // using the trigger time.
                        if (currentRecord.getAlertState() == AlertState.AlertStateActiveAlarming && currentRecord.getDisplayedCount() == 1) {
                            SystemClock2 triggerTime = currentRecord.getTriggerTime();
                            this.notifyStateChange(currentRecord.getAlertType(), currentRecord.getAlertState(), triggerTime, currentRecord.getEventId());
                        }
                    }
                }

                // The whole array is written after notifying, so the next comparison uses these
                // records as its baseline.
                this.store.updateAlertStateRecords(this.alertStates);

                break;
            }

            case 15: {

                AlertKind givenKind = (AlertKind) args[0];


                // Only UrgentLowSoonGlucose and UserSelectLowGlucose can be silenced; every other
                // kind returns false.
                if (givenKind != AlertKind.UrgentLowSoonGlucose && givenKind != AlertKind.UserSelectLowGlucose) {
                    returnValue = false;
                    break;
                }

                SystemClock2 start = this.store.getKeyValues().getStartOfHoldingPeriodForUrgentLowSoonAndUserLow();

                SystemClock2 now = SystemClock2.getCurrentSystemTime();

                TimeSpan elapsed = now.subtract(start);

                // The window is the user-low suspension capped at 30 minutes, then reduced to the
                // urgent-low-soon suspension if that is shorter. For example, periods of 45 and 20
                // minutes give 20, and a holding period that started 10 minutes ago is still
                // silenced while one that started 25 minutes ago is not.
                int suspensionLowGlucose = this.settings.getDefinition(AlertKind.UserSelectLowGlucose).getSuspensionPeriod().getTotalMinutes();

                int maximumSuspensionWindow = 30;

                suspensionLowGlucose = (suspensionLowGlucose >= maximumSuspensionWindow) ? maximumSuspensionWindow : suspensionLowGlucose;

                int suspensionLowerLow = this.settings.getDefinition(AlertKind.UrgentLowSoonGlucose).getSuspensionPeriod().getTotalMinutes();

                // Pick the shorter of the two suspension windows

                suspensionLowerLow = (suspensionLowGlucose >= suspensionLowerLow) ? suspensionLowerLow : suspensionLowGlucose;

                // The comparison is strict, so the kind stops being silenced once the elapsed time
                // reaches the window exactly.
                if (elapsed.getSeconds() < TimeUnit.MINUTES.toSeconds(suspensionLowerLow)) {
                    returnValue = true;
                } else {
                    returnValue = false;
                }

            break;
            }

            // Linear scan comparing by identity, which is correct for enum constants. An empty
            // list returns false.
            case 17: {
                ArrayList<AlertKind> kindList = (ArrayList<AlertKind>) args[0];

                AlertKind possibleKind = (AlertKind) args[1];

                returnValue = false;

                Iterator<AlertKind> iterator = kindList.iterator();

                while (iterator.hasNext()) {
                    if (iterator.next() == possibleKind) {
                        returnValue = true;
                        break;
                    }
                }

                break;
            }

            case 18: {

                AlertKind changedKind = (AlertKind) args[0];

                AlertState changedState = (AlertState) args[1];

                SystemClock2 changeTime = (SystemClock2) args[2];

                String guid = (String) args[3];

                // One event object is shared by all listeners. A listener that adds or removes
                // listeners during the callback would make the ArrayList iterator throw
                // ConcurrentModificationException.
                AlertStateChangeEvent event = new AlertStateChangeEvent(changedKind, changedState, changeTime, guid);

                for (AlertStateListener listener : this.listeners) {
                    listener.evAlertStateChange(event);
                }

                break;
            }

            // Callers must ensure the kind is alarming. The kind is always marked changed and
            // moves to snoozed if its config is suspendable, otherwise to inactive.
            case 19: {
                AlertKind activeKind = (AlertKind)args[0];

                AlertConfig activeKindConfig = this.settings.getDefinition(activeKind);

                this.activeAlarming.remove(activeKind);

                this.changedAlerts.add(activeKind);

                AlertInstanceInformation ai = new AlertInstanceInformation(activeKind);

                AlertStateRecord existingRecord = this.alertStates[activeKind.ordinal()];

                SystemClock2 ct = SystemClock2.getCurrentSystemTime();

                // If the acknowledged alert is suspendable, switch its state to snoozed, otherwise to inactive.

                if (activeKindConfig.isSuspendable()) {

                    // The snoozed record keeps the trigger time, last display time and event id.
                    // Its acknowledgement time is now, which the update pass adds to the
                    // suspension period to decide when the snooze ends. Both counts reset to 0.
                    existingRecord = createRecord(ai, AlertState.AlertStateActiveSnoozed, existingRecord.getTriggerTime(), ct, existingRecord.getLastDisplayTime(), 0, 0,existingRecord.getEventId());

                    this.alertStates[activeKind.ordinal()] = existingRecord;

                    this.snoozedAlerts.add(activeKind);

                } else {

                    // A non-suspendable kind becomes inactive with trigger time now, cleared
                    // display data and the same event id.
                    existingRecord = createRecord(ai, AlertState.AlertStateInactive, ct, SystemClock2.Unknown, SystemClock2.Min, 0, 0, existingRecord.getEventId());

                    this.alertStates[activeKind.ordinal()] = existingRecord;

                    this.inactiveAlerts.add(activeKind);
                }

                // Set the start of holding period timestamp when its a user low, urgent low or low soon

                if (activeKind == AlertKind.UrgentLowGlucose || activeKind == AlertKind.UrgentLowSoonGlucose || activeKind == AlertKind.UserSelectLowGlucose) {

                    // This timestamp starts the silence window used for UrgentLowSoonGlucose and
                    // UserSelectLowGlucose, so acknowledging any of these three lows holds back
                    // the two silenceable lows.
                    this.store.getKeyValues().setStartOfHoldingPeriodForUrgentLowSoonAndUserLow(SystemClock2.getCurrentSystemTime());

                }

                this.saveState();
            break;
            }

            default:
                return null;

        }

        return returnValue;
    }

}
