package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The authentication step as the step factory makes it: the transmitter's authentication status,
// routed by its opcode, ends the step when it reports success.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConnectStepsTest {

    @Test
    public void authenticationEndsOnASuccessfulStatus() {
        AuthContext session = new AuthContext(new TransmitterSession2(null, null, new ArrayList<>(), null, null, null,
                "00:11:22:33:44:55", null, null, null, false, null));
        AuthenticationHandler auth = (AuthenticationHandler) StepFactory.create(ConnectStep.AuthenticationStart, session);
        assertFalse(auth.isComplete());

        new ChallengeHandler(auth, null).onResponse(null, new byte[] {AuthMessages.OPCODE_AUTHENTICATION_STATUS, 1, 0});

        assertEquals(ConnectStep.AuthenticationEnd, session.getConnectStep());
        assertTrue(auth.isComplete());
    }
}
