package com.fendaria.cgm.activities;

import android.os.Bundle;
import android.view.View;

import com.fendaria.cgm.activities.view.callbacks.ToolbarCallback;

/**
 * A screen that shows one web page in a {@link DexWebViewFragment}; the starting intent's extras
 * are the fragment's arguments. Back, and the toolbar's navigation button, go back in the page's
 * history before they leave the screen.
 */
public class DexWebViewActivity extends DexBaseActivity implements ToolbarCallback
{
    public DexWebViewFragment m_webViewFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dex_web_view);
        m_webViewFragment = new DexWebViewFragment();
        Bundle arguments = getIntent().getExtras();
        m_webViewFragment.setArguments(arguments != null ? arguments : new Bundle());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.web_view_fragment_container, m_webViewFragment)
                .commit();
    }

    @Override
    public void setupFragmentToolbar()
    {
        setupToolbar().setNavigationOnClickListener(new SwitchClickListener(this, 4));
    }

    @Override
    public void onBackPressed()
    {
        onViewClick(this, null);
    }

    public static void onViewClick(DexWebViewActivity activity, View view)
    {
        if (activity.m_webViewFragment.canGoBack())
        {
            activity.m_webViewFragment.goBack();
        }
        else
        {
            activity.finish();
        }
    }
}
