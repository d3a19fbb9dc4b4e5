/*
 * Builds the invitation payload for a follower from a Follower model. The case 3 branch of build
 * creates the body, sets Permissions from the trend-graph flag, fills four alert settings through
 * the case 2 branch, and then stores the sharer's display name. Both build and applyField choose a
 * branch by reducing the selector modulo a value derived from SeedCipherState.constant(), so each
 * wrapper's selector must land on its intended case. A selector that matches no case returns null
 * and leaves the fields unchanged.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

import com.fendaria.cgm.model.Follower;

import app.util.SeedCipherState;

public class FollowerInvitationBody2 {
public FollowerAlertSettings2 AlertSettings;
public String DisplayName;
/**
 * Holds 1 when the follower has trend permission and 0 otherwise. No other value is written here.
 */
public int Permissions;

public static FollowerInvitationBody2 fromFollower(Follower follower,
                                                   String sharerDisplayName) {
  return (FollowerInvitationBody2)build(276175, follower, sharerDisplayName);
  }

private static FollowerAlertSettings2 alertSettingsFromFollower(Follower follower) {
return (FollowerAlertSettings2)build(462059, follower);
}

private void setAlertSettings(FollowerAlertSettings2 settings) {
applyField(58425, settings);
}

private void setSharerDisplayName(String displayName) {
applyField(477995, displayName);
}

private void setTrendGraphPermission(boolean showTrend) {
applyField(31872, showTrend);
}





/**
 * Reduces the selector modulo a runtime constant to pick a branch and returns the object that
 * branch built, or null when no case matches. The args must fit that branch's casts: a Follower
 * first and, for the invitation body, a String second.
 */
public static Object build(int selector, Object... args) {
  Object result = null;
   switch (selector % (0xc90034ea ^ SeedCipherState.constant())) {
case 3: FollowerInvitationBody2 invitationbody=new FollowerInvitationBody2();
    result = invitationbody;
    { Follower follower=(Follower) args[0];
		// Each setter routes through applyField, so the selector it passes must reach the matching
		// field case there.
		invitationbody.setTrendGraphPermission(follower.hasTrendPermission());
		invitationbody.setAlertSettings(alertSettingsFromFollower(follower));
		invitationbody.setSharerDisplayName((String) args[1]);}
     break;
case 2: FollowerAlertSettings2 result1 = new FollowerAlertSettings2();
	    result = result1;
		{  Follower follower=(Follower) args[0];
		    	// The fixed-low entry uses the urgent-low threshold as its max value, an alarm
		    	// delay of 0 and a realarm value of 30. The low and high entries below instead use
		    	// the follower's own delays and a realarm value of 120.
		    	FollowerAlertSetting2 fixedLowSetting = new FollowerAlertSetting2();
		         fixedLowSetting.setAlertType(FollowerAlertSetting2.ServerAlertType.FixedLow);
		         fixedLowSetting.setEnabled(follower.isUrgentLowEnabled());
		         fixedLowSetting.setMaxValue(follower.getUrgentLowThreshold());
		         fixedLowSetting.setAlarmDelay(0);
		         fixedLowSetting.setRealarmDelay(30);
		         fixedLowSetting.setSound(FollowerAlertSetting2.ServerAlertSound.UrgentLow);

		         FollowerAlertSetting2 lowSetting = new FollowerAlertSetting2();
		         lowSetting.setAlertType(FollowerAlertSetting2.ServerAlertType.Low);
		         lowSetting.setEnabled(follower.isLowEnabled());
		         lowSetting.setMaxValue(follower.getLowThreshold());
		         lowSetting.setAlarmDelay(follower.getLowDelay());
		         lowSetting.setRealarmDelay(120);
		         lowSetting.setSound(FollowerAlertSetting2.ServerAlertSound.Low);

		         FollowerAlertSetting2 highSetting = new FollowerAlertSetting2();
		         highSetting.setAlertType(FollowerAlertSetting2.ServerAlertType.High);
		         highSetting.setEnabled(follower.isHighEnabled());
		         // The high alert sets a min value where the low-side alerts set a max value.
		         highSetting.setMinValue(follower.getHighThreshold());
		         highSetting.setAlarmDelay(follower.getHighDelay());
		         highSetting.setRealarmDelay(120);
		         highSetting.setSound(FollowerAlertSetting2.ServerAlertSound.High);

		         // The no-data entry sets no threshold at all, only a delay and a realarm value of
		         // 0.
		         FollowerAlertSetting2 noDataSetting = new FollowerAlertSetting2();
		         noDataSetting.setAlertType(FollowerAlertSetting2.ServerAlertType.NoData);
		         noDataSetting.setEnabled(follower.isNoDataEnabled());
		         noDataSetting.setAlarmDelay(follower.getNoDataDelay());
		         noDataSetting.setRealarmDelay(0);
		         noDataSetting.setSound(FollowerAlertSetting2.ServerAlertSound.NoData);
		         
		         result1.FixedLowAlert = fixedLowSetting;
		         result1.LowAlert = lowSetting;
		         result1.HighAlert = highSetting;
		         result1.NoDataAlert = noDataSetting;}
     break;

default: 
   }
   return result;
}

 /**
  * Writes exactly one field per matching branch and always returns null. An unmatched selector
  * changes nothing.
  */
 private Object applyField(int selector, Object... args) {
   
   switch (selector % (0xc90034ea ^ SeedCipherState.constant())) {
case 5: 
  DisplayName = (String) args[0];
   break;
case 4: 
  AlertSettings = (FollowerAlertSettings2) args[0];
   break;
case 6: 
  // For example, a true trend flag gives Permissions 1. A null argument throws when it is unboxed.
  Permissions = (Boolean) args[0] ? 1 : 0;
   break;

default: 
   }
   return null;
 }

public Object dispatch(int selector, Object... args) {return applyField(selector, args);}
}
