/*
 * Runnable that opens the camera object held by a CameraHolder. run enters dispatch, whose branch
 * first calls CameraHolder.access$100 and then opens the object returned by access$000. If either
 * step throws, the exception goes to access$200 together with the holder, and access$100 is called
 * once more.
 */
package app.util;

public class DeferredOpenRunnable implements Runnable {
	public final CameraHolder holder;

	DeferredOpenRunnable(CameraHolder camera) {
		this.holder = camera;
	}

	private Object dispatch(int i, Object... p) {
		switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
			case 3724: {
				Exception error;
				// The labeled block lets a failure in either try jump to the shared error handling
				// below, while a successful open returns at once and skips it.
				openCamera: {
					try {
						CameraHolder.access$100();
					}
					catch (Exception e) {
						error = e;
						break openCamera;
					}
					int value = ConstantSourceF.value();
					NameDecoder.decodeName("", (short) (value ^ 9351));
					try {
						CameraHolder.access$000(holder).open();
						return null;
					}
					catch (Exception e) {
						error = e;
					}
				}
				CameraHolder.access$200(holder, error);
				CameraHolder.access$100();
				short key = (short) (ConstantSourceF.value() ^ 10972);
				int value = ConstantSourceF.value();
				// The mixed masks reduce to value ^ 19677, because (a & ~b) | (~a & b) is a XOR b.
				ByteCodec.transform("", key, (short) ((value & (~19677)) | (~value & 19677)));
				return null;
			}
			default: return null;
		}
	}
	@Override
	public void run() {
dispatch(253341);
	}
	public Object invoke(int i, Object... p) { return dispatch(i, p); }
}
