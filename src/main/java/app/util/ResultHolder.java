/*
 * Holds a MediaBrowserService.Result in a public field that can be reassigned.
 */
package app.util;

import android.service.media.MediaBrowserService;

public class ResultHolder {
    public MediaBrowserService.Result result;

    public ResultHolder(MediaBrowserService.Result result) {
        this.result = result;
    }
}
