/*
 * Static pass-throughs to AudioAttributes.Builder that let callers create a builder, set its
 * content type, legacy stream type and usage, then build. Each setter returns the builder it was
 * given, so the calls can be chained in any order before build.
 */
package app.util;

import android.media.AudioAttributes;

public class AudioAttributesHelper {
    public static AudioAttributes.Builder setContentType2(AudioAttributes.Builder builder, int content) {
        return builder.setContentType(content);
    }

    public static AudioAttributes.Builder setLegacyStreamType2(AudioAttributes.Builder builder, int streamType) {
        return builder.setLegacyStreamType(streamType);
    }

    public static AudioAttributes.Builder setUsage2(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }

    public static AudioAttributes build(AudioAttributes.Builder builder) {
        return builder.build();
    }

    public static AudioAttributes.Builder newBuilder() {
        return new AudioAttributes.Builder();
    }
}
