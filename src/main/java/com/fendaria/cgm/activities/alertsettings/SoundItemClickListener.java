/*
 * Relays a tap on a list row to SoundPickerHelper.onSoundItemClick, adding the helper and the
 * SoundsArrayAdapter captured at construction to the adapter view, row view, position and row id.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.view.View;
import android.widget.AdapterView;

public final class SoundItemClickListener implements AdapterView.OnItemClickListener {
    public final SoundPickerHelper.SoundsArrayAdapter adapter;
    public final SoundPickerHelper helper;

    public SoundItemClickListener(SoundPickerHelper helper, SoundPickerHelper.SoundsArrayAdapter adapter) {
        this.helper = helper;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int pos, long id) {
        SoundPickerHelper.onSoundItemClick(helper, adapter, adapterView, view, pos, id);
    }
}
