/*
 * Provides a day/night mode source that follows the battery saver flag of PowerManager. The
 * constructor builds a service name from code points and uses it to look up PowerManager. Each
 * public override passes a fixed code to handle. In handle, a switch picks the filter case, the
 * priority case or the receive case, and any other code falls through to the superclass invoke.
 * The priority is 2 while power save mode is on and 1 otherwise. A receive asks the PopupState
 * host to apply day/night again.
 */
package app.util;

import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 * Day/night source that follows the system battery saver state.
 */
public class DayNightModeController extends BroadcastRegistration {
    public final PowerManager powerManager;
    public final PopupState host2;

    public DayNightModeController(PopupState host2, Context context) {
        super(host2);
        this.host2 = host2;
        Context applicationContext = context.getApplicationContext();
        int offsetSeed = OffsetKey.value();
        // base and step come from OffsetKey.value() at run time. For each decoded code point, the
        // loop takes a StringDecryptor.keyTable entry chosen cyclically by position. It XORs that
        // entry with 2*base + position*step, then adds the decoded value.
        short base = (short) (~2553 & offsetSeed | ~offsetSeed & 0x9f9);
        short step = (short) (OffsetKey.value() ^ 0x4d9a);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short[] table = StringDecryptor.keyTable;
            short tableKey = table[length % table.length];
            // (a & a) + (a | a) equals a + a, and (x & y) + (x | y) two lines down equals x + y.
            int doubled = (base & base) + (base | base);
            int offset = length * step;
            int shift = (doubled & offset) + (doubled | offset);
            // (a | b) & (~a | ~b) is a XOR b.
            int sum = (tableKey | shift) & (~tableKey | ~shift);
            // carry loop: sum += decoded
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            codes[length] = codec.encode(sum);
            // (n & 1) + (n | 1) equals n + 1, so each code point fills the next slot.
            length = (length & 1) + (length | 1);
        }
        // The cast throws ClassCastException if the service returned for this name is not a
        // PowerManager.
        this.powerManager = (PowerManager) applicationContext.getSystemService(new String(codes, 0, length));
    }

    private Object handle(int i, Object... objArr) {
        // The case is the remainder of i divided by a value derived from
        // SeedCipherState.seedBase(), so the case a fixed code reaches depends on that runtime
        // value.
        int code = i % (0xc90034ea ^ SeedCipherState.seedBase());
        switch (code) {
            case 2:
                IntentFilter filter = new IntentFilter();
                int hash = ClassHashes.hashValue();
                filter.addAction(StringDecryptor.decodeStringB("",
                        (short) (~-11248 & hash | ~hash & ~0x2bef)));
                return filter;

            case 3:
                // 2 while battery saver is on, otherwise 1
                return powerManager.isPowerSaveMode() ? 2 : 1;

            case 4:
                host2.applyDayNight();
                return null;

            default:
                // The superclass receives the reduced code, not the original i.
                return super.invoke(code, objArr);
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    IntentFilter createFilter() {
        // The cast requires the code to select the filter case. Any other case returns a
        // non-filter object or null.
        return (IntentFilter) handle(371772);
    }

    @Override
    public int getPriority() {
        return ((Integer) handle(318663)).intValue();
    }

    @Override
    public void onReceive() {
        handle(361152);
    }
}
