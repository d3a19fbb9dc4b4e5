package com.fendaria.cgm.activities;

/**
 * What the magnifying glass on the trend screen shows: the colour of its inner circle and how many
 * trend arrows point out of it.
 */
public final class MagGlassState
{
    public final int m_numTrendArrows;
    public final int m_color;

    private MagGlassState(Builder builder)
    {
        m_numTrendArrows = builder.m_numTrendArrows;
        m_color = builder.m_color;
    }

    public int getNumTrendArrows()
    {
        return m_numTrendArrows;
    }

    /** The colour resource of the inner circle. */
    public int getColor()
    {
        return m_color;
    }

    public static final class Builder
    {
        public int m_numTrendArrows;
        public int m_color = R.color.dex_light_gray;

        public MagGlassState build()
        {
            return new MagGlassState(this);
        }
    }
}
