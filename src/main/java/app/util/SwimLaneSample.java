/*
 * Mutable holder of an int value and a long timestamp, with plain getters and setters.
 */
package app.util;

import com.fendaria.retrospective.SwimLaneView;

public class SwimLaneSample
{
  public int value;

  public long timestamp;

  /**
   * Neither argument is read, so value and timestamp start at zero until their setters are called.
   */
  public SwimLaneSample(SwimLaneView view, SwimLaneData data)
  {
    super();
  }

  public int getValue()
  {
    return value;
  }

  public void setValue(int value)
  {
    this.value = value;
  }

  public long getTimestamp()
  {
    return this.timestamp;
  }

  public void setTimestamp(final long timestamp)
  {
    this.timestamp = timestamp;
  }
}
