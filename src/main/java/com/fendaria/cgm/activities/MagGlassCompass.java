/*
 * Draws a magnifying-glass indicator. onMeasure records the view size and derives a clamped
 * circumference from it. setMagGlassState stores the state and requests a redraw, and onDraw
 * paints the glass and arrow bitmaps, then two concentric circles over them. The paints and the
 * state are static, so every instance shares them.
 */
package com.fendaria.cgm.activities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.util.PermissionChecker;

public class MagGlassCompass extends View {
	public static Paint s_outerPaint = new Paint();
	public static Paint s_innerPaint = new Paint();
	/**
	 * Both bounds are in dp, and setCircleCircumference converts them with
	 * DPPXConverter.getPXFromDP before comparing.
	 */
	private static final int MINIMUM_CIRCUMFERENCE = 156;
	private static final int MAXIMUM_CIRCUMFERENCE = 180;
	public int m_drawableWidth;
	public int m_drawableHeight;

	
	public MagGlassCompass(Context context) {
		super(context);
		
	}
	public MagGlassCompass(Context context, AttributeSet attrs) {
		super(context, attrs);	
	}
	
	
	/**
	 * Each bitmap is a circumference-sized square drawn at the same centring offset; for example,
	 * width 400 and circumference 300 give x = (400 - 300) / 2 = 50. A count of 1 picks the
	 * one-arrow bitmap, and any other non-zero count picks the two-arrow one.
	 */
	private void drawBitmaps(Canvas canvas, MagGlassState magGlassState) {
		// Without trend arrows the glass is drawn without a tip
		if (magGlassState.getNumTrendArrows() != 0) {
			Bitmap magBitmap = BitmapLeaser.getMagWithTipBitmap(getResources(), R.drawable.magnifying_glass, m_circumference, m_circumference, true);
			canvas.drawBitmap(magBitmap, (m_drawableWidth - m_circumference) / 2, (m_drawableHeight - m_circumference) / 2, null);
			if (magGlassState.getNumTrendArrows() == 1) {
				Bitmap pointer = BitmapLeaser.getOneArrowBitmap(getResources(), R.drawable.arrows1, m_circumference, m_circumference, true);
				canvas.drawBitmap(pointer, (m_drawableWidth - m_circumference) / 2, (m_drawableHeight - m_circumference) / 2, null);
			} else {
				Bitmap pointer = BitmapLeaser.getTwoArrowsBitmap(getResources(), R.drawable.arrows2, m_circumference, m_circumference, true);
				canvas.drawBitmap(pointer, (m_drawableWidth - m_circumference) / 2, (m_drawableHeight - m_circumference) / 2, null);
			}
		} else {
			Bitmap magBitmap = BitmapLeaser.getMagNoTipBitmap(getResources(), R.drawable.no_tip, m_circumference, m_circumference, true);
			canvas.drawBitmap(magBitmap, (m_drawableWidth - m_circumference) / 2, (m_drawableHeight - m_circumference) / 2, null);
		}
	}

    /**
     * The paints are reset on each draw so the inner circle takes the current state's colour.
     * Bitmaps are drawn first so the circles cover their centre. A circumference of 300 gives an
     * outer radius of 90, and the inner radius is 2.85 dp smaller, leaving a white ring.
     */
    @Override
	protected void onDraw (Canvas canvas) {
		// Setup main paint
		s_outerPaint.setStyle(Paint.Style.FILL);
		s_outerPaint.setColor(PermissionChecker.getColor(getContext(), R.color.dex_white));
		s_outerPaint.setAntiAlias(true);
		// Setup inner paint
		s_innerPaint.setAntiAlias(true);
		s_innerPaint.setColor(PermissionChecker.getColor(getContext(), s_magGlassState.getColor()));
		s_innerPaint.setStyle(Paint.Style.FILL);


		super.onDraw(canvas);
		int radius = (int) (m_circumference * 0.3);
		int y_height = DPPXConverter.getPXFromDP(2.85);
		int innerCircleRadius = radius - y_height;
		
		
		drawBitmaps(canvas, s_magGlassState);
		// Draw main circle
		canvas.drawCircle(m_drawableWidth / 2, m_drawableHeight / 2, radius, s_outerPaint);
		// Draw inner circle
		canvas.drawCircle(m_drawableWidth / 2, m_drawableHeight / 2, innerCircleRadius, s_innerPaint);
		
	}

    /**
     * Only this view is invalidated, although every instance reads the shared static state.
     */
    public void setMagGlassState(MagGlassState magGlassState) {
		s_magGlassState = magGlassState;
	 	invalidate();
	 }
    
    /**
     * The minimum is the padding plus one pixel, or the suggested minimum if that is larger. The
     * drawable sizes must be stored before setCircleCircumference reads them, and the mask strips
     * the too-small flag that resolveSizeAndState may add.
     */
    @Override
	protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
		int minimumWidth = getPaddingLeft() + getPaddingRight() + 1;
	    int minimumHeight = getPaddingBottom() + getPaddingTop() + 1;
	    minimumWidth = Math.max(minimumWidth, getSuggestedMinimumWidth());
	    minimumHeight = Math.max(minimumHeight, getSuggestedMinimumHeight());
		int actualWidth = resolveSizeAndState(minimumWidth, widthMeasureSpec);
		int actualHeight = resolveSizeAndState(minimumHeight, heightMeasureSpec);
		setMeasuredDimension(actualWidth, actualHeight);
		m_drawableHeight = actualHeight & MEASURED_SIZE_MASK;
		m_drawableWidth = actualWidth & MEASURED_SIZE_MASK;
		setCircleCircumference();
	}
    
    /**
     * AT_MOST keeps the requested minimum unless the spec is smaller, in which case it returns the
     * spec size flagged too small. EXACTLY takes the spec size, and UNSPECIFIED keeps the request.
     */
    private static int resolveSizeAndState(int size, int measureSpec) {
    	final int specMode = MeasureSpec.getMode(measureSpec);
    	final int specSize = MeasureSpec.getSize(measureSpec);
    	int result = size;
    	switch (specMode) {
	    	case MeasureSpec.UNSPECIFIED:
	    		result = size;
	    		break;
	    	case MeasureSpec.AT_MOST:
	    		if(specSize < size) {
	    			result = specSize | MEASURED_STATE_TOO_SMALL;
	    		}
	    		break;
	    	case MeasureSpec.EXACTLY:
	    		result = specSize;
    	}
    	return result;
    }
    
    /**
     * Takes the smaller side capped at the maximum, then raises it to the minimum. Because the
     * floor is applied last, a view smaller than the minimum gets a negative centring offset in
     * drawBitmaps.
     */
    private void setCircleCircumference() {
    	if (m_drawableWidth > m_drawableHeight){
    		m_circumference = Math.min(m_drawableHeight, DPPXConverter.getPXFromDP(MAXIMUM_CIRCUMFERENCE));
    	} else {
    		m_circumference = Math.min(m_drawableWidth, DPPXConverter.getPXFromDP(MAXIMUM_CIRCUMFERENCE));
    	} 
		m_circumference = Math.max(m_circumference, DPPXConverter.getPXFromDP(MINIMUM_CIRCUMFERENCE));
    }
    public int m_circumference;

    public static MagGlassState s_magGlassState = new MagGlassState.Builder().build(); 
}
