/*
 * Collects a dialog's settings through chained setters, each returning the builder, and show()
 * turns them into a platform AlertDialog, shows it and keeps it in m_dialog. The content is either
 * an inflated layout or a text, and each button is added only if its text was set. clickButton
 * hands a pressed button to its listener and then dismisses the dialog. onDialogDismiss clears
 * m_dialog once that same dialog closes, so m_dialog is non-null only while the dialog most
 * recently shown by this builder is open.
 */
package com.fendaria.cgm.activities.controls;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.fendaria.cgm.activities.R;

import app.util.Logger3;

/**
 * Builds the app's dialogs: a title, a text or a custom layout, and up to two buttons whose
 * View.OnClickListener gets the pressed button. Dialogs are not cancelable unless setCancelable is
 * called.
 */
public class DexDialogBuilder {

    /**
     * Called with the inflated content layout before the dialog is shown.
     */
    public interface OnCustomLayout {
        void onLayout(View view);

        /**
         * The default returns null for every key, and invoke forwards to dispatch, so overriding
         * dispatch changes both calls.
         */
        default Object dispatch(int key, Object... args) {
            return null;
        }

        default Object invoke(int key, Object... args) {
            return dispatch(key, args);
        }
    }

    /**
     * The key values of the data layer, handed over once at application start.
     */
    public static Object s_keyValues;

    public final Context m_context;
    public CharSequence m_title;
    public CharSequence m_contentText;
    public int m_contentLayoutId;
    public OnCustomLayout m_onCustomLayout;
    public CharSequence m_positiveText;
    public View.OnClickListener m_positiveListener;
    public CharSequence m_negativeText;
    public View.OnClickListener m_negativeListener;
    public boolean m_positiveIsDestructive;
    /**
     * Left false unless setCancelable is called, so by default neither the back key nor a touch
     * outside closes the dialog.
     */
    public boolean m_cancelable;
    public String m_loggingText;
    public Dialog m_dialog;

    public DexDialogBuilder(Context context) {
        m_context = context;
    }

    public static void setkVAC(Object keyValues) {
        s_keyValues = keyValues;
    }

    public DexDialogBuilder setTitle(int titleId) {
        return setTitle(m_context.getString(titleId));
    }

    public DexDialogBuilder setTitle(String title) {
        m_title = title;
        return this;
    }

    public DexDialogBuilder setContentText(int textId) {
        return setContentText(m_context.getString(textId));
    }

    public DexDialogBuilder setContentText(String text) {
        m_contentText = text;
        return this;
    }

    /**
     * Shows the texts one below the other, as paragraphs.
     */
    public DexDialogBuilder setContentTexts(Spanned[] texts) {
        // Starting from "" means an empty array leaves an empty, non-null text, which show() still
        // sets as the message.
        CharSequence content = "";
        for (int i = 0; i < texts.length; i++) {
            // The first text is taken as it is, so there is no leading blank line. For three texts
            // a, b and c the result is a, "\n\n", b, "\n\n", c, and TextUtils.concat keeps their
            // spans.
            content = i == 0 ? texts[i] : TextUtils.concat(content, "\n\n", texts[i]);
        }
        m_contentText = content;
        return this;
    }

    /**
     * Shows the string resources one below the other, as paragraphs.
     */
    public DexDialogBuilder setContentTexts(int[] textIds) {
        Spanned[] texts = new Spanned[textIds.length];
        for (int i = 0; i < textIds.length; i++) {
            // getText keeps the resource's styling, and SpannedString turns it into the Spanned
            // that the overload above takes.
            texts[i] = new SpannedString(m_context.getText(textIds[i]));
        }
        return setContentTexts(texts);
    }

    public DexDialogBuilder setContentLayout(int layoutId) {
        return setContentLayout(layoutId, null);
    }

    public DexDialogBuilder setContentLayout(int layoutId, OnCustomLayout onCustomLayout) {
        // A layout id of 0 means no layout, and show() then falls back to the content text.
        m_contentLayoutId = layoutId;
        m_onCustomLayout = onCustomLayout;
        return this;
    }

    public DexDialogBuilder setPositiveButton(int textId, View.OnClickListener listener) {
        return setPositiveButton(m_context.getString(textId), listener);
    }

    public DexDialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
        m_positiveText = text;
        m_positiveListener = listener;
        return this;
    }

    public DexDialogBuilder setNegativeButton(int textId, View.OnClickListener listener) {
        return setNegativeButton(m_context.getString(textId), listener);
    }

    public DexDialogBuilder setNegativeButton(String text, View.OnClickListener listener) {
        m_negativeText = text;
        m_negativeListener = listener;
        return this;
    }

    /**
     * The positive button then shows in the destructive colour.
     */
    public DexDialogBuilder setPositiveButtonIsDestructive() {
        m_positiveIsDestructive = true;
        return this;
    }

    public DexDialogBuilder setLoggingText(String loggingText) {
        m_loggingText = loggingText;
        return this;
    }

    public DexDialogBuilder setCancelable() {
        m_cancelable = true;
        return this;
    }

    public Dialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(m_context);
        if (m_title != null) {
            builder.setTitle(m_title);
        }
        // A layout wins over a text: if both are set, the text is not shown.
        if (m_contentLayoutId != 0) {
            View content = LayoutInflater.from(m_context).inflate(m_contentLayoutId, null);
            if (m_onCustomLayout != null) {
                // The callback runs before the view is handed to the builder and before the dialog
                // exists, so it can fill in the layout's views.
                m_onCustomLayout.onLayout(content);
            }
            builder.setView(content);
        } else if (m_contentText != null) {
            builder.setMessage(m_contentText);
        }
        // A listener without a text adds no button, while a text with a null listener still adds
        // one that only closes the dialog.
        if (m_positiveText != null) {
            builder.setPositiveButton(m_positiveText, new DialogButtonListener(m_positiveListener, 0));
        }
        if (m_negativeText != null) {
            builder.setNegativeButton(m_negativeText, new DialogButtonListener(m_negativeListener, 1));
        }
        builder.setCancelable(m_cancelable);
        // The dismiss listener holds this builder so that m_dialog can be cleared when the dialog
        // closes.
        builder.setOnDismissListener(new DialogDismissListener(this));
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(m_cancelable);
        // This is stored before show() so that m_dialog already refers to the dialog while it is
        // visible.
        m_dialog = dialog;
        dialog.show();
        // The button views exist only after show(), so the colour is applied afterwards. The null
        // check skips a dialog that returns no positive button.
        if (m_positiveIsDestructive) {
            Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (positive != null) {
                positive.setTextColor(m_context.getColor(R.color.dex_red));
            }
        }
        if (m_loggingText != null) {
            Logger3.i(DexDialogBuilder.class.getSimpleName(), m_loggingText);
        }
        return dialog;
    }

    /**
     * The three click entry points behave the same way and differ only in their name.
     */
    public static void onFirstListenerClick(View.OnClickListener listener, DialogInterface dialog, int which) {
        clickButton(listener, dialog, which);
    }

    public static void onSecondListenerClick(View.OnClickListener listener, DialogInterface dialog, int which) {
        clickButton(listener, dialog, which);
    }

    public static void onThirdListenerClick(View.OnClickListener listener, DialogInterface dialog, int which) {
        clickButton(listener, dialog, which);
    }

    /**
     * Hands the pressed button to the listener; the dialog closes in any case.
     */
    private static void clickButton(View.OnClickListener listener, DialogInterface dialog, int which) {
        if (listener != null) {
            // which is the DialogInterface button constant. For any dialog other than an
            // AlertDialog, the listener gets null instead of a button.
            View button = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which) : null;
            listener.onClick(button);
        }
        dialog.dismiss();
    }

    public static void onDialogDismiss(DexDialogBuilder owner, DialogInterface dialog) {
        // Because of the identity check, closing an earlier dialog from this builder (when show()
        // has run twice) does not clear the newer one.
        if (owner.m_dialog == dialog) {
            owner.m_dialog = null;
        }
    }
}
