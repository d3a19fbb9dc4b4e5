/*
 * Drives the static Logger4 and reads back, through Robolectric's ShadowLog, what reached
 * android.util.Log, with each entry as priority:message. Logger4's minimum level, mute switch and
 * chunk length are static and shared between tests. Each test therefore clears the shadow log
 * first, and the @After method turns logging back on, sets WARN as the minimum and puts back the
 * original chunk length.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

// The app's leveled log: only lines at or above the minimum level are written, none while muted,
// and a long line goes out in chunks of at most maxChunkLength characters.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Logger4Test {

    /**
     * Captured when the test instance is built, so restore can put back the value that a test
     * overwrites.
     */
    private final int chunkLength = Logger4.maxChunkLength;

    @After
    public void restore() {
        Logger4.enableLogging();
        Logger4.setMinLevel(Log.WARN);
        Logger4.maxChunkLength = chunkLength;
    }

    private static List<String> written() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            messages.add(item.type + ":" + item.msg);
        }
        return messages;
    }

    @Test
    public void levelAndMutingDecideWhatIsWritten() {
        ShadowLog.clear();
        Logger4.setMinLevel(Log.WARN);
        Logger4.logWithLevel(Log.INFO, "tag", "below");
        Logger4.logWithLevel(Log.ERROR, "tag", "above");
        Logger4.disableLogging();
        Logger4.logWithLevel(Log.ERROR, "tag", "muted");
        // INFO is below WARN, and the ERROR logged after disableLogging is dropped, so only the
        // first ERROR line is written.
        assertEquals(Arrays.asList(Log.ERROR + ":above"), written());
    }

    @Test
    public void longLinesAreWrittenInChunks() {
        ShadowLog.clear();
        Logger4.maxChunkLength = 4;
        Logger4.logWithLevel(Log.WARN, "tag", "abcdefghij");
        // Ten characters at a chunk length of 4 go out as chunks of 4, 4 and 2, each at the
        // caller's level.
        assertEquals(Arrays.asList(Log.WARN + ":abcd", Log.WARN + ":efgh", Log.WARN + ":ij"), written());
    }
}
