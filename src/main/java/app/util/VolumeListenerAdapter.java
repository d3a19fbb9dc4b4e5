/*
 * Forwards volume callbacks to a wrapped VolumeState. onAdjustVolume and onSetVolumeTo box their
 * int and pass it through handle, which unboxes it and calls the matching listener method. Keys
 * matching neither branch do nothing and return null.
 */
package app.util;

public class VolumeListenerAdapter implements VolumeListener2 {
 public final VolumeState listener;

 public VolumeListenerAdapter(VolumeState volumeListener) {
    this.listener = volumeListener;
 }
 private Object handle(int i, Object... objArr) {
		switch (i % (0xC90034EA ^ SeedCipherState.mixSeed())) {
		case 2756 : {
			    int mediaVolume = (Integer) objArr[0];
			    listener.onAdjustVolume(mediaVolume);
			    return null;
		}
		case 3109 : {
			    int emVolume = (Integer) objArr[0];
			    listener.onSetVolumeTo(emVolume);
			    return null;
		}
		default : {
	            return null;
	        }
		}
	}

	@Override
	public void onAdjustVolume(int direction){
		handle(342660, direction);
  }
	@Override
  public void onSetVolumeTo(int volumeLevel){
			handle(465166, volumeLevel);
  }
	@Override
	public Object invoke(int key, Object... objs) {
			return handle(key, objs);
	}
}
