package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The EGV query reads the transmitter's answers by their response code: a calibration-bounds
// answer with a good status ends the query; an answer it does not know leaves it where it was.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EgvQueryRoutingTest {

    private static AuthContext session() {
        return new AuthContext(new TransmitterSession2(null, null, new ArrayList<>(), null, null, null,
                "00:11:22:33:44:55", null, null, null, false, null));
    }

    private static byte[] answer(int responseCode) {
        byte[] bytes = new byte[40];
        bytes[0] = (byte) responseCode;
        return bytes;
    }

    @Test
    public void calBoundsAnswerEndsTheQuery() {
        AuthContext session = session();
        EgvQueryCommand query = new EgvQueryCommand(session);

        new ResponseRouter2(query, null).onResponse(null, answer(79));

        assertEquals(ConnectStep.CgmQueryEnd, session.getConnectStep());
        assertTrue(query.isComplete());
    }

    @Test
    public void unknownAnswerIsIgnored() {
        AuthContext session = session();
        EgvQueryCommand query = new EgvQueryCommand(session);

        new ResponseRouter2(query, null).onResponse(null, answer(0x7f));

        assertFalse(query.isComplete());
    }
}
