/*
 * Creates a MethodInvoker for an object and a name. The static getAccessor routes through the
 * replaceable instance field.
 */
package app.util;

public class FieldAccessorFactory
{
  /**
   * Replacing this with a subclass that overrides createAccessor changes what every getAccessor
   * call returns.
   */
  public static FieldAccessorFactory instance = new FieldAccessorFactory();

  protected MethodInvoker createAccessor(Object object, String name)
  {
    return new MethodInvoker(object, name);
  }

  public static MethodInvoker getAccessor(Object object,
      String name)
  {
    return instance.createAccessor(object, name);
  }
}
