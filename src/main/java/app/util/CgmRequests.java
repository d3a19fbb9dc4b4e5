/*
 * Each factory method returns a fresh byte array, either a single opcode, an opcode pair, or a
 * buffer sized exactly to its fields. Every multi-byte field goes through request(), which fixes
 * the little-endian order. The status helpers classify a single status byte compared as unsigned.
 */
package app.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Builds the requests that the app writes to the transmitter's control point and reads the codes of
 * its answers. A request starts with its opcode and the transmitter answers with the next opcode
 * (the response codes that the response handlers switch on); values follow in little-endian order.
 * The data streams (manifest, encryption info, private data, motion data, backfill) share one
 * opcode and name the stream in the byte after it.
 */
public final class CgmRequests {
    static final byte CALIBRATE = 36;
    static final byte TX_TIME_AND_SESSION_SIGNATURE = 38;
    static final byte START_SESSION = 40;
    static final byte EGV = 48;
    static final byte PREDICTIVE_EGV = 50;
    static final byte STOP_SESSION = 52;
    static final byte TRANSMITTER_VERSION = 74;
    static final byte FIRMWARE_VERSION = 76;
    static final byte CAL_BOUNDS = 78;
    static final byte STREAM = 80;
    static final byte TRANSMITTER_VERSION_EXTENDED = 82;
    static final byte COMMAND = 27;
    static final byte CHANGE_APP_LEVEL_KEY = 14;

    static final byte ADVERTISING_CONFIG = 7;

    static final byte STREAM_MANIFEST = 1;
    static final byte STREAM_ENCRYPTION_INFO = 2;
    static final byte STREAM_PRIVATE_DATA = 3;
    static final byte STREAM_MOTION_DATA = 4;
    static final byte STREAM_BACKFILL = 5;

    /** The transmitter status of a battery that runs low; a higher status means it cannot go on. */
    static final byte STATUS_LOW_BATTERY = (byte) 0x81;

    private CgmRequests() {
    }

    public static byte getResponseCode(byte[] response) {
        // The code is the first byte; an empty array throws ArrayIndexOutOfBoundsException.
        return response[0];
    }

    public static boolean isTransmitterLowBattery(byte statusCode) {
        return statusCode == STATUS_LOW_BATTERY;
    }

    public static boolean isUnrecoverableError(byte statusCode) {
        // Compared as unsigned: 0x81 gives false, 0x82 gives true and 0x00 gives false, where a
        // signed comparison would treat every value from 0x80 up as negative.
        return (statusCode & 0xff) > (STATUS_LOW_BATTERY & 0xff);
    }

    public static byte[] createTxTimeAndSessionSignatureRequest() {
        return new byte[]{TX_TIME_AND_SESSION_SIGNATURE};
    }

    public static byte[] createStartSensorSessionRequest(long transmitterTime, long systemTime, String sensorCode) {
        int code = 0;
        // Only 1 to 9 digits are parsed, which always fits an int. For example, "1234" sends 1234,
        // while "12a", a ten-digit code or null sends 0.
        if (sensorCode != null && sensorCode.matches("[0-9]{1,9}")) {
            code = Integer.parseInt(sensorCode);
        }
        // 13 bytes: the opcode and three 4-byte fields. The long times keep only their low 32
        // bits.
        return request(13).put(START_SESSION).putInt((int) transmitterTime).putInt((int) systemTime)
                .putInt(code).array();
    }

    public static byte[] createStopSensorSessionRequest(long transmitterTime) {
        // 5 bytes: the opcode and a 4-byte time.
        return request(5).put(STOP_SESSION).putInt((int) transmitterTime).array();
    }

    public static byte[] createCalibrationRequest(long transmitterTime, int bg) {
        // 7 bytes: the opcode, the meter value as 2 bytes (only its low 16 bits), then the time.
        return request(7).put(CALIBRATE).putShort((short) bg).putInt((int) transmitterTime).array();
    }

    public static byte[] createEgvRequest() {
        return new byte[]{EGV};
    }

    public static byte[] createPredictiveEgvRequest() {
        return new byte[]{PREDICTIVE_EGV};
    }

    public static byte[] createCalBoundsRequest() {
        return new byte[]{CAL_BOUNDS};
    }

    public static byte[] createTransmitterVersionRequest() {
        return new byte[]{TRANSMITTER_VERSION};
    }

    public static byte[] createTransmitterVersionExtendedRequest() {
        return new byte[]{TRANSMITTER_VERSION_EXTENDED};
    }

    public static byte[] createFirmwareVersionRequest() {
        return new byte[]{FIRMWARE_VERSION};
    }

    public static byte[] createAdvertisingConfigRequest(int advertisingIntervalMs, int advertisingTimeoutSec) {
        // 5 bytes: the command opcode, the sub-opcode, a 2-byte interval and a single byte for the
        // timeout, which keeps only its low 8 bits.
        return request(5).put(COMMAND).put(ADVERTISING_CONFIG).putShort((short) advertisingIntervalMs)
                .put((byte) advertisingTimeoutSec).array();
    }

    public static byte[] createChangeToNewAppLevelKeyRequest(String key) {
        // Characters outside US-ASCII are encoded as '?', so the key length in bytes equals its
        // length in characters.
        byte[] keyBytes = key.getBytes(StandardCharsets.US_ASCII);
        return request(1 + keyBytes.length).put(CHANGE_APP_LEVEL_KEY).put(keyBytes).array();
    }

    public static byte[] createManifestRequest() {
        return new byte[]{STREAM, STREAM_MANIFEST};
    }

    public static byte[] createEncryptionInfoRequest() {
        return new byte[]{STREAM, STREAM_ENCRYPTION_INFO};
    }

    public static byte[] createPrivateStreamRequest(long endTime) {
        // 6 bytes: the stream opcode, the stream id and the end time.
        return request(6).put(STREAM).put(STREAM_PRIVATE_DATA).putInt((int) endTime).array();
    }

    public static byte[] createMotionDataStreamRequest(long endTime, long startTime) {
        // The end time is the first parameter, but the start time is written first, matching the
        // backfill layout of 10 bytes.
        return request(10).put(STREAM).put(STREAM_MOTION_DATA).putInt((int) startTime).putInt((int) endTime)
                .array();
    }

    public static byte[] createBackfillStreamRequest(long startTime, long endTime) {
        return request(10).put(STREAM).put(STREAM_BACKFILL).putInt((int) startTime).putInt((int) endTime).array();
    }

    private static ByteBuffer request(int length) {
        // ByteBuffer defaults to big-endian, so the order is set on every buffer before any value
        // is put.
        return ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
    }
}
