/*
 * Draws an indeterminate circular spinner. Each onDraw advances the arc state in doAnimationMath,
 * rotates the view canvas, and paints a filled arc wedge into a fresh bitmap. It then paints an
 * inner circle over that wedge and copies the bitmap onto the canvas, so only a ring of arc shows.
 * onDraw calls invalidate every time, so frames keep coming and the arc grows, shrinks and turns
 * without a timer.
 */
package com.fendaria.cgm.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.util.PermissionChecker;

public class ProgressBarCircularIndeterminate extends RelativeLayout {

    public int m_arcStartAngle = 0;
    public int m_arcLength = 1;
    public float m_currentRotation = 0;
    public Context m_context;
    public Canvas m_bitmapCanvas;
    public int m_startOfCircle = 0;
    public RectF m_ovalRectangle;
    private static final int MAX_ARC_LENGTH = 290;
    private static final int CIRCLE_LENGTH_ADDED_PER_UPDATE = 6;
    private static final int CIRCLE_ROTATION_PER_UPDATE = 4;
    public static final int OUTER_CIRCLE_RADIUS = DPPXConverter.getPXFromDP(5);
    public static final int SPINNER_THICKNESS = DPPXConverter.getPXFromDP(4);
    public static final int SHADOW_THICKNESS = DPPXConverter.getPXFromDP(5);
    private static final int SPINNER_SIZE = DPPXConverter.getPXFromDP(65);
    /**
     * Both paints are static, so each constructor resets their colors and setInnerCirclePaint
     * changes the inner color for every instance.
     */
    public static final Paint SPINNER_PAINT = new Paint();
    public static final Paint INNER_CIRCLE_PAINT = new Paint();


    public ProgressBarCircularIndeterminate(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        super.setBackgroundColor(PermissionChecker.getColor(context, android.R.color.transparent));
        m_context = context;
        initializeVariables();

        this.setMinimumHeight(SPINNER_SIZE);
        this.setMinimumWidth(SPINNER_SIZE);

    }

    /**
     * With a fixed start the arc grows 6 degrees per frame, going from 1 to 295 on the 49th frame
     * and passing MAX_ARC_LENGTH. From then on the start moves forward 6 while the length drops 6,
     * so the tail chases the head.
     */
    private void doAnimationMath() {
        if (m_arcStartAngle == m_startOfCircle)
            m_arcLength += CIRCLE_LENGTH_ADDED_PER_UPDATE;
        if (m_arcLength >= MAX_ARC_LENGTH || m_arcStartAngle > m_startOfCircle) {
           m_arcStartAngle += CIRCLE_LENGTH_ADDED_PER_UPDATE;
           m_arcLength -= CIRCLE_LENGTH_ADDED_PER_UPDATE;
        }
        // After 49 shrinking frames the start is 294, which is past startOfCircle + 290, and the
        // length is 1. The cycle then restarts from that angle.
        if (m_arcStartAngle > m_startOfCircle + 290)
        {
            m_startOfCircle = m_arcStartAngle;
            m_arcStartAngle = m_arcStartAngle;
            m_arcLength = 1;
        }
    }
    private void drawInnerCircle()
    {
        int centerX = (this.getWidth() / 2);
        int centerY = (this.getHeight() / 2);
        // The arc oval is inset by OUTER_CIRCLE_RADIUS + SHADOW_THICKNESS, so in a square view
        // this radius is SPINNER_THICKNESS smaller than the arc, leaving a ring that thick.
        int radius = centerX - SPINNER_THICKNESS - SHADOW_THICKNESS - OUTER_CIRCLE_RADIUS;
        m_bitmapCanvas.drawCircle(centerX, centerY, radius, INNER_CIRCLE_PAINT);
    }

    private void drawRotationAnimation(Canvas canvas)
    {
        doAnimationMath();
        rotateCanvas(canvas);

        // The bitmap matches the canvas size, so shapes drawn through m_bitmapCanvas land at the
        // same coordinates when copied back at 0,0.
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(),
                canvas.getHeight(), Bitmap.Config.ARGB_8888);
        m_bitmapCanvas.setBitmap(bitmap);

        drawSpinnerArc();
        drawInnerCircle();

        // Draw the spinner to the main canvas (this)
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    private void drawSpinnerArc()
    {
        // This is for the line thickness. The bigger the number, the thinner the line
        int inset = OUTER_CIRCLE_RADIUS + SHADOW_THICKNESS;

        m_ovalRectangle.set(inset, inset, this.getWidth()- inset, this.getHeight() - inset);

        m_bitmapCanvas.drawArc(m_ovalRectangle, m_arcStartAngle, m_arcLength, true, SPINNER_PAINT);
    }

    private void initializeVariables()
    {
        SPINNER_PAINT.setColor(PermissionChecker.getColor(m_context, R.color.dex_green));
        SPINNER_PAINT.setAntiAlias(true);

        INNER_CIRCLE_PAINT.setColor(PermissionChecker.getColor(m_context, R.color.dex_white));
        INNER_CIRCLE_PAINT.setAntiAlias(true);
        m_bitmapCanvas = new Canvas();
        m_ovalRectangle = new RectF();
    }

    public void setInnerCirclePaint(int color)
    {
        INNER_CIRCLE_PAINT.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas)
    {

        super.onDraw(canvas);
        drawRotationAnimation(canvas);

        invalidate();
    }

    private void rotateCanvas(Canvas canvas)
    {
        int centerX = (this.getWidth() / 2);
        int centerY = (this.getHeight() / 2);

        // Rotation accumulates 4 degrees per frame about the view center, on top of the arc's own
        // movement.
        m_currentRotation += CIRCLE_ROTATION_PER_UPDATE;
        canvas.rotate(m_currentRotation, centerX, centerY);
    }

}
