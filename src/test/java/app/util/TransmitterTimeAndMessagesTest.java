/*
 * Checks how TimeSyncPair maps times between the phone's clock and the transmitter's, and how four
 * transmitter answers are parsed from raw bytes. Each parse test builds an array by hand, with
 * multi-byte fields written low byte first, and reads the fields back through the getters. The
 * last test passes arrays shorter than those the parse tests use and expects each constructor to
 * refuse them.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// The transmitter's clock against the phone's, and the answers it sends to the status, firmware
// version, start-session and stop-session requests (little-endian fields, unsigned times).
public class TransmitterTimeAndMessagesTest {

    @Test
    public void syncPairConvertsBetweenTheTwoClocks() {
        // The pair ties phone time 1_000_000 s to transmitter time 500 s; each conversion shifts a
        // time by its distance from the matching side of the pair.
        TimeSyncPair pair = new TimeSyncPair(new SystemClock2(1_000_000L), new ElapsedTime(500L));

        // Transmitter time 600 is 100 s after 500, so the phone time is 1_000_000 + 100 =
        // 1_000_100.
        assertEquals(1_000_100L, TimeSyncPair.convertSystemTime(pair, new ElapsedTime(600L)).getTimeInSeconds());
        // Phone time 1_000_200 is 200 s after the pair's phone time, so the transmitter time is
        // 500 + 200 = 700.
        assertEquals(700L, TimeSyncPair.convertTransmitterTime(pair, new SystemClock2(1_000_200L)).getTimeInSeconds());
        // A phone time from before the transmitter started maps to its start.
        assertEquals(0L, TimeSyncPair.convertTransmitterTime(pair, new SystemClock2(900_000L)).getTimeInSeconds());
    }

    @Test
    public void syncPairNeedsAKnownPhoneTime() {
        // A pair anchored on SystemClock2.Unknown has no phone time to offset from, so the
        // constructor refuses it.
        assertThrows(IllegalArgumentException.class,
                () -> new TimeSyncPair(SystemClock2.Unknown, new ElapsedTime(500L)));
    }

    @Test
    public void statusAnswerIsReadFieldByField() {
        // Byte 0 is the response code 75 and byte 1 the status 0. Bytes 10-11 (90, 0) give 90
        // days, byte 12 gives the API version 3, bytes 13-14 (0x6e, 0) give 110, bytes 15-16
        // (0xe8, 0x03) give 0x03e8 = 1000, and the last two (0x34, 0x12) give the CRC 0x1234.
        // Bytes 2-9 are not asserted.
        byte[] raw = {75, 0, 1, 2, 3, 4, 0x10, 0x27, 0, 0, 90, 0, 3, 0x6e, 0, (byte) 0xe8, 0x03, 0x34, 0x12};
        StatusMessage message = new StatusMessage(raw);

        assertEquals(75, message.getResponseCode());
        assertEquals(0, message.getTransmitterStatusCode());
        assertEquals(90, message.getStorageTimeDays());
        assertEquals(3, message.getApiVersion());
        assertEquals(110, message.getMaxRuntimeDays());
        assertEquals(1000, message.getMaxStorageTimeDays());
        assertEquals(0x1234, message.getCrc());
    }

    @Test
    public void stopSessionAnswerIsReadFieldByField() {
        // Byte 0 is the response code, byte 1 the transmitter status and byte 2 the application
        // status. Bytes 3-6 give the stop time 0x10, bytes 7-10 the signature 0x20 and bytes
        // 11-14, all 0xff, the transmitter time. The final two bytes are not asserted.
        byte[] raw = {53, (byte) 0x81, StopSessionResponse.STALE_STOP_COMMAND,
                0x10, 0, 0, 0, 0x20, 0, 0, 0, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 1, 0};
        StopSessionResponse response = new StopSessionResponse(raw);

        assertEquals(StopSessionResponse.STALE_STOP_COMMAND, response.getApplicationStatusCode());
        // The status is compared as a signed byte, so 0x81 is matched as (byte) 0x81, which is
        // -127 and not 129.
        assertEquals((byte) 0x81, response.getTransmitterStatusCode());
        assertEquals(0x10L, response.getSensorStopTime());
        assertEquals(0x20L, response.getSessionSignature());
        // The 32-bit times are unsigned.
        assertEquals(0xffffffffL, response.getTransmitterTime());
    }

    @Test
    public void versionAnswerIsReadFieldByField() {
        // Bytes 2-5 and 6-9 hold the two four-part firmware versions. Byte 10 holds the hardware
        // version 9, bytes 14-15 give 0x1234 and bytes 16-17 the CRC 0x5678. Bytes 11-13 are not
        // asserted.
        byte[] raw = {33, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 0x34, 0x12, 0x78, 0x56};
        VersionResponse answer = new VersionResponse(raw);

        assertEquals(33, answer.getResponseCode());
        assertEquals(0, answer.getTransmitterStatusCode());
        assertEquals(9, answer.getHardwareVersion());
        assertEquals(0x1234, answer.getNordicAsicHwId());
        assertEquals(0x5678, answer.getCrc());
        // The parts of a version come in order; the separator between them is a hidden string.
        assertTrue(answer.getCgmProcessorFirmwareVersion().matches("1\\D*2\\D*3\\D*4"));
        // \D* lets any non-digit separator, or none, stand between the parts, so only the digits
        // and their order are checked.
        assertTrue(answer.getBleRadioFirmwareVersion().matches("5\\D*6\\D*7\\D*8"));
    }

    @Test
    public void startAnswerIsReadFieldByField() {
        // Byte 2 is the application status. Bytes 3-6, read low byte first, give 0xf0302010; its
        // top byte 0xf0 would make an int negative, so the expected value is a long. Bytes 7-10
        // give the signature 1, bytes 11-14 (0xff, 0xff, 0, 0) give 0xffff and bytes 15-16 the CRC
        // 0x1234. The trailing byte is not asserted.
        byte[] raw = {0x27, 0, TransmitterStatusResponse.AUTO_CALIBRATION_SESSION_STARTED,
                0x10, 0x20, 0x30, (byte) 0xf0, 1, 0, 0, 0, (byte) 0xff, (byte) 0xff, 0, 0, 0x34, 0x12, 0x00};
        TransmitterStatusResponse answer = new TransmitterStatusResponse(raw);

        assertEquals(0x27, answer.getResponseCode());
        assertEquals(0, answer.getTransmitterStatusCode());
        assertEquals(TransmitterStatusResponse.AUTO_CALIBRATION_SESSION_STARTED, answer.getApplicationStatusCode());
        assertEquals(0xf0302010L, answer.getSensorStartTime());
        assertEquals(1L, answer.getSessionSignature());
        assertEquals(0xffffL, answer.getTransmitterTime());
        assertEquals(0x1234, answer.getCrc());
    }

    @Test
    public void aShortAnswerIsRejected() {
        // The arrays are 16, 17 and 16 bytes, against the 17, 18 and 18 bytes that the parse tests
        // above accept. Each constructor must throw IllegalArgumentException for these lengths.
        assertThrows(IllegalArgumentException.class, () -> new StopSessionResponse(new byte[16]));
        assertThrows(IllegalArgumentException.class, () -> new VersionResponse(new byte[17]));
        assertThrows(IllegalArgumentException.class, () -> new TransmitterStatusResponse(new byte[16]));
    }
}
