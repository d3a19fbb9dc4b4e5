/*
 * Turns parceled media items into MediaBrowser.MediaItem objects and delivers them to a
 * MediaBrowserService.Result. handle accepts a list of parcels or a single parcel, and any other
 * input, null included, is sent as null. Each parcel is rewound, read through the MediaItem
 * creator and then recycled, so the caller must not reuse parcels after sending them.
 */
package app.util;

import android.media.browse.MediaBrowser;
import android.os.Parcel;
import android.service.media.MediaBrowserService;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends parceled media items to a media browser service result.
 *
 * @param <T> the result type
 */
public class ResultSender<T> {
    public MediaBrowserService.Result result;

    /**
     * Creates a result sender with the given wrapped result.
     *
     * @param result the result
     */
    public ResultSender(MediaBrowserService.Result result) {
        this.result = result;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xc90034ea ^ DispatchKey.value())) {
            case 1: {
                Object input2 = (Object) args[0];

                if (input2 instanceof List) {
                    MediaBrowserService.Result output = result;
                    List<Parcel> items = (List<Parcel>) input2;

                    List<MediaBrowser.MediaItem> results = null;
                    if (items != null) {
                        // An empty list produces an empty ArrayList, which is sent as it is.
                        results = new ArrayList<>();
                        for (Parcel item : items) {
                            // Rewinding is needed because a freshly written parcel is positioned
                            // at its end, and reading from there would not produce the item.
                            item.setDataPosition(0);
                            MediaBrowser.MediaItem result = MediaBrowser.MediaItem.CREATOR.createFromParcel(item);
                            results.add(result);
                            // Recycling comes after createFromParcel, so the item is built before
                            // the parcel is released.
                            item.recycle();
                        }
                    }

                    output.sendResult(results);
                } else if (input2 instanceof Parcel) {
                    Parcel item = (Parcel) input2;
                    item.setDataPosition(0);
                    MediaBrowser.MediaItem result = (MediaBrowser.MediaItem.CREATOR.createFromParcel(item));
                    this.result.sendResult(result);
                    item.recycle();
                } else {
                    result.sendResult(null);
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Sends a result to the wrapped result.
     *
     * @param input the input
     */
    public void send(T input) {
        handle(47800, input);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
