/*
 * A layout that shows a title and an end text taken from the DexListView styled attributes, and
 * can give each text view an id looked up by name in the app's resources. The constructor reads
 * four attribute strings, recycles the TypedArray, and then inflates dex_list_alert_view into
 * itself and stores the two TextViews. The end-text and title-colour accessors work on those
 * TextViews, so they depend on that inflation having finished. An id name that does not resolve to
 * a resource makes the constructor throw IllegalArgumentException. Every member goes through
 * route, which picks a case from the selector; a selector it does not match does nothing and
 * returns null.
 */
package com.fendaria.cgm.activities;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.ConstantsHolder;
import androidx.core.content.ContextCompat;
import app.util.SecureRandomSource2;
import app.util.StringDecryptor;

public class DexListAlertView extends LinearLayout
{

    /**
     * Set during inflation; if a title id name is given, it also takes the id looked up from that
     * name.
     */
    public TextView m_titleTextView;
    /**
     * disableEndText sets this view to GONE, and no method here makes it visible again.
     */
    public TextView m_endTextView;

    /**
     * Constructor.
     * @param context Current context.
     * @param attrs   Set of attributes.
     */
    public DexListAlertView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Both the default style attribute and the default style are zero, so only the XML
        // attributes and the theme supply values.
        TypedArray attributeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DexListView, 0, 0);
        String title;
        String endText;
        String titleID;
        String endTextID;

        try
        {
            // An attribute that is not set reads as null. A null title or end text leaves that
            // view empty, and a null id name skips its lookup below.
            title = attributeArray.getString(R.styleable.DexListView_listTitle);
            endText = attributeArray.getString(R.styleable.DexListView_listEndText);
            titleID = attributeArray.getString(R.styleable.DexListView_titleAppiumID);
            endTextID = attributeArray.getString(R.styleable.DexListView_endTextAppiumID);
        }
        finally
        {
            // recycle runs in finally, so the TypedArray is released even if a read throws; it
            // must not be used after this.
            attributeArray.recycle();
        }
        // The four values are read before inflation, because the TypedArray is already recycled at
        // this point.
        inflate(context, title, endText, titleID, endTextID);
    }

    private void inflate(Context context, String title, String endText, String titleID, String endTextID)
    {
        // Passes all five values on to route. The case that receives them inflates the layout and
        // must run before any accessor touches the TextViews.
        route(100915, context, title, endText, titleID, endTextID);
    }

    private Object route(int selector,  java.lang.Object... args)
    {
        switch (selector % (0xc90034ea ^ ConstantsHolder.constant()))
        {
            case 1:
                m_endTextView.setVisibility(View.GONE);
                break;
            case 2:
                // Returns the current end text as a String, including text set by setEndText.
                return m_endTextView.getText().toString();
            case 3:
            {
                String endText = (String) args[0];
                // Changes only the text; a view hidden by disableEndText stays hidden.
                m_endTextView.setText(endText);
                break;
            }
            case 4:
                // args[0] is a colour resource id resolved against the view's context, not a
                // colour value.
                m_titleTextView.setTextColor(ContextCompat.getColor(getContext(), (int)(Integer) args[0]));
                break;
            case 6:
            {
                Context context = (Context) args[0];
                String title = (String) args[1];
                String endText = (String) args[2];
                String titleID = (String) args[3];
                String endTextID = (String) args[4];

                // Decodes the name of the system service.
                int serviceSeed = ClassHashes.seed();
                short serviceKey = (short) (serviceSeed ^ 0xffffd662);
                int[] serviceCodePoints = new int["".length()];
                CodePointIterator serviceIterator = new CodePointIterator("");
                int serviceLength = 0;
                while (serviceIterator.hasNext())
                {
                    int codePoint = serviceIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    codeShiftCheck:
                    {
                        serviceCodePoints[serviceLength] = codec.encode(value - (serviceKey * 3 + serviceLength));
                    }
                    serviceLength++;
                }
                // The decoded name is passed to getSystemService and the result is cast to
                // LayoutInflater.
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(new String(serviceCodePoints, 0, serviceLength));
                // With attachToRoot set to true, the inflated views become children of this layout
                // and the call returns this layout, so the findViewById calls below search its
                // subtree.
                View layout = inflater.inflate(R.layout.dex_list_alert_view, this, true);

                m_titleTextView = (TextView) layout.findViewById(R.id.dex_list_title);
                m_titleTextView.setText(title);
                m_endTextView = (TextView) layout.findViewById(R.id.dex_list_end_text);
                m_endTextView.setText(endText);
                // Ids are looked up in this view's own package, so the id names must belong to the
                // app's resources.
                String androidPackage = this.getContext().getPackageName();

                // Decodes the prefix of the error message.
                short errorBase = (short) (SecureRandomSource2.seed() ^ 0x5756);
                int errorSeed = SecureRandomSource2.seed();
                short errorStep = (short) (errorSeed ^ 0x233b);
                int[] errorCodePoints = new int["".length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorLength = 0;
                while (errorIterator.hasNext())
                {
                    int codePoint = errorIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    errorCodePoints[errorLength] = codec.encode(((errorLength * errorStep) ^ errorBase) + value);
                    errorLength++;
                }
                // Used as the prefix of both exception messages below, followed by the id name
                // that failed.
                String errorText = new String(errorCodePoints, 0, errorLength);

                // Decodes the resource type used to look up the ids.
                int typeSeed = ConstantsHolder.constant();
                short typeKey = (short) (typeSeed ^ 0x2ff2);
                int[] typeCodePoints = new int["".length()];
                CodePointIterator typeIterator = new CodePointIterator("");
                int typeLength = 0;
                while (typeIterator.hasNext())
                {
                    int codePoint = typeIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short[] table = StringDecryptor.keyTable;
                    typeCodePoints[typeLength] = codec.encode(value - (table[typeLength % table.length] ^ (typeKey + typeLength)));
                    typeLength++;
                }
                // Passed to getIdentifier as the resource type for both lookups.
                String resType = new String(typeCodePoints, 0, typeLength);

                if (titleID != null)
                {
                    // Load the id based on the title appium id.
                    int titleAppiumID = context.getResources().getIdentifier(titleID, resType, androidPackage);
                    // getIdentifier returns 0 when no resource matches, so any result that is not
                    // positive means the name was not found.
                    if (titleAppiumID > 0)
                    {
                        // After setId, a lookup by R.id.dex_list_title no longer finds this view;
                        // it is found under the looked-up id instead.
                        m_titleTextView.setId(titleAppiumID);
                    }
                    else
                    {
                        // An unknown name stops construction and puts the name in the message,
                        // instead of leaving the layout's default id in place.
                        throw new IllegalArgumentException(errorText + titleID);
                    }
                }

                // Checked on its own, so the end text can get an id even when no title id name is
                // given.
                if (endTextID != null)
                {
                    // Load the id based on the end text appium id.
                    int endTextAppiumID = context.getResources().getIdentifier(endTextID, resType, androidPackage);
                    if (endTextAppiumID > 0)
                    {
                        m_endTextView.setId(endTextAppiumID);
                    }
                    else
                    {
                        // When both names are given, a bad end-text name throws after the title
                        // view's id has already been replaced.
                        throw new IllegalArgumentException(errorText + endTextID);
                    }
                }
                break;
            }
        }
        return null;
    }

    public java.lang.Object
    dispatch(int selector, java.lang.Object... args)
    {
        return route(selector, args);
    }

    public String getEndText()
    {
        // Cast to String, because route returns Object.
        return (String)  route(292107);
    }

    public void setEndText(String endText)
    {
        route(212443, endText);
    }

    public void disableEndText()
    {
        // GONE hides the end text and also frees the space it took in the layout.
        route(403637);
    }

    public void setListTitleColor(int id)
    {
        // The argument is a colour resource id, which route resolves to a colour.
        route(318664, id);
    }
}
