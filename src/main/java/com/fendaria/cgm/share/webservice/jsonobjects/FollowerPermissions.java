/*
 * Pairs a subscription id with its integer permission value.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

import java.util.UUID;

public class FollowerPermissions {
public UUID SubscriptionId;
public int Permissions;
}
