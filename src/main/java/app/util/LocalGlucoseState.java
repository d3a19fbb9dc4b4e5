/*
 * Holds one snapshot of the locally computed glucose state: the source Glucose record, calibration
 * bounds and session tracker. It also holds the local algorithm state, glucose value, predicted
 * value, trend arrow and a signal-loss flag. Constructors and the static factories in handleStatic
 * create instances. Getters and setInSignalLoss go through handle. Both switches choose a case
 * from the remainder of a code divided by a value taken from SeedCipherState.seedBase().
 * computeNewLocalAlgorithmState passes the current state and two Meter readings to
 * LocalStateMachine, which produces the next state.
 */
package app.util;

import android.support.v4.media.a;

import com.fendaria.cgm.model.CalBounds;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.Meter;
import com.fendaria.cgm.model.enums.AlgorithmState;
import com.fendaria.cgm.model.enums.SpecialGlucoseValues;
import com.fendaria.cgm.model.enums.TrendArrow;

public class LocalGlucoseState {
    private LocalGlucoseState() {
    }

    /**
     * egvRecord must be non-null because its getters are called at once. The local values are
     * copied from the record at construction time. A null calBounds is replaced by
     * CalBounds.getDefault().
     */
    public LocalGlucoseState(Glucose egvRecord, CalBounds calBounds, SessionState2 activeSessionTracker) {
        m_egvRecord = egvRecord;
        m_calBounds = calBounds == null ? CalBounds.getDefault() : calBounds;
        m_sessionTracker = activeSessionTracker;
        m_localAlgorithmState = m_egvRecord.getAlgorithmState();
        m_localEgv = m_egvRecord.getGlucoseValue();
        m_predictiveEgv = m_egvRecord.getPredictedGlucoseValue();
        m_localTrendArrow = m_egvRecord.getTrendArrow();
    }

    /**
     * The new state shares the record, bounds and tracker of currentLocalState. It replaces the
     * algorithm state and glucose value and resets the trend arrow to NotComputable.
     * m_predictiveEgv and m_isInSignalLoss are not carried over, so they stay 0 and false.
     */
    public LocalGlucoseState(LocalGlucoseState currentLocalState, AlgorithmState algoState, int localEgv) {
        m_calBounds = currentLocalState.m_calBounds;
        m_egvRecord = currentLocalState.m_egvRecord;
        m_localAlgorithmState = algoState;
        m_localEgv = localEgv;
        m_sessionTracker = currentLocalState.m_sessionTracker;
        m_localTrendArrow = TrendArrow.NotComputable;
    }

    /**
     * Same as the constructor above except that the caller supplies the trend arrow. The predicted
     * value again stays 0.
     */
    public LocalGlucoseState(LocalGlucoseState currentLocalState, AlgorithmState algoState, int localEgv, TrendArrow trendArrow) {
        m_calBounds = currentLocalState.m_calBounds;
        m_egvRecord = currentLocalState.m_egvRecord;
        m_localAlgorithmState = algoState;
        m_localEgv = localEgv;
        m_sessionTracker = currentLocalState.m_sessionTracker;
        m_localTrendArrow = trendArrow;
    }

    // Static factories, selected by the code modulo a runtime key.
    public static Object handleStatic(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.seedBase())) {
            case 19:
                // objArr[0] is the current state, and objArr[1] and objArr[2] must be Meter
                // instances. The state machine's result is returned as a plain Object, and the
                // caller casts it.
                return new LocalStateMachine((LocalGlucoseState) objArr[0]).runStateMachine((Meter) objArr[1], (Meter) objArr[2]);

            case 20:
                LocalGlucoseState localState = (LocalGlucoseState) objArr[0];
                // A copy made through the private constructor shares the same record, bounds and
                // tracker references. The trend arrow is reset to NotComputable. The predicted
                // value and signal-loss flag are not copied.
                LocalGlucoseState cpy = new LocalGlucoseState();
                cpy.m_egvRecord = localState.m_egvRecord;
                cpy.m_calBounds = localState.m_calBounds;
                cpy.m_sessionTracker = localState.m_sessionTracker;
                cpy.m_localEgv = localState.m_localEgv;
                cpy.m_localAlgorithmState = localState.m_localAlgorithmState;
                cpy.m_localTrendArrow = TrendArrow.NotComputable;
                return cpy;

            case 21:
                SessionState2 tracker = (SessionState2) objArr[0];
                // A session start uses the default record and bounds, SensorWarmup, and the
                // SensorOutOfCal special value as the glucose value. It keeps the caller's
                // tracker.
                LocalGlucoseState sessionStartState =  new LocalGlucoseState();
                sessionStartState.m_calBounds = CalBounds.getDefault();
                sessionStartState.m_egvRecord = Glucose.getDefault();
                sessionStartState.m_localAlgorithmState = AlgorithmState.SensorWarmup;
                sessionStartState.m_localEgv = SpecialGlucoseValues.SensorOutOfCal.getValue();
                sessionStartState.m_localTrendArrow = TrendArrow.NotComputable;
                sessionStartState.m_sessionTracker = tracker;
                return sessionStartState;

            case 22:
                SessionState2 stopTracker = (SessionState2) objArr[0];
                // A session stop is like the start state but uses SessionStopped and
                // SensorNotActive.
                LocalGlucoseState sessionStopState = new LocalGlucoseState();
                sessionStopState.m_calBounds = CalBounds.getDefault();
                sessionStopState.m_egvRecord = Glucose.getDefault();
                sessionStopState.m_localAlgorithmState = AlgorithmState.SessionStopped;
                sessionStopState.m_localEgv = SpecialGlucoseValues.SensorNotActive.getValue();
                sessionStopState.m_localTrendArrow = TrendArrow.NotComputable;
                sessionStopState.m_sessionTracker = stopTracker;
                return sessionStopState;

            case 23:
                // Same as the stop state, except that the tracker is a new SessionState2 built
                // with null rather than one passed in.
                LocalGlucoseState sessionStoppedState =  new LocalGlucoseState();
                sessionStoppedState.m_egvRecord = Glucose.getDefault();
                sessionStoppedState.m_sessionTracker = new SessionState2(null);
                sessionStoppedState.m_localAlgorithmState = AlgorithmState.SessionStopped;
                sessionStoppedState.m_localEgv =  SpecialGlucoseValues.SensorNotActive.getValue();
                sessionStoppedState.m_calBounds = CalBounds.getDefault();
                sessionStoppedState.m_localTrendArrow = TrendArrow.NotComputable;
                return sessionStoppedState;

            case 24:
                Glucose egvRecord = (Glucose) objArr[0];
                CalBounds calBounds = (CalBounds) objArr[1];
                // Delegates to the public constructor, so a null calBounds still becomes the
                // default.
                return new LocalGlucoseState(egvRecord, calBounds, (SessionState2) objArr[2]);

            default:
                // An unmatched code yields null, which the public factories pass on to their
                // callers after the cast.
                return null;
        }
    }

    // Instance accessors, selected by the code modulo a runtime key.
    private Object handle(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.seedBase())) {
            case 1:
                return m_calBounds;

            case 2:
                return m_egvRecord;

            case 3:
                Glucose record = m_egvRecord;
                // Only this case guards against a null record: it returns SystemClock2.Min instead
                // of throwing. The aberration checks below dereference m_egvRecord directly.
                return record == null ? SystemClock2.Min : record.getSystemTimeStamp();

            case 4:
                return m_localAlgorithmState;

            case 5:
                // The int is boxed to Integer here and unboxed by getLocalEgv. A code reaching
                // default returns null, and unboxing that throws NullPointerException.
                return m_localEgv;

            case 6:
                return m_localTrendArrow;

            case 7:
                return m_predictiveEgv;

            case 8:
                // m_sessionTracker is dereferenced without a null check. The record constructor
                // stores whatever tracker it is given.
                return m_sessionTracker.getSessionStartTime();

            case 9:
                // Each aberration test compares the record's glucose value with one
                // SpecialGlucoseValues sentinel. This one uses CountsAberration, and the next two
                // use AbsoluteAberration and PowerAberration.
                return m_egvRecord.getGlucoseValue() == SpecialGlucoseValues.CountsAberration.getValue();

            case 10:
                return m_isInSignalLoss;

            case 11:
                return m_egvRecord.getGlucoseValue() == SpecialGlucoseValues.AbsoluteAberration.getValue();

            case 12:
                return m_sessionTracker.isSessionStarted();

            case 13:
                return m_egvRecord.getGlucoseValue() == SpecialGlucoseValues.PowerAberration.getValue();

            case 14:
                // objArr[0] must be a Boolean. Only this case changes state after construction.
                m_isInSignalLoss = ((Boolean) objArr[0]);
                return null;

            // Builds the string form. It appends the record, bounds, tracker, algorithm state,
            // glucose value and trend arrow, each preceded by a label string built from code
            // points with its own key, and closes with '}'. The predicted value and signal-loss
            // flag are not included.
            case 4422: {
                int offsetSeed = OffsetKey.value();
                short recordBase = (short) ((offsetSeed | 0x3667) & (~offsetSeed | ~13927));
                short recordStep = (short) (OffsetKey.value() ^ 0x4aee);
                int[] recordCodes = new int["".length()];
                CodePointIterator recordIterator = new CodePointIterator("");
                int recordLength = 0;
                while (recordIterator.hasNext()) {
                    int codePoint = recordIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int addend = codec.decode(codePoint);
                    // Each code point starts at recordBase plus its position. The two carry loops
                    // then add the decoded value and recordStep, which is the same as sum +=
                    // addend and sum += recordStep.
                    int sum = recordBase + recordLength;
                    // carry loop: sum += addend
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int stepAddend = recordStep;
                    while (stepAddend != 0) {
                        int partial = sum ^ stepAddend;
                        stepAddend = (sum & stepAddend) << 1;
                        sum = partial;
                    }
                    recordCodes[recordLength] = codec.encode(sum);
                    recordLength++;
                }
                StringBuilder builder = a.w(new String(recordCodes, 0, recordLength)).append(m_egvRecord);
                int maskSeed = MaskKey.value();
                StringBuilder withBounds = builder.append(StringDecoder.decode("",
                        (short) (~-26273 & maskSeed | ~maskSeed & ~0x66a0))).append(m_calBounds);
                short trackerXor = (short) (StepKey.value() ^ 0x5a83);
                int stepSeed = StepKey.value();
                short trackerFactor = (short) ((stepSeed | 0x68a9) & (~stepSeed | ~26793));
                int[] trackerCodes = new int["".length()];
                CodePointIterator trackerIterator = new CodePointIterator("");
                int trackerLength = 0;
                while (trackerIterator.hasNext()) {
                    int codePoint = trackerIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Because * binds tighter than ^, each code point is reduced by (position *
                    // trackerFactor) XOR trackerXor.
                    trackerCodes[trackerLength] = codec.encode(codec.decode(codePoint) - (trackerLength * trackerFactor ^ trackerXor));
                    // (n & 1) + (n | 1) is n + 1.
                    trackerLength = (trackerLength & 1) + (trackerLength | 1);
                }
                StringBuilder withTracker = withBounds.append(new String(trackerCodes, 0, trackerLength)).append(m_sessionTracker);
                int shiftSeed = ShiftKey.value();
                short stateKey = (short) ((shiftSeed | 0xffffeaaa) & (~shiftSeed | ~-5462));
                int[] stateCodes = new int["".length()];
                CodePointIterator stateIterator = new CodePointIterator("");
                int stateLength = 0;
                while (stateIterator.hasNext()) {
                    int codePoint = stateIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // (~n & k) | (~k & n) is n XOR k, so each code point is reduced by position
                    // XOR stateKey.
                    stateCodes[stateLength] = codec.encode(codec.decode(codePoint) - (~stateLength & stateKey | ~stateKey & stateLength));
                    stateLength++;
                }
                StringBuilder withState = withTracker.append(new String(stateCodes, 0, stateLength)).append(m_localAlgorithmState);
                short egvKey = (short) (ShiftKey.value() ^ 0xfffff941);
                int[] egvCodes = new int["".length()];
                CodePointIterator egvIterator = new CodePointIterator("");
                int egvLength = 0;
                while (egvIterator.hasNext()) {
                    int codePoint = egvIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] table = StringDecryptor.keyTable;
                    short tableKey = table[egvLength % table.length];
                    // The carry loop adds egvKey to itself, giving 2 * egvKey. Adding the position
                    // and XORing with the keyTable entry gives mixed, and (mixed & d) + (mixed |
                    // d) is mixed + d.
                    int doubled = egvKey;
                    int carry = egvKey;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    int offset = doubled + egvLength;
                    int mixed = (tableKey | offset) & (~tableKey | ~offset);
                    egvCodes[egvLength] = codec.encode((mixed & decoded) + (mixed | decoded));
                    egvLength = (egvLength & 1) + (egvLength | 1);
                }
                StringBuilder withEgv = withState.append(new String(egvCodes, 0, egvLength)).append(m_localEgv);
                int trendSeed = SeedCipherState.seedBase();
                // Same XOR pattern as above: trendKey is the seed XOR a fixed mask, cut to a
                // short.
                short trendKey = (short) ((trendSeed | 0xd0a) & (~trendSeed | ~3338));
                int[] trendCodes = new int["".length()];
                CodePointIterator trendIterator = new CodePointIterator("");
                int trendLength = 0;
                while (trendIterator.hasNext()) {
                    int codePoint = trendIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // (k & n) + (k | n) is k + n, so each code point is reduced by trendKey plus
                    // its position.
                    trendCodes[trendLength] = codec.encode(codec.decode(codePoint) - ((trendKey & trendLength) + (trendKey | trendLength)));
                    trendLength++;
                }
                return withEgv.append(new String(trendCodes, 0, trendLength)).append(m_localTrendArrow).append('}').toString();
            }

            default:
                return null;
        }
    }

    /**
     * Each static factory passes a fixed code and its arguments to handleStatic and casts the
     * result. A code that lands on another case gives null or throws ClassCastException.
     */
    public static LocalGlucoseState computeNewLocalAlgorithmState(LocalGlucoseState current, Meter meter1, Meter meter2) {
        return (LocalGlucoseState) handleStatic(286813, current, meter1, meter2);
    }

    public static LocalGlucoseState copyStateForCalibration(LocalGlucoseState localState) {
        return (LocalGlucoseState) handleStatic(42508, localState);
    }

    public static LocalGlucoseState createStartSessionState(SessionState2 sessionTracker) {
        return (LocalGlucoseState) handleStatic(435523, sessionTracker);
    }

    public static LocalGlucoseState createStopSessionState(SessionState2 sessionTracker) {
        return (LocalGlucoseState) handleStatic(74376, sessionTracker);
    }

    public static LocalGlucoseState getLocalStateForTransmitterFailure() {
        return (LocalGlucoseState) handleStatic(31889);
    }

    public static LocalGlucoseState getLocalStateFromTransmitterInfo(Glucose egvRecord, CalBounds calBounds, SessionState2 sessionTracker) {
        return (LocalGlucoseState) handleStatic(63756, egvRecord, calBounds, sessionTracker);
    }

    /**
     * Getters work the same way through handle. Getters returning int or boolean unbox the result,
     * so a code that reaches default throws NullPointerException.
     */
    public CalBounds getCalBounds() {
        return (CalBounds) handle(377082);
    }

    public Glucose getEgvRecord() {
        return (Glucose) handle(223064);
    }

    public SystemClock2 getLastEgvTimestamp() {
        return (SystemClock2) handle(483304);
    }

    public AlgorithmState getLocalAlgorithmState() {
        return (AlgorithmState) handle(42492);
    }

    public int getLocalEgv() {
        return ((Integer) handle(5316)).intValue();
    }

    public TrendArrow getLocalTrendArrow() {
        return (TrendArrow) handle(5317);
    }

    public int getPredictiveEgv() {
        return ((Integer) handle(180581)).intValue();
    }

    public SystemClock2 getSessionStartTime() {
        return (SystemClock2) handle(472687);
    }

    public boolean isCountsAberrant() {
        return ((Boolean) handle(355846)).booleanValue();
    }

    public boolean isInSignalLoss() {
        return ((Boolean) handle(270871)).booleanValue();
    }

    public boolean isResidualAberrant() {
        return ((Boolean) handle(15944)).booleanValue();
    }

    public boolean isSessionStarted() {
        return ((Boolean) handle(254940)).booleanValue();
    }

    public boolean isTerminallyNoisy() {
        return ((Boolean) handle(525802)).booleanValue();
    }

    public void setInSignalLoss(boolean isInSignalLoss) {
        // The flag is boxed so it can travel in objArr and be cast back to Boolean in the setter
        // case.
        handle(148722, Boolean.valueOf(isInSignalLoss));
    }

    @Override
    public String toString() {
        return (String) handle(392125);
    }

    /**
     * Lets outside code reach the instance switch with any code and arguments.
     */
    public Object seedBase(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public Glucose m_egvRecord;
    public CalBounds m_calBounds;
    public SessionState2 m_sessionTracker;
    /**
     * Defaults to false. setInSignalLoss is the only shown method that changes it after
     * construction.
     */
    public boolean m_isInSignalLoss;
    public int m_localEgv;
    /**
     * Only the constructor taking a Glucose record sets this. Every other construction path leaves
     * it at 0.
     */
    public int m_predictiveEgv;
    public AlgorithmState m_localAlgorithmState;
    public TrendArrow m_localTrendArrow;
}
