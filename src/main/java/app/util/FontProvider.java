/*
 * Turns an app FontRequest into a platform FontsContract request and fetches the matching fonts.
 * It then copies each platform FontInfo into the app's own FontInfo, so callers get a FontsResult
 * that carries the provider's status code. Subclasses supply the two abstract typeface methods.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.provider.FontsContract;

import java.util.Collections;

/**
 * Makes typefaces from font families: those of a typeface it made before, and those a font
 * provider returns for a request.
 */
public abstract class FontProvider {

    public abstract EntryContainer getFontFamily(Typeface typeface);

    public abstract Typeface createFromFontFamilyFilesResourceEntry(Context context, EntryContainer entry,
            Resources resources, int weight, boolean italic);

    // Asks the provider named by the request for its fonts.
    public static FontsResult fetchFonts(Context context, FontRequest request, CancellationSignal cancellationSignal)
            throws PackageManager.NameNotFoundException {
        android.provider.FontRequest platformRequest = new android.provider.FontRequest(
                request.getProviderAuthority(), request.getProviderPackage(), request.getQuery(),
                request.getCertificates() != null ? request.getCertificates() : Collections.emptyList());
        // This call may block until the provider answers or the signal cancels, and it throws the
        // declared NameNotFoundException when the provider package cannot be found.
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, cancellationSignal, platformRequest);
        FontsContract.FontInfo[] platformFonts = result.getFonts();
        if (platformFonts == null) {
            // With no fonts the status code still passes through, paired with an empty array so
            // callers never need a null check.
            return new FontsResult(result.getStatusCode(), new FontInfo[0]);
        }
        FontInfo[] fonts = new FontInfo[platformFonts.length];
        for (int i = 0; i < platformFonts.length; i++) {
            FontsContract.FontInfo font = platformFonts[i];
            // Each field is copied one to one, keeping the provider's order and each font's own
            // result code.
            fonts[i] = new FontInfo(font.getUri(), font.getTtcIndex(), font.getWeight(), font.isItalic(),
                    font.getResultCode());
        }
        return new FontsResult(result.getStatusCode(), fonts);
    }
}
