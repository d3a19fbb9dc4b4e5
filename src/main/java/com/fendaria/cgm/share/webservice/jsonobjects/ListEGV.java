package com.fendaria.cgm.share.webservice.jsonobjects;

/** The Json object to read EGVs. */
public class ListEGV {
public int MaxCount;
public int Minutes;

}
