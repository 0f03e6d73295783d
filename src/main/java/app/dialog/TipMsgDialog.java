/*
 * Shows a consent message built around the app's name. The two agreement titles inside it are made
 * tappable and open TextShowActivity. Cancel and Confirm buttons report to an optional listener
 * and then close the dialog. onCreate sets the text first and then calls linkifyAgreements, which
 * reads the text back from the TextView, so it must keep running after setText.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.talritor.connectator.R;
import com.talritor.connectator.databinding.DialogTipMsgBinding;
import com.talritor.connectator.ui.activity.TextShowActivity;
import com.talritor.connectator.utils.AppUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.base.AppDialog;

public final class TipMsgDialog extends AppDialog<DialogTipMsgBinding> {
    /**
     * Optional; when it is null, both buttons only close the dialog.
     */
    public TipMsgListener listener;

    public TipMsgDialog(Context context) {
        super(context, DialogPosition.ALPHA);
    }

    public final TipMsgDialog setListener(TipMsgListener onClickListener) {
        this.listener = onClickListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back cannot dismiss it, so the dialog is closed through one of the two buttons.
        setCancelable(false);

        getBinding().dialogConfirm.setText("同意");
        getBinding().tvContent.setGravity(Gravity.LEFT);

        String appName = AppUtil.INSTANCE.getAppName(getContext());
        getBinding().tvContent.setText("欢迎使用" + appName + "，我们非常重视您的隐私和个人信息保护。在您使用" +
                appName + "前，请认真阅读《用户协议》及《隐私政策》，您同意并接受全部条款后，方可使用" +
                appName + "的完整功能。\n       为了更好地使用产品功能，您在使用过程中可能会用到以下权限:\n" +
                "1、软件安装列表信息\n       友盟统计SDK通过此权限统计软件的安装以及卸载数据；微信、QQ等第三方登录SDK用于判定用户是否已安装他们的软件。\n" +
                "2、设备信息获取\n       Android ID、OAID、SSID、BSSID；系统设置、系统属性、设备型号、设备品牌、操作系统；IP 地址、网络类型、Wi-Fi 列表等；\n" +
                "a.用于判定用户的真实唯一性，而非外挂软件、机器等；\n" +
                "b.用于收集统计应用在不同设备产生的Bug信息，以便我们更好的改进产品。");

        getBinding().dialogCancel.setOnClickListener(view -> onCancelClick(this, view));
        getBinding().dialogConfirm.setOnClickListener(view -> onConfirmClick(this, view));

        // Must follow setText, because linkifyAgreements takes its text from the TextView.
        linkifyAgreements(getBinding().tvContent);
    }

    public final void linkifyAgreements(TextView textView) {
        String text = textView.getText().toString();

        // One SpannableString collects the spans from both patterns, so the text set in the second
        // loop keeps the first loop's links.
        SpannableString spannable = new SpannableString(text);
        // Each match gets a ClickableSpan that opens TextShowActivity with INTENT_DATA 2, plus a
        // colour span over the same range. The exclusive-exclusive flag stops the spans from
        // growing when text is inserted at their edges.
        Pattern pattern = Pattern.compile("\u300a\u7528\u6237\u534f\u8bae\u300b");
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    getContext().startActivity(new Intent(TipMsgDialog.this.getContext(), TextShowActivity.class).putExtra("INTENT_DATA", 2));
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.agreement_note)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
            // LinkMovementMethod is what routes taps to the ClickableSpan; without it the span is
            // only coloured.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // The second pattern is handled the same way, except its spans pass INTENT_DATA 1. Both
        // values match what AgreementDialog sends.
        pattern = Pattern.compile("\u300a\u9690\u79c1\u653f\u7b56\u300b");
        matcher = pattern.matcher(text);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    getContext().startActivity(new Intent(TipMsgDialog.this.getContext(), TextShowActivity.class).putExtra("INTENT_DATA", 1));
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.agreement_note)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public interface TipMsgListener {
        void onConfirm();

        void onCancel();
    }

    public static final void onCancelClick(TipMsgDialog dialog, View view) {
        TipMsgListener currentListener = dialog.listener;
        if (currentListener != null) {
            currentListener.onCancel();
        }

        // The listener runs first and the dialog closes after it; with no listener, the click only
        // closes.
        dialog.close();
    }

    public static final void onConfirmClick(TipMsgDialog dialog, View view) {
        TipMsgListener currentListener = dialog.listener;
        if (currentListener != null) {
            currentListener.onConfirm();
        }

        dialog.close();
    }
}
