package com.fendaria.cgm.activities;

/**
 * Scanning of the transmitter serial number. The first commit only starts this screen.
 */
public class TransmitterSnScanActivity extends DexBaseActivity
{
}
