/*
 * Builds GlucoseConcentration values tagged with a unit, passing the given number unchanged and
 * null as the third argument.
 */
package app.util;

public final class GlucoseFactory
{
  private GlucoseFactory()
  {
  }

  /**
   * Delegates to the private no-argument constructor; the marker is never read.
   */
  public GlucoseFactory(DefaultConstructorMarker marker)
  {
    this();
  }

  public final GlucoseConcentration milligramsPerDeciliter(double value)
  {
    GlucoseConcentration concentration;

    concentration = new GlucoseConcentration(value,
        GlucoseUnit.MILLIGRAMS_PER_DECILITER, null);
    return concentration;
  }

  public final GlucoseConcentration millimolesPerLiter(double value)
  {
    GlucoseConcentration concentration;

    concentration = new GlucoseConcentration(value,
        GlucoseUnit.MILLIMOLES_PER_LITER, null);
    return concentration;
  }
}
