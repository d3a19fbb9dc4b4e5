package com.fendaria.cgm.activities;

import java.util.Locale;

/**
 * Shows glucose values (EGVs, always kept in mg/dL) in the unit the user reads: mg/dL or mmol/L.
 */
public final class MmolUtil
{
    /** mg/dL per mmol/L of glucose. */
    public static final float MGDL_PER_MMOL = 18.0f;

    public static boolean s_usesMmol;

    private MmolUtil()
    {
    }

    public static void setUsesMmol(boolean usesMmol)
    {
        s_usesMmol = usesMmol;
    }

    public static boolean usesMmol()
    {
        return s_usesMmol;
    }

    /** The mmol/L value of an mg/dL value, to one decimal place. */
    public static float convertMgdlToMmol(int mgdl)
    {
        return Math.round(mgdl * 10 / MGDL_PER_MMOL) / 10f;
    }

    public static float[] convertMgdlArrayToMmolArray(int[] mgdlValues)
    {
        float[] mmolValues = new float[mgdlValues.length];
        for (int i = 0; i < mgdlValues.length; i++)
        {
            mmolValues[i] = convertMgdlToMmol(mgdlValues[i]);
        }
        return mmolValues;
    }

    /** An mg/dL value as the user reads it, without the unit. */
    public static String getLocalizedEgv(int mgdl)
    {
        if (s_usesMmol)
        {
            return String.format(Locale.getDefault(), "%.1f", convertMgdlToMmol(mgdl));
        }
        return String.format(Locale.getDefault(), "%d", mgdl);
    }

    public static String getLocalizedEgvUnits()
    {
        return s_usesMmol ? "mmol/L" : "mg/dL";
    }
}
