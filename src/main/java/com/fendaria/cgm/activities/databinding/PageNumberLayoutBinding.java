/*
 * Wraps the page number layout: a LinearLayout root with one TextView child for the page count.
 * inflate creates the tree from the layout resource and passes it to bind. bind checks for the
 * child and returns the holder, or throws naming the missing id. dispatch and dispatchStatic
 * expose the same members through numeric codes.
 */
package com.fendaria.cgm.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendaria.cgm.activities.R;

import app.util.ByteCodec;
import app.util.SeedCipherState;
import app.util.SeedSource;
import app.util.ViewBindings;
import app.util.ViewBinding;

public final class PageNumberLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView idPageCount;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  public final LinearLayout pageNumberLayout;

  private PageNumberLayoutBinding(LinearLayout rootView, TextView idPageCount,
      LinearLayout pageNumberLayout) {
    this.rootView = rootView;
    this.idPageCount = idPageCount;
    this.pageNumberLayout = pageNumberLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  // Routes an encoded call code to the matching instance member.
  @Override
  public Object dispatch(int code, Object... args) {
    switch (code % (0xc90034ea ^ SeedCipherState.value())) {
      case 1:
        return rootView;
      case 1843:
        return getRoot();
      default:
        return null;
    }
  }

  // Routes an encoded call code to the matching static member.
  public static Object dispatchStatic(int code, Object... args) {
    // Case 3 binds an existing view, case 4 inflates with no parent, and case 5 passes the parent
    // and attach flag through. Other codes give null.
    switch (code % (0xc90034ea ^ SeedCipherState.value())) {
      case 3:
        return bind((View) args[0]);
      case 4:
        return inflate((LayoutInflater) args[0]);
      case 5:
        return inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2]);
      default:
        return null;
    }
  }

  public static PageNumberLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PageNumberLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the view is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.page_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PageNumberLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the child view that is missing.
    int id;
    missingId: {
      id = R.id.id_page_count;
      TextView idPageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idPageCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after the page
      // count child was found.
      LinearLayout pageNumberLayout = (LinearLayout) rootView;

      return new PageNumberLayoutBinding((LinearLayout) rootView, idPageCount, pageNumberLayout);
    }
    // Reached only via break, with id still holding R.id.id_page_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteCodec.decodeString("",
        (short) (SeedSource.next() ^ 0xfffff764), (short) ~(SeedSource.next() ^ 11476))
        .concat(missingId));
  }
}
