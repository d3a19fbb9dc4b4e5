package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The connect steps read the transmitter's answers: the authentication step as the step factory
// makes it ends when the authentication status, routed by its opcode, reports success; the EGV
// query ends on a calibration-bounds answer with a good status, and an answer it does not know
// leaves it where it was; a stream the transmitter reports failed ends neither the manifest nor the motion data.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConnectStepsTest {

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
    public void authenticationEndsOnASuccessfulStatus() {
        AuthContext session = session();
        AuthenticationHandler auth = (AuthenticationHandler) StepFactory.create(ConnectStep.AuthenticationStart, session);
        assertFalse(auth.isComplete());

        new ChallengeHandler(auth, null).onResponse(null, new byte[] {AuthMessages.OPCODE_AUTHENTICATION_STATUS, 1, 0});

        assertEquals(ConnectStep.AuthenticationEnd, session.getConnectStep());
        assertTrue(auth.isComplete());
    }

    @Test
    public void failedStreamEndsNeitherTheManifestNorTheMotionData() {
        AuthContext session = session();
        ManifestStateMachine manifest = new ManifestStateMachine(session);
        GattCallback gatt = (GattCallback) Proxy.newProxyInstance(GattCallback.class.getClassLoader(),
                new Class<?>[] {GattCallback.class}, (proxy, method, args) -> null);
        byte[] streamAnswer = answer(81);
        streamAnswer[2] = 2;

        manifest.onCharacteristicChanged(gatt, CgmCharacteristic.CgmControlPoint, streamAnswer);

        assertEquals(ConnectStep.ManifestStreamEnd, session.getConnectStep());
        assertFalse(manifest.isComplete());

        MotionDataExchange motionData = new MotionDataExchange(session);
        motionData.onCharacteristicChanged(gatt, CgmCharacteristic.CgmControlPoint, streamAnswer);

        assertEquals(ConnectStep.MotionDataStreamEnd, session.getConnectStep());
        assertFalse(motionData.isComplete());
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
