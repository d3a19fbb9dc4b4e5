package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// The transmitter's answer to the firmware version request (little-endian fields).
public class FirmwareVersionAnswerTest {

    @Test
    public void versionAnswerIsReadFieldByField() {
        byte[] raw = {33, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 0x34, 0x12, 0x78, 0x56};
        VersionResponse answer = new VersionResponse(raw);

        assertEquals(33, answer.getResponseCode());
        assertEquals(0, answer.getTransmitterStatusCode());
        assertEquals(9, answer.getHardwareVersion());
        assertEquals(0x1234, answer.getNordicAsicHwId());
        assertEquals(0x5678, answer.getCrc());
        // The parts of a version come in order; the separator between them is a hidden string.
        assertTrue(answer.getCgmProcessorFirmwareVersion().matches("1\\D*2\\D*3\\D*4"));
        assertTrue(answer.getBleRadioFirmwareVersion().matches("5\\D*6\\D*7\\D*8"));
    }

    @Test
    public void aShortAnswerIsRejected() {
        assertThrows(IllegalArgumentException.class, () -> new VersionResponse(new byte[17]));
    }
}
