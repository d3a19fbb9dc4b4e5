// Stand-in for the Material Components Snackbar, whose library does not link in this build: a bar
// with a message and one action button, laid over the bottom of the screen that holds the given
// view. An indefinite bar stays until it is dismissed; the action dismisses it after its listener.
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;

    private final ViewGroup parent;
    private final LinearLayout view;
    private final TextView messageView;
    private final Button actionView;

    private Snackbar(ViewGroup parent, CharSequence text) {
        this.parent = parent;
        view = new LinearLayout(parent.getContext());
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setBackgroundColor(Color.DKGRAY);
        messageView = new TextView(parent.getContext());
        messageView.setTextColor(Color.WHITE);
        messageView.setText(text);
        view.addView(messageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        actionView = new Button(parent.getContext());
        actionView.setVisibility(View.GONE);
        view.addView(actionView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** A bar over the screen that holds the view, with the given message resource. */
    public static Snackbar make(View view, int resId, int duration) {
        return new Snackbar(findParent(view), view.getResources().getText(resId));
    }

    // the screen's content frame, or else the top of the view's hierarchy
    private static ViewGroup findParent(View view) {
        View current = view;
        ViewGroup fallback = view instanceof ViewGroup ? (ViewGroup) view : null;
        while (current != null) {
            if (current.getId() == android.R.id.content && current instanceof FrameLayout) {
                return (ViewGroup) current;
            }
            if (current instanceof ViewGroup) {
                fallback = (ViewGroup) current;
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return fallback;
    }

    public Snackbar setAction(int resId, final View.OnClickListener listener) {
        actionView.setText(resId);
        actionView.setVisibility(View.VISIBLE);
        actionView.setOnClickListener(clicked -> {
            listener.onClick(clicked);
            dismiss();
        });
        return this;
    }

    public Snackbar setActionTextColor(int color) {
        actionView.setTextColor(color);
        return this;
    }

    public View getView() {
        return view;
    }

    public void show() {
        if (view.getParent() == null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            }
            parent.addView(view, params);
        }
    }

    public void dismiss() {
        if (view.getParent() == parent) {
            parent.removeView(view);
        }
    }
}
