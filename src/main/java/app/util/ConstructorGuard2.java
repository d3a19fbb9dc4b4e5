/*
 * Package-private final class whose only constructor takes a ConstructorMarker and ignores it.
 */
package app.util;

final class ConstructorGuard2
{
  public ConstructorGuard2(ConstructorMarker marker)
  {
    super();
  }
}
