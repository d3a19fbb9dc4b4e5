package com.fendaria.cgm.test;

import android.app.Activity;
import android.view.View;

/**
 * The test hooks' controller: the callbacks that the test hook's listeners and tasks (ViewClickAction,
 * ToggleRunnable, FirstAction, SecondAction, IndexedClickListener, ActivityDoubleRunnable,
 * BooleanIntRunnable) run. The test hooks stay off (CgmApplication.IS_TEST_ENABLED), nothing in the
 * app creates those listeners, and the app's code tells nothing of what the callbacks do, so they do
 * nothing.
 */
public class TestController {

    public static void onFirstOptionClick(View view) {
    }

    public static void onSecondOptionClick(View view) {
    }

    public static void onThirdOptionClick(View view) {
    }

    public static void onFourthOptionClick(View view) {
    }

    public static void onFirstModeRun() {
    }

    public static void onSecondModeRun() {
    }

    public static void onFirstActionRun() {
    }

    public static void onSecondActionRun() {
    }

    public static void onIndexedClick(int index, View view) {
    }

    public static void applyActivityValue(Activity activity, double value) {
    }

    public static void applyFlagAndCount(boolean flag, int count) {
    }
}
