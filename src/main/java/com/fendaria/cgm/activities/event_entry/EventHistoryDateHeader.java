/*
 * Holds a date label and a view id for one day's header row in the event history list.
 */
package com.fendaria.cgm.activities.event_entry;

public class EventHistoryDateHeader
{
	public String m_date;
	public int m_appiumID;
	
	public EventHistoryDateHeader(String date, int appiumID) {
		m_date = date;
		m_appiumID = appiumID;
	}

	public String getDate() { return m_date; }
	public int getAppiumID() { return m_appiumID; }
}
