/*
 * Holds the outcome of one CGM command: a completion flag, the command, when it was sent, a
 * session response code, raw response bytes and a calibration type. Fields are assigned once in
 * the constructor. The getters and dispatch read them through get, which picks a field by the
 * remainder of an integer id. createComplete builds an instance through dispatchStatic, whose case
 * passes true as the completion flag.
 */
package app.util;

import com.fendaria.cgm.model.CgmCommand;
import com.fendaria.cgm.model.enums.CalibrationType;
import com.fendaria.cgm.model.enums.SessionLogType;

public class CgmResponse {
    /**
     * Fields are public and not final, so any caller can change them after construction, and the
     * getters then return the changed value.
     */
    public boolean m_isRequestComplete;
    public CgmCommand m_command;
    public TimeSyncPair m_requestTime;
    public SessionLogType m_startSessionResponseCode;
    /**
     * The constructor stores this array reference and the getter returns it, so the caller and
     * this object share the same bytes.
     */
    public byte[] m_rawResponse;
    public CalibrationType m_calibrationType;

    public static CgmResponse createComplete(CgmCommand command, TimeSyncPair commandSentTime,
            SessionLogType startSessionResponseCode, byte[] rawResponse, CalibrationType calibrationType) {
        return (CgmResponse) dispatchStatic(371778, command, commandSentTime, startSessionResponseCode, rawResponse, calibrationType);
    }
    /**
     * os is ignored. An id whose remainder matches no case yields null: the casting getters then
     * return null, while isRequestComplete throws NullPointerException when it unboxes that null.
     */
    private Object get(int i, Object... os) {
        switch (i % (0xc90034ea ^ SeedCipherState.constantValue())) {
            case 2:
                return m_command;
            case 3:
                return m_rawResponse;
            case 4:
                return m_requestTime;
            case 5:
                return m_startSessionResponseCode;
            case 6:
                return m_isRequestComplete;
            case 1:
                return m_calibrationType;
            default:
                return null;
        }
    }

    /**
     * Reads os by position as command, sent time, response code, raw bytes and calibration type. A
     * wrong type throws ClassCastException, and fewer than five elements throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0xc90034ea ^ SeedCipherState.constantValue())) {
            case 8:
                CgmCommand command = (CgmCommand) os[0];
                TimeSyncPair commandSentTime = (TimeSyncPair) os[1];
                SessionLogType startSessionResponseCode = (SessionLogType) os[2];
                byte[] rawResponse = (byte[]) os[3];
                CalibrationType calibrationType = (CalibrationType) os[4];
                return new CgmResponse(true, command, commandSentTime, startSessionResponseCode, rawResponse, calibrationType);
            default:
                return null;
        }
    }

    public boolean isRequestComplete() {
        return (Boolean) get(472685);
    }

    public TimeSyncPair getRequestTime() {
        return (TimeSyncPair) get(265554);
    }

    public CgmCommand getCommand() {
        return (CgmCommand) get(525791);
    }

    public SessionLogType getStartSessionResponseCode() {
        return (SessionLogType) get(334598);
    }

    public byte[] getRawResponse() {
        return (byte[]) get(58424);
    }

    public CalibrationType getCalibrationType() {
        return (CalibrationType) get(302728);
    }

    public CgmResponse(boolean isRequestComplete, CgmCommand commandType, TimeSyncPair commandSentTime, SessionLogType startSessionResponseCode, byte[] rawResponse, CalibrationType calibrationType) {
        m_isRequestComplete = isRequestComplete;
        m_command = commandType;
        m_requestTime = commandSentTime;
        m_startSessionResponseCode = startSessionResponseCode;
        m_rawResponse = rawResponse;
        m_calibrationType = calibrationType;
    }

    /**
     * Gives outside callers the same id-keyed field lookup that the getters use.
     */
    public Object dispatch(int i, Object... os) {
        return get(i, os);
    }

}
