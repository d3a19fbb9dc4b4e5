/*
 * Creates a NamedItem named by a string decoded from two KeySource values, and holds an Activity
 * and a HelperType that other code assigns.
 */
package app.util;

import android.app.Activity;

public class ActivityHost extends NamedItem {
  public Activity activity;
  public HelperType helper;

  public ActivityHost() {
    super(eventName());
  }

  private static String eventName() {
    int firstKey = KeySource.get();
    int secondKey = KeySource.get();
    return ByteCodec.decode("",
            (short) ((firstKey | 0x537c) & (~firstKey | ~21372)), (short) (~20235 & secondKey | ~secondKey & 0x4f0b));
  }
}
