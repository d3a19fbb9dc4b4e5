package com.fendaria.cgm.activities;

/**
 * The introduction to the sensor code, shown before it is entered or scanned. Other screens only
 * start it.
 */
public class SensorCodeIntroActivity extends DexBaseActivity
{
}
