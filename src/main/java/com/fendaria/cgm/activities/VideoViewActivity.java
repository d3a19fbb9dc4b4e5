/*
 * Builds a full-screen VideoView in code, registers prepared, completion and error listeners built
 * on this activity, and loads the video address taken from the starting intent. The static
 * handlers start playback once the media is prepared and finish the activity when it ends or
 * fails.
 */
package com.fendaria.cgm.activities;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import app.util.BinaryUtils;
import app.util.ClassHashes;

/**
 * Plays the video whose address the starting screen hands on, and closes when it ends or fails.
 */
public class VideoViewActivity extends DexBaseActivity
{
    public VideoView m_videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        m_videoView = new VideoView(this);
        setContentView(m_videoView);
        m_videoView.setOnPreparedListener(new VideoPreparedListener(this));
        m_videoView.setOnCompletionListener(new VideoCompletionListener(this));
        m_videoView.setOnErrorListener(new VideoErrorListener(this));
        // the address is put under the name that TreatmentDecisionsActivity decodes
        String url = getIntent().getStringExtra(BinaryUtils.decodeWithKeys("", (short) (ClassHashes.key() ^ 0xffffdc0b),
                (short) (ClassHashes.key() ^ 0xffffbca9)));
        // Without an address no video is loaded, so no listener fires and the screen stays open
        // until the user leaves it.
        if (url != null)
        {
            m_videoView.setVideoURI(Uri.parse(url));
        }
    }

    public static void onPrepared(VideoViewActivity activity, MediaPlayer mediaPlayer)
    {
        // Playback starts here, after preparation, so the video does not begin before its media is
        // ready.
        activity.m_videoView.start();
    }

    public static void onCompletion(VideoViewActivity activity, MediaPlayer mediaPlayer)
    {
        activity.finish();
    }

    public static boolean onError(VideoViewActivity activity, MediaPlayer mediaPlayer, int what, int extra)
    {
        activity.finish();
        // Returning true marks the error as handled, so VideoView does not show its own error
        // dialog over the closing screen.
        return true;
    }
}
