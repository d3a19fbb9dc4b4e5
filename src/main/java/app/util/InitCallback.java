/*
 * Abstract callback whose success and failure hooks do nothing unless a subclass overrides them.
 */
package app.util;

public abstract class InitCallback
{

  public void onInitialized()
  {
  }

  public void onFailed(Throwable t)
  {
  }
}
