/*
 * Demo screen that lists every NotificationType; tapping a row shows a toast and, five seconds
 * later, sends a notification of that type with importance 1. onCreate sets the layout and
 * attaches a NotificationListAdapter to the list, and getView inflates or reuses a row, labels it
 * with the enum constant's name and attaches an AlertClickListener. A tap goes from
 * AlertClickListener to handleItemClick and then to the adapter's instance handler, which posts a
 * mode 0 DelayedAction that calls sendDelayedNotification. Each method forwards a fixed number to
 * a dispatcher, which picks a case by that number modulo a value derived from
 * SeedCipherState.key().
 */
package com.fendaria.cgm.activities.notifications;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fendaria.cgm.activities.R;

import java.util.concurrent.TimeUnit;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.SeedSource;

/**
 * This class is set up to test display of notifications.
 */
public class NotificationDemoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        dispatchActivity(127467, savedInstanceState);
    }

    private Object dispatchActivity(int opcode, Object... params) {
        switch (opcode % (0xc90034ea ^ SeedCipherState.key())) {
            default:
                return null;
            case 2:
                ((ListView) findViewById(R.id.notification_list)).setAdapter(new NotificationListAdapter());
                return null;
            case 3:
                Bundle savedInstanceState = (Bundle) params[0];
                // super.onCreate must run first, and setContentView must run before
                // createListAdapters, because findViewById cannot find notification_list until the
                // layout is set.
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_demo_notification_list);
                createListAdapters();
                return null;
        }
    }

    private void createListAdapters() {
        dispatchActivity(223064);
    }

    /**
     * Adapter over the NotificationType constants, where position i stands for values()[i] and its
     * id is i itself.
     */
    public class NotificationListAdapter extends BaseAdapter {
        public static void sendDelayedNotification(NotificationResources.NotificationType notificationType) {
            dispatchAdapterStatic(169956, notificationType);
        }

        private void configureListClickListener(final int position, final View convertView) {
            dispatchAdapter(196512, position, convertView);
        }

        private LayoutInflater getLayoutInflater() {
            return (LayoutInflater) dispatchAdapter(58427);
        }

        /**
         * Static dispatcher for entry points that have no adapter receiver, or that receive the
         * adapter as an argument, as handleItemClick does.
         */
        public static Object dispatchAdapterStatic(int opcode, Object... params) {
            switch (opcode % (0xc90034ea ^ SeedCipherState.key())) {
                case 3:
                    NotificationListAdapter notificationListAdapter = (NotificationListAdapter) params[0];
                    NotificationResources.NotificationType notificationType = (NotificationResources.NotificationType) params[1];
                    View convertView = (View) params[2];
                    notificationListAdapter.configureListClickListenerLambda1(notificationType, convertView);
                    return null;
                case 4:
                    NotificationResources.NotificationType notificationType2 = (NotificationResources.NotificationType) params[0];
                    configureListClickListenerLambda0(notificationType2);
                    return null;
                case 7:
                    NotificationResources.NotificationType notificationType3 = (NotificationResources.NotificationType) params[0];
                    // Sends with the fixed importance 1, whatever the row.
                    NotificationManager.sendNotification(notificationType3, 1);
                    return null;
                default:
                    return null;
            }
        }

        private static void configureListClickListenerLambda0(NotificationResources.NotificationType notificationType) {
            dispatchAdapterStatic(159337, notificationType);
        }

        private void configureListClickListenerLambda1(NotificationResources.NotificationType notificationType, View convertView) {
            dispatchAdapter(53118, notificationType, convertView);
        }

        private NotificationListAdapter() {
        }

        @Override // android.widget.Adapter
        public int getCount() {
            return (Integer) dispatchAdapter(378402);
        }

        @Override // android.widget.Adapter
        public Object getItem(int position) {
            return dispatchAdapter(198084, position);
        }

        @Override // android.widget.Adapter
        public long getItemId(int position) {
            return (Long) dispatchAdapter(346796, position);
        }

        @Override // android.widget.Adapter
        public int getViewTypeCount() {
            return (Integer) dispatchAdapter(44557);
        }

        @Override // android.widget.Adapter
        public View getView(int position, View convertView, ViewGroup parent) {
            return (View) dispatchAdapter(384457, position, convertView, parent);
        }

        /**
         * Instance dispatcher for the Adapter overrides and the row helpers; the locals declared
         * up front are filled only by the row view, inflater and click cases.
         */
        private Object dispatchAdapter(int opcode, Object... params) {
            View convertView;
            LayoutInflater layoutInflater;
            View convertView2;
            switch (opcode % (0xc90034ea ^ SeedCipherState.key())) {
                default:
                    return null;
                case 1321:
                    // The row count equals the number of NotificationType constants, so adding a
                    // constant adds a row with no other change.
                    return Integer.valueOf(NotificationResources.NotificationType.values().length);
                case 1577:
                    int position = ((Integer) params[0]).intValue();
                    // An out-of-range position throws ArrayIndexOutOfBoundsException; ListView
                    // asks only for positions from 0 to count minus 1.
                    return NotificationResources.NotificationType.values()[position];
                case 1581:
                    int position2 = ((Integer) params[0]).intValue();
                    // For example, position 2 gives id 2.
                    return Long.valueOf(position2);
                case 2065:
                    int position3 = ((Integer) params[0]).intValue();
                    View convertView3 = (View) params[1];
                    ViewGroup parent = (ViewGroup) params[2];
                    // A null convertView means the list has no recycled row, so a new one is
                    // inflated with attachToRoot false, because the ListView adds the row itself.
                    if (convertView3 == null) {
                        View inflate = getLayoutInflater().inflate(R.layout.demo_notification_item, parent, false);
                        convertView = inflate;
                    } else {
                        convertView = convertView3;
                    }
                    NotificationResources.NotificationType notificationType = (NotificationResources.NotificationType) getItem(position3);
                    ((TextView) convertView.findViewById(R.id.notification_list_item_text)).setText(notificationType.name());
                    // The listener is set on every getView call, not only on inflation, so a
                    // recycled row gets the type of its new position instead of keeping the old
                    // one.
                    configureListClickListener(position3, convertView);
                    return convertView;
                case 2069:
                    // A single view type, because every row uses the same layout, which lets the
                    // list recycle any row for any position.
                    return 1;
                case 5:
                    int position4 = ((Integer) params[0]).intValue();
                    View convertView4 = (View) params[1];
                    NotificationResources.NotificationType notificationType2 = (NotificationResources.NotificationType) getItem(position4);
                    convertView4.findViewById(R.id.notification_list_item).setOnClickListener(new AlertClickListener(this, notificationType2));
                    return null;
                case 6: {
                    Activity activity = NotificationDemoActivity.this;
                    // Builds the service name passed to getSystemService; the inner carry loop
                    // adds shift to offset, using XOR for the sum bits and a left-shifted AND for
                    // the carry.
                    int seed = SeedGenerator.seed();
                    short shift = (short) ((seed | 0xffffef66) & (~seed | ~-4250));
                    // Decodes the string constant code point by code point
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNextCodePoint()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        int offset = shift + shift;
                        int carry = shift;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int key = (offset & index) + (offset | index);
                        codePoints[index] = codec.encode((key & decoded) + (key | decoded));
                        index++;
                    }
                    // This is the inflater that getLayoutInflater returns, and this is the only
                    // case that breaks out to the shared return after the switch.
                    layoutInflater = (LayoutInflater) activity.getSystemService(new String(codePoints, 0, index));
                    break;
                }
                case 8: {
                    NotificationResources.NotificationType notificationType3 = (NotificationResources.NotificationType) params[0];
                    convertView2 = (View) params[1];
                    // base and shift come from SeedSource for the toast text; each code point is
                    // reduced by base plus its index, then shift is added by the same XOR and
                    // carry loop.
                    short base = (short) (SeedSource.value() ^ 0x5389);
                    int seed = SeedSource.value();
                    short shift = (short) (~31945 & seed | ~seed & 0x7cc9);
                    // Decodes the string constant code point by code point
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNextCodePoint()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint) - (base + index);
                        int carry = shift;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        codePoints[index] = codec.encode(value);
                        index++;
                    }
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(NotificationDemoActivity.this, new String(codePoints, 0, index), 0).show();
                    // A Handler built with no Looper argument binds to the calling thread's
                    // looper, here the main thread because this runs from a click, so the mode 0
                    // DelayedAction runs there after 5000 ms.
                    new Handler().postDelayed(new DelayedAction(notificationType3, 0), TimeUnit.SECONDS.toMillis(5));
                    return null;
                }
            }
            return layoutInflater;
        }

        /**
         * Static entry used by AlertClickListener; it passes the adapter along so the static
         * dispatcher can call back into that instance.
         */
        public static void handleItemClick(NotificationListAdapter adapterInstance, NotificationResources.NotificationType notificationType2, View convertView) {
            dispatchAdapterStatic(440816, adapterInstance, notificationType2, convertView);
        }

        public Object invoke(int i, Object... objArr) {
            return dispatchAdapter(i, objArr);
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchActivity(i, objArr);
    }
}
