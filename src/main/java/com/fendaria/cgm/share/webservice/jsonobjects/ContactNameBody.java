package com.fendaria.cgm.share.webservice.jsonobjects;

/**
 * Used for serializing the updated contact name.
 */
public class ContactNameBody {
public String ContactName;

public ContactNameBody(String contactName) {
  ContactName = contactName;
}
}
