/*
 * Forwards a media browser result from the compat layer to the framework. Compat MediaItems are
 * each written to a Parcel, and the callback's flags are copied into the framework Result through
 * a reflected field. Each Parcel is then read back as a framework MediaItem, and the list is sent.
 * onResultSent, detach and dispatchCall all route through the private dispatch, which handles two
 * operations and hands other codes to ResultCallback.
 */
package app.util;

import android.media.browse.MediaBrowser;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.support.v4.media.MediaBrowserCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Result callback that passes its flags on to the framework result and sends the
 * media items converted to framework media items.
 */
public class MediaItemResultCallback extends ResultCallback {

	public final ResultHolder holder;

	/**
	 * The listener goes to ResultCallback, and the holder supplies the framework Result that both
	 * operations act on.
	 */
	public MediaItemResultCallback(final MediaBrowserServiceImpl browserService,
								   final Object listener, final ResultHolder resultHolder) {
		super(listener);
		this.holder = resultHolder;
	}

	private Object dispatch(int __op, Object... args) {
		// The operation code is reduced to its case label by a key read at run time.
		int code = __op % (0xc90034ea ^ DispatchKey.value());
		switch (code) {
			case 6: { // onResultSent(,)
				List<Parcel> data = null;
				// A null list skips conversion, so data stays null and sendResult later receives
				// null rather than an empty list.
				final List<MediaBrowserCompat.MediaItem> items = (List<MediaBrowserCompat.MediaItem>) args[0];
				if (items != null) {
					data = new ArrayList<Parcel>();
					for (final MediaBrowserCompat.MediaItem item : items) {
						Parcel parcel = Parcel.obtain();
						// Each item is flattened into its own Parcel so that the framework
						// MediaItem creator can re-read it below.
						item.writeToParcel(parcel, 0);
						data.add(parcel);
					}
				}
				ResultHolder resultHolder = holder;
				int flags = getFlags();
				Objects.requireNonNull(resultHolder);
				try {
					// Flags are copied before sendResult. If the field access fails, the catch
					// falls through and the result is still sent with its flags unchanged.
					ResultFlagsField.field.setInt(resultHolder.result, flags);
				} catch (IllegalAccessException e) {
					// Decodes a message that is not used afterwards.
					short seed = (short) (KeySource.constant() ^ 0xffffdd9b);
					int key = KeySource.constant();
					short step = (short) (~-12666 & key | ~key & ~0x3179);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int index = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharCodec codec = CharCodec.forCode(codePoint);
						int value = codec.decode(codePoint);
						short[] table = StringDecryptor.TABLE;
						short mask = table[index % table.length];
						int shift = seed + seed + index * step;
						codes[index] = codec.encode((mask ^ shift) + value);
						index++;
					}
					new String(codes, 0, index);
				}
				MediaBrowserService.Result result = resultHolder.result;
				List<MediaBrowser.MediaItem> converted = null;
				if (data != null) {
					converted = new ArrayList<MediaBrowser.MediaItem>();
					for (Parcel parcel : data) {
						// Writing left the position at the end, so each Parcel is rewound before
						// reading. It is recycled right after, so data must not be read again.
						parcel.setDataPosition(0);
						converted.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
						parcel.recycle();
					}
				}
				result.sendResult(converted);
				return null;
			}

			case 1: { // detach()
				holder.result.detach();
				return null;
			}

			default: {
				// Unmatched codes are passed on already reduced, not as the original operation
				// value.
				return super.dispatchCall(code, args);
            }
		}
	}

	@Override
	void onResultSent(final Object obj) {
		dispatch(164647, obj);
	}

	@Override
	public void detach() {
		dispatch(515168);
	}

	@Override
    public Object dispatchCall(int __op, Object... args) {
		return dispatch(__op, args);
	}
}
