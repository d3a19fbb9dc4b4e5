package app.util;

import android.net.Uri;

/**
 * A font file a font provider returned: its uri, its index in a collection, its style, and the
 * provider's result code for it (0 for a usable font).
 */
public final class FontInfo implements Font {

    private final Uri uri;
    private final int ttcIndex;
    private final int weight;
    private final boolean italic;
    private final int resultCode;

    public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }

    public Uri getUri() {
        return uri;
    }

    public int getTtcIndex() {
        return ttcIndex;
    }

    @Override
    public int getWeight() {
        return weight;
    }

    @Override
    public boolean isItalic() {
        return italic;
    }

    public int getResultCode() {
        return resultCode;
    }
}
