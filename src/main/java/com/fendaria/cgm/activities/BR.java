/*
 * Holds constant integer identifiers, with _all fixed at zero and the others assigned in the
 * static block.
 */
package com.fendaria.cgm.activities;

public class BR {
  public static final int _all = 0;

  public static final int clickListener;

  public static final int scheduledDay;

  static {
    clickListener = 1;
    scheduledDay = 2;
  }
}
