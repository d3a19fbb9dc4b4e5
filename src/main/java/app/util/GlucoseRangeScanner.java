/*
 * Walks a list of glucose readings through one shared iterator, looking for the next gap among
 * readings from the same transmitter as the list's last entry. The constructor runs the first
 * scan, and scanNext resumes where the previous scan stopped, because the iterator, lastSeen and
 * lastSequenced persist between calls. A gap is either a jump in sequence numbers or more than 360
 * seconds between transmitter timestamps. It is exposed through rangeStart and rangeEnd, which are
 * -1 when no gap was found. The accessors and scan steps reach their logic through the code-driven
 * handle and dispatchStatic.
 */
package app.util;

import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.enums.AlgorithmState;

import java.util.Iterator;
import java.util.List;

public class GlucoseRangeScanner {

    public final long startTime;
    public final Glucose latest;
    public final Iterator<Glucose> iterator;
    /**
     * The most recently recorded reading. Its timestamp, or startTime before any reading is
     * recorded, is the left edge for time gaps.
     */
    public Glucose lastSeen = null;
    /**
     * The most recently recorded reading with a nonzero sequence number; a reliable zero-sequence
     * reading clears it. It is the left edge for sequence-number gaps.
     */
    public Glucose lastSequenced = null;

    public long rangeStart;
    public long rangeEnd;

    public GlucoseRangeScanner(List<Glucose> glucoseList, long startTime) {
        this.startTime = startTime;
        // Throws IndexOutOfBoundsException on an empty list; the last element decides which
        // transmitter's readings are considered.
        latest = glucoseList.get(glucoseList.size() - 1);

        this.iterator = glucoseList.iterator();
        // Must come after the iterator assignment, since the scan consumes it.
        this.scan();
    }

    public boolean hasRange() {
        return (Boolean) handle(313352);
    }

    public long getRangeStart() {
        return (Long) handle(127466);
    }

    public long getRangeEnd() {
        return (Long) handle(509857);
    }

    public void scanNext() {
        handle(148712);
    }

    private static boolean isUnreliable(Glucose glucose) {
        return (Boolean) dispatchStatic(302733, glucose);
    }

    private void scan() {
        handle(515174);
    }

    private void record(Glucose glucose) {
        handle(393022, glucose);
    }

    // Routes an operation code to its implementation.
    private Object handle(int op, Object... params) {
        Object result = null;
        switch (op % (0xc90034ea ^ ConstantsHolder.seedValue())) {
            case 1:
                result = rangeEnd;
                break;
            case 2:
                result = rangeStart;
                break;
            case 3:
                // A range exists only when this scan set both bounds.
                result = rangeStart != -1 && rangeEnd != -1;
                break;
            case 4:
                scan();
                break;
            case 7:
                // Reset so that hasRange reports false unless this scan finds a gap.
                rangeStart = -1;
                rangeEnd = -1;
                while (iterator.hasNext()) {
                    Glucose glucoseValue = iterator.next();
                    // Display-only readings and readings from other transmitters are skipped
                    // without being recorded, so they never move lastSeen or lastSequenced.
                    if (!glucoseValue.isDisplayOnly() && glucoseValue.getTransmitterID().equals(latest.getTransmitterID())) {
                        // A reading with sequence number 1 is recorded with no gap check at all.
                        if (glucoseValue.getSequenceNumber() == 1) {
                            record(glucoseValue);
                        } else {
                            long glucoseTime = glucoseValue.getTransmitterTimeStamp().getTimeInSeconds();
                            long lastTime = this.lastSeen != null ? this.lastSeen.getTransmitterTimeStamp().getTimeInSeconds() : this.startTime;
                            // Final-reading case: sequence 0, algorithm not stopped and
                            // isUnreliable true. The range runs from the last sequenced reading if
                            // there is one, otherwise from lastTime when the gap exceeds 360
                            // seconds. Either way the scan stops here.
                            if (glucoseValue == latest && glucoseValue.getSequenceNumber() == 0 && !AlgorithmState.isStopped(glucoseValue.getAlgorithmState()) && isUnreliable(glucoseValue)) {
                                if (lastSequenced != null) {
                                    rangeStart = lastSequenced.getTransmitterTimeStamp().getTimeInSeconds();
                                    rangeEnd = glucoseValue.getTransmitterTimeStamp().getTimeInSeconds();
                                } else if (glucoseTime - lastTime > 360L) {
                                    rangeStart = lastTime;
                                    rangeEnd = glucoseTime;
                                }
                                record(glucoseValue);
                                // This break leaves the while loop, so the iterator stays just
                                // past this reading for the next scanNext.
                                break;
                            }
                            // A nonzero sequence with an earlier sequenced reading is judged only
                            // by sequence numbers. Otherwise the time test applies: for example,
                            // lastTime 1000 and glucoseTime 1400 differ by 400, which exceeds 360,
                            // so the range is 1000 to 1400.
                            if (glucoseValue.getSequenceNumber() != 0 && lastSequenced != null) {
                                // Example: last sequenced 41 and current 44 differ by 3, so the
                                // range spans their two timestamps; 41 then 42 differ by 1, so no
                                // range is set.
                                if (glucoseValue.getSequenceNumber() - lastSequenced.getSequenceNumber() > 1) {
                                    rangeStart = lastSequenced.getTransmitterTimeStamp().getTimeInSeconds();
                                    rangeEnd = glucoseValue.getTransmitterTimeStamp().getTimeInSeconds();
                                    record(glucoseValue);
                                    break;
                                }
                            } else if (glucoseTime > lastTime && (glucoseTime - lastTime) > 360L) {
                                // a gap of more than six minutes between readings
                                rangeStart = lastTime;
                                rangeEnd = glucoseTime;
                                record(glucoseValue);
                                break;
                            }
                            record(glucoseValue);
                        }
                    }
                }
                break;
            case 8: {
                Glucose glucose = (Glucose) params[0];
                // A zero-sequence reading clears the sequenced anchor only when it is reliable, so
                // an unreliable one keeps the earlier anchor.
                if (glucose.getSequenceNumber() != 0) {
                    lastSequenced = glucose;
                } else if (!isUnreliable(glucose)) {
                    lastSequenced = null;
                }
                lastSeen = glucose;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static Object dispatchStatic(int op, Object... params) {
        switch (op % (0xc90034ea ^ ConstantsHolder.seedValue())) {
            case 6: {
                Glucose glucose = (Glucose) params[0];
                AlgorithmState algorithmState = glucose.getAlgorithmState();
                // A reading counts as unreliable when its algorithm is stopped, the sensor is
                // warming up, or the value was generated on the transmitter.
                return AlgorithmState.isStopped(algorithmState) || algorithmState == AlgorithmState.SensorWarmup || glucose.isBgGeneratedOnTx();
            }
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... params) {
        return handle(op, params);
    }

}
