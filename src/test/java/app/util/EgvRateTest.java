package app.util;

import static org.junit.Assert.assertEquals;

import com.fendaria.cgm.model.enums.SpecialTrendRateValues;

import org.junit.Test;

// The rate of glucose change a transmitter reading carries: one signed byte in tenths of mg/dL
// per minute; 127 is the rate that cannot be computed.
public class EgvRateTest {

    private static EgvReading readingWithRate(byte rate) {
        byte[] raw = new byte[18];
        raw[10] = 120;
        raw[13] = rate;
        return new EgvReading(raw);
    }

    @Test
    public void rateIsReadInTenthsOfMgPerDlPerMinute() {
        assertEquals(120, readingWithRate((byte) -25).getEgv());
        assertEquals(-2.5, readingWithRate((byte) -25).getRate(), 1e-9);
        assertEquals(3.0, readingWithRate((byte) 30).getRate(), 1e-9);
    }

    @Test
    public void largestRateStandsForNotComputable() {
        assertEquals(SpecialTrendRateValues.NotComputable.getValue(), readingWithRate((byte) 127).getRate(), 1e-9);
    }
}
