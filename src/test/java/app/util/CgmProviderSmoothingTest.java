/*
 * Feeds a fixed list of readings to CgmProvider through a proxy store and checks the smoothed
 * values it returns, in order.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.SmoothGlucose;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.enums.AlgorithmState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// The provider's smoothed readings: the stored readings of the interval through GlucoseSmoother.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CgmProviderSmoothingTest {

    /**
     * System time and elapsed time both advance by the same number of seconds, and value fills
     * both value arguments.
     */
    private static Glucose reading(SystemClock2 now, long seconds, int value, boolean displayOnly) {
        return new Glucose(AlgorithmState.InCalibration, value, value, 0.0,
                new TimeSyncPair(now.addSeconds(seconds), new ElapsedTime(10000L + seconds)),
                new TransmitterId("8G1234"), new ElapsedTime(1000L), displayOnly);
    }

    @Test
    public void smoothedReadingsAverageNeighboursAndDropDisplayOnly() {
        SystemClock2 now = SystemClock2.getCurrentSystemTime();
        List<Glucose> stored = Arrays.asList(reading(now, 0, 100, false), reading(now, 100, 250, true),
                reading(now, 300, 160, false), reading(now, 600, 130, false), reading(now, 1500, 120, false),
                reading(now, 1800, 90, false));
        // The proxy answers getGlucoseRecordsBySystemTime with the whole list whatever interval is
        // asked, so passing now as both bounds still yields all six readings; every other method
        // returns null.
        GlucoseStore store = (GlucoseStore) Proxy.newProxyInstance(GlucoseStore.class.getClassLoader(),
                new Class[]{GlucoseStore.class}, (proxy, method, args) ->
                        method.getName().equals("getGlucoseRecordsBySystemTime") ? stored : null);
        CommunicationLoopControl loop = (CommunicationLoopControl) Proxy.newProxyInstance(
                CommunicationLoopControl.class.getClassLoader(), new Class[]{CommunicationLoopControl.class},
                (proxy, method, args) -> null);

        List<SmoothGlucose> smoothed = new CgmProvider(null, store, loop).getSmoothedCgmDataInInterval(now, now, false);

        // Worked through: 250 is display-only and is dropped, leaving five values. The reading at
        // 300 s becomes (100 + 160 + 130) / 3 = 130, so the dropped 250 takes no part in the
        // average. The first and last values stay as stored.
        List<Integer> values = new ArrayList<>();
        for (SmoothGlucose glucose : smoothed) {
            values.add(glucose.m_glucoseValue);
        }
        // 160 averages with its neighbours; 130 and 120 lie 900 s apart and keep their values
        assertEquals(Arrays.asList(100, 130, 130, 120, 90), values);
    }
}
