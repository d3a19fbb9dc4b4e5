/*
 * A base activity that installs the layout's toolbar as the action bar and turns the Up button
 * into a back navigation with a slide animation. Each setupToolbar overload that takes a title or
 * an icon first calls the no-argument form and then styles the toolbar it returns. The layout must
 * therefore contain R.id.toolbar. Each public method goes through route, which picks a case from
 * the selector, and any selector it does not handle goes to StateHost's dispatch.
 */
package com.fendaria.cgm.activities;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.fendaria.cgm.activities.view.ui.common.DexToolbar;

import app.util.ConstantsHolder;
import app.util.StateHost;

public class DexBaseActivity extends StateHost
{
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return (Boolean) route(170052, item);
    }

    public final DexToolbar setupToolbar()
    {
        return (DexToolbar) route(499269);
    }

    public final DexToolbar setupToolbar(int titleId)
    {
        return (DexToolbar) route(154055, titleId);
    }

    public final DexToolbar setupToolbar(String title)
    {
        return (DexToolbar) route(408984, title);
    }

    public final void setupToolbar(int titleId, int navigationIconId)
    {
        route(233722, titleId, navigationIconId);
    }

    private Object route(int selector, java.lang.Object... args)
    {
        int index = selector % (0xc90034ea ^ ConstantsHolder.constant());
        switch (index)
        {
            case 35:
            {
                DexToolbar toolbar = (DexToolbar) findViewById(R.id.toolbar);
                // setSupportActionBar must run before getSupportActionBar, so the calls that
                // follow configure this toolbar.
                setSupportActionBar(toolbar);

                ActionBar actionBar = getSupportActionBar();
                // Shows the Up arrow, whose clicks arrive in onOptionsItemSelected as
                // android.R.id.home.
                if (actionBar != null)
                    actionBar.setDisplayHomeAsUpEnabled(true);

                /* Hides the toolbar title */
                actionBar = getSupportActionBar();
                // Hides the action bar's own title.
                if (actionBar != null)
                {
                    actionBar.setDisplayShowTitleEnabled(false);
                }
                return toolbar;
            }
            case 36:
            {
                DexToolbar toolbar = setupToolbar();
                // The title is a string resource id unboxed from args[0]; the String overload
                // below passes the text instead.
                toolbar.setTitle((int) (Integer) args[0]);
                return toolbar;
            }
            case 37:
            {
                DexToolbar toolbar = setupToolbar();
                toolbar.setTitle((String) args[0]);
                return toolbar;
            }
            case 38:
            {
                DexToolbar toolbar = setupToolbar();
                toolbar.setTitle((int) (Integer) args[0]);
                toolbar.setNavigationIcon((int) (Integer) args[1]);
                // This overload returns void, so break falls through to the null return at the end
                // of route.
                break;
            }
            case 100:
                MenuItem item = (MenuItem) args[0];
                // Handle action bar item clicks here.
                boolean result;
                int id = item.getItemId();
                if (id == android.R.id.home)
                {
                    // Up behaves like Back. overridePendingTransition must come right after
                    // onBackPressed so the slide animation replaces the default one for that
                    // transition.
                    onBackPressed();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    result = true;
                }
                else
                {
                    // Any other menu item gets the framework's default handling.
                    result = super.onOptionsItemSelected(item);
                }
                return result;
            default:
                return super.dispatch(index, args);
        }
        return null;
    }

    @Override
    public java.lang.Object
    dispatch(int selector, java.lang.Object... args)
    {
        return route(selector, args);
    }
}
