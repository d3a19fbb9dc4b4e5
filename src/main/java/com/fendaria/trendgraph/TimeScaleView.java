package com.fendaria.trendgraph;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

import app.util.TimeScale;
import app.util.TimeScaleRenderer;

/**
 * Sizes itself from padding and minimum size only, and hands drawing, time, scale and locale to
 * its TimeScaleRenderer.
 */
public class TimeScaleView extends View 
{
	/**
	 * TimeScaleRenderer to draw the time scale line
	 */
	public TimeScaleRenderer m_timeScaleRenderer;
	
	/**
	 * Construct the view using the inherited view constructors
	 * 
	 * @param context the context for the view
	 * @param attrs parsed xml attributes specified in the view tag
	 */
	public TimeScaleView( final Context context, final AttributeSet attrs ) 
	{
		super( context, attrs );
		
		m_timeScaleRenderer = new TimeScaleRenderer( context );
	}
	
	public void changeLocaleString( final Locale locale )
	{
		m_timeScaleRenderer.setLocaleString( locale );
	}
	
	@Override
	protected void onMeasure( final int widthMeasureSpec, final int heightMeasureSpec ) 
	{
		/*
		 * Choose the best dimension for the graph, taking into consideration the size contraints of the device
		 * and the standard android size dimension hints (center, match_parent, wrap_content)
		 */
		final int desiredWidth = Math.max( this.getPaddingLeft( ) + this.getPaddingRight( ) + 1, this.getSuggestedMinimumWidth( ) );
		// Each desired dimension is at least one pixel beyond the padding, so with zero padding
		// and no minimum the view asks for 1px rather than 0.
		final int desiredHeight = Math.max( this.getPaddingBottom( ) + this.getPaddingTop( ) + 1, this.getSuggestedMinimumHeight( ) );
		
		final int preferredWidth = resolveSizeAndState( desiredWidth, widthMeasureSpec );
		final int preferredHeight = resolveSizeAndState( desiredHeight, heightMeasureSpec );
		
		//our preferred dimension is known, so set that as the actual dimensions
		setMeasuredDimension( preferredWidth, preferredHeight );
		
		//pass the dimensions of the view to the renderer
		m_timeScaleRenderer.setDimensions( this.getMeasuredWidth( ),  this.getMeasuredHeight( ) );
	}
	
	private static int resolveSizeAndState( final int size, final int measureSpec )
	{
		int result;
		final int specMode = MeasureSpec.getMode( measureSpec );
		final int specSize = MeasureSpec.getSize( measureSpec );
		
		switch( specMode )
		{
			case MeasureSpec.AT_MOST:
				// When the parent's limit is smaller than the desired size, take the limit and
				// flag it as too small; otherwise keep the desired size.
				result =  specSize < size ? specSize | View.MEASURED_STATE_TOO_SMALL : size;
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
	
	@Override
	protected void onDraw( final Canvas canvas ) 
	{
		//use the timescale renderer to draw to the canvas
		m_timeScaleRenderer.drawToCanvas( canvas );
	}
	
	public void setAlternativeNowText( final String nowText )
	{
		m_timeScaleRenderer.setAlternativeNowText( nowText );
	}
	
	public void setCurrentSystemTime( final long currentSystemTime )
	{
		m_timeScaleRenderer.setCurrentSystemTime( currentSystemTime );
	}
	
	public void setTimeScale( final TimeScale timeScale )
	{
		m_timeScaleRenderer.setTimeScale( timeScale );
	}
}
