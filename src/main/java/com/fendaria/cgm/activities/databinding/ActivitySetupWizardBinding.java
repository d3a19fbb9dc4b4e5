/*
 * Binds the setup wizard screen: it inflates its layout, optionally adds the root to a parent, and
 * checks for an included page-number layout and a fragment container. The root RelativeLayout is
 * stored twice, as rootView and as parentLayout. Dispatch works as in the other bindings: the int
 * argument, taken modulo a value derived from SeedCipherState.seed(), picks the case. A missing
 * child makes the bind case throw a NullPointerException naming it.
 */
package com.fendaria.cgm.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.fendaria.cgm.activities.R;

import app.util.NumberSource;
import app.util.ViewBinding;
import app.util.SeedCipherState;
import app.util.StringDecryptor;
import app.util.ViewBindings;

public final class ActivitySetupWizardBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final PageNumberLayoutBinding pageNumberLayout;

  public final RelativeLayout parentLayout;

  public final FrameLayout startupWizardFragmentContainer;

  private ActivitySetupWizardBinding(RelativeLayout rootView,
      PageNumberLayoutBinding pageNumberLayout, RelativeLayout parentLayout,
      FrameLayout startupWizardFragmentContainer) {
    this.rootView = rootView;
    this.pageNumberLayout = pageNumberLayout;
    this.parentLayout = parentLayout;
    this.startupWizardFragmentContainer = startupWizardFragmentContainer;
  }

  public static ActivitySetupWizardBinding inflate(LayoutInflater inflater) {
    return (ActivitySetupWizardBinding)staticDispatch(201822,inflater);
  }

  public static ActivitySetupWizardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return (ActivitySetupWizardBinding)staticDispatch(217756,inflater, parent, attachToParent);
  }

  public static ActivitySetupWizardBinding bind(View rootView) {
    return (ActivitySetupWizardBinding)staticDispatch(116845,rootView);
  }

  /**
   * Answers only two cases, rootView or getRootLayout(); any other reduced value returns null to
   * getRoot or getRootLayout.
   */
  private Object instanceDispatch(int m, Object... args) {
    switch (m % (0xc90034ea ^ SeedCipherState.seed())) {
      case 1: {
        return this.rootView;
      }
      case 1843: {
        return getRootLayout();
      }
      default: {
        return null;
      }
    }
  }

  public static Object staticDispatch(int m, Object... args) {
    switch (m % (0xc90034ea ^ SeedCipherState.seed())) {
      case 3: {
        View rootView = (View)args[0];
        // Set before each lookup so that after a break it identifies the missing view.
        int id;
        missing: {
          id = R.id.page_number_layout;
          // The included layout is looked up as a plain View and handed to
          // PageNumberLayoutBinding.bind, which builds its own nested binding for it.
          View viewpagetxt = ViewBindings.findChildViewById(rootView,id);
          if (viewpagetxt == null) {
            break missing;
          }
          PageNumberLayoutBinding pageNumberLayout = PageNumberLayoutBinding.bind(viewpagetxt);
          // The root is cast rather than looked up, so a root that is not a RelativeLayout fails
          // with ClassCastException; the same object is passed as both root and parentLayout
          // below.
          RelativeLayout parentLayout = (RelativeLayout) rootView;
          id = R.id.startup_wizard_fragment_container;
          FrameLayout startupWizardFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView,id);
          if (startupWizardFragmentContainer == null) {
            break missing;
          }

          return new ActivitySetupWizardBinding(parentLayout, pageNumberLayout, parentLayout,
              startupWizardFragmentContainer);
        }
        // Resolves the missing id to its resource name, which is appended to the message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        // The message prefix comes from StringDecryptor, with a key taken from
        // NumberSource.seed().
        throw new NullPointerException(StringDecryptor.decrypt("", (short)(NumberSource.seed()^0xFFFFAB6A)).concat(missingId));
      }
      case 4: {
        // Null parent and false, so this path never attaches the root.
        return inflate((LayoutInflater)args[0], null, false);
      }
      case 5: {
        LayoutInflater inflater = (LayoutInflater)args[0];
        ViewGroup parent = (ViewGroup)args[1];
        boolean attachToParent = ((Boolean)args[2]).booleanValue();
        // Inflating without attaching and then adding the view by hand keeps bind working on the
        // layout's own root instead of the parent.
        View root = inflater.inflate(R.layout.activity_setup_wizard, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public View getRoot() {
    return (View)instanceDispatch(1843);
  }

  public RelativeLayout getRootLayout() {
    return (RelativeLayout)instanceDispatch(254929);
  }

  @Override
  public Object dispatch(int m, Object... args) {
    return instanceDispatch(m, args);
  }
}
