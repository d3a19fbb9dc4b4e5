/*
 * Button that shrinks its text to fit its padded content area by searching whole pixel sizes
 * between a 12sp floor and a stored maximum. Changes to text, size, line limits and font all end
 * in adjustTextSize. That method measures the available rectangle and binary-searches sizes,
 * asking the anonymous SizeTester whether each candidate fits. Fitted sizes are cached by text
 * length, and the calls that change the maximum size or the view's dimensions clear that cache.
 * The tester measures with m_paint, which setTypeface creates as a copy of the view's paint.
 */
package com.fendaria.cgm.activities.controls;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.widget.Button;

import app.util.ConstantsHolder;

@SuppressLint({"AppCompatCustomView"})
public class AutoFitButton extends Button {
    // Stored in m_maxLines to mean no line limit; the tester skips its line-count check when it
    // sees this value.
    private static final int NO_LINE_LIMIT = -1;

    /**
     * Interface for doing binary search to find the best font size.
     */
    public interface SizeTester {
        /**
         * Test the text with the given size.
         *
         * @param count
         *            the count
         * @param availableSpace
         *            the available space
         * @return the integer representing the relative size of the text
         */
        int onTestSize(int count, RectF availableSpace);

        /**
         * Keyed entry point; the implementation maps one reduced key to onTestSize and returns
         * null for all others.
         */
        Object dispatch(int key, Object... args);
    }

    public final RectF m_availableSpaceRect = new RectF();
    public final SizeTester m_sizeTester;
    // Field initializers run after the superclass constructor, so this takes whatever size the
    // Button holds at that point and replaces any value set by setTextSize during super().
    public float m_maxTextSize = getTextSize();
    // Lower bound of the search: 12sp converted with the display metrics, for example 24px when
    // the scaled density is 2.
    public float m_minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0F,
            getResources().getDisplayMetrics());
    public float m_spacingMult = 1.0f;
    public float m_spacingAdd = 0.0f;
    // Remains false while the superclass constructor runs, so adjustTextSize ignores calls made
    // before the tester exists.
    public boolean m_initiallized = false;

    // Has no initializer, so a paint created by setTypeface during super() is kept.
    public TextPaint m_paint;

    // Recomputed on each adjustTextSize call; the multi-line tester wraps text at this width.
    public int m_widthLimit;
    public int m_maxLines;

    public boolean m_enableSizeCache = true;
    // Maps text length to fitted size; SparseIntArray.get returns 0 for a missing key, so 0 means
    // no entry.
    public final SparseIntArray m_textCachedSizes = new SparseIntArray();

    /**
     * Instantiates a new AutoFitButton.
     *
     * @param context the context
     */
    public AutoFitButton(Context context) {
        this(context, null);
    }

    /**
     * Instantiates a new AutoFitButton.
     *
     * @param context the context
     * @param attrs   the attribute set
     */
    public AutoFitButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Instantiates a new AutoFitButton.
     *
     * @param context  the context
     * @param attrs    the attribute set
     * @param defStyle the definition style
     */
    public AutoFitButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // m_maxLines has no initializer, so a limit set during super() survives; 0 means none was
        // set, and it becomes the no-limit sentinel.
        if (m_maxLines == 0) {
            m_maxLines = NO_LINE_LIMIT;
        }

        m_sizeTester = new SizeTester() {
            public final RectF m_textRect = new RectF();

            @TargetApi(16)
            @Override
            public int onTestSize(int suggestedSize, RectF availableSpace) {
                // Returns -1 when text at this size fits availableSpace and 1 when it overflows or
                // exceeds the line limit; it never returns 0.
                m_paint.setTextSize(suggestedSize);
                String text = getText().toString();
                final boolean singleline = getMaxLines() == 1;
                if (singleline) {
                    m_textRect.bottom = m_paint.getFontSpacing();
                    m_textRect.right = m_paint.measureText(text);
                } else {
                    // Wraps at m_widthLimit with the current spacing, so adjustTextSize must set
                    // the limit before searching.
                    StaticLayout layout = new StaticLayout(text, m_paint, m_widthLimit,
                            Layout.Alignment.ALIGN_NORMAL, m_spacingMult,
                            m_spacingAdd, true);
                    if (AutoFitButton.this.getMaxLines() != NO_LINE_LIMIT
                            && layout.getLineCount() > AutoFitButton.this
                            .getMaxLines()) {
                        return 1;
                    }
                    m_textRect.bottom = layout.getHeight();
                    // Box width is the widest wrapped line, truncated to int.
                    int maxWidth = -1;
                    for (int i = 0; i < layout.getLineCount(); i++) {
                        if (maxWidth < layout.getLineWidth(i)) {
                            maxWidth = (int) layout.getLineWidth(i);
                        }
                    }
                    m_textRect.right = maxWidth;
                }

                // Moves the measured box to the origin of availableSpace so that contains compares
                // only sizes.
                m_textRect.offsetTo(0, 0);
                if (availableSpace.contains(m_textRect)) {
                    return -1;
                }
                return 1;
            }

            // Routes an encoded call key to onTestSize
            @Override
            public Object dispatch(int key, Object... args) {
                // Reduced with the same mask as the view's own dispatch.
                switch (key % (0xc90034ea ^ ConstantsHolder.mask())) {
                    case 3165:
                        return onTestSize((Integer) args[0], (RectF) args[1]);
                    default:
                        return null;
                }
            }
        };
        m_initiallized = true;
    }

    @Override
    public int getMaxLines() {
        return m_maxLines;
    }

    private void reAdjust() {
        adjustTextSize();
    }

    private void adjustTextSize() {
        if (!m_initiallized) {
            return;
        }
        int startSize = (int) m_minTextSize;
        final int heightLimit = getMeasuredHeight() - getCompoundPaddingBottom()
                - getCompoundPaddingTop();
        m_widthLimit = getMeasuredWidth() - getCompoundPaddingLeft()
                - getCompoundPaddingRight();

        // A width of zero or less means the view has not been measured; the current size is left
        // unchanged.
        if (m_widthLimit <= 0) {
            return;
        }
        m_availableSpaceRect.right = m_widthLimit;
        m_availableSpaceRect.bottom = heightLimit;
        // Calls the superclass setter so the overrides below do not reset m_maxTextSize or clear
        // the cache.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                efficientTextSizeSearch(startSize, (int) m_maxTextSize,
                        m_sizeTester, m_availableSpaceRect));
    }

    private int efficientTextSizeSearch(int start, int end,
                                        SizeTester sizeTester, RectF availableSpace) {
        if (!m_enableSizeCache) {
            return binarySearch(start, end, sizeTester, availableSpace);
        }
        final String text = this.getText().toString();
        // Keyed only by length, so texts of equal length such as "ON" and "OK" share one fitted
        // size.
        final int key = text == null ? 0 : text.length();
        int size = m_textCachedSizes.get(key);
        // A stored 0 looks the same as a miss, so a search that returns 0 is repeated on every
        // call.
        if (size == 0) {
            size = binarySearch(start, end, sizeTester, availableSpace);
            m_textCachedSizes.put(key, size);
        }
        return size;
    }

    private int binarySearch(int start, int end, SizeTester sizeTester,
                             RectF availableSpace) {
        // Searches start through end-1; end itself is never tried. Example with start 24, end 40
        // and sizes up to 30 fitting: mid 31 fails so hi and lastBest become 30, mid 27 fits so lo
        // becomes 28, mid 29 fits so lo becomes 30, mid 30 fits so lastBest becomes 30, and 30 is
        // returned.
        int lastBest = start;
        int lo = start;
        int hi = end - 1;
        int mid = 0;
        while (lo <= hi) {
            mid = (lo + hi) >>> 1;
            int midValCmp = sizeTester.onTestSize(mid, availableSpace);
            if (midValCmp < 0) {
                lastBest = lo;
                lo = mid + 1;
            } else if (midValCmp > 0) {
                hi = mid - 1;
                lastBest = hi;
            } else {
                return mid;
            }
        }
        return lastBest;
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        // Runs after the superclass records the change, so getText already returns the new text
        // when the size is refitted.
        super.onTextChanged(text, start, before, after);
        reAdjust();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Cleared before the dimension check, so even an unchanged size throws away cached fits.
        m_textCachedSizes.clear();
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            reAdjust();
        }
    }

    @Override
    public void setTextSize(float size) {
        // Stored as given and later applied as pixels; it becomes the search's upper bound, not
        // the displayed size.
        m_maxTextSize = size;
        m_textCachedSizes.clear();
        adjustTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        Context context = getContext();
        Resources resources;

        // Falls back to the system resources when there is no context.
        if (context == null) {
            resources = Resources.getSystem();
        } else {
            resources = context.getResources();
        }
        m_maxTextSize = TypedValue.applyDimension(unit, size,
                resources.getDisplayMetrics());
        m_textCachedSizes.clear();
        adjustTextSize();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        // Only records the spacing; the fit is not recomputed until the next change that triggers
        // it.
        super.setLineSpacing(add, mult);
        m_spacingMult = mult;
        m_spacingAdd = add;
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        m_maxLines = lines;
        reAdjust();
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        m_maxLines = maxlines;
        reAdjust();
    }

    @Override
    public void setSingleLine() {
        super.setSingleLine();
        m_maxLines = 1;
        reAdjust();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        // Turning single-line off restores the no-limit sentinel rather than any earlier line
        // limit.
        if (singleLine) {
            m_maxLines = 1;
        } else {
            m_maxLines = NO_LINE_LIMIT;
        }
        reAdjust();
    }

    @Override
    public void setTypeface(Typeface tf) {
        // Copies the view's paint on first use, so test measurements do not change the paint that
        // draws the button.
        if (m_paint == null) {
            m_paint = new TextPaint(getPaint());
        }
        m_paint.setTypeface(tf);
        super.setTypeface(tf);
    }

    // Routes an encoded call key to the matching member of this view
    public Object dispatch(int key, Object... args) {
        // Each reduced key maps to one member; arguments are unboxed by cast, so a value of the
        // wrong type throws a ClassCastException.
        switch (key % (0xc90034ea ^ ConstantsHolder.mask())) {
            case 8:
                adjustTextSize();
                return null;
            case 9:
                return binarySearch((Integer) args[0], (Integer) args[1],
                        (SizeTester) args[2], (RectF) args[3]);
            case 10:
                return efficientTextSizeSearch((Integer) args[0], (Integer) args[1],
                        (SizeTester) args[2], (RectF) args[3]);
            case 11:
                reAdjust();
                return null;
            case 12:
                return m_maxLines;
            case 13:
                onSizeChanged((Integer) args[0], (Integer) args[1],
                        (Integer) args[2], (Integer) args[3]);
                return null;
            case 14:
                onTextChanged((CharSequence) args[0], (Integer) args[1],
                        (Integer) args[2], (Integer) args[3]);
                return null;
            case 15:
                setLineSpacing((Float) args[0], (Float) args[1]);
                return null;
            case 16:
                setLines((Integer) args[0]);
                return null;
            case 17:
                setMaxLines((Integer) args[0]);
                return null;
            case 18:
                setSingleLine();
                return null;
            case 19:
                setSingleLine((Boolean) args[0]);
                return null;
            case 20:
                setTextSize((Float) args[0]);
                return null;
            case 21:
                setTextSize((Integer) args[0], (Float) args[1]);
                return null;
            case 22:
                setTypeface((Typeface) args[0]);
                return null;
            default:
                return null;
        }
    }
}
