/*
 * Runs under Robolectric with a plain Application, so each helper acts on real framework objects:
 * an AccessibilityManager, a notification builder, a popup-menu item and an accessibility event.
 * Each test calls the helpers and then reads the result back, either through the platform getters
 * or through the helpers' own getters. A helper that passed its argument to the wrong framework
 * call would therefore show up as a mismatched value.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The compat helpers route each call through the dispatch modulus 5311 to the framework call they name.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameworkCompatHelpersTest {

    @Test
    public void touchExplorationListenerIsAddedThenRemoved() {
        AccessibilityManager manager = RuntimeEnvironment.getApplication().getSystemService(AccessibilityManager.class);
        TouchExplorationListener listener = enabled -> { };
        // Both calls are expected to report true, so removal must find the same listener instance
        // that was added; the lambda does nothing because only its identity matters.
        assertTrue(AccessibilityCompat.addTouchExplorationStateChangeListener(manager, listener));
        assertTrue(AccessibilityCompat.removeTouchExplorationStateChangeListener(manager, listener));
    }

    @Test
    public void bigTextStyleHelperSetsTheBigTextTitleAndSummary() {
        Notification.Builder builder = new Notification.Builder(RuntimeEnvironment.getApplication(), "c");
        // The extras checked below hold the style's text only if the helper attached this style to
        // this builder.
        Notification.BigTextStyle style = BigTextStyleHelper.createBigTextStyle(builder);
        // Each helper's return value feeds the next call, and the three extras below match only if
        // all three setters act on the style attached to the builder.
        BigTextStyleHelper.setSummaryText(BigTextStyleHelper.setBigContentTitle3(BigTextStyleHelper.setBigText(style, "text"), "title"), "summary");
        Notification notification = builder.build();
        assertEquals("text", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals("title", notification.extras.getCharSequence(Notification.EXTRA_TITLE_BIG).toString());
        assertEquals("summary", notification.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());
    }

    @Test
    public void menuItemHelperReadsAndSetsTheAlphabeticShortcutAndContentDescription() {
        MenuItem item = new PopupMenu(RuntimeEnvironment.getApplication(), new View(RuntimeEnvironment.getApplication())).getMenu().add("a");
        // Sets 'a' with ALT as its modifier; the platform getter checks the character and the
        // helper getter checks the modifier.
        MenuItemApiHelper.setAlphabeticShortcut2(item, 'a', KeyEvent.META_ALT_ON);
        // The description is set through the platform call, so the helper getter below is tested
        // on its own.
        item.setContentDescription("description");
        assertEquals('a', item.getAlphabeticShortcut());
        assertEquals(KeyEvent.META_ALT_ON, MenuItemApiHelper.getAlphabeticModifiers2(item));
        assertEquals("description", MenuItemApiHelper.getContentDescription2(item).toString());
    }

    @Test
    public void accessibilityEventHelperReadsAndSetsTheActionAndGranularity() {
        AccessibilityEvent event = new AccessibilityEvent();
        AccessibilityEventHelper.setAction2(event, AccessibilityNodeInfo.ACTION_CLICK);
        AccessibilityEventHelper.setMovementGranularity2(event, AccessibilityNodeInfo.MOVEMENT_GRANULARITY_WORD);
        assertEquals(AccessibilityNodeInfo.ACTION_CLICK, event.getAction());
        assertEquals(AccessibilityNodeInfo.MOVEMENT_GRANULARITY_WORD, event.getMovementGranularity());
        // Values are set through the helpers and read both ways, so a setter and getter that were
        // swapped or aimed at another field would fail one of the four checks.
        assertEquals(AccessibilityNodeInfo.ACTION_CLICK, AccessibilityEventHelper.getAction2(event));
        assertEquals(AccessibilityNodeInfo.MOVEMENT_GRANULARITY_WORD, AccessibilityEventHelper.getMovementGranularity2(event));
    }
}
