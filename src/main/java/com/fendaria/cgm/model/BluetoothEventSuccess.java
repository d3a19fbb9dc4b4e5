/*
 * Packages the details of a successful Bluetooth connection as final fields. Their @SerializedName
 * keys set the JSON property names Gson writes. The constructor converts the time arguments to
 * seconds, or to an ISO 8601 string, before storing them. The getters read fields back through a
 * private dispatch that reduces an action code modulo a key from SeedCipherState at each call.
 */
package com.fendaria.cgm.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.util.ElapsedTime;
import app.util.SeedCipherState;
import app.util.SystemClock2;

public class BluetoothEventSuccess {
    @SerializedName("txId")
    private final TransmitterId m_transmitterId;

    @SerializedName("egvSystemTime")
    public final String m_egvSystemTime;

    @SerializedName("egvTxTime")
    private final long m_egvTxTime;

    @SerializedName("sessionStartTime")
    private final long m_sessionStartTime;

    /**
     * Fallback stored in m_sessionStartTime when the constructor receives no session start time.
     */
    private static final long INVALID_SESSION_ID = ElapsedTime.Unknown.getTimeInSeconds();

    @SerializedName("connectStep")
    private final String m_connectStep;

    @SerializedName("disconnectStatus")
    public final int m_disconnectStatus;

    @SerializedName("advertiseDurationMs")
    public final long m_advertiseDurationMs;

    @SerializedName("connectDurationMs")
    public final long m_connectionDurationMs;

    @SerializedName("rssi")
    public final int m_rssi;

    @SerializedName("txStatusCode")
    public final int m_txStatusCode;

    @SerializedName("backfillCount")
    public final int m_backfillCount;

    @SerializedName("connectLog")
    private final String m_connectionLog;

    @SerializedName("warnings")
    public final ArrayList<String> m_warnings;

    public BluetoothEventSuccess(TransmitterId transmitterId, SystemClock2 egvSystemTime, ElapsedTime egvTxTime, ElapsedTime sessionStartTime, String connectStep, int disconnectStatus, long advertiseDurationMs, long connectionDurationMs, int rssi, int txStatusCode, int backfillCount, String connectionLog, ArrayList<String> warnings) {
        m_transmitterId = transmitterId;
        // egvSystemTime and egvTxTime are dereferenced without a null check, so both must be
        // non-null. The system time is stored as a Zulu ISO 8601 string built from its Unix
        // seconds.
        m_egvSystemTime = ISO8601DateConverter.getZuluISO8601DateFromUnixTime(egvSystemTime.getTimeInSeconds());
        m_egvTxTime = egvTxTime.getTimeInSeconds();
        // Only sessionStartTime may be null, in which case it takes INVALID_SESSION_ID instead.
        m_sessionStartTime = sessionStartTime != null ? sessionStartTime.getTimeInSeconds() : INVALID_SESSION_ID;
        m_connectStep = connectStep;
        m_disconnectStatus = disconnectStatus;
        m_advertiseDurationMs = advertiseDurationMs;
        m_connectionDurationMs = connectionDurationMs;
        m_rssi = rssi;
        m_txStatusCode = txStatusCode;
        m_backfillCount = backfillCount;
        m_connectionLog = connectionLog;
        // The caller's list is kept by reference, so later changes to it show up in this object
        // and through getWarnings.
        m_warnings = warnings;
    }

    // Selects the requested value by the action code reduced modulo a runtime key
    private Object dispatch(int action, Object... args) {
        // Remainders that match no case return null. The getters that cast to long or int then
        // unbox that null and throw NullPointerException.
        switch (action % (0xc90034ea ^ SeedCipherState.nextValue())) {
            case 1:
                return m_advertiseDurationMs;
            case 2:
                return m_backfillCount;
            case 3:
                return m_connectionDurationMs;
            case 4:
                return m_disconnectStatus;
            case 5:
                return m_egvSystemTime;
            case 6:
                return m_rssi;
            case 7:
                return m_txStatusCode;
            case 8:
                return m_warnings;
        }
        return null;
    }

    public long getAdvertiseDurationMs() {
        return (long) dispatch(254929);
    }

    public int getBackfillCount() {
        return (int) dispatch(515169);
    }

    public long getConnectionDurationMs() {
        return (long) dispatch(31869);
    }

    public int getDisconnectStatus() {
        return (int) dispatch(424884);
    }

    public String getEgvSystemTime() {
        return (String) dispatch(435507);
    }

    public int getRssi() {
        return (int) dispatch(10628);
    }

    public int getTxStatusCode() {
        return (int) dispatch(393021);
    }

    public ArrayList<String> getWarnings() {
        return (ArrayList<String>) dispatch(387711);
    }

    /**
     * Lets callers pass their own action code straight to dispatch.
     */
    public Object invoke(int action, Object... args) {
        return dispatch(action, args);
    }
}
