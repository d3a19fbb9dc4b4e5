/*
 * Holds a date string from the web service and a minute offset, and turns the date string into
 * whole seconds since 1970 through the compute dispatcher. The offset is not used in that
 * conversion.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.ByteCodec;
import app.util.SeedCipherState;
import app.util.SeedSource;

/**
 * A date/time value with a minute offset as exchanged with the web service.
 */
public class DateTimeType {
@SerializedName("DateTime")
public String m_dateTime;
@SerializedName("OffsetMinutes")
private int m_offsetMinutes;

private Object compute(int selector, Object... args) {
   switch (selector % (0xc90034ea ^ SeedCipherState.constant())) {
case 1: int seed1 = SeedSource.next();
    int seed2 = SeedSource.next();
    Matcher m = Pattern.compile(ByteCodec.decode("",
      (short) ((seed1 | 0xffff9425) & (~seed1 | ~-27611)), (short) (~-32214 & seed2 | ~seed2 & ~0x7dd5)))
      .matcher(m_dateTime);
    long result;
    if (m.matches()) {
      String dateTimeValue = m.group(1);
      // If the captured group is not a valid long, Long.valueOf throws a NumberFormatException.
      long millis = Long.valueOf(dateTimeValue);
      // TimeUnit truncates toward zero, so a captured value of 1500 milliseconds gives 1 second.
      result = TimeUnit.MILLISECONDS.toSeconds(millis);
    }
    else {
      // -1 marks a date string that does not match the decoded pattern.
      result = -1L;
    }
    return result;

default: 
   }
   return null;
}

public long getSecondsSince1970() {
    	 return (Long)compute(84977);
}



public Object dispatch(int selector, Object... args) {return compute(selector, args);}
}
