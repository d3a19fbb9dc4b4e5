/*
 * Wraps a FollowerInvitationBody2 with the follower's name and email, the caller's country code,
 * and the device's default language as read at the moment of construction.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

import com.fendaria.cgm.model.Follower;

import java.util.Locale;

public class FollowerInvitationBody3 {
private String ContactName;
private String EmailAddress;
private String LanguageCode;
private String CountryCode;
private FollowerInvitationBody2 InviteInfo;

public FollowerInvitationBody3(Follower follower, FollowerInvitationBody2 inviteInfo, String countryCode) {
  ContactName = follower.getName();
  EmailAddress = follower.getEmail();
  LanguageCode = Locale.getDefault().getLanguage();
  CountryCode = countryCode;
  InviteInfo = inviteInfo;
}

}
