/*
 * Data holder for one subscription: contact, subscriber and invitation ids, names, follower state,
 * flags, string timestamps and an int permission value. With no constructor or accessors, its
 * private fields can be set only by reflection.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

import com.fendaria.cgm.model.enums.FollowerState;

import java.util.UUID;

@SuppressWarnings("unused")
public class SubscriptionInfo
{
    private UUID ContactId;
    private String ContactName;
    private boolean isEnabled;
    private FollowerState State;
    private boolean IsMonitoringSessionActive;
    private UUID SubscriptionId;
    private UUID SubscriberId;
    private String DisplayName;
    private String DateTimeCreated;
    private String DateTimeModified;
    private UUID InvitationId;
    private int Permissions;
    private String InviteExpires;
}
