package com.fendaria.cgm.activities.event_entry;

/**
 * Holds the text and icon resource id for one event entry. The Integer icon is unboxed into an int
 * field, so a null icon throws in the constructor.
 */
public class EventEntryItem  {

	public final String m_eventText;
    public final int m_eventIcon;

    public EventEntryItem(String eventText, Integer eventIcon)
    {
    	m_eventText = eventText;
        m_eventIcon = eventIcon;
    }
    
    // Call this function to get Event Text;
	@Override
	public String toString()
	{
		return m_eventText;
	}
	
	//Call this function to get resource id of Event icon
	public int getEventIcon()
	{
		return m_eventIcon;
	}
};
