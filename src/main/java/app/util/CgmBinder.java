/*
 * Hands a CgmService to its clients through a Binder and, on request, wires listeners and
 * broadcast receivers into that service. All work goes through dispatch, which chooses a branch by
 * taking its selector modulo a value computed at run time. setIntervalListener and invoke both
 * feed into dispatch. The wiring branch stores the interval listener and communication callback on
 * the service. It then creates a battery mode receiver and a DND access receiver and registers
 * each one with an IntentFilter that holds a single action whose name is built at run time.
 */
package app.util;

import android.content.IntentFilter;
import android.os.Binder;

import com.fendaria.cgm.component_provider.CgmService;

public class CgmBinder extends Binder {
    /**
     * The service that dispatch writes listeners into and registers receivers on.
     */
    public final CgmService cgmService;

    public CgmBinder(CgmService cgmService) {
        this.cgmService = cgmService;
    }

    /**
     * Any selector that reduces to a value other than the wiring case does nothing and returns
     * null.
     */
    private Object dispatch(int i, Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 1:
                IntervalListener intervalListener = (IntervalListener) args[0];
                CommunicationCallback communicationCallback = (CommunicationCallback) args[1];
                CgmService.setIntervalListener(this.cgmService, intervalListener);
                CgmService.setCommunicationCallback(this.cgmService, communicationCallback);
                // The receiver is stored on the service before registration because the
                // registerReceiver call below reads it back through getBatteryModeChangeReceiver.
                CgmService.setBatteryModeChangeReceiver(this.cgmService, this.cgmService.new BatteryModeChangeReceiver());
                IntentFilter intentFilter = new IntentFilter();
                int seed = OffsetSource.offsetInt();
                short base = (short) (~17809 & seed | ~seed & 0x4591);
                int seed2 = OffsetSource.offsetInt();
                short mask = (short) ((seed2 | 0x5ef4) & (~seed2 | ~24308));
                int[] decoded = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i2 = 0;
                while (codePointIterator.hasNext()) {
                    int nextCodePoint = codePointIterator.nextCodePoint();
                    CharCodec forCodePoint = CharCodec.forCodePoint(nextCodePoint);
                    int codeOffset = forCodePoint.codeOffset(nextCodePoint);
                    int i3 = base;
                    int i4 = i2;
                    // Adds i2 to base without using +. XOR gives the sum without carries, and AND
                    // shifted left gives the carries, repeated until no carry is left. For base 5
                    // and i2 3: 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then 8.
                    while (i4 != 0) {
                        int i5 = i3 ^ i4;
                        i4 = (i3 & i4) << 1;
                        i3 = i5;
                    }
                    while (codeOffset != 0) {
                        int i6 = i3 ^ codeOffset;
                        codeOffset = (i3 & codeOffset) << 1;
                        i3 = i6;
                    }
                    // (i3 & mask) + (i3 | mask) equals i3 + mask, so each character's code is
                    // offset by base, its index and mask.
                    decoded[i2] = forCodePoint.toChar((i3 & mask) + (i3 | mask));
                    // (i2 & 1) + (i2 | 1) equals i2 + 1, so this is a plain increment.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                // Only the first i2 entries are used, so the action holds exactly as many
                // characters as were read.
                intentFilter.addAction(new String(decoded, 0, i2));
                this.cgmService.registerReceiver(CgmService.getBatteryModeChangeReceiver(this.cgmService), intentFilter);
                CgmService.setDndAccessChangeReceiver(this.cgmService, this.cgmService.new DndAccessChangeReceiver());
                IntentFilter intentFilter2 = new IntentFilter();
                int seed3 = BinaryDecoder.decode();
                intentFilter2.addAction(NameDecoder.decodeName("", (short) ((seed3 | 0xa17) & (~seed3 | ~2583))));
                this.cgmService.registerReceiver(CgmService.getDndAccessChangeReceiver(this.cgmService), intentFilter2);
                return null;
            default:
                return null;
        }
    }

    /**
     * Boxes both objects into the argument array that dispatch casts back by position, listener
     * first.
     */
    public void setIntervalListener(IntervalListener intervalListener, CommunicationCallback communicationCallback) {
        dispatch(520479, intervalListener, communicationCallback);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
