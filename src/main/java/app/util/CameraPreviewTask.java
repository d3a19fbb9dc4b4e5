/*
 * Runnable that asks the camera held by a CameraHolder to send a preview frame to the stored
 * PreviewListener. Both run and dispatch go through handle, which picks its work from an integer
 * code.
 */
package app.util;

public class CameraPreviewTask
  implements Runnable
{
  public final PreviewListener callback;
  public final CameraHolder holder;

  public CameraPreviewTask(CameraHolder paramCameraHolder, PreviewListener paramPreviewListener)
  {
    this.holder = paramCameraHolder;
    this.callback = paramPreviewListener;
  }

  private Object handle(int paramInt, Object[] paramArrayOfObject)
  {
    // The code is reduced modulo a divisor that mixes a constant with
    // SeedCipherState.currentValue(). Only the remainder matching the case label requests the
    // frame; any other remainder returns null and does nothing.
    switch (paramInt % (0xc90034ea ^ SeedCipherState.currentValue()))
    {
    case 3724:
      CameraHolder.access$000(this.holder).requestPreviewFrame(this.callback);
      return null;
    default:
      return null;
    }
  }

  @Override
  public void run()
  {
    handle(30279, new Object[0]);
  }

  public Object dispatch(int paramInt, Object... paramArrayOfObject)
  {
    return handle(paramInt, paramArrayOfObject);
  }
}
