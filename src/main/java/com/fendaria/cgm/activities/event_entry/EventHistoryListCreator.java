package com.fendaria.cgm.activities.event_entry;

import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.TheApplicationContext;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util.SystemClock2;

/**
 * This class creates and maintains delineated list of events for Events History page.
 */
public class EventHistoryListCreator
{ 
	/**
	 * Keys are the day-of-year for today, yesterday and two days back. Each list starts with its
	 * date header, so a size of 1 means the day has no events.
	 */
	public Map<Integer, ArrayList<Object>> m_dayNumberToUserEventsMap = new HashMap<Integer, ArrayList<Object>>();

	private final int m_dayNumberOfToday = new GregorianCalendar().get(Calendar.DAY_OF_YEAR);

	public EventHistoryListCreator() 
	{
		initDayNumberToUserEventsMap();
	}

    /**
     * add a user event
     * @param dayNumberOfYear	: day number
     * @param event : user event object
     */
	public void addEvent(int dayNumberOfYear, Object event)  {
		// make sure we only add day numbers we are expecting
		int dayNumberOfToday = getDayNumberOfToday();
		if(dayNumberOfYear > dayNumberOfToday) {
			// Late-December days of the previous year map onto the keys before day 1.
			GregorianCalendar calendar = new GregorianCalendar();
			dayNumberOfYear -= calendar.isLeapYear(calendar.get(Calendar.YEAR) - 1) ? 366 : 365;
		}
		// Only the three keys made by initDayNumberToUserEventsMap exist. Other days are dropped
		// here rather than reaching a null list.
		if(dayNumberOfYear <= dayNumberOfToday && dayNumberOfYear >= dayNumberOfToday - 2) {
			ArrayList<Object> userEventList = m_dayNumberToUserEventsMap.get(dayNumberOfYear);
			userEventList.add(event);
			m_dayNumberToUserEventsMap.put(dayNumberOfYear, userEventList);
		}
	}

	public ArrayList<Object> getEventList()
	{
		ArrayList<Object> eventListToDisplay = new ArrayList<Object>();

		// Walks newest day first, so today's block comes before yesterday's and two days back.
		for(int dayNumberOfYear = getDayNumberOfToday(); dayNumberOfYear >= (getDayNumberOfToday() - 2); dayNumberOfYear--) 
		{			
			// If there are no events display no events callout 
		    if ((m_dayNumberToUserEventsMap.get(dayNumberOfYear)).size() == 1){
		    	String  noEventsText = TheApplicationContext.getApplicationContext().getString(R.string.dex_landscape_callout_no_events);		    	
		    	int AppiumID = getNoEventsLoggedAppiumID(dayNumberOfYear);
		    	EventHistoryOtherRow  row = new EventHistoryOtherRow(noEventsText,  AppiumID);
		    	// The callout raises the size to 2, so a later call does not add a second callout.
		    	addEvent(dayNumberOfYear, row);
		    }
		    // Add call out and all other entries to the display list
			eventListToDisplay.addAll(m_dayNumberToUserEventsMap.get(dayNumberOfYear));
		}

		return eventListToDisplay;
	}
	
	private void initDayNumberToUserEventsMap()
	{
		// Headers are added when the lists are created, so every list's first element is its date
		// header.
		int dayNumberOfToday = getDayNumberOfToday();
		m_dayNumberToUserEventsMap.put(dayNumberOfToday, new ArrayList<Object>());
		String  todaysDatePrefix = TheApplicationContext.getApplicationContext().getString(R.string.event_history_today);
		EventHistoryDateHeader  todaysDateHeader = new EventHistoryDateHeader(todaysDatePrefix, R.id.id_header_0);			
		m_dayNumberToUserEventsMap.get(dayNumberOfToday).add(todaysDateHeader);
		
		m_dayNumberToUserEventsMap.put(dayNumberOfToday - 1, new ArrayList<Object>());
		
		String  yesterdayDatePrefix = TheApplicationContext.getApplicationContext().getString(R.string.event_history_yesterday);
		EventHistoryDateHeader  yesterdayDateHeader = new EventHistoryDateHeader(yesterdayDatePrefix, R.id.id_header_1);			
		m_dayNumberToUserEventsMap.get(dayNumberOfToday - 1).add(yesterdayDateHeader);

		m_dayNumberToUserEventsMap.put((dayNumberOfToday - 2), new ArrayList<Object>());

		// Two days back has no fixed label. Its header text is formatted from now minus 172800
		// seconds.
		long twoDaysBackLong =  SystemClock2.getCurrentSystemTime().getTimeInSeconds() - TimeUnit.DAYS.toSeconds(2);
		EventHistoryDateHeader  twoDaysBackDateHeader = new EventHistoryDateHeader(EventHistoryActivity.getDateString(twoDaysBackLong), R.id.id_header_2);			
		m_dayNumberToUserEventsMap.get(dayNumberOfToday - 2).add(twoDaysBackDateHeader);
	}
	
	private int getDayNumberOfToday()
	{
		// DAY_OF_YEAR is 1-based and restarts each year. It is read once, when the creator is built.
		return(m_dayNumberOfToday);  		
	}
	
	private int getNoEventsLoggedAppiumID(int dayNumberOfYear)
	{
		int AppiumID = 0; 
		// Any day other than today or yesterday gets the two-days-ago id.
		if(dayNumberOfYear == getDayNumberOfToday() )
			AppiumID = R.id.id_event_history_no_event_text_today;
		else if(dayNumberOfYear == getDayNumberOfToday() - 1)
			AppiumID = R.id.id_event_history_no_event_text_yesterday;
		else
				AppiumID = R.id.id_event_history_no_event_text_two_days_ago;
		return AppiumID;
	}
}
