package com.fendaria.cgm.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.trendgraph.TimeScaleView;
import com.fendaria.trendgraph.TrendGraphView;

import io.reactivex.SingleEmitter;

import app.util.CgmService2;
import app.util.ProtoEventListener;
import app.util.SystemClock2;
import app.util.TimeScale;

/**
 * The home screen: the glucose trend. The graph shows the CGM provider's readings of its time
 * span with the alert lines of the active alert settings, and is drawn again whenever the
 * provider has new data while the screen is in front. Settings opens the menu.
 */
public class TrendActivity extends DexBaseActivity
{
    private static final TimeScale GRAPH_TIME_SCALE = TimeScale.THREE_HOURS;

    public TrendGraphView m_trendGraph;
    public TimeScaleView m_timeScale;
    public ProtoEventListener m_cgmDataCallback = new CgmDataListener(this, 3);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend);
        m_trendGraph = findViewById(R.id.trend_graph);
        m_trendGraph.setTimeScale(GRAPH_TIME_SCALE);
        m_timeScale = findViewById(R.id.trend_time_scale);
        m_timeScale.setTimeScale(GRAPH_TIME_SCALE);
        // the axis spans the graph's plot alone, not the graph's y-axis labels at its right
        ViewGroup.MarginLayoutParams timeScaleLayout = (ViewGroup.MarginLayoutParams) m_timeScale.getLayoutParams();
        timeScaleLayout.rightMargin = (int) m_trendGraph.getRightMarginPX();
        m_timeScale.setLayoutParams(timeScaleLayout);
        findViewById(R.id.trend_settings).setOnClickListener(new TrendClickListener(this, 1));
        findViewById(R.id.trend_meter).setOnClickListener(new TrendClickListener(this, 2));
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        ActivitiesConnections.instance().getCGMProvider().registerCgmDataUpdateCallback(m_cgmDataCallback);
        showReadings();
    }

    @Override
    protected void onPause()
    {
        ActivitiesConnections.instance().getCGMProvider().unregisterCgmDataUpdateCallback(m_cgmDataCallback);
        super.onPause();
    }

    /** Puts the readings of the graph's time span and the active alert lines on the graph. */
    public void showReadings()
    {
        CgmService2 provider = ActivitiesConnections.instance().getCGMProvider();
        SystemClock2 now = SystemClock2.getCurrentSystemTime();
        m_trendGraph.setCurrentSystemTime(now.getTimeInSeconds());
        m_timeScale.setCurrentSystemTime(now.getTimeInSeconds());
        m_trendGraph.clearEgvs();
        for (Glucose glucose : provider.getCgmDataInInterval(now.subtractSeconds(GRAPH_TIME_SCALE.getSpanSeconds()), now)
                .getGlucoseValues())
        {
            m_trendGraph.addEgv(glucose.getSystemTimeStamp().getTimeInSeconds(), glucose.getGlucoseValue());
        }
        AlertSettings alertSettings = provider.getActiveAlertSettings();
        m_trendGraph.setUrgentLowEnabled(alertSettings.getUrgentLow().isEnabled());
        m_trendGraph.setUrgentLowThreshold(alertSettings.getUrgentLow().getThreshold());
        m_trendGraph.setUserLowEnabled(alertSettings.getUserLow().isEnabled());
        m_trendGraph.setUserLowThreshold(alertSettings.getUserLow().getThreshold());
        m_trendGraph.setUserHighEnabled(alertSettings.getUserHigh().isEnabled());
        m_trendGraph.setUserHighThreshold(alertSettings.getUserHigh().getThreshold());
        m_trendGraph.invalidate();
        m_timeScale.invalidate();
    }

    public void onClickSettings(View view)
    {
        startActivity(new Intent(this, MenuActivity.class));
    }

    public void onClickMeter(View view)
    {
        startActivity(new Intent(this, MeterEntryActivity.class));
    }

    public static void onPrimaryViewClick(TrendActivity activity, View view)
    {
    }

    public static void onSecondaryViewClick(TrendActivity activity, View view)
    {
    }

    public static void onOtherViewClick(TrendActivity activity, View view)
    {
    }

    /** The CGM provider has new data (on any thread): the graph is drawn again on the main thread. */
    public static void onCgmData(TrendActivity activity)
    {
        activity.runOnUiThread(new TrendRefreshTask(activity, 0));
    }

    public static void onIntegerUpdate(TrendActivity activity, Integer value)
    {
    }

    public static void onBooleanUpdate(TrendActivity activity, Boolean value)
    {
    }

    public static void runPrimaryTask(TrendActivity activity)
    {
        activity.showReadings();
    }

    public static void runSecondaryTask(TrendActivity activity)
    {
    }

    public static void subscribeTrend(SingleEmitter emitter)
    {
    }

    public static void subscribeTrendData(TrendActivity activity, SingleEmitter emitter)
    {
    }

    public static boolean handleTouch(TrendActivity activity, View view, MotionEvent event)
    {
        return false;
    }
}
