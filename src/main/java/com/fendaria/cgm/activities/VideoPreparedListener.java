/*
 * Passes the MediaPlayer prepared event to the static VideoViewActivity.onPrepared, along with the
 * activity captured when the listener was built.
 */
package com.fendaria.cgm.activities;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
	public final VideoViewActivity m_activity;

	public VideoPreparedListener(VideoViewActivity activity) {
		m_activity = activity;
	}

	@Override
	public final void onPrepared(MediaPlayer mediaPlayer) {
		VideoViewActivity.onPrepared(m_activity, mediaPlayer);
	}
}
