/*
 * Checks how RangeTextWatcher handles text set on an EditText. Text outside the given bounds or
 * not a number is replaced by the text it had before. The callback hears about changes between
 * empty and not empty. Each call of the recording callback appends a label to calls, and the tests
 * compare that list and the field's final text.
 */
package com.fendaria.cgm.activities.event_entry;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RangeTextWatcherTest {
    /**
     * Labels in the order the watcher called the callback.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * The test's callback; it only records which of the two notices arrived.
     */
    private final RangeTextWatcher.EditTextEmptyCallback callback = new RangeTextWatcher.EditTextEmptyCallback() {
        @Override
        public void isEmpty() {
            calls.add("empty");
        }

        @Override
        public void isNotEmpty() {
            calls.add("not empty");
        }

        @Override
        public Object dispatch(int opcode, Object... args) {
            return null;
        }
    };

    @Test
    public void insulinDoseIsKeptAndEmptinessReportedOnChange() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        // Bounds 0.1 to 100 with the last argument true, the setup for an insulin dose.
        editText.addTextChangedListener(new RangeTextWatcher(editText, 0.1f, 100f, callback, true));

        editText.setText("5");
        editText.setText("5.5");
        editText.setText("");

        // An empty text is kept, not undone like an invalid one.
        assertEquals("", editText.getText().toString());
        // Going from "5" to "5.5" adds no entry, so a notice comes only when the field turns empty
        // or not empty.
        assertEquals(List.of("not empty", "empty"), calls);
    }

    @Test
    public void textOutOfRangeIsReplacedByThePreviousText() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.addTextChangedListener(new RangeTextWatcher(editText, 1f, 250f, callback, false));

        // 300 is above the 250 bound, so the text is put back to the previous empty text.
        editText.setText("300");

        assertEquals("", editText.getText().toString());
    }

    @Test
    public void invalidTextIsReplacedByThePreviousText() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.addTextChangedListener(new RangeTextWatcher(editText, 1f, 250f, callback, false));

        // "a" does not parse as a number and is undone the same way.
        editText.setText("a");

        assertEquals("", editText.getText().toString());
    }
}
