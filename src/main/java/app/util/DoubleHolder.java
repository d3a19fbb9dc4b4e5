/*
 * Keeps one mutable static double that belongs to the class rather than to any instance.
 */
package app.util;

public class DoubleHolder
{
  public static double value;
}
