/*
 * Media browser service implementation that forwards onLoadChildren to the stored
 * MediaBrowserServiceCallback. It wraps the framework Result in a ResultHolder and passes the
 * options Bundle along. Codes that dispatch does not handle are passed to the invoke of
 * MediaBrowserServiceBase.
 */
package app.util;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public class MediaBrowserServiceImpl2 extends MediaBrowserServiceBase {
	public MediaBrowserServiceImpl2(Context context, MediaBrowserServiceCallback serviceCallback) {
		super(context, serviceCallback);
	}

	private Object dispatch(int i, Object... p) {
		int key = i % (0xc90034ea ^ ConstantsHolder.value());
		switch (key) {
			case 2: {
				String parentId = (String) p[0];
				MediaBrowserService.Result<List<MediaBrowser.MediaItem>> result = (MediaBrowserService.Result<List<MediaBrowser.MediaItem>>) p[1];
				Bundle options = (Bundle) p[2];
				// Sets the Bundle's class loader before the callback reads it, so that parcelable
				// values from the support library can be unpacked.
				MediaSessionCompat.ensureClassLoader(options);
				((MediaBrowserServiceCallback) mServiceCallback).onLoadChildren(parentId, new ResultHolder(result), options);
				return null;
			}
			// The already reduced key, not the raw i, is what the base dispatcher receives.
			default: return super.invoke(key, p);
		}
	}
	@Override
	public void onLoadChildren(String parentId, MediaBrowserService.Result<List<MediaBrowser.MediaItem>> result, Bundle options) {
dispatch(520480, parentId, result, options);
	}
	@Override public Object invoke(int i, Object... p) { return dispatch(i, p); }
}
