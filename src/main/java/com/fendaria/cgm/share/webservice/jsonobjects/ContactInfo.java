package com.fendaria.cgm.share.webservice.jsonobjects;

import java.util.UUID;

/** Contact information as returned inside a ListFollowersFollowerEx. */
public class ContactInfo {
public UUID ContactId;
public String Email;
public String Name;
public UUID PublisherAccountId;
public int State;
public UUID SubscriptionId;
}
