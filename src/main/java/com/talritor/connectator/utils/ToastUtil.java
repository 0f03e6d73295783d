package com.talritor.connectator.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.talritor.connectator.base.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a short or long toast with the application context from BaseApplication. It keeps one
 * shared Toast and cancels it before the next is shown, so messages replace each other rather than
 * queue. showToast moves the work onto the main thread when called from another thread, while
 * showToastLong runs on the calling thread.
 */
public final class ToastUtil {

    public static final ToastUtil INSTANCE = new ToastUtil();

    private static Toast mToast;

    /**
     * Bound to the main looper, so posted Runnables run on the UI thread.
     */
    private static final android.os.Handler handler = new Handler(Looper.getMainLooper());

    private final void initToast(final CharSequence text) {
        Application mContext = BaseApplication.Companion.getInstance();
        if (mToast != null) {
            mToast.cancel();
        }

        mToast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
        if (mToast != null) {
            mToast.show();
        }
    }

    private ToastUtil() {
    }

    /**
     * 在主线程才能获取Toast, 只需要提供文本内容就可以了
     * (本项目提供Context, 封装成方法, 用的时候就不需要在写Toast.makeText(context...)
     */
    public void showToast(final CharSequence text) {
        // A thread without a looper gets null from myLooper, which also differs from the main
        // looper and so takes the post path.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            handler.post(new Runnable() {

                public final void run() {
                    initToast(text);
                }
            });
        } else {
            initToast(text);
        }

    }

    public void showToastLong(final CharSequence text) {
        Application mContext = BaseApplication.Companion.getInstance();
        if (mToast != null) {
            mToast.cancel();
        }

        mToast = Toast.makeText(mContext, text, Toast.LENGTH_LONG);
        if (mToast != null) {
            mToast.show();
        }
    }
}
