package app.util;

import static com.fendaria.cgm.model.enums.AlertKind.*;

import com.fendaria.cgm.model.AlertInstanceInformation;
import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.Meter;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlgorithmState;
import com.fendaria.cgm.model.enums.GlucoseValues;
import com.fendaria.cgm.model.enums.TrendArrow;

import java.util.ArrayList;

/**
 * Generates all system and glucose alarms
 */
public class AlertGenerator {
	public final CgmProvider context;
	public boolean noReadingAlertSent = false;
	public ArrayList<AlertInstanceInformation> alerts = new ArrayList<AlertInstanceInformation>();
	public SystemClock2 issueStartTime;
	
	public AlertGenerator(CgmProvider context){
		this.context = context;		
	}
	
	/***
	 * evaluate method updates the alerts list with the alarms if any to be raised based on the current CGM data and returns it
	 */
	
	public Iterable<AlertInstanceInformation> evaluate() {
		alerts.clear();
		
		// the cases are AlgorithmState ordinals
		switch(context.getCurrentStateInfo().getLocalAlgorithmState().ordinal()){
		case 2:
			context.getKeyValues().setShouldShowWarmupCompleteAlert(true);
			break;
			
		case 4:
			context.getKeyValues().setInitialCgmStartUpPeriod(false);
			if(isMeterStale()){
				raiseAlert(DualBloodDrop);
			}
			break;
			
		case 5:
			if(isMeterStale()){
				raiseAlert(OneOfTwoDrops);
			}
			break;
			
		case 6:
			context.getKeyValues().setInitialCgmStartUpPeriod(false);
			if(context.getKeyValues().shouldShowWarmupCompleteAlert() && context.getKeyValues().isAppInAutoCal() )
				alerts.add(new AlertInstanceInformation(SensorWarmupComplete));
			context.getKeyValues().setShouldShowWarmupCompleteAlert(false);
			checkSessionState();
			break;
			
		case 7:
		case 14:
			context.getKeyValues().setInitialCgmStartUpPeriod(false);
			checkSessionState();
			raiseAlert(FingerStickRequest);
			break;
			
		case 8:
		case 35:
			if(useHighestValidGlucoseValue())
				raiseAlert(SensorHighWedgeError);
			break;
			
		case 9:
		case 36:
			if(useHighestValidGlucoseValue())
				raiseAlert(SensorLowWedgeError);
			break;
			
		case 10:
		case 13:
		case 37:
			if(useHighestValidGlucoseValue())
				raiseAlert(CalibrationRequired);
			break;
			
		case 30:
			raiseAlert(NormalWedge);
			raiseAlert(NoCalibrationNeeded);
			break;
			
		default:
			break;	
		}
		
		
		if(context.getCurrentStateInfo().isCountsAberrant() || context.getCurrentStateInfo().isResidualAberrant()){
			raiseAlert(AberrationDetected);	
		}
		
		UserAlertProperties no_reading = context.getActiveAlertSettings().getNoReading();
		boolean asx = context.hasWarmupEnded();
		
	if (context.getCurrentStateInfo().getLocalAlgorithmState().getValue() == AlgorithmState.TemporarySensorIssue.getValue()){
		if(issueStartTime == null)
			issueStartTime = context.getCurrentStateInfo().getEgvRecord().getSystemTimeStamp();
			
				if (SystemClock2.getCurrentSystemTime().subtract(issueStartTime).getSeconds() >= no_reading.getRepeatTime().getSeconds() 
						&& no_reading.isEnabled() 
							&& asx == true
								&& noReadingAlertSent == false)
				{
					AlertInstanceInformation noReadingsAlert = AlertInstanceInformation.createTerminalNoiseAlert(NoReadings);
					alerts.add(noReadingsAlert);
				}	
			}
		else{
			if(AlgorithmState.InCalibration == context.getCurrentStateInfo().getLocalAlgorithmState())
				issueStartTime = null;
			noReadingAlertSent = false;	
		}
	return alerts;
	}
	
	/***
	 * useHighestValidGlucoseValue method returns true if there is no previous state or the previous algorithm state is one of the listed ones.
	 */
	private boolean useHighestValidGlucoseValue(){ 
		LocalGlucoseState previousStateInfo = context.getPreviousStateInfo();
		boolean useHighestValue = true;

		if (previousStateInfo != null) {
			AlgorithmState prevAlgoState = context.getPreviousStateInfo().getLocalAlgorithmState();
			useHighestValue = (prevAlgoState == AlgorithmState.SensorWarmup ||
					prevAlgoState == AlgorithmState.InCalibration ||
					prevAlgoState == AlgorithmState.CalibrationRequest ||
					prevAlgoState == AlgorithmState.SecondOfTwoBGsNeeded ||
					prevAlgoState == AlgorithmState.FirstOfTwoBGsNeeded ||
					prevAlgoState == AlgorithmState.OutlierCalibrationRequest ||
					prevAlgoState == AlgorithmState.TemporarySensorIssue ||
					prevAlgoState == AlgorithmState.SessionStopped ||
					prevAlgoState == AlgorithmState.SensorFailedDueToCountsAberration ||
					prevAlgoState == AlgorithmState.SensorFailedDueToResidualAberration ||
					prevAlgoState == AlgorithmState.SensorFailedDueToProgressiveSensorDecline ||
					prevAlgoState == AlgorithmState.SensorFailedDueToRestart ||
					prevAlgoState == AlgorithmState.SensorFailedDueToHighCountsAberration ||
					prevAlgoState == AlgorithmState.SensorFailedDueToLowCountsAberration ||

					prevAlgoState == AlgorithmState.SessionExpired ||
					prevAlgoState == AlgorithmState.SessionFailedDueToUnrecoverableError ||
					prevAlgoState == AlgorithmState.SessionFailedDueToTransmitterError ||
					prevAlgoState == AlgorithmState.CalState_FirstOfTwoCalibrationsNeeded ||
					prevAlgoState == AlgorithmState.CalState_SecondOfTwoCalibrationsNeeded ||
					prevAlgoState == AlgorithmState.CalState_InCalDisplay ||
					prevAlgoState == AlgorithmState.CalState_StartUp );
		}
		return useHighestValue ;
	}
	
	private void raiseAlert(AlertKind alertKind){
		if(alertKind == SensorShutoff || alertKind == SensorFailedDueToRestart || alertKind == SensorFailed){
			AlertInstanceInformation sensorAlert = new AlertInstanceInformation(alertKind);
			alerts.add(sensorAlert);
		}
		else { 
			if(context.getCurrentStateInfo().isSessionStarted()) {		
				AlertInstanceInformation alertInfo = new AlertInstanceInformation(alertKind);
				alerts.add(alertInfo);
			}
		}
	}
	
	/***
	 * checkSessionState method updates the alerts list with the wedge, glucose level and rate alarms for the current reading.
	 */
	private void checkSessionState()
	{
		// Now we can raise normal wedge
		raiseAlert(NormalWedge);
		// raise No calibration Needed If we are InCalibration state.
		if(context.getCurrentStateInfo().getLocalAlgorithmState() == AlgorithmState.InCalibration)
			raiseAlert(NoCalibrationNeeded);
		
		if(context.getCurrentStateInfo().getLocalEgv() < GlucoseValues.LowestValidGlucoseValue.getValue())
			return;
			
		{
			LocalGlucoseState currentStateInfo = context.getCurrentStateInfo();
			AlertSettings activeAlertSettings = context.getActiveAlertSettings();
			int localEgv = currentStateInfo.getLocalEgv();
			int predictiveEgv = currentStateInfo.getPredictiveEgv();
			TrendArrow currTrendArrow = currentStateInfo.getLocalTrendArrow();
			
			UserAlertProperties urgentLowSoon = activeAlertSettings.getUrgentLowSoon();
			UserAlertProperties userLowAlert = activeAlertSettings.getUserLow();
			UserAlertProperties userHighAlert = activeAlertSettings.getUserHigh();
			
			if(urgentLowSoon.isEnabled() && predictiveEgv <= 55
													&& predictiveEgv >= GlucoseValues.LowestValidGlucoseValue.getValue()
														&& localEgv > 55
															&& context.getPreviousStateInfo() != null
																&& !context.getPreviousStateInfo().isInSignalLoss()){
				
				raiseGlucoseAlert(UrgentLowSoonGlucose, localEgv, currTrendArrow);
				if(context.getKeyValues().getUrgentLowSoonStartTime() == null){
						context.getKeyValues().setUrgentLowSoonStartTime(SystemClock2.getCurrentSystemTime().getTimeInSeconds());
				}
			}
			else{
				context.getKeyValues().setUrgentLowSoonStartTime(null);
				if(localEgv <= 55)
					raiseGlucoseAlert(UrgentLowGlucose, localEgv, currTrendArrow);
				else if(userLowAlert.isEnabled() && localEgv <= userLowAlert.getThreshold())
					raiseGlucoseAlert(UserSelectLowGlucose, localEgv , currTrendArrow);
				else if(userHighAlert.isEnabled() && localEgv >= userHighAlert.getThreshold())
					raiseGlucoseAlert(UserSelectHighGlucose, localEgv, currTrendArrow);
				else 
					raiseGlucoseAlert(NormalGlucose, localEgv, currTrendArrow);
			}
		}
			AlertSettings activeAlertSettings = context.getActiveAlertSettings();
			int localEgv = context.getCurrentStateInfo().getLocalEgv();
			TrendArrow currTrendArrow = context.getCurrentStateInfo().getLocalTrendArrow();
			UserAlertProperties riseRateAlert = activeAlertSettings.getRiseRate();
			UserAlertProperties fallRateAlert = activeAlertSettings.getFallRate();
			
			switch(currTrendArrow){
				case DoubleUp:
					if(riseRateAlert.isEnabled())
						raiseGlucoseAlert(RateUpAlarm, localEgv, currTrendArrow);
					else
						raiseGlucoseAlert(RiseRateDisabledRateUp, localEgv, currTrendArrow);
					break;
				case SingleUp:
					if(riseRateAlert.isEnabled()){
						if(riseRateAlert.getThreshold() > 2){
							raiseGlucoseAlert(RateMediumUp, localEgv, currTrendArrow);
						}
						else{
							raiseGlucoseAlert(RateUpAlarm, localEgv, currTrendArrow);
						}
					}
					else
						raiseGlucoseAlert(RiseRateDisabledRateMediumUp, localEgv, currTrendArrow);
					break;
				case FortyFiveUp:					
					if(riseRateAlert.isEnabled())
						raiseGlucoseAlert(RateMediumUp, localEgv, currTrendArrow);
					else
						raiseGlucoseAlert(RiseRateDisabledRateMediumUp, localEgv, currTrendArrow);
					break;
				case FortyFiveDown:
					if(fallRateAlert.isEnabled())
						raiseGlucoseAlert(RateMediumDown, localEgv, currTrendArrow);
					else
						raiseGlucoseAlert(FallRateDisabledRateMediumDown, localEgv, currTrendArrow);
					break;
				case SingleDown:
					if(fallRateAlert.isEnabled()){
						if(fallRateAlert.getThreshold() > 2){
							raiseGlucoseAlert(RateMediumDown, localEgv, currTrendArrow);
						}
						else{
							raiseGlucoseAlert(RateDownAlarm, localEgv, currTrendArrow);
						}
					}
					else
						raiseGlucoseAlert(FallRateDisabledRateMediumDown, localEgv, currTrendArrow);
					break;
				case DoubleDown:
					if(fallRateAlert.isEnabled())
						raiseGlucoseAlert(RateDownAlarm, localEgv, currTrendArrow);
					else
						raiseGlucoseAlert(FallRateDisabledRateDown, localEgv, currTrendArrow);
					break;
				case Flat:
					raiseGlucoseAlert(RateFlat, localEgv, currTrendArrow);
					break;
				case NotComputable:
				case RateOutOfRange:
					break;
				default: {
					// decodes the message text of the exception
					int key = CipherKey.value();
					short offset = (short) (key ^ 18144);
					short shift = (short) (CipherKey.value() ^ 0x537);
					int[] codes = new int["d|xzz\u0002w(hxwsz<!".length()];
					CodePointReader reader = new CodePointReader("d|xzz\u0002w(hxwsz<!");
					int index = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharMapper mapper = CharMapper.of(ch);
						codes[index] = mapper.fromCode(offset + index + mapper.toCode(ch) + shift);
						index++;
					}
					throw new IllegalStateException(new String(codes, 0, index) + currTrendArrow);
				}

			}
	}
	
	private void raiseGlucoseAlert(AlertKind alertKind, int glucoseValue, TrendArrow trendArrow){
		if(context.getCurrentStateInfo().isSessionStarted()){
			AlertInstanceInformation glucoseInfo = AlertInstanceInformation.createGlucoseAlert(alertKind, glucoseValue, trendArrow);
			alerts.add(glucoseInfo);
		}
	}

	/***
	 * isMeterStale method returns true when there is no meter reading from the user or the last one is at least 900 seconds old
	 */
	private boolean isMeterStale() {
		ArrayList<Meter> userMeters = context.getMetersFromUser();
		if(userMeters.isEmpty())
			return true;
		
		long meterTimeStamp = userMeters.get(userMeters.size() - 1).getMeterTimeStamp().getTimeInSeconds();
		return meterTimeStamp + 900 <= ClockTime.currentTimeSeconds();		
	}
	
	public void markNoReadingAlertSent()
	{
		noReadingAlertSent = true;
	}
	

	private Object dispatch(int opCode, Object ... arguments) {
		switch(opCode % (0xc90034ea ^ SeedCipherState.cycleLength())) { 
			case 1: return evaluate();
			case 2: markNoReadingAlertSent(); return null;
			case 4: return useHighestValidGlucoseValue();
			case 5: raiseAlert((AlertKind) arguments[0]); return null;
			case 6: checkSessionState(); return null;
			case 7: raiseGlucoseAlert((AlertKind) arguments[0], ((Integer) arguments[1]).intValue(), (TrendArrow) arguments[2]); return null;
			case 8: return isMeterStale();
		}	
		return null;
	}

	public Object invoke(int opCode, Object ... arguments) {		
		return dispatch(opCode, arguments);
	}

	
	
}
