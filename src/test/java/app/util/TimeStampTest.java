package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

// A connection time pairs the phone's clock with the elapsed-realtime clock; a later phone time
// maps onto realtime by the phone clock's advance (in whole seconds).
public class TimeStampTest {

    @Test
    public void aPhoneTimeMapsOntoRealtimeThroughAPairedStamp() {
        TimeStamp connected = new TimeStamp(new SystemClock2(1_000L), 50_000L);

        TimeStamp later = TimeStamp.offset(connected, new SystemClock2(1_010L));
        assertEquals(new TimeStamp(new SystemClock2(1_010L), 60_000L), later);
        assertEquals(10_000L, TimeStamp.deltaMilliseconds(later, connected));

        TimeStamp earlier = TimeStamp.offset(connected, new SystemClock2(995L));
        assertEquals(new TimeStamp(new SystemClock2(995L), 45_000L), earlier);
        assertEquals(-5_000L, TimeStamp.deltaMilliseconds(earlier, connected));
    }
}
