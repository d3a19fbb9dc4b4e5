/*
 * Public fields for one follower record: alert settings, nested contact info, enabled and
 * monitoring flags, integer state and permissions, and identifiers.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

import java.util.UUID;

public class ListFollowersFollowerEx {
public FollowerAlertSettings2 AlertSettings;
public UUID ContactId;
public String ContactName;
public ContactInfo ContactInfo;
public String DisplayName;
public boolean IsEnabled;
public boolean IsMonitoringSessionActive;
public int Permissions;
public int State;
public UUID SubscriberId;
public UUID SubscriptionId;

}
