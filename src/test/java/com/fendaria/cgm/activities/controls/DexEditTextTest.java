/*
 * Tests the input rules of the app's text fields. DexEditText keeps a character filter after any
 * filters it is given and moves the cursor on request. DexAccountEditText passes keys other than
 * back on to the input method.
 */
package com.fendaria.cgm.activities.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.text.InputFilter;
import android.view.KeyEvent;

import com.fendaria.cgm.activities.DexAccountEditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DexEditTextTest {

    @Test
    public void characterFilterRunsAfterTheGivenFilters() {
        DexEditText editText = new DexEditText(RuntimeEnvironment.getApplication());
        InputFilter length = new InputFilter.LengthFilter(4);

        // One filter is given, but two come back.
        editText.setFilters(new InputFilter[]{length});

        InputFilter[] filters = editText.getFilters();
        assertEquals(2, filters.length);
        assertSame(length, filters[0]);
        // The given filter stays first and SQL_INJECTION_FILTER is added last. Android applies
        // filters in array order, so the character filter sees text the length filter has already
        // cut.
        assertSame(DexEditText.SQL_INJECTION_FILTER, filters[1]);
    }

    @Test
    public void selectionAtTheEndOfTheTextMovesTheCursorThere() {
        DexEditText editText = new DexEditText(RuntimeEnvironment.getApplication());
        editText.setText("bcd");
        // The cursor is first put inside the text, so the next call has to move it.
        editText.setSelection(1);

        // 3 is the length of "bcd", the position just past the last character.
        editText.setSelection(3);

        assertEquals(3, editText.getSelectionStart());
    }

    @Test
    public void accountFieldLeavesKeysOtherThanBackToTheInputMethod() {
        DexAccountEditText editText = new DexAccountEditText(RuntimeEnvironment.getApplication(), null);

        // Returning false means the key is not consumed before the input method. The attribute set
        // is null, so the field is built without XML attributes.
        assertFalse(editText.onKeyPreIme(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }
}
