/*
 * Runs an ActionTarget's act method as a Runnable. Both run and dispatch go through runDispatch,
 * which reduces the code by a runtime key and acts only when the remainder matches its single
 * case.
 */
package app.util;

public class ActionRunner implements Runnable
{
  // The dispatch code is reduced modulo a runtime key.
  private void runDispatch(final int code, final Object... args)
  {
    switch (code % (0xc90034ea ^ SeedCipherState.getKey()))
    {
      case 3724:
        target.act();
        return;
    }
    return;
  }

  ActionRunner(ActionTarget target)
  {
    this.target = target;
  }

  @Override
  public void run()
  {
    // The call passes no extra arguments, so args is an empty array; the matching case never reads
    // it.
    runDispatch(396738);
  }

  public Object dispatch(final int code, final Object... args)
  {
    runDispatch(code, args);
    return null;
  }

  public final ActionTarget target;
}
