package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

// The transmitter's answer to the start-session command (little-endian fields, unsigned).
public class SessionStartAnswerTest {

    @Test
    public void startAnswerIsReadFieldByField() {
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
        assertThrows(IllegalArgumentException.class, () -> new TransmitterStatusResponse(new byte[16]));
    }
}
