/*
 * Shows the agreement terms at the top of the screen with agree and cancel buttons. The two
 * bracketed titles in the content are handed to AppUtil together with their click handlers, in the
 * same order. Agree reports to the listener and then dismisses; cancel only dismisses.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talritor.connectator.databinding.DialogLoginAgreementBinding;
import com.talritor.connectator.ui.activity.TextShowActivity;
import com.talritor.connectator.utils.AppUtil;

import app.base.AppDialog;
import kotlin.collections.ArraysKt;

public final class AgreementDialog extends AppDialog<DialogLoginAgreementBinding> {
    public AgreementDialog(Context context, AgreementListener onClickListener) {
        super(context, DialogPosition.TOP);

        // Each title sits at the same list position as the handler that opens its page, so
        // reordering one list means reordering the other.
        AppUtil.INSTANCE.showTextViewLightRecord(context, getBinding().tvContent,
                ArraysKt.toList(new String[]{"《用户协议》", "《隐私政策》"}),
                ArraysKt.toList(new View.OnClickListener[]{
                        (view) -> openUserAgreement(context, view),
                        (view) -> openPrivacyPolicy(context, view)
                }));

        getBinding().tvAgrrment.setOnClickListener(view -> onAgreeClick(onClickListener, this, view));
        getBinding().tvCancel.setOnClickListener(view -> onCancelClick(this, view));
    }

    public static final void openUserAgreement(Context context, View view) {
        Intent intent = new Intent(context, TextShowActivity.class);
        // TextShowActivity gets INTENT_DATA 2 here and 1 in openPrivacyPolicy; TipMsgDialog's
        // links pass the same two values.
        intent.putExtra("INTENT_DATA", 2);
        context.startActivity(intent);
    }

    public static final void openPrivacyPolicy(Context context, View view) {
        Intent intent = new Intent(context, TextShowActivity.class);
        intent.putExtra("INTENT_DATA", 1);
        context.startActivity(intent);
    }

    public static final void onAgreeClick(AgreementListener listener, AgreementDialog dialog, View view) {
        // The listener is optional; agreeing with none set still dismisses the dialog.
        if (listener != null) {
            listener.onAgree();
        }

        dialog.dismiss();
    }

    public static final void onCancelClick(AgreementDialog dialog, View view) {
        // Cancel gives the listener no callback at all.
        dialog.dismiss();
    }

    public interface AgreementListener {
        void onAgree();
    }
}
