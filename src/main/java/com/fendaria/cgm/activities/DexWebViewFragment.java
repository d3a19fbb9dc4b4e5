/*
 * Hosts a WebView inside a fragment whose host activity must implement ToolbarCallback. onAttach
 * stores the host as that callback, and onActivityCreated later uses it to set up the toolbar.
 * onCreateView reads the page URL from the arguments under a decoded key, falling back to a
 * decoded default URL. It then enables JavaScript and swaps the progress bar and WebView
 * visibility around each page load. The host can route back presses through canGoBack and goBack,
 * and onDetach clears the WebView cache.
 */
package com.fendaria.cgm.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fendaria.cgm.activities.view.callbacks.ToolbarCallback;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.KeyTable;
import app.util.Logger3;
import app.util.MaskSeedSource;
import app.util.OffsetSeedSource;
import app.util.SeedSource;

public class DexWebViewFragment extends BaseFragment
{
    /**
     * Stays null until onCreateView runs, which is why canGoBack and goBack check it first.
     */
    public WebView m_webView;
    public ProgressBarCircularIndeterminate m_progressBar;
    public ToolbarCallback m_toolbarCallback;

    /**
     * Returns false before the view exists, so the host can fall back to its own back handling.
     */
    public boolean canGoBack()
    {
        return m_webView != null && m_webView.canGoBack();
    }

    public void goBack()
    {
        if (m_webView != null)
        {
            m_webView.goBack();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Relies on m_toolbarCallback having been assigned in onAttach, which the fragment
        // lifecycle runs before onActivityCreated.
        m_toolbarCallback.setupFragmentToolbar();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            m_toolbarCallback = (ToolbarCallback) context;
        }
        catch (ClassCastException e)
        {
            // The rethrown message starts with the host's toString and ends with the decoded
            // suffix.
            StringBuilder builder = new StringBuilder().append(context);

            // Decode the stored message suffix.
            short mask = (short) (MaskSeedSource.seed() ^ 0xf34);
            // For each code point at index i, the suffix loop subtracts ((i * step) ^ mask) and
            // re-encodes the result with the same codec, so the shift changes with position.
            short step = (short) (MaskSeedSource.seed() ^ 0x1ee7);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[count] = codec.encode(codec.decode(codePoint) - ((count * step) ^ mask));
                count++;
            }

            throw new ClassCastException(builder.append(new String(codes, 0, count)).toString());
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The fragment must be given an arguments Bundle before it is created, because args is
        // read through below.
        Bundle args = getArguments();

        // Decode the argument key.
        short keyMask = (short) (SeedSource.seed() ^ 0x6197);
        int[] keyCodes = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext())
        {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each key character is shifted down by (keyMask ^ index).
            keyCodes[keyLength] = codec.encode(codec.decode(codePoint) - (keyMask ^ keyLength));
            keyLength++;
        }
        String urlKey = new String(keyCodes, 0, keyLength);

        // Decode the default URL.
        short offset = (short) (OffsetSeedSource.seed() ^ 0xfffffb8c);
        int[] urlCodes = new int["".length()];
        CodePointIterator urlIterator = new CodePointIterator("");
        int urlLength = 0;
        while (urlIterator.hasNext())
        {
            int codePoint = urlIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            short[] keys = KeyTable.keys;
            // The key table is cycled by index, so with a three-entry table index 5 uses keys[2].
            short key = keys[urlLength % keys.length];
            // Each default-URL character is shifted up by the table entry XOR (2 * offset +
            // index).
            urlCodes[urlLength] = codec.encode((key ^ (offset + offset + urlLength)) + codec.decode(codePoint));
            urlLength++;
        }
        // The decoded default is used only when the arguments have no entry for the key or map it
        // to null.
        String webUrl = args.getString(urlKey, new String(urlCodes, 0, urlLength));

        View view = inflater.inflate(R.layout.webview, container, false);
        m_webView = (WebView)view.findViewById(R.id.webview);
        m_progressBar = (ProgressBarCircularIndeterminate)view.findViewById(R.id.webview_progressBar);

        m_webView.getSettings().setJavaScriptEnabled(true);
        m_webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                // The page is hidden while loading so that only the spinner shows until
                // onPageFinished reverses this.
                m_webView.setVisibility(View.INVISIBLE);
                m_progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                m_progressBar.setVisibility(View.GONE);
                m_webView.setVisibility(View.VISIBLE);
                // The tag is the runtime class name, so a subclass logs under its own name.
                Logger3.i(DexWebViewFragment.this.getClass().getSimpleName(), url);
            }
        });
        m_webView.loadUrl(webUrl);

        return view;
    }

    @Override
    public void onDetach()
    {
        // Passing true also removes the WebView's cached files on disk, not just its in-memory
        // cache.
        m_webView.clearCache(true);
        super.onDetach();
    }
}
