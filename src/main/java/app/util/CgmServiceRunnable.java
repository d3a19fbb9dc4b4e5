/*
 * Runs one interval tick for a CgmService. If the service has an interval listener, it holds the
 * service's wake lock for up to ten minutes while calling evInterval, then logs the elapsed time
 * and releases the lock. Log tags and messages are built at run time from key-shifted text. invoke
 * maps one operation code onto run.
 */
package app.util;

import android.os.SystemClock;
import android.support.v4.media.a;

import com.fendaria.cgm.component_provider.CgmService;

import java.util.concurrent.TimeUnit;

public class CgmServiceRunnable implements Runnable {
    public final CgmService service;

    public CgmServiceRunnable(CgmService cgmService, ConstructorTag tag) {
        service = cgmService;
    }

    @Override
    public void run() {
        int seed = SeedSource.value();
        int seed2 = SeedSource.value();
        String str = TextDecoder.decodeTwoKeys("", (short) (~16745 & seed | ~seed & 0x4169),
                (short) (~9262 & seed2 | ~seed2 & 0x242e));
        int key = KeySource.value();
        // The mask form (key | c) & (~key | ~c) equals key XOR c, so num is the key XORed with a
        // constant and cut to 16 bits.
        short num = (short) ((key | 0xffff868e) & (~key | ~-31090));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec glyph = CharCodec.of(codePoint);
            // The amount subtracted from each code point is num XOR index, so it changes per
            // position: with num 5, index 3 gives a shift of 6.
            codePoints[index] = glyph.fromOffset(glyph.toOffset(codePoint) - ((num | index) & (~num | ~index)));
            index++;
        }
        String durationPrefix = new String(codePoints, 0, index);
        int key2 = RandomGenerator.text();
        String str2 = CharDecoder.decode("", (short) ((key2 | 0xffff890f) & (~key2 | ~-30449)));
        // With no listener the tick does nothing, and the wake lock is neither acquired nor
        // released.
        if (CgmService.getIntervalListener(service) != null) {
            // elapsedRealtime is monotonic and keeps counting in deep sleep, so the logged
            // duration is not skewed by wall-clock changes.
            long startTime = SystemClock.elapsedRealtime();

            // 10 minutes is 600000 ms. The lock frees itself after that even if evInterval never
            // returns, which is why the finally block checks isHeld.
            CgmService.getWakeLock(service).acquire(TimeUnit.MINUTES.toMillis((long) 10));
            int key4 = RandomGenerator.text();
            short num4 = (short) (~-15404 & key4 | ~key4 & ~0x3c2b);
            int[] codePoints4 = new int["".length()];
            CodePointReader reader4 = new CodePointReader("");
            int index4 = 0;
            while (reader4.hasNext()) {
                int codePoint = reader4.next();
                CharCodec glyph = CharCodec.of(codePoint);
                codePoints4[index4] = glyph.fromOffset(glyph.toOffset(codePoint) - (num4 + index4));
                index4++;
            }
            String str4 = new String(codePoints4, 0, index4);

            try {
                Logger.d(str2, str4);
                CgmService.getIntervalListener(service).evInterval();
            } finally {
                Logger.i(str2, a.w(durationPrefix).append(SystemClock.elapsedRealtime() - startTime).toString());
                // Releasing a wake lock that is no longer held throws, so an expired timed lock is
                // only logged.
                if (CgmService.getWakeLock(service).isHeld()) {
                    CgmService.getWakeLock(service).release();
                } else {
                    Logger.e(str2, str);
                }
            }
        }
    }

    // Runs the interval work for its operation code; any other code does nothing.
    public Object invoke(int operation, Object... params) {
        // The modulus comes from CounterSource at run time. Only a remainder of 3724 runs the
        // tick.
        switch (operation % (0xc90034ea ^ CounterSource.value())) {
            case 3724:
                run();
                return null;
            default:
                return null;
        }
    }
}
