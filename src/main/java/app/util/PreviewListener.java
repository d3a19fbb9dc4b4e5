/*
 * Callback that receives a decoded preview result or the exception that stopped it, plus a
 * selector-based dispatch entry point.
 */
package app.util;

public interface PreviewListener {
    public Object dispatch(int i, Object... objArr);

    void onPreview(DecodeResult decodeResult);

    void onPreviewError(Exception exception);
}
