/*
 * A pair of positive and negative buttons configured from XML attributes. The constructor reads
 * texts, click-handler names, hide flags and test ID names from the DualButton styleable and works
 * out whether a negative action exists. It then inflates the control layout, which binds the two
 * Button fields and applies those settings. The public setters change text, colours, listeners and
 * enabled state later, each forwarding to dispatch with a code that is reduced modulo a value
 * derived from ConstantsHolder.constant() to select a case. The setters dereference the buttons,
 * so they rely on the constructor's inflation having completed.
 */
package com.fendaria.cgm.activities.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.fendaria.cgm.activities.R;

import app.util.CompatUtils;
import app.util.ConstantSource;
import app.util.ConstantsHolder;
import app.util.KeySource;

public class DualButton extends LinearLayout {
    public Button m_negativeButton;
    public Button m_positiveButton;
    public Context m_context;
    public String m_textPositive;
    public String m_textNegative;
    /**
     * Handler names read from XML and handed to CustomViewUtil.assignOnClick during inflation.
     */
    public String m_onClickPositive;
    public String m_onClickNegative;
    public boolean m_hideNegative;
    public boolean m_hidePositive;
    /**
     * Resource entry names; when one is set, its identifier is looked up and given to the button
     * as its view id.
     */
    public String m_positiveAppiumID;
    public String m_negativeAppiumID;
    /**
     * True when the negative button lacks text or a handler name; the button is then made
     * non-clickable instead of being wired.
     */
    public boolean m_noNegative;
    
    public DualButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.DualButton, 0, 0);
        m_context = context;
        try {
            m_textPositive = a.getString(R.styleable.DualButton_textPositive);
            m_textNegative = a.getString(R.styleable.DualButton_textNegative);
            m_onClickPositive = a.getString(R.styleable.DualButton_onClickPositive);
            m_onClickNegative = a.getString(R.styleable.DualButton_onClickNegative);
            m_hideNegative = a.getBoolean(R.styleable.DualButton_hideNegative, false);
            m_hidePositive = a.getBoolean(R.styleable.DualButton_hidePositive, false);
            m_positiveAppiumID = a.getString(R.styleable.DualButton_positiveAppiumID);
            m_negativeAppiumID = a.getString(R.styleable.DualButton_negativeAppiumID);

            // A null text, a null handler name or an empty text each count as having no negative
            // action; an empty handler name does not.
            if (m_textNegative == null || m_onClickNegative == null
                    || m_textNegative.isEmpty()) {
                m_noNegative = true;
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle();
        }
        
        inflate(context);
    }
    
    @SuppressLint("DiscouragedApi")
    private void inflate(Context context) {
        dispatch(488621, context);
    }
    
    public void setOnPositiveClick(View.OnClickListener onClick) {
        dispatch(37180, onClick);
    }
    
    public void setOnNegativeClick(View.OnClickListener onClick) {
        dispatch(377083, onClick);
    }
    
    public void setPositiveButtonColor(int drawableId) {
        dispatch(334597, drawableId);
    }
    
    public void setPositiveButtonText(int resourceId) {
        dispatch(21249, resourceId);
    }
    
    public void setPositiveButtonTextColor(int color) {
        dispatch(37183, color);
    }
    
    public void setNegativeButtonText(int resourceId) {
        dispatch(223063, resourceId);
    }
    
    public void setPositiveClickState(Boolean b) {
        dispatch(100916, b);
    }
    public Object invoke(int i, Object... args) { return dispatch(i, args); }

// Instance operations, selected by the operation code
private Object dispatch(int i, Object... args) {
	// A code whose remainder matches no case returns null, and every case here also yields null
	// once it breaks.
	switch (i % (0xc90034ea ^ ConstantsHolder.constant())) {
	case 1:
	int resourceId = ((Integer) args[0]).intValue();
        m_negativeButton.setText(getContext().getString(resourceId));
	break;
	case 2:
	OnClickListener onClick = (OnClickListener) args[0];
        // Runtime listeners are attached through CustomViewUtil.assignOnClick with the button and
        // the listener.
        CustomViewUtil.assignOnClick(m_negativeButton, onClick);
	break;
	case 3:
	OnClickListener onClick2 = (OnClickListener) args[0];
        CustomViewUtil.assignOnClick(m_positiveButton, onClick2);
	break;
	case 4:
	// The argument is a drawable resource id, resolved against the context saved in the
	// constructor.
	m_positiveButton.setBackground(ContextCompat.getDrawable(m_context, ((Integer) args[0]).intValue()));
	break;
	case 5:
	int resourceId2 = ((Integer) args[0]).intValue();
        m_positiveButton.setText(getContext().getString(resourceId2));
	break;
	case 6:
	int color = ((Integer) args[0]).intValue();
        // The argument is treated as a colour resource id, not a packed colour value, because
        // ContextCompat.getColor resolves it.
        m_positiveButton.setTextColor(ContextCompat.getColor(getContext(), color));
	break;
	case 7:
	Boolean b = (Boolean) args[0];
        // Clickable, activated and enabled are all set from the one flag; a null argument throws
        // NullPointerException on unboxing.
        m_positiveButton.setClickable(b.booleanValue());
        m_positiveButton.setActivated(b.booleanValue());
        m_positiveButton.setEnabled(b.booleanValue());
	break;
	case 9:
	Context context = (Context) args[0];
	int seed = ConstantSource.constant();
	// Inflates dual_button_control into this layout with attachToRoot true; the LayoutInflater
	// comes from a service name returned by CompatUtils.decodeServiceName with two keys built from
	// ConstantSource.constant().
	View v = ((LayoutInflater) context.getSystemService(CompatUtils.decodeServiceName("", (short) ((seed | 0x2e65) & (~seed | ~11877)), (short) (ConstantSource.constant() ^ 0xdf4)))).inflate(R.layout.dual_button_control, this, true);

        m_positiveButton = (Button) v.findViewById(R.id.actualPositive);
        m_positiveButton.setText(m_textPositive);
        CustomViewUtil.assignOnClick(context, m_positiveButton, m_onClickPositive);

        m_negativeButton = (Button) v.findViewById(R.id.actualNegative);
        m_negativeButton.setText(m_textNegative);
        // Without a negative action the button still shows its text but does not respond to taps.
        if (m_noNegative) {
            m_negativeButton.setClickable(false);
        } else {
            CustomViewUtil.assignOnClick(context, m_negativeButton, m_onClickNegative);
        }

        // Hidden buttons use GONE, so they take no space in the row.
        if (m_hideNegative) {
            m_negativeButton.setVisibility(View.GONE);
        }

        if (m_hidePositive) {
            m_positiveButton.setVisibility(View.GONE);
        }

        String pkg = getContext().getPackageName();
        int typeSeed = KeySource.value();
        // The resource type passed to getIdentifier is returned by CompatUtils.decodeResourceType
        // with a key built from KeySource.value().
        String type = CompatUtils.decodeResourceType("", (short) ((typeSeed | 0x55b6) & (~typeSeed | ~21942)));
        if (m_positiveAppiumID != null) {
            // getIdentifier returns 0 when no resource of that name and type exists in the app
            // package, and that 0 then becomes the button's id.
            m_positiveButton.setId(v.getResources().getIdentifier(
                    m_positiveAppiumID, type, pkg));
        }
        if (m_negativeAppiumID != null) {
            m_negativeButton.setId(v.getResources().getIdentifier(
                    m_negativeAppiumID, type, pkg));
        }
	break;
	default:
		return null;
	}
	return null;
}

}
