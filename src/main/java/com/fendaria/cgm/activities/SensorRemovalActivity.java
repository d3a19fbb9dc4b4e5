/*
 * Shows the sensor removal screen and picks its header from an intent extra. The extra's name and
 * the value it is compared against are each rebuilt from code point arrays, using keys drawn from
 * seed sources. A match sets up the toolbar with the instructions title, while a mismatch reveals
 * the title bar layout instead.
 */
package com.fendaria.cgm.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.NumberSource;
import app.util.SeedSource;

public class SensorRemovalActivity extends DexBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_sensor_removal_archer);
        Intent intent = getIntent();
        // Extra name, decoded at runtime
        int seed = SeedSource.get();
        // The OR/AND form equals seed XOR 0xffffd6a1, and the cast keeps only the low 16 bits.
        short key = (short) ((seed | 0xffffd6a1) & (~seed | ~-10591));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is shifted by key XOR its index, so equal characters at different
            // positions get different shifts.
            codePoints[length] = codec.fromValue((key ^ length) + codec.toValue(codePoint));
            // Increments length by one
            int carry = 1;
            // Bitwise addition: XOR adds without carry and AND shifted left gives the carry,
            // repeating until none remains; from 3 this gives sum 2 carry 2, then sum 0 carry 4,
            // then sum 4 carry 0, ending at 4.
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        String stringExtra = intent.getStringExtra(new String(codePoints, 0, length));
        // Expected extra value, decoded at runtime
        int numberSeed = NumberSource.get();
        short offset = (short) (~-16177 & numberSeed | ~numberSeed & ~0x3f30);
        short factor = (short) (NumberSource.get() ^ 0xffffa46c);
        int[] expectedCodePoints = new int["".length()];
        CodePointIterator expectedIterator = new CodePointIterator("");
        int expectedLength = 0;
        while (expectedIterator.hasNext()) {
            int codePoint = expectedIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int product = expectedLength * factor;
            // The OR/AND form is product XOR offset, so the shift grows with position; at index 2
            // the value drops by (2*factor) XOR offset.
            expectedCodePoints[expectedLength] = codec.fromValue(value - ((product | offset) & (~product | ~offset)));
            // Increments expectedLength by one
            int carry = 1;
            while (carry != 0) {
                int sum = expectedLength ^ carry;
                carry = (expectedLength & carry) << 1;
                expectedLength = sum;
            }
        }
        if (stringExtra.equals(new String(expectedCodePoints, 0, expectedLength))) {
            setupToolbar(R.string.sensor_removal_instructions);
        } else {
            RelativeLayout titleBarLayout = findViewById(R.id.title_bar);
            titleBarLayout.setVisibility(View.VISIBLE);
        }
    }

    public void onClickOK(View view) {
        finish();
    }
}
