package com.fendaria.trendgraph;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.fendaria.cgm.activities.DPPXConverter;

import app.util.Renderable;
import app.util.TimeScale;
import app.util.TrendPoint;
import app.util.TrendRenderer;

/**
 * Trend graph view whose sizing and forwarded settings feed a TrendRenderer; with G6 dimensions it
 * fills the available space up to a height cap.
 */
public class TrendGraphView extends View
{
	/**
	 * The maximum height of a G6 view whose height is not specified exactly
	 */
	private static final int MAXIMUM_G6_HEIGHT = 260; //dp
	
	/**
	 * Whether this trend graph uses G6 dimensions (height is capped when not specified exactly)
	 */
	public boolean isG6Dimensions;
	
	/**
	 * TrendRenderer to draw the trend line
	 */
	public TrendRenderer m_trendRenderer;
	
	/**
	 *  Constructor which initializes the view and its renderer
	 *  
	 * @param context the context
	 * @param attrs the view attribute set
	 */
	public TrendGraphView( final Context context, final AttributeSet attrs )
	{
		super( context, attrs );
		// Only setG6Dimensions turns this on, and it does not request a new layout, so it must be
		// set before the next measure pass to take effect.
		isG6Dimensions = false;
		m_trendRenderer = new TrendRenderer( context, false, true );
		
		// The layout editor shows sample EGVs so the preview is not an empty graph.
		if( this.isInEditMode( ) )
		{
			setPreviewValues( );
		}
	}
	
	/**
	 * Establish test values for an EGV synopsis
	 *
	 */
	private void setPreviewValues( )
	{
		// Sample thresholds in mg/dL; every sample value lies between the low of 80 and the high
		// of 300.
		m_trendRenderer.setMaxEgv( 400 ); // test data
		m_trendRenderer.setUserHighEnabled( true );
		m_trendRenderer.setUserHighThreshold( 300 );
		m_trendRenderer.setUserLowEnabled( true );
		m_trendRenderer.setUserLowThreshold( 80 );
		m_trendRenderer.setUrgentLowEnabled( true );
		m_trendRenderer.setUrgentLowThreshold( 45 );
		
		//clear any existing EGVs, start the test values 3 hours in the past
		m_trendRenderer.clearEgvs( );
		// Timestamps are in seconds. The step is added before each point, so the first point is 5
		// minutes after the start and the 36th lands at the current time. Values run from 90 to 90
		// + 35*3 = 195.
		long testTime = TimeUnit.MILLISECONDS.toSeconds( System.currentTimeMillis( ) ) - TimeUnit.HOURS.toSeconds( 3 );
		
		for ( int i = 0; i < 36; i++ ) // add values every 5 minutes for the past 3 hours
		{
			testTime += ( 5 * 60 );
			m_trendRenderer.addEgv( testTime, 90 + i*3 );
		}
	}
	
	/**
	 * Resolve the desired size against the measure spec; with G6 dimensions an AT_MOST spec keeps the desired size
	 * when it does not fit and uses the full spec size otherwise
	 */
	private int resolveSizeAndState( final int size, final int measureSpec )
	{
		int result;
		final int specMode = MeasureSpec.getMode( measureSpec );
		final int specSize = MeasureSpec.getSize( measureSpec );
		
		switch( specMode )
		{
			case MeasureSpec.AT_MOST:
				// With G6 dimensions an AT_MOST spec has two effects. If the desired size does not
				// fit, the desired size is kept without the too-small flag. If it fits, the whole
				// spec size is taken. For example, desired 1 with AT_MOST 500 gives 500 for G6 and
				// 1 otherwise.
				result =  specSize < size ? ( isG6Dimensions ? size : specSize | View.MEASURED_STATE_TOO_SMALL ) : ( isG6Dimensions ? specSize : size );
				break;
				
			case MeasureSpec.EXACTLY:
				result = specSize;
				break;
				
			case MeasureSpec.UNSPECIFIED:
			default:
				result = size;
		}
		
		return result;
	}
	
	// forward calls to the renderer
	
	public void addEgv( final long timestampSeconds, final int egvMGDL )
	{
		m_trendRenderer.addEgv( timestampSeconds, egvMGDL );
	}
	
	public void addEgv( final long timestampSeconds, final int egvMGDL, final Renderable egvArrow )
	{
		m_trendRenderer.addEgv( timestampSeconds, egvMGDL, egvArrow );
	}
	
	public void clearEgvs( )
	{
		m_trendRenderer.clearEgvs( );
	}
	
	/**
	 * @return the trend point represented by the given x-coordinate
	 */
	public TrendPoint getClosestTrendPointFromX( final float xCoordinate )
	{
		return m_trendRenderer.getClosestTrendPointFromXCoordinate( xCoordinate );
	}
	
	/**
	 * @return the current time on the renderer
	 */
	public long getCurrentTimeSeconds( )
	{
		return m_trendRenderer.getCurrentTime( );
	}
	
	public boolean getRendererDrawAlertLineText()
	{
		return this.m_trendRenderer.getDrawAlertLineText();
	}
	
	public boolean getRendererLineGraph()
	{
		return this.m_trendRenderer.getDrawLineGraph();
	}
	
	public boolean getRendererRecolorAlertLines()
	{
		return this.m_trendRenderer.getRecolorAlertLines();
	}
	
	public boolean getRendererShading()
	{
		return this.m_trendRenderer.getShowShading();
	}
	
	public boolean getRendererToday()
	{
		return this.m_trendRenderer.getDrawToday();
	}
	
	public boolean getRendererTwoDaysAgo()
	{
		return this.m_trendRenderer.getDrawTwoDaysAgo();
	}
	
	public boolean getRendererYesterday()
	{
		return this.m_trendRenderer.getDrawYesterday();
	}
	
	public float getRightMarginPX()
	{
		return this.m_trendRenderer.getRightMarginPX();
	}
	
	public long getSystemTimeSecondsFromX( final float xCoordinate )
	{
		return m_trendRenderer.getSystemTimeInSecondsFromXCoordinate( xCoordinate );
	}
	
	/**
	 * 
	 * @param timestampSeconds unix time
	 * @return the x-coordinate represented by the given timestamp
	 */
	public long getXCoordinateFromTimeSeconds( final long timestampSeconds )
	{
		// Measured against the renderer's current time, so the result follows the last
		// setCurrentSystemTime; the cast drops any fractional part.
		return (long) m_trendRenderer.getXCoordinateFromTime( m_trendRenderer.getCurrentTime( ), timestampSeconds );
	}
	
	// forward calls to the renderer
	
	public void changeLocaleString( final Locale currentLocale )
	{
		m_trendRenderer.setLocaleString( currentLocale );
	}

	@Override
	protected void onDraw( final Canvas canvas )
	{
		//use the trend graph renderer to draw to the canvas
		m_trendRenderer.drawToCanvas( canvas );
	}
	
	@Override
	protected void onMeasure( final int widthMeasureSpec, final int heightMeasureSpec )
	{
		/*
		 * Choose the best dimension for the graph, taking into consideration the size contraints of the device
		 * and the standard android size dimension hints (center, match_parent, wrap_content)
		 */
		final int desiredWidth = Math.max( this.getPaddingLeft( ) + this.getPaddingRight( ) + 1, this.getSuggestedMinimumWidth( ) );
		final int desiredHeight = Math.max( this.getPaddingBottom( ) + this.getPaddingTop( ) + 1, this.getSuggestedMinimumHeight( ) );
		
		final int preferredWidth = resolveSizeAndState( desiredWidth, widthMeasureSpec );
		final int preferredHeight = resolveSizeAndState( desiredHeight, heightMeasureSpec );
		
		int heightToUse = preferredHeight;
		
		// An exact height is always honoured. Otherwise the G6 height, which fills an AT_MOST
		// parent, is capped at 260dp converted to pixels.
		if ( isG6Dimensions && MeasureSpec.getMode( heightMeasureSpec ) != MeasureSpec.EXACTLY && preferredHeight > DPPXConverter.getPXFromDP( MAXIMUM_G6_HEIGHT ) )
		{
			heightToUse = DPPXConverter.getPXFromDP( MAXIMUM_G6_HEIGHT );
		}
		
		//our preferred dimension is known, so set that as the actual dimensions
		setMeasuredDimension( preferredWidth, heightToUse );
		
		//pass the dimensions of the view to the renderer
		m_trendRenderer.setGraphDimensions( this.getMeasuredWidth( ),  this.getMeasuredHeight( ) );
	}
	
	public void setAlternativeNowText( final String alternativeNowText )
	{
		m_trendRenderer.setAlternativeNowText( alternativeNowText );
	}
	
	/**
	 * Updates time on the renderer.
	 * 
	 * @param currTimestampSeconds current unix time
	 */
	public void setCurrentSystemTime( final long currTimestampSeconds )
	{
		m_trendRenderer.setCurrentSystemTime( currTimestampSeconds );
	}
	
	public void setDrawTimeAxis( final boolean drawTimeAxis )
	{
		m_trendRenderer.setDrawTimeAxis( drawTimeAxis );
	}
	
	public void setDrawYAxis( final boolean drawYAxis )
	{
		m_trendRenderer.setDrawYAxis( drawYAxis );
	}
	
	/**
	 * Enable/Disable fill in area under EGVs on graph
	 * @param isShadingEnabled draw fill in under EVGs if true
	 */
	public void setEgvShadingEnabled( final boolean isShadingEnabled )
	{
		m_trendRenderer.setEgvShadingEnabled( isShadingEnabled );
	}
	
	/**
	 * Use the specific dimensions required for G6
	 */
	public void setG6Dimensions( )
	{
		isG6Dimensions = true;
	}

	/**
	 * Set the max EGV value displayed, on mg/dL scale
	 *
	 * @param maxEgvValue the max value
	 */
	public void setMaxEgv( final int maxEgvValue )
	{
		m_trendRenderer.setMaxEgv( maxEgvValue );
	}
	
	public void setRendererDrawAlertLineText( final boolean enableDrawAlertLineText )
	{
		this.m_trendRenderer.enableDrawAlertLineText( enableDrawAlertLineText );
	}
	
	public void setRendererLineGraph( final boolean enableLineGraph )
	{
		this.m_trendRenderer.enableDrawLineGraph( enableLineGraph );
	}
	
	public void setRendererRecolorAlertLines( final boolean enableRecolorAlertLines )
	{
		this.m_trendRenderer.enableRecolorAlertLines( enableRecolorAlertLines );
	}
	
	public void setRendererShading( final boolean enableShading )
	{
		this.m_trendRenderer.enableShowShading( enableShading );
	}
	
	/**
	 * Each of these three setters leaves exactly one of today, yesterday and two days ago enabled.
	 */
	public void setRendererToday()
	{
		this.m_trendRenderer.enableDrawToday();
		this.m_trendRenderer.disableDrawYesterday();
		this.m_trendRenderer.disableDrawTwoDaysAgo();
	}
	
	public void setRendererTwoDaysAgo()
	{
		this.m_trendRenderer.enableDrawTwoDaysAgo();
		this.m_trendRenderer.disableDrawToday();
		this.m_trendRenderer.disableDrawYesterday();
	}
	
	public void setRendererYesterday()
	{
		this.m_trendRenderer.enableDrawYesterday();
		this.m_trendRenderer.disableDrawToday();
		this.m_trendRenderer.disableDrawTwoDaysAgo();
	}
	
	/**
	 * Enable/Disable shading on the graph
	 * @param isShadingEnabled draw shading if true
	 */
	public void setShadingEnabled( final boolean isShadingEnabled )
	{
		m_trendRenderer.setShadingEnabled( isShadingEnabled );
	}
	
	public void setTimeScale( final TimeScale timeScale )
	{
		m_trendRenderer.setTimeScale( timeScale );
	}
	
	/**
	 * The staleness interval is in minutes, while EGV timestamps are in seconds.
	 */
	public void setTimeUntilStale( final int minutesUntilStale )
	{
		m_trendRenderer.setTimeUntilStale( minutesUntilStale );
	}
	
	/**
	 * Whether or not to draw the urgent low alert line and draw EGVs below the urgent low alert in the urgent low alert color
	 * @param enabled whether urgent low is enabled
	 */
	public void setUrgentLowEnabled( final boolean enabled )
	{
		m_trendRenderer.setUrgentLowEnabled( enabled );
	}
	
	/**
	 * Set the urgent low alert which is represented on the graph.
	 * @param urgentLowThresholdEGV The urgent low threshold in mg/dL scale
	 */
	public void setUrgentLowThreshold( final int urgentLowThresholdEGV )
	{
		m_trendRenderer.setUrgentLowThreshold( urgentLowThresholdEGV );
	}
	
	/**
	 * Whether or not to draw the high alert line and draw EGVs above the high alert in the high alert color
	 * @param enabled whether high is enabled
	 */
	public void setUserHighEnabled( final boolean enabled )
	{
		m_trendRenderer.setUserHighEnabled( enabled );
	}
	
	/**
	 * Set the high alert which is represented on the graph.
	 * @param highThresholdEGV The high threshold in mg/dL scale
	 */
	public void setUserHighThreshold( final int highThresholdEGV )
	{
		m_trendRenderer.setUserHighThreshold( highThresholdEGV );
	}
	
	/**
	 * Whether or not to draw the low alert line and draw EGVs below the low alert in the low alert color
	 * @param enabled whether low is enabled
	 */
	public void setUserLowEnabled( final boolean enabled )
	{
		m_trendRenderer.setUserLowEnabled( enabled );
	}
	
	/**
	 * Set the low alert which is represented on the graph.
	 * @param lowThresholdEGV The low threshold in mg/dL scale
	 */
	public void setUserLowThreshold( final int lowThresholdEGV )
	{
		m_trendRenderer.setUserLowThreshold( lowThresholdEGV );
	}
	
	/**
	 * Set whether the trend graph text labels display units in mmol
	 *
	 * @param usesMmol whether units are in mmol
	 */
	public void setUsesMmol( final boolean usesMmol )
	{
		m_trendRenderer.setUsesMmol( usesMmol );
	}
	
	public void setYaxisEgvStartPoint( final int yAxisEgvStartPoint )
	{
		m_trendRenderer.setEgvYaxisStartPoint( yAxisEgvStartPoint );
	}

}
