/*
 * Adapts a ViewFactory to LayoutInflater.Factory2. Both onCreateView overloads forward to the
 * delegate's four-argument method, and toString wraps the delegate's text between two
 * one-character strings decoded at runtime.
 */
package app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * LayoutInflater.Factory2 that forwards view creation to a ViewFactory.
 */
public class LayoutFactoryWrapper implements LayoutInflater.Factory2 {
//---------------------------------------------------------------------------------------
    public final ViewFactory delegate;

    public LayoutFactoryWrapper(ViewFactory delegate) {
        this.delegate = delegate;
    }
//---------------------------------------------------------------------------------------
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // This overload has no parent view, so null is passed in the parent position.
        return delegate.onCreateView(null, name, context, attrs);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return delegate.onCreateView(parent, name, context, attrs);
    }
//---------------------------------------------------------------------------------------
    @Override
    public String toString() {
        // getName gives the fully qualified class name as the prefix.
        StringBuilder builder = new StringBuilder().append(LayoutFactoryWrapper.class.getName());

        // The opening character is decoded from its CharCodec value, reduced by tableKey XOR
        // (openKey + index), where tableKey is taken from KeyTable.values by index modulo its
        // length, and re-encoded.
        short openKey = (short) (MaskSeed.value() ^ 0xffffb7a6);
        int[] openCodes = new int["V".length()];
        CodePointCursor openCursor = new CodePointCursor("V");
        int openLength = 0;
        while (openCursor.hasNext()) {
            int codePoint = openCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short tableKey = KeyTable.values[openLength % KeyTable.values.length];
            openCodes[openLength] = codec.encode(decoded - (tableKey ^ (openKey + openLength)));
            openLength++;
        }

        builder.append(new String(openCodes, 0, openLength)).append(delegate);

        // The closing character uses a different rule: twice closeKey plus the index is added to
        // the decoded value, with no KeyTable entry.
        short closeKey = (short) (PrimarySeed.value() ^ 0x5a72);
        int[] closeCodes = new int["C".length()];
        CodePointCursor closeCursor = new CodePointCursor("C");
        int closeLength = 0;
        while (closeCursor.hasNext()) {
            int codePoint = closeCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            closeCodes[closeLength] = codec.encode(decoded + closeKey + closeKey + closeLength);
            closeLength++;
        }

        // For a delegate whose toString returns "d", the result is the class name, the opening
        // character, "d" and the closing character joined in that order.
        return builder.append(new String(closeCodes, 0, closeLength)).toString();
    }
//---------------------------------------------------------------------------------------

}
