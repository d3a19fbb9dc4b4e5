/*
 * Screen that offers a treatment-decisions video with two choices. Skipping logs the tap and
 * leaves the screen. Watching first needs a network connection, then logs the tap and builds an
 * Intent for VideoViewActivity. That Intent carries the video URL, which is the configured base
 * URL with the localized suffix added. It then runs pending jobs and starts the video activity.
 */
package com.fendaria.cgm.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fendaria.cgm.activities.controls.ToastHelper;
import com.fendaria.cgm.tech_support_logger.TechSupportLogger;

import app.util.BinaryUtils;
import app.util.ClassHashes;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.JobRunner;
import app.util.NumberSource;
import app.util.SecureRandomSource3;
import app.util.StringDecryptor;

public class TreatmentDecisionsActivity extends Activity {
    /**
     * Handles onCreate callback.
     * 
     * @param savedInstanceState
     *            the saved instance state
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_treatment_decisions);
    }

    /**
     * Handles OnClickSkipVideo.
     * 
     * @param view
     *            the View
     */
    public void onClickSkipVideo(final View view) {
        TechSupportLogger.logButtonTap(StringDecryptor.decode("", (short) (SecureRandomSource3.key() ^ 0x4bfc)));

        // The default onBackPressed finishes this activity, going back to the previous screen.
        super.onBackPressed();
    }

    /**
     * Handles OnClickWatchVideo.
     * 
     * @param view
     *            the View
     */
    public void onClickWatchVideo(final View view) {
        // With no network the method shows a red-X toast and returns, so nothing is logged and no
        // video activity starts.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            final ToastHelper toastHelper = new ToastHelper(this);
            toastHelper.showRedXToast(R.string.toast_no_internet);
            return;
        }

        // decode the logged button name
        final short offset = (short) (NumberSource.key() ^ 0xffffb8e4);
        final int[] codes = new int["".length()];
        final CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            final int codePoint = iterator.next();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code value is lowered by three times offset plus its index, so position 2
            // subtracts 3 * offset + 2.
            codes[length] = codec.fromValue(codec.toValue(codePoint) - (offset + offset + offset + length));
            length++;
        }
        TechSupportLogger.logButtonTap(new String(codes, 0, length));

        // The suffix is added directly to the end of the base video URL to pick the localized
        // video.
        final String expectedLanguage = WebUrlBuilder.getLocalizedUrlSuffix();

        final Intent showWebViewIntent = new Intent(this, VideoViewActivity.class);
        showWebViewIntent.putExtra(
                BinaryUtils.decodeWithKeys("", (short) (ClassHashes.key() ^ 0xffffdc0b),
                        (short) (ClassHashes.key() ^ 0xffffbca9)),
                ActivitiesConfig.getNonadjunctiveVideoUrl()
                        + expectedLanguage);

        try {
            // Only Exception is caught, so an Error thrown by pending jobs still propagates and
            // stops the video from starting.
            JobRunner.runPending();
        } catch (final Exception e) {
            // ignored; the video is started regardless
        }

        // show the video activity
        startActivity(showWebViewIntent);
    }

}
