package com.fendaria.cgm.share.webservice.jsonobjects;

/** One alert setting of a follower as exchanged with the server: which alert, whether it is on,
 *  its threshold (MaxValue for the low alerts, MinValue for the high alert), its delays in
 *  minutes and its sound.
 */
public class FollowerAlertSetting2 {

	public enum ServerAlertType {
		FixedLow,
		Low,
		High,
		NoData
	}

	public enum ServerAlertSound {
		UrgentLow,
		Low,
		High,
		NoData
	}

	public ServerAlertType AlertType;
	public boolean IsEnabled;
	public Integer MaxValue;
	public Integer MinValue;
	public int AlarmDelay;
	public int RealarmDelay;
	public ServerAlertSound Sound;

	public void setAlertType(ServerAlertType alertType) {
		AlertType = alertType;
	}

	public void setEnabled(boolean enabled) {
		IsEnabled = enabled;
	}

	public void setMaxValue(int maxValue) {
		MaxValue = maxValue;
	}

	public void setMinValue(int minValue) {
		MinValue = minValue;
	}

	public void setAlarmDelay(int alarmDelay) {
		AlarmDelay = alarmDelay;
	}

	public void setRealarmDelay(int realarmDelay) {
		RealarmDelay = realarmDelay;
	}

	public void setSound(ServerAlertSound sound) {
		Sound = sound;
	}

	public boolean isEnabled() {
		return IsEnabled;
	}

	public int getThreshold() {
		Integer threshold = AlertType == ServerAlertType.High ? MinValue : MaxValue;
		return threshold == null ? 0 : threshold;
	}

	public int getDelayInMinutes() {
		return AlarmDelay;
	}
}
