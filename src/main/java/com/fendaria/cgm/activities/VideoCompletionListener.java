/*
 * Passes MediaPlayer completion events to the static VideoViewActivity.onCompletion, along with
 * the activity captured when the listener was built.
 */
package com.fendaria.cgm.activities;

import android.media.MediaPlayer;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
	public final VideoViewActivity m_activity;

	public VideoCompletionListener(VideoViewActivity activity) {
		m_activity = activity;
	}

	@Override
	public final void onCompletion(MediaPlayer mediaPlayer) {
		VideoViewActivity.onCompletion(m_activity, mediaPlayer);
	}
}
