package com.fendaria.cgm.activities;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.fendaria.cgm.model.TransmitterId;

import app.util.TextChangeDispatcher;

/**
 * Entry of the transmitter serial number by hand: the button hands the number typed to the CGM
 * provider as its transmitter and closes the screen.
 */
public class TransmitterSnEntryActivity extends DexBaseActivity
{
    public View m_saveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transmitter_sn_entry);
        setupToolbar(R.string.dex_settings_transmitter_sn);
        m_saveButton = findViewById(R.id.transmitter_sn_save);
        EditText serialNumber = findViewById(R.id.transmitter_sn_value);
        serialNumber.addTextChangedListener(new TextChangeDispatcher(null, null, null, this::onSerialNumberChanged));
    }

    // the button's listener carries the number as typed
    private void onSerialNumberChanged(Editable text)
    {
        m_saveButton.setOnClickListener(new MultiTargetClickListener(this, text.toString(), 3));
    }

    public static void onSerialNumberClick(TransmitterSnEntryActivity activity, String serialNumber, View view)
    {
        ActivitiesConnections.instance().getCGMProvider().setTransmitterId(new TransmitterId(serialNumber));
        activity.finish();
    }

    public static void onDialogOkClick(View view)
    {
    }
}
