/*
 * Abstract callback taking a VolumeState, plus an integer-keyed invoke with variable arguments.
 */
package app.util;

public abstract class VolumeListener
{
  public abstract void onVolumeChanged(VolumeState paramVolumeState);
  
  public abstract Object invoke(int paramInt, Object... paramVarArgs);
}
