/*
 * Packages what a watch display needs: the reading list, the reading to show, graph height, alert
 * levels and flags, a time value and whether to show an invalid message. The constructor filters
 * the reading list through cleanseInvalidEGVs, so readings outside the valid glucose range are
 * dropped before they are stored. Accessors go through dispatchInstance. It either returns a field
 * or derives a value: the trend arrow from the shown reading, and whether the last listed reading
 * lies in the future.
 */
package com.fendaria.cgm.model;

import com.fendaria.cgm.model.enums.GlucoseValues;
import com.fendaria.cgm.model.enums.TrendArrow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.SeedCipherState;
import app.util.SystemClock2;

public class WatchData
{
	public List<WatchEGV> m_watchEGVs;
	public WatchEGV m_displayEGV;
	public int m_trendGraphHeight;
	public int m_lowAlertLevel;
	public int m_highAlertLevel;
	public boolean m_highAlertEnabled;
	public boolean m_urgentLowSoonAlertEnabled;
	public long m_time;
	public boolean m_showInvalidMessage;

	public WatchData(
						final List<WatchEGV> watchEgvs,
						final WatchEGV displayEgv,
						final int trendGraphHeight, 
						final int lowAlertLevel, 
						final int highAlertLevel,
						final boolean highAlertEnabled, 
						final boolean urgentLowSoonAlertEnabled, 
						final long time,
						final boolean showInvalidMessage)
	{
		// A null list becomes an empty one so the filter loop can call size() without failing.
		this.m_watchEGVs = cleanseInvalidEGVs(watchEgvs == null ? new ArrayList<WatchEGV>() : watchEgvs);
		this.m_displayEGV = displayEgv;
		this.m_trendGraphHeight = trendGraphHeight;
		this.m_lowAlertLevel = lowAlertLevel;
		this.m_highAlertLevel = highAlertLevel;
		this.m_highAlertEnabled = highAlertEnabled;
		this.m_urgentLowSoonAlertEnabled = urgentLowSoonAlertEnabled;
		this.m_time = time;
		this.m_showInvalidMessage = showInvalidMessage;
	}

	// Keeps only the readings inside the valid glucose range.
	public static Object dispatchStatic(int code, Object... args) {
		switch (code % (0xc90034ea ^ SeedCipherState.seed())) {
			case 13: {
				List<WatchEGV> watchEgvs = (List<WatchEGV>) args[0];
				ArrayList<WatchEGV> filteredEgvs = new ArrayList<WatchEGV>();
				for (int i = 0; i < watchEgvs.size(); i++) {
					WatchEGV watchEgv = watchEgvs.get(i);
					int glucoseValue = watchEgv.getGlucoseValue();
					// Both bounds are inclusive, so a reading equal to LowestValidGlucoseValue or
					// HighestValidGlucoseValue is kept.
					if (glucoseValue >= GlucoseValues.LowestValidGlucoseValue.getValue()
							&& glucoseValue <= GlucoseValues.HighestValidGlucoseValue.getValue()) {
						filteredEgvs.add(watchEgv);
					}
				}
				// The result is a new list in the original order; the input list is not modified.
				return filteredEgvs;

			}
		}
		return null;
	}

	private static List<WatchEGV> cleanseInvalidEGVs (final List<WatchEGV> watchEgvs)
	{
		return (List<WatchEGV>)dispatchStatic(462070, watchEgvs);
	}


	public WatchEGV getDisplayGlucose()
	{
		return (WatchEGV)dispatchInstance(254929);
	}

	public List<WatchEGV> getEgvs()
	{
		return (List<WatchEGV>)dispatchInstance(69045);
	}

	public int getHighAlertLevel()
	{
		return (Integer)dispatchInstance(47802);
	}

	public int getLowAlertLevel()
	{
		return (Integer)dispatchInstance(53114);
	}

	public long getTimeOffsetSeconds()
	{
		return (Long)dispatchInstance(127469);
	}

	public TrendArrow getTrendArrow()
	{
		return (TrendArrow)dispatchInstance(297422);
	}

	public int getTrendGraphHeight()
	{
		return (Integer)dispatchInstance(430198);
	}

	public boolean isCurrentEGVInFuture()
	{
		return (Boolean)dispatchInstance(191204);
	}

	public boolean isHighAlertEnabled()
	{
		return (Boolean)dispatchInstance(355846);
	}

	public boolean isUrgentLowSoonAlertEnabled()
	{
		return (Boolean)dispatchInstance(313359);
	}

	public boolean shouldShowInvalidMessage()
	{
		return (Boolean)dispatchInstance(334604);
	}

	// Selects the member by the call code modulo a divisor derived from SeedCipherState.
	private Object dispatchInstance(final int code, final Object... args)
	{
		switch (code % (0xc90034ea ^ SeedCipherState.seed()))
		{
			case 1:
				return m_displayEGV;
			case 2:
				return m_watchEGVs;
			case 3:
				return m_highAlertLevel;
			case 4:
				return m_lowAlertLevel;
			case 5:
				return m_time;
			case 6: {
				final WatchEGV watchEGV = getDisplayGlucose();
				// With no display reading, the trend falls back to TrendArrow.None instead of
				// failing.
				final TrendArrow trendArrow = watchEGV == null ? TrendArrow.None : watchEGV.getTrendArrow();
				return trendArrow;
			}
			case 7:
				return m_trendGraphHeight;
			case 8: {
				// The newest reading counts as future when it is more than a minute ahead of now.
				boolean inFuture = false;
				// An empty list gives false, and a null last element also gives false.
				if (!getEgvs().isEmpty()) {
					WatchEGV lastEgv = getEgvs().get(getEgvs().size() - 1);
					if (lastEgv != null) {
						long currentSeconds = SystemClock2.getCurrentSystemTime().getTimeInSeconds();
						// The comparison is strict: if now is 1,000,000 s, a reading at 1,000,061
						// counts as in the future but one at 1,000,060 does not.
						if (lastEgv.getUnixTimestamp() > TimeUnit.MINUTES.toSeconds(1) + currentSeconds) {
							inFuture = true;
						}
					}
				}
				return inFuture;
			}
			case 9:
				return m_highAlertEnabled;
			case 10:
				return m_urgentLowSoonAlertEnabled;
			case 11:
				return m_showInvalidMessage;
		}
		return null;
	}

	/**
	 * Public entry to the instance cases; it passes the code and arguments through unchanged.
	 */
	public Object dispatch(final int code, final Object... args)
	{
		return dispatchInstance(code, args);
	}
}
