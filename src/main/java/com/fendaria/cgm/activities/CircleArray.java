package com.fendaria.cgm.activities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.util.ConstantsHolder;
import app.util.PermissionChecker;

/**
 * A horizontal row of circles in which the current circle is drawn green and the others gray.
 */
public class CircleArray extends View
{
	/**
	 * Create a new group of circle elements
	 *
	 * @param context The parents display context
	 * @param attrs The XML descriptor
	 */
	public CircleArray(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CircleArray);
		parseAttributes(styledAttributes);
		setupPaints();
	}

	/**
	 * Extract from the XML file any attributes which were passed in
	 */
	private void parseAttributes(TypedArray attributes)
	{
		perform(79669, attributes);
	}

	/**
	 * Set up the paints objects and colors used in every rendering.
	 */
	private void setupPaints()
	{
		perform(440818);
	}

	public void decrement()
	{
		perform(26556);
	}

	public void increment()
	{
		perform(424882);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		perform(191202, canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		perform(371777, widthMeasureSpec, heightMeasureSpec);
	}

	public Object dispatch(int serial, Object... args)
	{
		return perform(serial, args);
	}

	/**
	 * Runs the operation selected by the given code
	 */
	private Object perform(int serial, Object... args)
	{
		switch(serial % (0xc90034ea ^ ConstantsHolder.value()))
		{
			case 1:
				m_currentCircle--;
				postInvalidate();
				break;
			case 2:
				m_currentCircle++;
				postInvalidate();
				break;
			case 4:
			{
				TypedArray attributes = (TypedArray) args[0];
				m_numCircles = attributes.getInteger(R.styleable.CircleArray_numCircles, 13);
				attributes.recycle();
				break;
			}
			case 5:
				m_gray.setStyle(Paint.Style.FILL);
				m_gray.setColor(PermissionChecker.getColor(getContext(), R.color.dex_light_gray));
				m_gray.setAntiAlias(true);
				m_gray.setAntiAlias(true);
				m_gray.setStyle(Paint.Style.FILL);
				m_green.setStyle(Paint.Style.FILL);
				m_green.setColor(PermissionChecker.getColor(getContext(), R.color.dex_green));
				m_green.setAntiAlias(true);
				m_green.setAntiAlias(true);
				m_green.setStyle(Paint.Style.FILL);
				break;
			case 6:
			{
				Canvas canvas = (Canvas) args[0];
				super.onDraw(canvas);
				int width = m_width;
				int height = m_height;
				int numCircles = m_numCircles;
				int spacing = width / numCircles;
				int radius = (int) ((spacing > height ? (float) height : spacing) * 0.25F);
				int x;
				if(spacing * numCircles < width)
				{
					// Center the row when the circles don't fill the whole width
					x = spacing / 2 + (width - numCircles * spacing) / 2;
				}
				else
				{
					x = spacing / 2;
				}
				for(int i = 0; i < m_numCircles; i++)
				{
					if(i == m_currentCircle)
					{
						canvas.drawCircle(x, height / 2, radius, m_green);
					}
					else
					{
						canvas.drawCircle(x, height / 2, radius, m_gray);
					}
					x += spacing;
				}
				break;
			}
			case 7:
			{
				int widthMeasureSpec = (Integer) args[0];
				int heightMeasureSpec = (Integer) args[1];
				m_width = MeasureSpec.getSize(widthMeasureSpec);
				m_height = MeasureSpec.getSize(heightMeasureSpec);
				setMeasuredDimension(m_width, m_height);
				break;
			}
			default:
				return null;
		}
		return null;
	}

	public int m_numCircles;
	public Paint m_gray = new Paint();
	public Paint m_green = new Paint();
	public int m_currentCircle;
	public int m_width;
	public int m_height;
}
