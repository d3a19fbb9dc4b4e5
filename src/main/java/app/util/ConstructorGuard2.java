package app.util;

final class ConstructorGuard2
{
  public ConstructorGuard2(_u1ad0u1ad9u1ad5 marker)
  {
    super();
  }
}
