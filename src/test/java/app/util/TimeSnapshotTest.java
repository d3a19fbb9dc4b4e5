package app.util;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

// A snapshot pairs a phone time with a server time; neither side may be the Unknown marker.
public class TimeSnapshotTest {

    @Test
    public void aSnapshotRefusesAnUnknownClock() {
        ServerTime server = new ServerTime(500L);
        SystemClock2 phone = new SystemClock2(1_000L);
        assertThrows(IllegalArgumentException.class, () -> new TimeSnapshot(SystemClock2.Unknown, server));
        assertThrows(IllegalArgumentException.class, () -> new TimeSnapshot(phone, ServerTime.Unknown));
        new TimeSnapshot(phone, server);
    }
}
