package com.fendaria.cgm.activities;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A list cell that leads to another screen or choice: an optional image at its start, a title and
 * a text at its end. Its title and end text take the ids named by the titleAppiumID and
 * endTextAppiumID attributes, so that a screen can find them.
 */
public class DexListNavView extends LinearLayout
{
    public ImageView m_startImageView;
    public TextView m_titleTextView;
    public TextView m_endTextView;

    public DexListNavView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray attributeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DexListView, 0, 0);
        String title;
        String endText;
        String titleID;
        String endTextID;
        try
        {
            title = attributeArray.getString(R.styleable.DexListView_listTitle);
            endText = attributeArray.getString(R.styleable.DexListView_listEndText);
            titleID = attributeArray.getString(R.styleable.DexListView_titleAppiumID);
            endTextID = attributeArray.getString(R.styleable.DexListView_endTextAppiumID);
        }
        finally
        {
            attributeArray.recycle();
        }

        View layout = LayoutInflater.from(context).inflate(R.layout.dex_list_nav_view, this, true);
        m_startImageView = (ImageView) layout.findViewById(R.id.dex_list_start_image);
        m_titleTextView = (TextView) layout.findViewById(R.id.dex_list_title);
        m_titleTextView.setText(title);
        m_endTextView = (TextView) layout.findViewById(R.id.dex_list_end_text);
        m_endTextView.setText(endText);
        setViewId(m_titleTextView, titleID);
        setViewId(m_endTextView, endTextID);
    }

    private void setViewId(TextView view, String idName)
    {
        if (idName == null)
        {
            return;
        }
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        if (id <= 0)
        {
            throw new IllegalArgumentException("No id named " + idName);
        }
        view.setId(id);
    }

    public String getEndText()
    {
        return m_endTextView.getText().toString();
    }

    public void setEndText(String endText)
    {
        m_endTextView.setText(endText);
    }

    /** Colours the end text with a colour resource. */
    public void setEndTextColor(int colorId)
    {
        m_endTextView.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    /** Shows a drawable resource at the start of the cell. */
    public void setStartImage(int drawableId)
    {
        m_startImageView.setImageResource(drawableId);
        m_startImageView.setVisibility(View.VISIBLE);
    }
}
