package com.fendaria.cgm.share.webservice.jsonobjects;

/** Contains the FollowerAlertSetting2 objects which are sent to the server for a
 *  follower (i.e. Fixed Low, Low, High, and NoData Alert settings). 
 */
public class FollowerAlertSettings2 {
public FollowerAlertSetting2 FixedLowAlert;
public FollowerAlertSetting2 LowAlert;
public FollowerAlertSetting2 HighAlert;
public FollowerAlertSetting2 NoDataAlert;

}
