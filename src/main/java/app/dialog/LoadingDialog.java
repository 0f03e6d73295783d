/*
 * Shows a progress dialog with an animated image and a message that can be replaced. Back and
 * outside taps cannot cancel it, so the calling code has to dismiss it.
 */
package app.dialog;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.talritor.connectator.R;
import com.talritor.connectator.databinding.DialogLoadBinding;

import app.base.AppDialog;

public final class LoadingDialog extends AppDialog<DialogLoadBinding> {
    public LoadingDialog(Context context) {
        super(context, DialogPosition.ALPHA);
        setCancelable(false); // 不能点击返回键取消
        setCanceledOnTouchOutside(false); //不能点击外部取消
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.loadanim);
        rotateAnimation.setInterpolator(new LinearInterpolator());//设置线性插值器
        getBinding().loadingDialogImg.startAnimation(rotateAnimation);//设置动画
    }

    /**
     * Can be called while the dialog is showing to change the text.
     */
    public final void setMessage(String msg) {
        getBinding().viewMsg.setText(msg);
    }
}
