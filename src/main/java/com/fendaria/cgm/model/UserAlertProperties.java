/*
 * Holds one user-configurable glucose alert setting (kind, daytime flag, threshold, repeat
 * interval in minutes, enabled flag, sound, schedule index and creation time) and produces the
 * default setting for each supported alert kind. Runtime objects are built only through the nested
 * Builder, whose build step checks that a schedule index was set and hands the fields to the
 * private constructor, which rejects kinds that are not user alerts. A separate nullary
 * constructor lets reflection-based database code fill the annotated fields directly. The repeat
 * interval travels as a TimeSpan through the public API but is stored as an int of minutes.
 */
package com.fendaria.cgm.model;

import android.support.v4.media.a;

import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlertSound;
import com.fendaria.cgm.model.enums.GlucoseValues;
import com.google.gson.GsonBuilder;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstructorKeySource;
import app.util.DefaultAlertKeySource;
import app.util.DualKeyDecoder;
import app.util.KeySource;
import app.util.LogKeySource;
import app.util.LogTextDecoder;
import app.util.Logger3;
import app.util.StringDecoder;
import app.util.SystemClock2;
import app.util.TagKeySource;
import app.util.TimeSpan;

public class UserAlertProperties
{
    /**
     * A repeat time of zero minutes; the rise and fall rate defaults use it, and the low and high
     * defaults pass TimeSpan.Zero directly, which stores the same value.
     */
    public static final TimeSpan REPEAT_NEVER = TimeSpan.Zero;

    // Database column specifier used for reflection to store and
    // retrieve from a database.
    @DatabaseColumn( "record_id" )
	private final Integer m_recordID = 0;

    // The kind of alert it is, like UserSelectLowGlucose, UserSelectHighGlucose, etc.
    @DatabaseColumn( "alert_type" )
    public AlertKind m_alertType;

    // true, if it should alert at day time
    @DatabaseColumn( "is_daytime_alert" )
    public boolean m_isDaytimeAlert;

    // Threshold that will trigger the alarm.
    @DatabaseColumn( "threshold" )
    public int m_threshold;

    // the amount of time between repeat alarms, if any
    @DatabaseColumn( "repeat_time" )
    public int /* minutes */ m_repeatTime;

    // whether it's enabled or not
    @DatabaseColumn( "is_enabled" )
    public boolean m_isEnabled;

    // the kind of sound it makes, for when it alerts.
    @DatabaseColumn( "alert_sound" )
    public AlertSound m_alertSound;

    // Which alert schedule is associated with this alert.
    @DatabaseColumn( value = "alert_schedule_index", version = 5 )
    public int m_alertScheduleIndex;

    // The recorded time, loaded from the db, or the current system clock
    // if constructed as a run-time object.
    @DatabaseColumn( "recorded_time_stamp" )
    public SystemClock2 m_recordedTimeStamp;

    /**
     * Nullary constructor usable for DB access via reflection.
     */
    private UserAlertProperties()
	{
		// used internally by reflection
		super();
	}

	//
	// Runtime object access
	//

	private UserAlertProperties(
		AlertKind alertType,
		boolean isDaytimeAlert,
		int threshold,
		TimeSpan repeatTime,
		boolean isEnabled,
		AlertSound alertSound,
        int alertScheduleIndex)
	{
		// check first to see if it's a user alert type
		if ( alertType.isUserAlert( ) )
		{
			// Reached from Builder.build with every builder field; a null alertType fails with
			// NullPointerException at the isUserAlert check before anything is assigned.
			m_alertType = alertType;
			m_isDaytimeAlert = isDaytimeAlert;
			m_threshold = threshold;
			// Only the whole-minute count from getTotalMinutes is kept, and getRepeatTime rebuilds
			// the TimeSpan from it.
			m_repeatTime = repeatTime.getTotalMinutes();

			if ( alertType == AlertKind.OutOfRange)
			{
				// For OutOfRange the threshold is replaced by the repeat minutes, so
				// getDefaultNoDataAlert's threshold of 30 with a 20-minute repeat ends up stored
				// as threshold 20.
				m_threshold = m_repeatTime;
			}

			m_isEnabled = isEnabled;
			m_alertSound = alertSound;
            m_alertScheduleIndex = alertScheduleIndex;
            // The timestamp is taken at construction, so an object rebuilt through the copying
            // Builder gets a new time rather than the source's.
            m_recordedTimeStamp = SystemClock2.getCurrentSystemTime();
		}
		else
		{
			// Kinds that are not user alerts are rejected; the exception message is built around
			// alertType.name() so the offending kind appears in it.
			StringBuilder message = a.w( StringDecoder.decode( "", (short) ( KeySource.get() ^ 0x4222 ) ) )
					.append( alertType.name() );

			// decode the message suffix
			short suffixKey = (short) ( ConstructorKeySource.get() ^ -31141 );
			String encodedSuffix = "";
			int[] suffixChars = new int[ encodedSuffix.length() ];
			CodePointIterator iterator = new CodePointIterator( encodedSuffix );
			int index = 0;
			while ( iterator.hasNext() )
			{
				int codePoint = iterator.next();
				CharCodec codec = CharCodec.forCodePoint( codePoint );
				int value = codec.toValue( codePoint );
				suffixChars[ index ] = codec.fromValue( value - ( suffixKey * 3 + index ) );
				index++;
			}

			// Throwing here means no partly assigned object is returned for a rejected kind.
			throw new IllegalArgumentException(
					message.append( new String( suffixChars, 0, index ) ).toString() );
		}
	}

	//
	// Static Identifiers
	//

    public static String TAG;

    /**
     * Runs once when the class loads, so TAG is ready before getAlertSound can log with it.
     */
    static
    {
        // decode the tag
        short tagKey = (short) ( TagKeySource.get() ^ 0x4f5b );
        String encodedTag = "";
        int[] tagChars = new int[ encodedTag.length() ];
        CodePointIterator iterator = new CodePointIterator( encodedTag );
        int index = 0;
        while ( iterator.hasNext() )
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint( codePoint );
            int value = codec.toValue( codePoint );
            short tableKey = StringDecoder.KEYS[ index % StringDecoder.KEYS.length ];
            tagChars[ index ] = codec.fromValue( ( tableKey ^ ( tagKey + tagKey + index ) ) + value );
            index++;
        }
        TAG = new String( tagChars, 0, index );
    }

	//
	// Static Methods
	//

	public static UserAlertProperties getDefaultUserAlert( AlertKind alertType )
	{
		// Maps each of the eight supported kinds to its default factory; switching on a null enum
		// throws NullPointerException before any case is tried.
		switch ( alertType )
		{
			case OutOfRange :
				return getDefaultNoDataAlert();

			case NoReadings :
				return getDefaultNoReadingsAlert();

			case RateUpAlarm :
				return getDefaultRiseRateAlert();

			case RateDownAlarm :
				return getDefaultFallRateAlert();

			case UserSelectHighGlucose :
				return getDefaultHighAlert();

			case UserSelectLowGlucose :
				return getDefaultLowAlert();

			case UrgentLowSoonGlucose :
				return getDefaultUrgentLowSoonAlert();

			case UrgentLowGlucose :
				return getDefaultUrgentLowAlert();

			// Any other kind gets an IllegalArgumentException whose message includes the kind's
			// name.
			default :
			{
				// decode the message prefix
				short prefixKey = (short) ( KeySource.get() ^ 0x5bb4 );
				short prefixStep = (short) ( KeySource.get() ^ 0x699d );
				String encodedPrefix = "";
				int[] prefixChars = new int[ encodedPrefix.length() ];
				CodePointIterator prefixIterator = new CodePointIterator( encodedPrefix );
				int prefixIndex = 0;
				while ( prefixIterator.hasNext() )
				{
					int codePoint = prefixIterator.next();
					CharCodec codec = CharCodec.forCodePoint( codePoint );
					int value = codec.toValue( codePoint );
					prefixChars[ prefixIndex ] = codec.fromValue( ( prefixKey ^ ( prefixIndex * prefixStep ) ) + value );
					prefixIndex++;
				}
				StringBuilder message = a.w( new String( prefixChars, 0, prefixIndex ) ).append( alertType.name() );

				// decode the message suffix
				short suffixKey = (short) ( DefaultAlertKeySource.get() ^ 0x2ea2 );
				String encodedSuffix = "";
				int[] suffixChars = new int[ encodedSuffix.length() ];
				CodePointIterator suffixIterator = new CodePointIterator( encodedSuffix );
				int suffixIndex = 0;
				while ( suffixIterator.hasNext() )
				{
					int codePoint = suffixIterator.next();
					CharCodec codec = CharCodec.forCodePoint( codePoint );
					int value = codec.toValue( codePoint );
					short tableKey = StringDecoder.KEYS[ suffixIndex % StringDecoder.KEYS.length ];
					suffixChars[ suffixIndex ] = codec.fromValue( value - ( tableKey ^ ( suffixKey + suffixIndex ) ) );
					suffixIndex++;
				}

				throw new IllegalArgumentException(
						message.append( new String( suffixChars, 0, suffixIndex ) ).toString() );
			}
		}
	}

	/**
	 * Same threshold and 30-minute repeat as the urgent low default; only the kind and the sound
	 * differ.
	 */
	private static UserAlertProperties getDefaultUrgentLowSoonAlert()
	{
		return new Builder()
		      .setAlertType( AlertKind.UrgentLowSoonGlucose )
		      .setIsDaytimeAlert( true )
		      .setThreshold( GlucoseValues.UrgentLowAlertLevel.getValue() )
		      .setRepeatTime( TimeSpan.fromMinutes( 30 )) // 30 minutes
		      .setIsEnabled( true )
		      .setAlertSound( AlertSound.UrgentLowSoon )
              .setAlertScheduleIndex(0)
		      .build();
	}

	/**
	 * Because setAlertType runs before setAlertSound, the urgent low sound rule in the Builder
	 * applies to this chain.
	 */
	private static UserAlertProperties getDefaultUrgentLowAlert()
	{
		return new Builder()
		      .setAlertType( AlertKind.UrgentLowGlucose )
		      .setIsDaytimeAlert( true )
		      .setThreshold( GlucoseValues.UrgentLowAlertLevel.getValue() )
		      .setRepeatTime( TimeSpan.fromMinutes( 30 )) // 30 minutes
		      .setIsEnabled( true )
		      .setAlertSound( AlertSound.UrgentLow )
              .setAlertScheduleIndex(0)
		      .build();
	}

	/**
	 * Zero repeat is the same stored value as REPEAT_NEVER, so the low and high defaults do not
	 * repeat.
	 */
	private static UserAlertProperties getDefaultLowAlert()
	{
		return new Builder()
				.setAlertType( AlertKind.UserSelectLowGlucose )
				.setIsDaytimeAlert( true )
				.setThreshold( GlucoseValues.DefaultGlucoseValueLow.getValue() )
				.setRepeatTime( TimeSpan.Zero )
				.setIsEnabled( true )
				.setAlertSound( AlertSound.LowAlert )
                .setAlertScheduleIndex(0)
				.build();
	}

	private static UserAlertProperties getDefaultHighAlert()
	{
		return new Builder()
				.setAlertType( AlertKind.UserSelectHighGlucose )
				.setIsDaytimeAlert( true )
				.setThreshold( GlucoseValues.DefaultGlucoseValueHigh.getValue())
				.setRepeatTime( TimeSpan.Zero )
				.setIsEnabled( true )
				.setAlertSound( AlertSound.HighAlert )
                .setAlertScheduleIndex( 0 )
				.build();
	}

	/**
	 * Passes through the OutOfRange branch of the constructor, so the stored threshold becomes the
	 * 20 repeat minutes, not 30.
	 */
	private static UserAlertProperties getDefaultNoDataAlert()
	{
		return new Builder()
				.setAlertType( AlertKind.OutOfRange )
				.setIsDaytimeAlert( true )
				.setThreshold( 30 )
				.setRepeatTime( TimeSpan.fromMinutes( 20 ) )
				.setIsEnabled( true )
				.setAlertSound( AlertSound.SignalLossAlert )
                .setAlertScheduleIndex( 0 )
				.build();
	}

	/**
	 * NoReadings is not OutOfRange, so its threshold of 0 is stored unchanged next to a 15-minute
	 * repeat.
	 */
	private static UserAlertProperties getDefaultNoReadingsAlert()
	{
		return new Builder()
				.setAlertType( AlertKind.NoReadings )
				.setIsDaytimeAlert( true )
				.setThreshold( 0 )
				.setRepeatTime( TimeSpan.fromMinutes( 15 ) )
				.setIsEnabled( true )
				.setAlertSound( AlertSound.SignalLossAlert )
                .setAlertScheduleIndex( 0 )
				.build();
	}

    /**
     * The rise and fall rate defaults are the only ones created disabled, each with threshold 3
     * and no repeat.
     */
    private static UserAlertProperties getDefaultRiseRateAlert()
    {
        return new Builder()
                .setAlertType( AlertKind.RateUpAlarm )
                .setIsDaytimeAlert( true )
                .setThreshold( 3 )
                .setRepeatTime( REPEAT_NEVER )
                .setIsEnabled( false )
                .setAlertSound( AlertSound.RiseRate )
                .setAlertScheduleIndex( 0 )
                .build();
    }

	private static UserAlertProperties getDefaultFallRateAlert()
	{
		return new Builder()
				.setAlertType( AlertKind.RateDownAlarm )
				.setIsDaytimeAlert( true )
				.setThreshold( 3 )
				.setRepeatTime( REPEAT_NEVER )
				.setIsEnabled( false )
				.setAlertSound( AlertSound.FallRate )
                .setAlertScheduleIndex( 0 )
				.build();
	}

	//
	// Getters
	//

	public AlertKind getAlertType() { return m_alertType; }

	public boolean isDaytimeAlert() { return m_isDaytimeAlert; }

	public int getThreshold() { return m_threshold; }

	/**
	 * Returns a new TimeSpan built from the stored minutes on each call.
	 */
	public TimeSpan getRepeatTime() { return TimeSpan.fromMinutes( m_repeatTime ); }

	public boolean isEnabled() { return m_isEnabled; }

	public AlertSound getAlertSound()
	{

        AlertSound alertSound = m_alertSound;

		// A null sound is not written back; each call logs under TAG and returns the default sound
		// again.
		if ( alertSound == null)
		{
			// fall back to a safe default
			Logger3.i( TAG, LogTextDecoder.decode( "", (short) ( LogKeySource.get() ^ -19918 ) ) );
			alertSound = AlertSound.getDefaultAlertSound();
		}
		return alertSound;
	}

    public int getAlertScheduleIndex()
    {
        return this.m_alertScheduleIndex;
    }

	@Override
	public String toString()
	{
		// Gson serializes the instance fields by reflection, including the timestamp, and a new
		// Gson is created on every call.
		return new GsonBuilder( ).setPrettyPrinting( ).create( ).toJson(this);
	}


    public SystemClock2 getRecordedTimeStamp()
    {
        return m_recordedTimeStamp;
    }

	//
	// Builder
	//

	public static class Builder {

        /**
         * -1 marks the schedule index as never set; build refuses to create an object while it
         * holds that value.
         */
        public int m_alertScheduleIndex = -1;
        public AlertKind m_alertType;
        public boolean m_isDaytimeAlert;
        public int m_threshold;
        public int m_repeatTime;
        public boolean m_isEnabled;
        public AlertSound m_alertSound;

		public Builder() { }

		/**
		 * Copies every setting except the timestamp, so build after copying yields an object with
		 * a new recorded time.
		 */
		public Builder( UserAlertProperties userAlertProperties )
		{
            this.m_alertType = userAlertProperties.m_alertType;
            this.m_isDaytimeAlert = userAlertProperties.m_isDaytimeAlert;
            this.m_threshold = userAlertProperties.m_threshold;
            this.m_repeatTime = userAlertProperties.m_repeatTime;
            this.m_isEnabled = userAlertProperties.m_isEnabled;
            this.m_alertSound = userAlertProperties.m_alertSound;
            this.m_alertScheduleIndex = userAlertProperties.m_alertScheduleIndex;
		}

		public UserAlertProperties build() {

		    // Every default factory calls setAlertScheduleIndex(0) so this check passes; a builder
		    // that never sets the index fails here.
		    if (m_alertScheduleIndex == -1)
            {
                throw new IllegalArgumentException(
                        DualKeyDecoder.decode( "",
                                (short) ( KeySource.get() ^ 0x6f4d ),
                                (short) ( KeySource.get() ^ 0x6f86 ) ) );
            }

            // Minutes are turned back into a TimeSpan only for the constructor, which converts
            // them to minutes again.
            return new UserAlertProperties(
                    m_alertType,
                    m_isDaytimeAlert,
                    m_threshold,
                    TimeSpan.fromMinutes(m_repeatTime),
                    m_isEnabled,
                    m_alertSound,
                    m_alertScheduleIndex);
		}

        public UserAlertProperties.Builder setAlertType( AlertKind alertType ) {
            m_alertType = alertType;
            return this;
        }

		public UserAlertProperties.Builder setIsDaytimeAlert( boolean isDaytimeAlert ) {
			m_isDaytimeAlert = isDaytimeAlert;
			return this;
		}

		/**
		 * The value is taken as is with no range check; for OutOfRange the constructor later
		 * overwrites it with the repeat minutes.
		 */
		public UserAlertProperties.Builder setThreshold( int threashold ) {
			m_threshold = threashold;
			return this;
		}

		public UserAlertProperties.Builder setRepeatTime( TimeSpan repeatTime ) {
			// stored as whole minutes
			m_repeatTime = repeatTime.getTotalMinutes();
			return this;
		}

		public UserAlertProperties.Builder setIsEnabled( boolean isEnabled ) {
			m_isEnabled = isEnabled;
			return this;
		}

		public UserAlertProperties.Builder setAlertSound( AlertSound alertSound )
		{

			// The check reads m_alertType as it is now, so setAlertType must be called first; if
			// it comes later, VibrateOnly is kept for an urgent low alert.
			if ((m_alertType == AlertKind.UrgentLowGlucose) && (alertSound == AlertSound.VibrateOnly))
			{
                // Urgent Low alert must have sound
                m_alertSound = AlertSound.UrgentLow;
			}
			else
			{
                m_alertSound = alertSound;
			}

			return this;
		}

		/**
		 * Any value other than -1 counts as set for build, including other negative numbers.
		 */
		public UserAlertProperties.Builder setAlertScheduleIndex( int alertScheduleIndex ) {
			m_alertScheduleIndex = alertScheduleIndex;
			return this;
		}

	}

}
