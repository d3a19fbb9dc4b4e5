package com.fendaria.cgm.activities;

/**
 * The introduction to the sensor code, shown before it is entered or scanned. The first commit
 * only starts this screen.
 */
public class SensorCodeIntroActivity extends DexBaseActivity
{
}
