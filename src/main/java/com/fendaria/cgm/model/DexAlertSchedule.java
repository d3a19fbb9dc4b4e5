/*
 * Holds one alert schedule as a database row: its index, name, enabled flags, a daily time window
 * in seconds since midnight and one flag per weekday. getDefaultAlertSchedule() makes the index 0
 * schedule, and every change goes through a Builder that works on its own copy and returns a
 * further copy from build(), so a schedule once built is never changed by a Builder. A new column
 * field has to be added to the copy constructor too, or each Builder round trip drops it.
 */
package com.fendaria.cgm.model;

/**
 * An alert schedule: when (days of the week, start and end time of day in seconds since midnight)
 * its alert settings apply. Index 0 is the default schedule; schedules are changed through a Builder.
 */
public class DexAlertSchedule {
	/**
	 * 24 * 60 * 60 = 86400 seconds; the default end time is one less than this.
	 */
	private static final long SECONDS_PER_DAY = 24L * 60L * 60L;

	/**
	 * The primary key, so writing a schedule with an index already stored replaces that row.
	 */
	@DatabasePrimaryKey
	@DatabaseColumn("alert_schedule_index")
	public int m_alertScheduleIndex;

	@DatabaseColumn("schedule_name")
	public String m_scheduleName;

	@DatabaseColumn("is_enabled")
	public boolean m_isAlertScheduleEnabled;

	@DatabaseColumn("always_sound")
	public boolean m_isAlwaysSoundEnabled;

	/**
	 * Seconds since midnight; the default schedule uses 0.
	 */
	@DatabaseColumn("start_time")
	public long m_startTime;

	/**
	 * Seconds since midnight; the default schedule uses 86399 (23:59:59), the last second of the
	 * day.
	 */
	@DatabaseColumn("end_time")
	public long m_endTime;

	/**
	 * One flag per day of the week; the default schedule sets all seven.
	 */
	@DatabaseColumn("sunday")
	public boolean m_sunday;

	@DatabaseColumn("monday")
	public boolean m_monday;

	@DatabaseColumn("tuesday")
	public boolean m_tuesday;

	@DatabaseColumn("wednesday")
	public boolean m_wednesday;

	@DatabaseColumn("thursday")
	public boolean m_thursday;

	@DatabaseColumn("friday")
	public boolean m_friday;

	@DatabaseColumn("saturday")
	public boolean m_saturday;

	/**
	 * Leaves every field at its Java default (index 0, flags false, name null);
	 * getDefaultAlertSchedule fills it in.
	 */
	private DexAlertSchedule() {
	}

	/**
	 * Copies each column field one by one; a field missed here is lost whenever a schedule goes
	 * through a Builder.
	 */
	private DexAlertSchedule(DexAlertSchedule other) {
		m_alertScheduleIndex = other.m_alertScheduleIndex;
		m_scheduleName = other.m_scheduleName;
		m_isAlertScheduleEnabled = other.m_isAlertScheduleEnabled;
		m_isAlwaysSoundEnabled = other.m_isAlwaysSoundEnabled;
		m_startTime = other.m_startTime;
		m_endTime = other.m_endTime;
		m_sunday = other.m_sunday;
		m_monday = other.m_monday;
		m_tuesday = other.m_tuesday;
		m_wednesday = other.m_wednesday;
		m_thursday = other.m_thursday;
		m_friday = other.m_friday;
		m_saturday = other.m_saturday;
	}

	// the default schedule: index 0, off, every day, all day
	public static DexAlertSchedule getDefaultAlertSchedule() {
		// The schedule name is not set and stays null.
		DexAlertSchedule schedule = new DexAlertSchedule();
		schedule.m_alertScheduleIndex = 0;
		schedule.m_isAlertScheduleEnabled = false;
		schedule.m_isAlwaysSoundEnabled = false;
		schedule.m_startTime = 0;
		schedule.m_endTime = SECONDS_PER_DAY - 1;
		schedule.m_sunday = true;
		schedule.m_monday = true;
		schedule.m_tuesday = true;
		schedule.m_wednesday = true;
		schedule.m_thursday = true;
		schedule.m_friday = true;
		schedule.m_saturday = true;
		return schedule;
	}

	public int getAlertScheduleIndex() {
		return m_alertScheduleIndex;
	}

	public String getScheduleName() {
		return m_scheduleName;
	}

	public boolean isAlertScheduleEnabled() {
		return m_isAlertScheduleEnabled;
	}

	public boolean isAlwaysSoundEnabled() {
		return m_isAlwaysSoundEnabled;
	}

	public long getStartTime() {
		return m_startTime;
	}

	public long getEndTime() {
		return m_endTime;
	}

	public boolean isSundayEnabled() {
		return m_sunday;
	}

	public boolean isMondayEnabled() {
		return m_monday;
	}

	public boolean isTuesdayEnabled() {
		return m_tuesday;
	}

	public boolean isWednesdayEnabled() {
		return m_wednesday;
	}

	public boolean isThursdayEnabled() {
		return m_thursday;
	}

	public boolean isFridayEnabled() {
		return m_friday;
	}

	public boolean isSaturdayEnabled() {
		return m_saturday;
	}

	public static class Builder {
		private final DexAlertSchedule m_schedule;

		// starts from a copy of the given schedule
		public Builder(DexAlertSchedule schedule) {
			// Working on a copy keeps the schedule passed in unchanged while the setters run.
			m_schedule = new DexAlertSchedule(schedule);
		}

		public Builder setAlertScheduleIndex(int alertScheduleIndex) {
			m_schedule.m_alertScheduleIndex = alertScheduleIndex;
			return this;
		}

		public Builder setIsAlertScheduleEnabled(boolean isAlertScheduleEnabled) {
			m_schedule.m_isAlertScheduleEnabled = isAlertScheduleEnabled;
			return this;
		}

		public Builder setIsAlwaysSoundEnabled(boolean isAlwaysSoundEnabled) {
			m_schedule.m_isAlwaysSoundEnabled = isAlwaysSoundEnabled;
			return this;
		}

		public Builder setStartTime(long startTime) {
			m_schedule.m_startTime = startTime;
			return this;
		}

		public Builder setEndTime(long endTime) {
			m_schedule.m_endTime = endTime;
			return this;
		}

		public Builder setSundayEnabled(boolean isEnabled) {
			m_schedule.m_sunday = isEnabled;
			return this;
		}

		public Builder setMondayEnabled(boolean isEnabled) {
			m_schedule.m_monday = isEnabled;
			return this;
		}

		public Builder setTuesdayEnabled(boolean isEnabled) {
			m_schedule.m_tuesday = isEnabled;
			return this;
		}

		public Builder setWednesdayEnabled(boolean isEnabled) {
			m_schedule.m_wednesday = isEnabled;
			return this;
		}

		public Builder setThursdayEnabled(boolean isEnabled) {
			m_schedule.m_thursday = isEnabled;
			return this;
		}

		public Builder setFridayEnabled(boolean isEnabled) {
			m_schedule.m_friday = isEnabled;
			return this;
		}

		public Builder setSaturdayEnabled(boolean isEnabled) {
			m_schedule.m_saturday = isEnabled;
			return this;
		}

		public DexAlertSchedule build() {
			// Returns another copy, so the Builder can go on being changed and build() called
			// again without touching schedules it already returned.
			return new DexAlertSchedule(m_schedule);
		}
	}
}
