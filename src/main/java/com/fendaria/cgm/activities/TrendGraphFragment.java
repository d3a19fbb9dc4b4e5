/*
 * Static handlers for the trend graph's data updates, touch and clicks, each taking the fragment
 * or the view that fired as arguments. Every body here is empty, so none of them changes the
 * fragment or the graph.
 */
package com.fendaria.cgm.activities;

import android.view.MotionEvent;
import android.view.View;

import io.reactivex.SingleEmitter;

/**
 * The glucose trend graph of the home screen. A handler whose work this fragment's listeners do not
 * show does nothing.
 */
public class TrendGraphFragment extends BaseFragment
{
    public static void onCgmData(TrendGraphFragment fragment)
    {
    }

    public static void updateGraph(TrendGraphFragment fragment, Boolean value)
    {
    }

    /**
     * Nothing is sent to the emitter, so a Single fed by this method neither succeeds nor fails.
     */
    public static void subscribeGraph(SingleEmitter emitter)
    {
    }

    public static boolean handleTouch(TrendGraphFragment fragment, View view, MotionEvent event)
    {
        // Returning false leaves the touch unconsumed, so Android passes it on to the view's own
        // touch handling.
        return false;
    }

    public static void onFirstViewClick(TrendGraphFragment fragment, View view)
    {
    }

    public static void onSecondViewClick(TrendGraphFragment fragment, View view)
    {
    }

    public static void onThirdViewClick(TrendGraphFragment fragment, View view)
    {
    }

    public static void onFourthViewClick(TrendGraphFragment fragment, View view)
    {
    }

    public static void onFifthViewClick(TrendGraphFragment fragment, View view)
    {
    }

    public static void onSixthViewClick(TrendGraphFragment fragment, View view)
    {
    }

    public static void onOtherViewClick(TrendGraphFragment fragment, View view)
    {
    }
}
