/*
 * Binds the views of the transmitter settings screen: it inflates the screen's layout, optionally
 * adds the root to a parent, then looks up each required child by id and holds them in final
 * fields. Every public entry point goes through staticDispatch or instanceDispatch, which pick a
 * case by reducing the int argument modulo a value derived from SeedCipherState.seed(). So which
 * case a caller reaches depends on that seed. The bind case checks the children in a fixed order
 * and stops at the first absent one. It then throws a NullPointerException whose message ends with
 * that view's resource name, so an instance exists only when every lookup succeeded.
 */
package com.fendaria.cgm.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.fendaria.cgm.activities.DexListNavView;
import com.fendaria.cgm.activities.R;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ViewBinding;
import app.util.SeedCipherState;
import app.util.ViewBindings;

public final class ActivitySettingsTransmitterBinding implements ViewBinding {
  /**
   * The layout's root; the bind case casts whatever root it is given to LinearLayout, so a root of
   * another type fails there with ClassCastException.
   */
  public final LinearLayout rootView;

  public final LinearLayout llSettingsTransmitterContainer;

  public final DexListNavView settingsTransmitterAb;

  public final DexListNavView settingsTransmitterActivatedOn;

  public final DexListNavView settingsTransmitterFirmware;

  public final DexListNavView settingsTransmitterPairNew;

  public final DexListNavView settingsTransmitterSn;

  public final DexListNavView settingsTransmitterSoftwareNumber;

  public final ScrollView svSettingsTransmitter;

  /**
   * Private, so instances come only from the bind case after all eight children were found; each
   * argument is stored as given.
   */
  private ActivitySettingsTransmitterBinding(LinearLayout rootView,
      LinearLayout llSettingsTransmitterContainer,
      DexListNavView settingsTransmitterAb,
      DexListNavView settingsTransmitterActivatedOn,
      DexListNavView settingsTransmitterFirmware,
      DexListNavView settingsTransmitterPairNew,
      DexListNavView settingsTransmitterSn,
      DexListNavView settingsTransmitterSoftwareNumber,
      ScrollView svSettingsTransmitter) {
    this.rootView = rootView;
    this.llSettingsTransmitterContainer = llSettingsTransmitterContainer;
    this.settingsTransmitterAb = settingsTransmitterAb;
    this.settingsTransmitterActivatedOn = settingsTransmitterActivatedOn;
    this.settingsTransmitterFirmware = settingsTransmitterFirmware;
    this.settingsTransmitterPairNew = settingsTransmitterPairNew;
    this.settingsTransmitterSn = settingsTransmitterSn;
    this.settingsTransmitterSoftwareNumber = settingsTransmitterSoftwareNumber;
    this.svSettingsTransmitter = svSettingsTransmitter;
  }

  /**
   * Returns whatever the selected case yields, cast to this type; a case that falls to default
   * yields null here.
   */
  public static ActivitySettingsTransmitterBinding inflate(LayoutInflater inflater) {
    return (ActivitySettingsTransmitterBinding)staticDispatch(387707,inflater);
  }

  public static ActivitySettingsTransmitterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return (ActivitySettingsTransmitterBinding)staticDispatch(286799,inflater, parent, attachToParent);
  }

  /**
   * The view passed in must contain every required child id, or the bind case throws instead of
   * returning.
   */
  public static ActivitySettingsTransmitterBinding bind(View rootView) {
    return (ActivitySettingsTransmitterBinding)staticDispatch(53113,rootView);
  }

  /**
   * Answers only two cases: one returns rootView directly and the other returns getRootLayout();
   * any other reduced value returns null, which getRoot and getRootLayout then pass on.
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
    // The divisor is recomputed from seed() on each call, and Java's % keeps the sign of m, so the
    // positive constants used by the callers give non-negative case values.
    switch (m % (0xc90034ea ^ SeedCipherState.seed())) {
      case 3: {
        View rootView = (View)args[0];
        // Holds the id being looked up at each step, so after a break it names the first view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor and
        // falling through to the exception code below.
        missing: {
          id = R.id.ll_settings_transmitter_container;
          // A view that has the id but the wrong type fails this cast with ClassCastException
          // rather than taking the missing-view path.
          LinearLayout llSettingsTransmitterContainer = (LinearLayout) ViewBindings.findChildViewById(rootView,id);
          if (llSettingsTransmitterContainer == null) {
            break missing;
          }
          id = R.id.settings_transmitter_ab;
          DexListNavView settingsTransmitterAb = (DexListNavView) ViewBindings.findChildViewById(rootView,id);
          if (settingsTransmitterAb == null) {
            break missing;
          }
          id = R.id.settings_transmitter_activated_on;
          DexListNavView settingsTransmitterActivatedOn = (DexListNavView) ViewBindings.findChildViewById(rootView,id);
          if (settingsTransmitterActivatedOn == null) {
            break missing;
          }
          id = R.id.settings_transmitter_firmware;
          DexListNavView settingsTransmitterFirmware = (DexListNavView) ViewBindings.findChildViewById(rootView,id);
          if (settingsTransmitterFirmware == null) {
            break missing;
          }
          id = R.id.settings_transmitter_pair_new;
          DexListNavView settingsTransmitterPairNew = (DexListNavView) ViewBindings.findChildViewById(rootView,id);
          if (settingsTransmitterPairNew == null) {
            break missing;
          }
          id = R.id.settings_transmitter_sn;
          DexListNavView settingsTransmitterSn = (DexListNavView) ViewBindings.findChildViewById(rootView,id);
          if (settingsTransmitterSn == null) {
            break missing;
          }
          id = R.id.settings_transmitter_software_number;
          DexListNavView settingsTransmitterSoftwareNumber = (DexListNavView) ViewBindings.findChildViewById(rootView,id);
          if (settingsTransmitterSoftwareNumber == null) {
            break missing;
          }
          id = R.id.sv_settings_transmitter;
          ScrollView svSettingsTransmitter = (ScrollView) ViewBindings.findChildViewById(rootView,id);
          if (svSettingsTransmitter == null) {
            break missing;
          }

          return new ActivitySettingsTransmitterBinding((LinearLayout) rootView, llSettingsTransmitterContainer,
              settingsTransmitterAb, settingsTransmitterActivatedOn, settingsTransmitterFirmware,
              settingsTransmitterPairNew, settingsTransmitterSn, settingsTransmitterSoftwareNumber,
              svSettingsTransmitter);
        }
        // Resolves the id of the first failed lookup to its full resource name, which ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Decodes the prefix of the exception message
        short shift = (short) (SeedCipherState.seed() ^ 0x26d6);
        int seed = SeedCipherState.seed();
        // Because 667 is 0x29b, this expression equals seed XOR 0x29b, truncated to 16 bits.
        short mask = (short) ((seed | 0x29b) & (~seed | ~667));
        // Sized by the string's char count; a string never has more code points than chars, so
        // index stays in bounds.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int value = codec.decode(codePoint);
          int offset = shift + index;
          // Uses the identity (a & b) + (a | b) == a + b, so sum is offset + value; the next line
          // adds mask the same way.
          int sum = (offset & value) + (offset | value);
          codes[index] = codec.encode((sum & mask) + (sum | mask));
          // Adds one to index with XOR and carry shifts; for index 3, the steps give next 2 with
          // carry 2, then next 0 with carry 4, then next 4 with carry 0, which ends the loop at 4.
          int carry = 1;
          while (carry != 0) {
            int next = index ^ carry;
            carry = (index & carry) << 1;
            index = next;
          }
        }
        // Only the first index entries of codes are turned into the string.
        throw new NullPointerException(new String(codes, 0, index).concat(missingId));
      }
      case 4: {
        // Passes a null parent and false, so the root is never attached anywhere.
        return inflate((LayoutInflater)args[0], null, false);
      }
      case 5: {
        LayoutInflater inflater = (LayoutInflater)args[0];
        ViewGroup parent = (ViewGroup)args[1];
        boolean attachToParent = ((Boolean)args[2]).booleanValue();
        // Inflates with attachToRoot false and adds the view by hand, so that bind receives the
        // layout's own root rather than the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.activity_settings_transmitter, parent, false);
        // When attachToParent is true, parent must be non-null.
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
    return (View)instanceDispatch(49642);
  }

  public LinearLayout getRootLayout() {
    return (LinearLayout)instanceDispatch(154020);
  }

  @Override
  public Object dispatch(int m, Object... args) {
    return instanceDispatch(m, args);
  }
}
