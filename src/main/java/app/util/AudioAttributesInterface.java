package app.util;

import android.os.Bundle;

/**
 * Audio attributes as a sound's player needs them: usage, content type, flags and the stream
 * whose volume applies.
 */
public interface AudioAttributesInterface {

    Object getObject();

    int getVolumeStream();

    int getLegacyStreamType();

    int getContentType();

    int getUsage();

    int getFlags();

    int getRawFlags();

    Bundle toBundle();

    Object dispatch(int code, Object... args);
}
