package com.fendaria.cgm.share.webservice.jsonobjects;

import java.util.UUID;

/** Used for serialize UUID (Contact ID). */
public class ContactIdBody {
public UUID ContactId;

public ContactIdBody(UUID contactId) {
  ContactId = contactId;
}
}
