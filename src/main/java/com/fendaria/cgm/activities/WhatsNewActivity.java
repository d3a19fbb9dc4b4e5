/*
 * Runs a paged "what's new" screen. Each page is a WhatsNewFragment placed in one container, a
 * CircleArray indicator follows the page, and horizontal swipes move between pages. Each lifecycle
 * and event method forwards to handle or dispatchStatic with a fixed key; the key is reduced
 * modulo a value mixed from SeedCipherState.seed(), and the remainder picks the branch. In handle,
 * remainders with no branch go to the superclass dispatch; in dispatchStatic they return null. The
 * branches share m_screenNum, m_totalScreens and m_rightToLeftSwipe: the touch branch sets the
 * swipe direction, the paging branches move the page number and indicator, and the fragment branch
 * uses the direction to choose its slide animations.
 */
package com.fendaria.cgm.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fendaria.cgm.model.enums.G6Feature;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.CompatUtils;
import app.util.NameDecoder;
import app.util.SecureRandomSource2;
import app.util.SeedCipherState;
import app.util.SeedSource;
import app.util.SeedSupplier;

public class WhatsNewActivity extends DexBaseActivity {
    /**
     * Set in case 11 and given a TouchListener in case 12, which dereferences it, so case 11 must
     * have run first.
     */
    public ScrollView m_scrollView;
    /**
     * Pointer position saved on ACTION_DOWN; ACTION_UP measures the swipe against it, so a release
     * with no earlier press compares against 0 or the last stored press.
     */
    public float m_xCoordinate;
    public float m_yCoordinate;
    /**
     * Stepped forward when case 3 advances a page and stepped back in case 9.
     */
    public CircleArray m_circleArray;
    /**
     * One-based page number. The checks in cases 3 and 9 keep it between 1 and m_totalScreens when
     * it starts at 1.
     */
    public int m_screenNum = 1;
    public int m_totalScreens = 1;
    /**
     * True when the finger ended left of where it started. It makes case 3 page forward and case 5
     * slide the new page in from the right.
     */
    public boolean m_rightToLeftSwipe;

    /**
     * dispatchStatic has one branch that asks the feature manager whether
     * G6Feature.whatsNewSettingsScreen is enabled; the cast to boolean needs that branch to set a
     * non-null result.
     */
    public static boolean isWhatsNewAvailable() {
        return (boolean) dispatchStatic(180580);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        handle(90298, savedInstanceState);
    }

    /**
     * dispatchStatic case 2 calls this on the activity passed in args[0], so this private method
     * can be reached from a static context.
     */
    private void onCreateCancelClick(View v) {
        handle(191203, v);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onResume() {
        handle(393026);
    }

    /**
     * dispatchStatic case 4 calls this with the activity, view and event from its args and returns
     * its boolean.
     */
    private boolean onResumeScrollTouch(View v, MotionEvent event) {
        return (boolean) handle(493931, v, event);
    }

    @Override
    public void onBackPressed() {
        handle(472689);
    }

    private void updateFragmentProperties() {
        handle(408956);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return (boolean) handle(159343, event);
    }

    private void animateTransition() {
        handle(79668);
    }

    private void changeFragment() {
        handle(138091);
    }

    /**
     * Shows one page. The layout id comes from the arguments bundle, and m_view keeps the inflated
     * root that the localizing branch writes into.
     */
    public static class WhatsNewFragment extends BaseFragment {
        public View m_view;
        public int m_layout;

        private void localizeViews(View view) {
            handle(21246, view);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return (View) handle(419664, inflater, container, savedInstanceState);
        }

        // Routes a call by the remainder of its key.
        private Object handle(int key, Object... args) {
            View result = null;
            // Remainders with no branch go to BaseFragment's dispatch with the reduced index, not
            // the original key.
            int index = key % (0xc90034ea ^ SeedCipherState.seed());
            switch (index) {
                // Fills one banner text on m_view and one text on the view passed in, each
                // formatted with MmolUtil.getLocalizedEgv(55) and the localized units. m_view must
                // already be inflated, because it is read here.
                case 2: {
                    View view = (View) args[0];
                    ((TextView) m_view.findViewById(R.id.id_urgent_low_banner_text))
                            .setText(String.format(getString(R.string.main_screen_error_urgent_low_soon_banner1),
                                    MmolUtil.getLocalizedEgv(55), MmolUtil.getLocalizedEgvUnits()));
                    ((TextView) view.findViewById(R.id.urgent_low_text1))
                            .setText(String.format(getString(R.string.setup_wizard_urgent_low_soon_text1),
                                    MmolUtil.getLocalizedEgv(55), MmolUtil.getLocalizedEgvUnits()));
                    break;
                }
                case 95: {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    Bundle savedInstanceState = (Bundle) args[2];
                    // getArguments() must be non-null here. Both activity paths that create this
                    // fragment, cases 5 and 11, call setArguments before committing it.
                    Bundle arguments = getArguments();
                    int seed = SeedSupplier.seed();
                    // The loop below subtracts from each code point a value that mixes its
                    // position with this mask. It then raises length with a carry loop that works
                    // out to length + 1.
                    short mask = (short) (~22653 & seed | ~seed & 0x587d);
                    // Decodes the argument key of the layout id.
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[length] = codec.fromCode(codec.toCode(codePoint) - (~length & mask | ~mask & length));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    // getInt falls back to 0 when the key is absent. m_view and m_layout are both
                    // set in this one expression, so m_layout is ready for the check below.
                    View view = m_view = inflater.inflate(m_layout = arguments.getInt(new String(codes, 0, length), 0),
                            container, false);
                    // localizeViews runs only after m_view is assigned, because it reads m_view as
                    // well as its argument.
                    if (m_layout == R.layout.fragment_whats_new_alert) {
                        localizeViews(view);
                    }
                    TextView subtitle = (TextView) m_view.findViewById(R.id.id_whats_new_find_answers_subtitle);
                    // findViewById returns null when the inflated layout has no such id, so hiding
                    // the subtitle is skipped for those layouts.
                    if (subtitle != null) {
                        subtitle.setVisibility(View.GONE);
                    }
                    result = m_view;
                    break;
                }
                default:
                    return super.dispatch(index, args);
            }
            return result;
        }

        @Override
        public Object dispatch(int key, Object... args) {
            return handle(key, args);
        }
    }

    public static void onCancelClick(WhatsNewActivity activity, View view) {
        dispatchStatic(345217, activity, view);
    }

    public static boolean onScrollTouch(WhatsNewActivity activity, View view, MotionEvent event) {
        return (boolean) dispatchStatic(90291, activity, view, event);
    }

    public static Object dispatchStatic(int key, Object... args) {
        Object result = null;
        switch (key % (0xc90034ea ^ SeedCipherState.seed())) {
            case 2:
                ((WhatsNewActivity) args[0]).onCreateCancelClick((View) args[1]);
                break;
            case 4:
                result = ((WhatsNewActivity) args[0]).onResumeScrollTouch((View) args[1], (MotionEvent) args[2]);
                break;
            case 6:
                result = ActivitiesConnections.instance().getFeatureManager().isFeatureEnabled(G6Feature.whatsNewSettingsScreen);
                break;
        }
        return result;
    }

    // Routes a call by the remainder of its key.
    private Object handle(int callEffectOrder, Object... args) {
        Object result = null;
        // Remainders with no branch go to DexBaseActivity's dispatch with the reduced index.
        int index = callEffectOrder % (0xc90034ea ^ SeedCipherState.seed());
        switch (index) {
            case 3:
                // A forward swipe advances only while pages remain. With m_screenNum 2 and
                // m_totalScreens 3, it becomes 3 and the indicator steps before changeFragment
                // runs, so the fragment branch sees a page above 1 and adds the transaction to the
                // back stack. A backward swipe does nothing on page 1 and calls onBackPressed on
                // later pages.
                if (m_rightToLeftSwipe) {
                    if (m_screenNum < m_totalScreens) {
                        m_circleArray.increment();
                        m_screenNum++;
                        changeFragment();
                    }
                } else {
                    if (m_screenNum > 1) {
                        onBackPressed();
                    }
                }
                break;
            case 5: {
                // Builds the next page: a new WhatsNewFragment whose bundle holds the layout id
                // and a string argument, each under a key decoded below.
                Fragment fragment = new WhatsNewFragment();
                Bundle bundle = new Bundle();
                int layoutId = R.layout.fragment_whats_new;
                int layoutSeed = SeedCipherState.seed();
                short layoutOffset = (short) ((layoutSeed | 0x465b) & (~layoutSeed | ~18011));
                short layoutShift = (short) (SeedCipherState.seed() ^ 0x70a7);
                // Decodes the argument key of the layout id.
                int[] layoutCodes = new int["".length()];
                CodePointIterator layoutIterator = new CodePointIterator("");
                int layoutLength = 0;
                while (layoutIterator.hasNext()) {
                    int codePoint = layoutIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toCode(codePoint) - (layoutOffset + layoutLength);
                    // Adds layoutShift to value, since (a & b) + (a | b) equals a + b. The
                    // position step below, (n & 1) + (n | 1), equals n + 1 for both odd and even
                    // n.
                    layoutCodes[layoutLength] = codec.fromCode((value & layoutShift) + (value | layoutShift));
                    layoutLength = (layoutLength & 1) + (layoutLength | 1);
                }
                bundle.putInt(new String(layoutCodes, 0, layoutLength), layoutId);
                int keySeed = SecureRandomSource2.seed();
                short keyOffset = (short) ((keySeed | 0x6a05) & (~keySeed | ~27141));
                short keyShift = (short) (SecureRandomSource2.seed() ^ 0x647);
                // Decodes the key of the string argument.
                int[] keyCodes = new int["".length()];
                CodePointIterator keyIterator = new CodePointIterator("");
                int keyLength = 0;
                while (keyIterator.hasNext()) {
                    int codePoint = keyIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The key decode subtracts offset, position and shift from each code; the
                    // value loop below adds all three instead, using carry loops for each
                    // addition.
                    keyCodes[keyLength] = codec.fromCode(codec.toCode(codePoint) - (keyOffset + keyLength) - keyShift);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = keyLength ^ carry;
                        carry = (keyLength & carry) << 1;
                        keyLength = sum;
                    }
                }
                String key = new String(keyCodes, 0, keyLength);
                int valueSeed = SeedCipherState.seed();
                short valueOffset = (short) (~2139 & valueSeed | ~valueSeed & 0x85b);
                int shiftSeed = SeedCipherState.seed();
                short valueShift = (short) (~7405 & shiftSeed | ~shiftSeed & 0x1ced);
                // Decodes the value of the string argument.
                int[] valueCodes = new int["".length()];
                CodePointIterator valueIterator = new CodePointIterator("");
                int valueLength = 0;
                while (valueIterator.hasNext()) {
                    int codePoint = valueIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int addend = codec.toCode(codePoint);
                    int total = valueOffset + valueLength;
                    // Carry-loop addition: it repeats XOR for the sum and AND shifted left for the
                    // carry until the carry is 0, so total ends as code + valueOffset + position.
                    while (addend != 0) {
                        int sum = total ^ addend;
                        addend = (total & addend) << 1;
                        total = sum;
                    }
                    int shiftAddend = valueShift;
                    while (shiftAddend != 0) {
                        int sum = total ^ shiftAddend;
                        shiftAddend = (total & shiftAddend) << 1;
                        total = sum;
                    }
                    valueCodes[valueLength] = codec.fromCode(total);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = valueLength ^ carry;
                        carry = (valueLength & carry) << 1;
                        valueLength = sum;
                    }
                }
                bundle.putString(key, new String(valueCodes, 0, valueLength));
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // setCustomAnimations takes enter, exit, popEnter, popExit. A forward swipe slides
                // the new page in from the right, a backward one mirrors it, and each pop pair is
                // the reverse so that Back undoes the motion.
                if (m_rightToLeftSwipe) {
                    transaction.setCustomAnimations(R.anim.slide_in_right,
                            R.anim.slide_out_left,
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                    );
                } else {
                    transaction.setCustomAnimations(R.anim.slide_in_left,
                            R.anim.slide_out_right,
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                    );
                }
                transaction.replace(R.id.whatsNewFragmentContainer, fragment);
                // Page 1 is never put on the back stack, so there is no earlier fragment entry to
                // pop back to.
                if (m_screenNum > 1) {
                    transaction.addToBackStack("");
                }
                transaction.commit();
                break;
            }
            case 7: {
                View view = (View) args[0];
                // Closes the activity.
                finish();
                break;
            }
            case 8: {
                View view = (View) args[0];
                // Passes the touch to the activity's own swipe handling, then returns false so the
                // touch listener does not consume it and the ScrollView still scrolls.
                onTouchEvent((MotionEvent) args[1]);
                result = false;
                break;
            }
            case 9:
                // The indicator steps back even on page 1, where the activity finishes instead of
                // lowering m_screenNum below 1.
                m_circleArray.decrement();
                if (m_screenNum > 1) {
                    m_screenNum--;
                } else {
                    finish();
                }
                break;
            case 10:
                // Lets the framework pop the back stack first, then calls
                // updateFragmentProperties.
                super.onBackPressed();
                updateFragmentProperties();
                break;
            case 11: {
                Bundle savedInstanceState = (Bundle) args[0];
                // super.onCreate and setContentView must come before the findViewById calls below,
                // or those lookups find nothing.
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_whats_new_fragment_container);
                findViewById(R.id.id_cancel).setOnClickListener(new SwitchClickListener(this, 12));
                m_scrollView = findViewById(R.id.whats_new_scroll_view);
                m_circleArray = findViewById(R.id.circleArray);
                Bundle bundle = new Bundle();
                int layoutSeed = SeedSource.seed();
                // WhatsNewFragment reads its layout id from these arguments with getInt under a
                // decoded key and uses 0 if the key is missing.
                bundle.putInt(NameDecoder.decode("", (short) (~-158 & layoutSeed | ~layoutSeed & ~0x9d)), R.layout.fragment_whats_new);
                short keyOffset = (short) (SecureRandomSource2.seed() ^ 0x59d6);
                int keySeed = SecureRandomSource2.seed();
                String key = CompatUtils.decode("", keyOffset, (short) ((keySeed | 0x630d) & (~keySeed | ~25357)));
                int valueSeed = SeedSupplier.seed();
                short valueMask = (short) (~1556 & valueSeed | ~valueSeed & 0x614);
                // Decodes the value of the string argument.
                int[] valueCodes = new int["".length()];
                CodePointIterator valueIterator = new CodePointIterator("");
                int valueLength = 0;
                while (valueIterator.hasNext()) {
                    int codePoint = valueIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    valueCodes[valueLength] = codec.fromCode(codec.toCode(codePoint) - (~valueLength & valueMask | ~valueMask & valueLength));
                    valueLength = (valueLength & 1) + (valueLength | 1);
                }
                bundle.putString(key, new String(valueCodes, 0, valueLength));
                Fragment fragment = new WhatsNewFragment();
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // The first page appears with no enter or exit animation (0, 0) but keeps pop
                // animations. It is not added to the back stack.
                transaction.setCustomAnimations(0, 0,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                );
                transaction.replace(R.id.whatsNewFragmentContainer, fragment);
                transaction.commit();
                // commit schedules the transaction asynchronously, so the fragment's view may not
                // exist yet when the toolbar is set up.
                setupToolbar(R.string.whats_new_title);
                break;
            }
            case 12:
                super.onResume();
                // Each time this branch runs, it sets a new TouchListener that replaces any
                // earlier one on the scroll view.
                m_scrollView.setOnTouchListener(new TouchListener(this, 4));
                break;
            case 13: {
                MotionEvent motionEvent = (MotionEvent) args[0];
                // A horizontal move of more than 100 pixels counts as a swipe. Down at x 400 and
                // up at x 250 gives 150 with a positive difference, so m_rightToLeftSwipe becomes
                // true before animateTransition runs.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        m_xCoordinate = motionEvent.getX();
                        m_yCoordinate = motionEvent.getY();
                        result = super.onTouchEvent(motionEvent);
                        break;
                    default:
                        result = super.onTouchEvent(motionEvent);
                        break;
                    // The default label comes before ACTION_UP, but switch matches by value, so
                    // ACTION_UP still reaches its own branch.
                    case MotionEvent.ACTION_UP:
                        float xCoordinateNew = motionEvent.getX();
                        float yCoordinateNew = motionEvent.getY();
                        if (Math.abs(m_xCoordinate - xCoordinateNew) > 100) {
                            if (m_xCoordinate - xCoordinateNew > 0) {
                                m_rightToLeftSwipe = true;
                            } else {
                                m_rightToLeftSwipe = false;
                            }
                            animateTransition();
                        }

                        // If the vertical move exceeds 100 pixels, the event is reported as not
                        // handled and the superclass never sees it; a down at y 300 and up at y
                        // 420 returns false.
                        result = Math.abs(m_yCoordinate - yCoordinateNew) > 100 ? false : super.onTouchEvent(motionEvent);
                        break;
                }
                break;
            }
            default:
                return super.dispatch(index, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}
