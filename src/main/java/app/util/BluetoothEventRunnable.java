/*
 * Runs one of three Bluetooth jobs for a TransmitterEventDispatcher, picked by the kind fixed at
 * construction. It either logs a scan error, turns a radio-state change into an event type and
 * tells listeners, or runs a task under a wake lock. run passes a fixed selector to handle, which
 * reduces it modulo a divisor computed at runtime. Only remainder 3724 does work, and any other
 * returns null. dispatch reaches the same method with a selector the caller picks.
 */
package app.util;

import android.os.SystemClock;

import com.fendaria.cgm.model.BluetoothEventScanError;
import com.fendaria.cgm.model.enums.BluetoothEventType;
import com.fendaria.cgm.model.enums.BluetoothRadioState;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class BluetoothEventRunnable implements Runnable {
  /**
   * When kind is 0 the argument is the scan-error String, when it is 1 the argument is a
   * BluetoothRadioState, and for any other value the argument is a Runnable to run.
   */
  public final int kind;
  public final Object argument;
  public final TransmitterEventDispatcher dispatcher;

    public BluetoothEventRunnable(TransmitterEventDispatcher dispatcher, Object argument, int kind) {
        super();
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.argument = argument;
    }

    private Object handle(int i, Object... os) {
        switch (i % (0xc90034ea ^ SeedCipherState.seedConstant())) {
            case 3724:
                switch (this.kind) {
                    case 0: {
                        TransmitterEventDispatcher dispatcher = this.dispatcher;
                        String error = (String) this.argument;
                        // The error text is wrapped in a BluetoothEventScanError and logged
                        // against the dispatcher's callback with type ScanError.
                        BleCommunicationManager.logEvent(dispatcher.callback, BluetoothEventType.ScanError, new BluetoothEventScanError(error));
                        break;
                    }
                    case 1: {
                        TransmitterEventDispatcher dispatcher = this.dispatcher;
                        BluetoothRadioState radioState = (BluetoothRadioState) this.argument;
                        Objects.requireNonNull(dispatcher);
                        BluetoothEventType type;
                        // Each of the four listed radio states maps to its own event type. Any
                        // other state builds a message ending with the state and throws
                        // IllegalArgumentException before anything is logged or any listener hears
                        // of it.
                        switch (radioState) {
                            case On:
                                type = BluetoothEventType.BluetoothOn;
                                break;
                            case Off:
                                type = BluetoothEventType.BluetoothOff;
                                break;
                            case TurningOn:
                                type = BluetoothEventType.BluetoothTurningOn;
                                break;
                            case TurningOff:
                                type = BluetoothEventType.BluetoothTurningOff;
                                break;
                            default: {
                                StringBuilder builder = new StringBuilder();
                                int seed = SeedGenerator.nextSeed();
                                short key = (short) ((seed | 0x461b) & (~seed | ~17947));
                                // Decode the obfuscated text
                                int[] codePoints = new int["".length()];
                                CodePointIterator chars = new CodePointIterator("");
                                int length = 0;
                                while (chars.hasNext()) {
                                    int codePoint = chars.nextCodePoint();
                                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                    int value = mapper.toValue(codePoint);
                                    int offset = key + key;
                                    int carry = length;
                                    while (carry != 0) {
                                        int sum = offset ^ carry;
                                        carry = (offset & carry) << 1;
                                        offset = sum;
                                    }
                                    codePoints[length] = mapper.fromValue(value - offset);
                                    // For a non-negative length, (length & 1) + (length | 1)
                                    // equals length + 1, so this moves forward one slot for each
                                    // code point read.
                                    length = (length & 1) + (length | 1);
                                }
                                String message = builder.append(new String(codePoints, 0, length)).append(radioState).toString();
                                throw new IllegalArgumentException(message);
                            }
                        }
                        // The radio event is logged first. Then every listener from getCallbacks
                        // receives evBluetoothRadioChange with the raw state, not the mapped type.
                        BleCommunicationManager.logEvent(dispatcher.callback, type);
                        for (Iterator iterator = BleCommunicationManager.getCallbacks(dispatcher.callback).iterator(); iterator.hasNext();) {
                            CommunicationCallback listener = (CommunicationCallback) iterator.next();
                            listener.evBluetoothRadioChange(radioState);
                        }
                        break;
                    }
                    default: {
                        TransmitterEventDispatcher dispatcher = this.dispatcher;
                        Runnable task = (Runnable) this.argument;
                        Objects.requireNonNull(dispatcher);
                        short key = (short) (SeedSource.nextSeed() ^ 0xffffd8f3);
                        int seed = SeedSource.nextSeed();
                        String label = NameDecoder.decode("", key, (short) (~-3411 & seed | ~seed & ~0xd52));
                        // elapsedRealtime is monotonic, so the logged duration is not affected by
                        // wall-clock changes while the task runs.
                        long start = SystemClock.elapsedRealtime();
                        // Keep the wake lock for at most ten minutes while the task runs
                        BleCommunicationManager.getWakeLock(dispatcher.callback).acquire(TimeUnit.MINUTES.toMillis(10L));
                        try {
                            task.run();
                        } finally {
                            // The log line is the label followed by the elapsed milliseconds.
                            Logger3.i(BleCommunicationManager.class.getSimpleName(), label + (SystemClock.elapsedRealtime() - start));
                            // Releasing only while the lock is held stops a task that outlives the
                            // ten-minute timeout from releasing a lock that has already lapsed.
                            if (BleCommunicationManager.getWakeLock(dispatcher.callback).isHeld()) {
                                BleCommunicationManager.getWakeLock(dispatcher.callback).release();
                            }
                        }
                        break;
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        handle(375494);
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
