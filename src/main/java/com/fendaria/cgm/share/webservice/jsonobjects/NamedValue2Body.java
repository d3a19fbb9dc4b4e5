/*
 * Pairs a name and a string value with a partition id.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

import java.util.UUID;

public class NamedValue2Body {
public String Name;
public String Value;
public UUID PartitionId;
}
