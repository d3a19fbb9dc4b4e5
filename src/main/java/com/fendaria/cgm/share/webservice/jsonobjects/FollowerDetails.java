/*
 * Carries a follower's contact id, email address and contact name in public fields that the
 * constructor sets.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

import java.util.UUID;

/**
 * Simple data class to hold follower details.
 */
public class FollowerDetails {
public UUID ContactId;
public String EmailAddress;
public String ContactName;

public FollowerDetails(UUID contactId, String emailAddress, String contactName) {
  ContactId = contactId;
  EmailAddress = emailAddress;
  ContactName = contactName;
}

}
