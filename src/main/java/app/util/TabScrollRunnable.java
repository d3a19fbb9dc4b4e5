/*
 * A Runnable that scrolls a ScrollingTabContainerView so a given tab sits centered, then clears
 * the container's mTabSelector. run sends a fixed id to dispatch, and the scroll happens only when
 * that id's remainder, modulo a seed-mixed divisor, hits the matching case.
 */
package app.util;

import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;

public class TabScrollRunnable implements Runnable {
        public final View tab;
        public final ScrollingTabContainerView tabContainer;

        public TabScrollRunnable(ScrollingTabContainerView scrollingTabContainerView, View view) {
            this.tabContainer = scrollingTabContainerView;
            this.tab = view;
        }

    @Override // java.lang.Runnable
    public void run() {
        dispatch(9035, new Object[0]);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 3724:
                // centers the tab inside the container
                int left = this.tab.getLeft() - ((this.tabContainer.getWidth() - this.tab.getWidth()) / 2);
                // For example, tab left 300, container width 400 and tab width 100 give x = 300 -
                // 150 = 150, placing the tab at 150..250 of the 400 px view.
                this.tabContainer.smoothScrollTo(left, 0);
                this.tabContainer.mTabSelector = null;
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
    }
