package app.util;

/**
 * What a font provider answered a request with: a status (0 ok, 1 provider not found, 2 wrong
 * certificates) and the fonts.
 */
public final class FontsResult {

    private final int statusCode;
    private final FontInfo[] fonts;

    public FontsResult(int statusCode, FontInfo[] fonts) {
        this.statusCode = statusCode;
        this.fonts = fonts;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public FontInfo[] getFonts() {
        return fonts;
    }
}
