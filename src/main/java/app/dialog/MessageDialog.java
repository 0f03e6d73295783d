package app.dialog;

import android.content.Context;
import android.view.View;

import com.talritor.connectator.databinding.DialogTipMsgBinding;

import app.base.AppDialog;

/**
 * A title, a message, and a confirm and a cancel button, on dialog_tip_msg. A button tells its listener, if it has
 * one, and then closes the dialog. Each setter returns the dialog, so calls chain before show().
 */
public final class MessageDialog extends AppDialog<DialogTipMsgBinding> {
    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;

    public MessageDialog(Context context) {
        super(context, DialogPosition.ALPHA);
        // The lambdas read the fields at click time, so listeners set later through the setters
        // still apply.
        getBinding().dialogConfirm.setOnClickListener(view -> onButtonClick(this, confirmListener, view));
        getBinding().dialogCancel.setOnClickListener(view -> onButtonClick(this, cancelListener, view));
    }

    public final MessageDialog setTitleText(CharSequence title) {
        getBinding().tvTitle.setText(title);
        return this;
    }

    public final MessageDialog setContentText(CharSequence content) {
        getBinding().tvContent.setText(content);
        return this;
    }

    public final MessageDialog setConfirmText(CharSequence text) {
        getBinding().dialogConfirm.setText(text);
        return this;
    }

    public final MessageDialog setButtonTexts(CharSequence confirmText, CharSequence cancelText) {
        getBinding().dialogConfirm.setText(confirmText);
        getBinding().dialogCancel.setText(cancelText);
        // Shown again here because showConfirm may have hidden it.
        getBinding().dialogCancel.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Both buttons, as "确定" and "取消".
     */
    public final MessageDialog setDefaultButtons() {
        return setButtonTexts("确定", "取消");
    }

    public final MessageDialog setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public final MessageDialog setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    /**
     * One button only: confirm, with this text and listener; the cancel button is hidden.
     */
    public final MessageDialog showConfirm(CharSequence text, View.OnClickListener listener) {
        // Hidden here; setButtonTexts makes it visible again.
        getBinding().dialogCancel.setVisibility(View.GONE);
        return setConfirmText(text).setConfirmListener(listener);
    }

    /**
     * showConfirm with its default arguments: bit 2 of mask leaves the listener out (none). A non-null object
     * always throws.
     */
    public static MessageDialog showConfirm(MessageDialog dialog, CharSequence text, View.OnClickListener listener, int mask, Object object) {
        if (object != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showConfirm");
        }

        // E.g. mask 2 gives showConfirm(text, null): the button then only closes the dialog.
        return dialog.showConfirm(text, (mask & 2) != 0 ? null : listener);
    }

    public static final void onButtonClick(MessageDialog dialog, View.OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(view);
        }

        // Closes after the listener, with or without one; while the listener runs, this dialog is
        // still showing.
        dialog.close();
    }
}
