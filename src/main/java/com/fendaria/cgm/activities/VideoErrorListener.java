/*
 * Passes MediaPlayer error events to the static VideoViewActivity.onError and returns its result;
 * MediaPlayer treats true as handled and false as a cue to call the completion listener.
 */
package com.fendaria.cgm.activities;

import android.media.MediaPlayer;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
	public final VideoViewActivity m_activity;

	public VideoErrorListener(VideoViewActivity activity) {
		m_activity = activity;
	}

	@Override
	public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
		return VideoViewActivity.onError(m_activity, mediaPlayer, what, extra);
	}
}
