/*
 * A Runnable that resets a ViewPager: run goes through runInternal, and the work happens only when
 * the request code's remainder is 3724. Any other code does nothing, and every call returns null.
 */
package app.util;

import androidx.viewpager.widget.ViewPager;

public class PagerPopulateTask implements Runnable {

    public final ViewPager pager;

    public PagerPopulateTask(ViewPager pager) {
        this.pager = pager;
    }

    private Object runInternal(int fcode, Object... params) {
        switch (fcode % (0xc90034ea ^ SeedCipherState.code())) {
            case 3724:
                // The scroll state is set to idle first, so populate runs with the pager idle.
                pager.setScrollState(ViewPager.SCROLL_STATE_IDLE);
                pager.populate();
        }
        return null;
    }

    @Override
    public void run() {
        runInternal(412671);
    }

    public Object dispatch(int fcode, Object... params) {
        return runInternal(fcode, params);
    }
}
