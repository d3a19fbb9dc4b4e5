/*
 * Covers the app's entry path and its main screen under Robolectric. The compatibility screen's
 * web client is swapped for one whose OkHttp interceptor answers every request in process, and
 * waitFor pumps the main looper until the background call's result reaches the views. The trend
 * test fixes the clock and time zone, hands one glucose reading to the CGM provider, lays the
 * screen out at a fixed size and draws it. It then reads the graph and the axis back. tearDown
 * undoes the clock, zone and connection changes made here, so later tests start from the defaults.
 */
package com.fendaria.cgm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.View.MeasureSpec;

import com.fendaria.cgm.activities.alertsettings.AlertsActivity;
import com.fendaria.cgm.activities.setupwizard.SetupWizardActivity;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.enums.AlgorithmState;
import com.fendaria.cgm.test.TestCgmProxy;
import com.fendaria.trendgraph.TimeScaleView;
import com.fendaria.trendgraph.TrendGraphView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.util.ApiClient;
import app.util.AppCompatibilityChecker;
import app.util.ClockTime;
import app.util.ElapsedTime;
import app.util.MessageApi;
import app.util.RetrofitBuilder;
import app.util.SystemClock2;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.converter.gson.GsonConverterFactory;

// The start: the launcher asks the app compatibility service and leads on; the trend screen shows
// the CGM provider's readings; the menu opens the screens nothing else opens.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartScreensTest {
    /**
     * The default zone, captured when the test object is made and restored in tearDown, because
     * the trend test switches to UTC.
     */
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Replaced before each test; its components supply the compatibility service and the CGM
     * provider used below.
     */
    private ScreenTestSupport cgm;

    @Before
    public void setUp() throws Exception {
        cgm = new ScreenTestSupport();
    }

    @After
    public void tearDown() {
        ActivitiesConnections.teardown();
        // Runs after every test, including failed ones, so the fixed clock and UTC zone set by the
        // trend test do not carry over.
        ClockTime.removeFixedTime();
        TimeZone.setDefault(zone);
    }

    /** Runs the main looper until the condition holds (the launcher asks the service on a thread). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A limit of five seconds in nanoseconds; each pass idles the main looper and then sleeps
        // 5 ms so the worker thread can advance, and the assertion fails the test once the limit
        // has passed.
        long end = System.nanoTime() + 5_000_000_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void compatibilityAnswerIsShownAndContinueLeadsOn() throws Exception {
        // the app's client, on a local server that answers in process
        OkHttpClient server = new OkHttpClient.Builder().addInterceptor(chain -> {
            // The two endpoints are told apart by path: a path ending in CheckValidity gets a
            // validity answer with a fresh message id, and any other path gets the message text.
            // Every answer is a 200 with a JSON body.
            String body = chain.request().url().encodedPath().endsWith("CheckValidity")
                    ? "{\"MessageId\":\"" + UUID.randomUUID() + "\",\"Validity\":\"Valid\"}"
                    : "{\"Message\":\"Works on this phone\"}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        }).build();
        // The checker's web service is a TestCgmProxy whose target is an ApiClient; replacing that
        // client's Retrofit API sends its calls to the interceptor above, which answers without
        // going to the network.
        TestCgmProxy proxy = (TestCgmProxy) ((AppCompatibilityChecker) cgm.components.getAppCompatibilityService()).getWebservice();
        ((ApiClient) proxy.m_target).m_api = new RetrofitBuilder().baseUrl("http://localhost/")
                .addConverterFactory(GsonConverterFactory.create()).client(server).build().create(MessageApi.class);

        AppCompatabilityActivity activity = Robolectric.buildActivity(AppCompatabilityActivity.class).setup().get();
        // Waiting until continue is enabled gives the background call time to finish and post its
        // answer to both text views.
        waitFor(activity.m_continueButton::isEnabled);

        assertEquals("Valid", activity.m_validityView.getText().toString());
        assertEquals("Works on this phone", activity.m_messageView.getText().toString());
        activity.m_continueButton.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(SetupWizardActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // Before the setup wizard is recorded as complete, continue leads to the wizard; once it
        // is recorded, the same button leads to the trend screen.
        cgm.components.getCgmProvider().getKeyValues().setCompletedInitialSetupWizard(true);
        activity.m_continueButton.performClick();
        assertEquals(TrendActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreachableServiceIsToldAndTheUserMayGoOn() throws Exception {
        // No client is swapped here, so the call does not get an answer and an alert appears;
        // continue stays disabled until the user confirms it.
        AppCompatabilityActivity activity = Robolectric.buildActivity(AppCompatabilityActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertFalse(activity.m_continueButton.isEnabled());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.m_continueButton.isEnabled());
    }

    @Test
    public void readingHandedToTheProviderShowsOnTheTrendGraph() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Midnight UTC of the day that holds 1,700,000,000 s is 19675 × 86400 = 1,699,920,000;
        // adding 12 h 30 min fixes the clock at 12:30, so a three-hour axis passes the 10, 11 and
        // 12 o'clock marks.
        ClockTime.setFixedTimeSeconds(1_700_000_000L / 86400 * 86400 + 12 * 3600 + 1800);
        TrendActivity activity = Robolectric.buildActivity(TrendActivity.class).setup().get();
        // Ten minutes before now, which is well inside the graph's span.
        long time = SystemClock2.getCurrentSystemTime().getTimeInSeconds() - 600;
        // Only the glucose reading is delivered with the connection data; the other arguments are
        // null or false.
        cgm.components.getCgmProvider().receiveConnectionCompleteData(new ElapsedTime(1000L), null,
                new Glucose(AlgorithmState.InCalibration, 123, 123, 0.0, new SystemClock2(time), new TransmitterId("8G1234"), new ElapsedTime(1000L), false), null, null, null, false);

        View screen = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Robolectric does no layout on its own, so the screen is measured and laid out at 400×600
        // by hand; otherwise the graph would be 0×0, and Bitmap.createBitmap rejects a zero size.
        screen.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY));
        screen.layout(0, 0, 400, 600);
        TrendGraphView graph = activity.m_trendGraph;
        graph.draw(new Canvas(Bitmap.createBitmap(graph.getWidth(), graph.getHeight(), Bitmap.Config.ARGB_8888)));
        // The trend point nearest the reading's x coordinate carries its value of 123.
        assertEquals(123, graph.getClosestTrendPointFromX(graph.getXCoordinateFromTimeSeconds(time)).getEgv());

        // the time axis under the graph spans the graph's plot and labels its three hours up to its current time
        TimeScaleView axis = activity.findViewById(R.id.trend_time_scale);
        // The axis ends where the graph's plot ends, which is the graph's right edge less its
        // right margin.
        assertEquals(graph.getRight() - (int) graph.getRightMarginPX(), axis.getRight());
        List<String> labels = new ArrayList<>();
        List<Float> ticks = new ArrayList<>();
        // This Canvas subclass records text and line calls instead of drawing them; tick positions
        // are shifted by the axis's left edge so they can be compared with graph coordinates.
        axis.draw(new Canvas(Bitmap.createBitmap(axis.getWidth(), axis.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                labels.add(text);
            }

            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                ticks.add(axis.getLeft() + startX);
            }
        });
        // Now is 12:30, so noon is 1800 s earlier; the third tick, after the 10:00 and 11:00
        // ticks, must be within one pixel of noon's x on the graph.
        long noon = SystemClock2.getCurrentSystemTime().getTimeInSeconds() - 1800;
        assertEquals(graph.getXCoordinateFromTimeSeconds(noon), ticks.get(2), 1f);
        assertEquals(List.of("10:00 AM", "11:00 AM", "12:00 PM", "Now"), labels);

        View settings = activity.findViewById(R.id.trend_settings);
        View meter = activity.findViewById(R.id.trend_meter);
        // Both buttons use a TrendClickListener, and each click opens the screen that belongs to
        // its view.
        assertTrue(shadowOf(settings).getOnClickListener() instanceof TrendClickListener);
        assertTrue(shadowOf(meter).getOnClickListener() instanceof TrendClickListener);
        settings.performClick();
        assertEquals(MenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        meter.performClick();
        assertEquals(MeterEntryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuRowOpensItsScreen() {
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Rows are read by position from m_rows, and the first one is the alerts row.
        DexListNavView alerts = (DexListNavView) activity.m_rows.getChildAt(0);
        assertEquals(activity.getString(R.string.alerts_title), alerts.m_titleTextView.getText().toString());

        alerts.performClick();

        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AlertsActivity.class.getName(), opened.intent.getComponent().getClassName());
        // Alerts is opened for a result with request code 0.
        assertEquals(0, opened.requestCode);
    }
}
