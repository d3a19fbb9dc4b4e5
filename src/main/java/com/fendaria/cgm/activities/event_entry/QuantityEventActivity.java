/*
 * Takes one quantity for a carbs or insulin event, and for insulin whether it is fast or long
 * acting, then stores the event with the CGM provider after a confirmation. The event type from
 * the intent chooses the toolbar title, the unit label, the range given to a RangeTextWatcher, and
 * whether the two insulin buttons show. The range watcher reports through isEmpty and isNotEmpty,
 * which keep m_hasQuantity and the add item in step, while a QuantityTextWatcher recolors the unit
 * label. After confirmation the event is written on an io thread, and the screen closes on the
 * main thread.
 */
package com.fendaria.cgm.activities.event_entry;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.controls.ControlClickListener;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.activities.controls.ToastHelper;
import com.fendaria.cgm.model.UserEvent;

import app.util.CgmService2;
import app.util.SystemClock2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The entry of an event that is a quantity: grams of carbs, or units of fast or long acting
 * insulin. The type comes with the intent (EXTRA_EVENT_TYPE); carbs when it is missing.
 */
public class QuantityEventActivity extends DexBaseActivity implements RangeTextWatcher.EditTextEmptyCallback {
    /**
     * Any value other than TYPE_INSULIN, and a missing extra, is treated as carbs both here and in
     * onClickAddOption.
     */
    public static final String EXTRA_EVENT_TYPE = QuantityEventActivity.class.getName() + ".EVENT_TYPE";
    public static final int TYPE_CARBS = 0;
    public static final int TYPE_INSULIN = 1;
    /**
     * Carbs run from 1 to 250 grams and insulin from 0.1 to 100 units; these bounds are handed to
     * the RangeTextWatcher in onCreate.
     */
    private static final float MIN_CARBS = 1f;
    private static final float MAX_CARBS = 250f;
    private static final float MIN_INSULIN = 0.1f;
    private static final float MAX_INSULIN = 100f;

    public int m_eventType;
    /**
     * False until the long acting button is pressed, matching the fast acting button that onCreate
     * selects.
     */
    public boolean m_longActing;
    public EditText m_quantityEditText;
    public TextView m_unitsTextView;
    public Button m_fastActingButton;
    public Button m_longActingButton;
    /**
     * Set only by the RangeTextWatcher callbacks; it enables the add item.
     */
    public boolean m_hasQuantity;

    public static EditText getQuantityEditText(QuantityEventActivity activity) {
        return activity.m_quantityEditText;
    }

    public static TextView getUnitsTextView(QuantityEventActivity activity) {
        return activity.m_unitsTextView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quantity_event);
        m_eventType = getIntent().getIntExtra(EXTRA_EVENT_TYPE, TYPE_CARBS);
        boolean insulin = m_eventType == TYPE_INSULIN;
        setupToolbar(insulin ? R.string.dex_event_entry_insulin : R.string.dex_event_entry_carbs, R.drawable.ic_close_blue);

        m_quantityEditText = findViewById(R.id.id_quantity_value);
        m_unitsTextView = findViewById(R.id.id_quantity_units);
        m_fastActingButton = findViewById(R.id.id_fast_acting_button);
        m_longActingButton = findViewById(R.id.id_long_acting_button);
        m_unitsTextView.setText(insulin ? R.string.dex_event_entry_units : R.string.dex_event_entry_grams);
        m_fastActingButton.setVisibility(insulin ? View.VISIBLE : View.GONE);
        m_longActingButton.setVisibility(insulin ? View.VISIBLE : View.GONE);
        m_fastActingButton.setOnClickListener(new QuantityClickListener(this, 0));
        m_longActingButton.setOnClickListener(new QuantityClickListener(this, 1));
        // Fast acting starts selected for every type. For carbs the buttons are hidden and
        // m_longActing is never read.
        m_fastActingButton.setSelected(true);

        m_quantityEditText.addTextChangedListener(new RangeTextWatcher(m_quantityEditText,
                insulin ? MIN_INSULIN : MIN_CARBS, insulin ? MAX_INSULIN : MAX_CARBS, this, insulin));
        m_quantityEditText.addTextChangedListener(new QuantityTextWatcher(this));
        m_quantityEditText.setOnFocusChangeListener(new QuantityFocusListener(this));
        m_quantityEditText.setOnKeyListener(new QuantityKeyListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the field defers the work to its message queue, so it runs after onResume
        // returns and the view is attached.
        m_quantityEditText.post(new ActivityRunnable(this, 2));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Reflects the last report of the range watcher; onClickAddOption still checks for empty
        // text on its own.
        menu.findItem(R.id.id_add).setEnabled(m_hasQuantity);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.id_add) {
            onClickAddOption();
            return true;
        }
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void isEmpty() {
        // Invalidating the menu makes onPrepareOptionsMenu read the new value.
        m_hasQuantity = false;
        invalidateOptionsMenu();
    }

    @Override
    public void isNotEmpty() {
        m_hasQuantity = true;
        invalidateOptionsMenu();
    }

    /** Fast acting insulin. */
    public static void onFirstButtonClicked(QuantityEventActivity activity, View view) {
        activity.setLongActing(false);
    }

    /** Long acting insulin. */
    public static void onSecondButtonClicked(QuantityEventActivity activity, View view) {
        activity.setLongActing(true);
    }

    private void setLongActing(boolean longActing) {
        m_longActing = longActing;
        // Exactly one of the two buttons shows as selected, matching m_longActing.
        m_fastActingButton.setSelected(!longActing);
        m_longActingButton.setSelected(longActing);
    }

    public static void onQuantityFocusChanged(QuantityEventActivity activity, View view, boolean hasFocus) {
        InputMethodManager input = activity.getSystemService(InputMethodManager.class);
        // With no input method service, the focus change does nothing.
        if (input == null) {
            return;
        }
        if (hasFocus) {
            input.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            input.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The enter key closes the keyboard instead of adding a line. */
    public static Boolean onQuantityKey(QuantityEventActivity activity, View view, int keyCode, KeyEvent event) {
        // Only the release of the enter key is handled. Clearing the focus then triggers the focus
        // listener, which hides the keyboard.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            view.clearFocus();
            return true;
        }
        return false;
    }

    /** Run after the screen shows: the quantity field takes the focus, which opens the keyboard. */
    public static void runPending(QuantityEventActivity activity) {
        activity.m_quantityEditText.requestFocus();
    }

    private void onClickAddOption() {
        String text = m_quantityEditText.getText().toString();
        // Empty text adds nothing; any other text is parsed as a number as typed.
        if (text.isEmpty()) {
            return;
        }
        // The event time is the moment the add item is pressed, not the moment of confirmation.
        SystemClock2 now = SystemClock2.getCurrentSystemTime();
        UserEvent userEvent;
        if (m_eventType == TYPE_INSULIN) {
            // Insulin keeps its decimal value; for example, 2.5 units stays 2.5.
            double units = Double.parseDouble(text);
            userEvent = m_longActing ? UserEvent.createLongActingInsulinEvent(now, units)
                    : UserEvent.createFastActingInsulinEvent(now, units);
        } else {
            // Carbs are stored as a whole number of grams, rounded half up: 12.5 becomes 13 and
            // 12.4 becomes 12.
            userEvent = UserEvent.createCarbsEvent(now, Math.round(Float.parseFloat(text)));
        }
        new DexDialogBuilder(this)
                .setTitle(m_eventType == TYPE_INSULIN ? R.string.dex_event_entry_insulin : R.string.dex_event_entry_carbs)
                .setContentText(text + " " + m_unitsTextView.getText())
                .setPositiveButton(R.string.button_text_confirm, new ControlClickListener(this, userEvent, 3))
                .setNegativeButton(R.string.button_text_cancel, null)
                .show();
    }

    /** Confirmed: the event is stored off the main thread, then the screen closes. */
    public static void onEventViewClick(QuantityEventActivity activity, UserEvent userEvent, View view) {
        CgmService2 cgmProvider = ActivitiesConnections.instance().getCGMProvider();
        // setUserEvent runs on an io scheduler thread. ignoreElements leaves only completion or
        // error, and these are delivered on the main thread to the completion action.
        Observable.create(emitter -> emitUserEvent(cgmProvider, userEvent, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .ignoreElements()
                .subscribe(new QuantityCompletionAction(activity));
    }

    public static void emitUserEvent(CgmService2 cgmProvider, UserEvent userEvent, ObservableEmitter emitter) {
        cgmProvider.setUserEvent(userEvent);
        // Completion is signalled only after setUserEvent returns, so the screen is not closed
        // before the event has been handed to the provider.
        emitter.onComplete();
    }

    public static void onActionCompleted(QuantityEventActivity activity) {
        new ToastHelper(activity).showGreenCheckToast(R.string.dex_event_add_success);
        activity.finish();
    }
}
