/*
 * Click handler that moves the strip's parent ViewPager back one page. It assumes the strip is
 * attached directly to a ViewPager, and the cast throws otherwise.
 */
package app.util;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public class PreviousPageClickListener implements View.OnClickListener {
  public final PagerTabStrip strip;

  public PreviousPageClickListener(PagerTabStrip strip) {
    this.strip = strip;
  }

  @Override
  public void onClick(View view) {
    ViewPager pager = (ViewPager) this.strip.getParent();
    int currentItem = pager.getCurrentItem();
    pager.setCurrentItem(currentItem - 1);
  }
}
