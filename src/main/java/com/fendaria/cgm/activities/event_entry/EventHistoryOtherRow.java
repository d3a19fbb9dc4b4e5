/*
 * Holds the text and view id for a row in the event history list that is not an event.
 */
package com.fendaria.cgm.activities.event_entry;

public class EventHistoryOtherRow 
{
	public String m_text;
	public int m_appiumID;

	public EventHistoryOtherRow(String text, int appiumID) 
	{ 
		m_text = text;
		m_appiumID = appiumID;
	}
	
	public String getText() { return m_text; }
	public int getAppiumID() { return m_appiumID; }
}
