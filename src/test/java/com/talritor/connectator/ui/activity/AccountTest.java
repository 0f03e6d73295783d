package com.talritor.connectator.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.PriceAdapter;
import backend.BackendServer;
import dialog.VipDialog;
import network.PayRepository;

import com.alipay.sdk.app.PayTask;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talritor.connectator.R;
import com.talritor.connectator.base.BaseApplication;
import com.talritor.connectator.bean.ApiResponse;
import com.talritor.connectator.bean.LoginBean;
import com.talritor.connectator.bean.LoginInfoBean;
import com.talritor.connectator.databinding.ActivityLoginBinding;
import com.talritor.connectator.databinding.ActivityPersonalCenterBinding;
import com.talritor.connectator.utils.DateUtil;
import com.talritor.connectator.utils.SPKey;
import com.talritor.connectator.utils.SpUtils;
import com.talritor.connectator.wxapi.WXEntryActivity;
import com.talritor.connectator.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Login, pay, the personal centre and the VIP dialog, against the loopback server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private BackendServer server;

    @Before
    public void setUp() {
        server = new BackendServer();
        PayRepository.setBaseUrl(server.getUrl());
        // As after the first-launch consent: the QQ and WeChat clients exist.
        BaseApplication.Companion.init();
    }

    @After
    public void tearDown() {
        // Destroys every screen opened and clears the static login listener, so neither reaches
        // the next test.
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
        LoginActivity.setLoginListener(null);
        server.stop();
    }

    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent);
        screens.add(controller);
        return controller.setup().get();
    }

    /**
     * Runs main-looper work every 5 ms until done, failing after 10 s; the sleep gives the network
     * threads time to post their answers.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Sends resp as WeChat does, through the SDK's own message channel, to the app's entry screen. */
    private <A extends Activity> A answerFromWeChat(BaseResp resp, Class<A> entry) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp?appid=" + app.getString(R.string.wx_app_id);
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // send starts the entry activity; the test opens it from that recorded intent.
        return open(entry, shadowOf(app).getNextStartedActivity());
    }

    private static LoginInfoBean storedLogin() {
        // Null when no login is stored, as after logout.
        return SpUtils.INSTANCE.getMmkv().decodeParcelable(SPKey.spKeyLoginBean, LoginInfoBean.class);
    }

    /** A member logged in with WeChat and stored, as LoginActivity leaves it. */
    private void logIn() throws InterruptedException {
        server.signInWx("pay-code", "pay-open", "买家", "http://127.0.0.1/b.png");
        AtomicReference<ApiResponse<LoginBean>> answer = new AtomicReference<>();
        PayRepository.INSTANCE.wxLogin(app, "pay-code").observeForever(answer::set);
        idleUntil(() -> answer.get() != null);
        LoginBean bean = answer.get().getData();
        SpUtils.INSTANCE.put(SPKey.spKeyLoginBean, new LoginInfoBean(bean.isVIP(), true, bean.getMemberId(),
                bean.getOpenId(), bean.getWx().getNickname(), bean.getWx().getHeadimgurl(), bean.getV_t()));
    }

    private PayActivity openPay() throws InterruptedException {
        PayActivity pay = open(PayActivity.class, null);
        idleUntil(() -> pay.getPriceAdapter().getItemCount() == 3);
        return pay;
    }

    @Test
    public void theAgreementGatesBothButtonsAndAgreeingRepeatsTheClick() throws InterruptedException {
        LoginActivity login = open(LoginActivity.class, null);
        ActivityLoginBinding binding = login.getBinding();
        binding.tvWxLogin.performClick();
        // loginType records the button pressed, 2 for WeChat and 1 for QQ, so agreeing can repeat
        // that click.
        assertEquals(2, login.loginType);
        assertTrue(login.getAgreementDialog().isShowing());
        // With the agreement unticked, an animation is set on the agreement row.
        assertNotNull(binding.llAgreement.getAnimation());
        login.getAgreementDialog().getBinding().tvCancel.performClick();
        assertFalse(login.getAgreementDialog().isShowing());
        assertFalse(binding.llAgreement.isSelected());

        Tencent tencent = BaseApplication.Companion.getTencent();
        // A signed-in QQ account, yet no session starts until the agreement is accepted.
        tencent.signIn("gate-open", "gate-token", 7776000, "QQ用户", "http://127.0.0.1/q.png");
        binding.tvQqLogin.performClick();
        assertEquals(1, login.loginType);
        assertTrue(login.getAgreementDialog().isShowing());
        assertFalse(tencent.isSessionValid());
        login.getAgreementDialog().getBinding().tvAgrrment.performClick();
        assertTrue(binding.llAgreement.isSelected());
        assertFalse(login.getAgreementDialog().isShowing());
        // The repeated click was QQ's: QQ's session arrives.
        idleUntil(tencent::isSessionValid);
    }

    @Test
    public void aWeChatAnswerLogsInStoresTheMemberAndCallsBack() throws InterruptedException {
        server.signInWx("wx-code", "wx-open", "微信用户", "http://127.0.0.1/wx.png");
        List<Boolean> results = new ArrayList<>();
        // results collects each value the listener is called with.
        LoginActivity.companion.start(app, results::add);
        LoginActivity login = open(LoginActivity.class, shadowOf(app).getNextStartedActivity());

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code";
        // The entry screen passes the answer on and finishes at once.
        assertTrue(answerFromWeChat(resp, WXEntryActivity.class).isFinishing());
        idleUntil(login::isFinishing);

        LoginInfoBean stored = storedLogin();
        assertEquals("微信用户", stored.getNickname());
        assertEquals("http://127.0.0.1/wx.png", stored.getHeadimgurl());
        assertEquals("wx-open", stored.getOpenId());
        assertTrue(stored.isWxLogin());
        assertNotNull(stored.getMemberId());
        assertEquals(List.of(false), results);
    }

    @Test
    public void qqLoginWithASignedInAccountLogsInWithItsProfileAndAgainAfterLogout() throws InterruptedException {
        Tencent tencent = BaseApplication.Companion.getTencent();
        tencent.signIn("qq-open", "qq-token", 7776000, "QQ用户", "http://127.0.0.1/qq.png");
        LoginActivity login = open(LoginActivity.class, null);
        // Ticks the agreement first, so the QQ click goes straight through.
        login.getBinding().llAgreement.performClick();
        login.getBinding().tvQqLogin.performClick();
        idleUntil(login::isFinishing);

        LoginInfoBean stored = storedLogin();
        assertEquals("QQ用户", stored.getNickname());
        assertEquals("http://127.0.0.1/qq.png", stored.getHeadimgurl());
        assertEquals("qq-open", stored.getOpenId());
        assertFalse(stored.isWxLogin());
        assertEquals("qq-token", tencent.getQQToken().getAccessToken());

        // After logout the same QQ account logs in again.
        open(PersonalCenterActivity.class, null).getBinding().logoutView.performClick();
        assertNull(storedLogin());
        LoginActivity again = open(LoginActivity.class, null);
        again.getBinding().llAgreement.performClick();
        again.getBinding().tvQqLogin.performClick();
        idleUntil(again::isFinishing);
        assertEquals("qq-open", storedLogin().getOpenId());
    }

    @Test
    public void pricesAreShownBySortNumberAndOneIsSelected() throws InterruptedException {
        PayActivity pay = openPay();
        PriceAdapter prices = pay.getPriceAdapter();
        RecyclerView list = pay.getBinding().priceRecyclerView;
        // Lays out the rows so each holder exists.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3; i++) {
            // Rows are in sortNumber order 1, 2, 3, the old price is struck through and only the
            // first starts selected.
            assertEquals(i + 1, prices.getItem(i).getSortNumber());
            PriceAdapter.PriceHolder row = (PriceAdapter.PriceHolder) list.findViewHolderForAdapterPosition(i);
            assertEquals("¥" + prices.getItem(i).getPrice(), row.getBinding().tvPrice.getText().toString());
            assertTrue((row.getBinding().tvPriceOld.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
            assertEquals(i == 0, row.getBinding().priceView.isSelected());
        }

        // Picking the third row moves the selection; exactly one row stays selected.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(prices.getItem(2), prices.getSelectedPrice());
        for (int i = 0; i < 3; i++) {
            PriceAdapter.PriceHolder row = (PriceAdapter.PriceHolder) list.findViewHolderForAdapterPosition(i);
            assertEquals(i == 2, row.getBinding().priceView.isSelected());
        }
    }

    @Test
    public void alipayLeavesTheMemberUnpaidUntilThePaymentGoesThrough() throws InterruptedException {
        logIn();
        LoginInfoBean before = storedLogin();
        PayActivity pay = openPay();
        pay.getBinding().tvBuy.performClick();
        idleUntil(() -> pay.getOrderId() != null);
        // Alipay answers unpaid: nothing is queried and the member stays as stored.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, storedLogin());

        // The next pay call runs markPaid, so the query that follows finds the order paid.
        PayTask.payNext(server::markPaid);
        pay.getBinding().tvBuy.performClick();
        idleUntil(() -> storedLogin().isVIP());
        // v_t is the VIP expiry in ms, in the future once paid.
        assertTrue(storedLogin().getV_t() > System.currentTimeMillis());
    }

    @Test
    public void weChatPayResultCodeDrivesTheQuery() throws InterruptedException {
        logIn();
        PayActivity pay = openPay();
        pay.getBinding().wxPayView.performClick();
        pay.getBinding().tvBuy.performClick();
        idleUntil(() -> pay.getOrderId() != null);
        // Paid on the server before either answer, so only the result code decides whether a query
        // runs.
        server.markPaid(pay.getOrderId());

        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(answerFromWeChat(cancelled, WXPayEntryActivity.class).isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(storedLogin().isVIP());

        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        answerFromWeChat(paid, WXPayEntryActivity.class);
        idleUntil(() -> storedLogin().isVIP());
    }

    @Test
    public void thePersonalCentreShowsLoggedOutAndVipMembersAndLogsOut() {
        ActivityController<PersonalCenterActivity> controller = Robolectric.buildActivity(PersonalCenterActivity.class);
        screens.add(controller);
        ActivityPersonalCenterBinding binding = controller.setup().get().getBinding();
        assertEquals(app.getString(R.string.not_logged_in), binding.tvUserName.getText().toString());
        assertEquals(app.getString(R.string.vip_none), binding.tvVip.getText().toString());
        assertEquals(View.GONE, binding.logoutView.getVisibility());
        assertEquals(View.GONE, binding.logoffView.getVisibility());
        // Logged out, buy leads to login; logged in, it leads to pay.
        binding.tvBuy.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // 30 days ahead, in ms.
        long expiry = System.currentTimeMillis() + 86400000L * 30;
        SpUtils.INSTANCE.put(SPKey.spKeyLoginBean,
                new LoginInfoBean(true, true, "10001", "open", "会员", "http://127.0.0.1/v.png", expiry));
        // Pause then resume, so the screen rereads the stored login.
        controller.pause().resume();
        assertEquals("会员", binding.tvUserName.getText().toString());
        assertEquals("VIP会员", binding.tvVip.getText().toString());
        assertTrue(binding.tvVipTime.getText().toString().endsWith(
                DateUtil.INSTANCE.getDateString(expiry, DateUtil.FORMAT_TYPE_DAY)));
        assertEquals(View.VISIBLE, binding.logoutView.getVisibility());
        binding.tvBuy.performClick();
        assertEquals(PayActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        binding.logoutView.performClick();
        assertNull(storedLogin());
        assertEquals(app.getString(R.string.not_logged_in), binding.tvUserName.getText().toString());
        assertEquals(View.GONE, binding.logoutView.getVisibility());
    }

    @Test
    public void vipDialogsRewardUnlocksTheVideoTimeOnlyWhenGranted() {
        VipDialog dialog = new VipDialog(open(PersonalCenterActivity.class, null), "免费次数已用完");
        dialog.show();
        assertEquals("免费次数已用完", dialog.getBinding().tvTip.getText().toString());
        // Without a granted reward the video time stays unset and the dialog stays open.
        dialog.getBinding().tvDialogViode.performClick();
        assertEquals(0L, SpUtils.INSTANCE.getLong(SPKey.spKeyVideoLastTime, 0L));
        assertTrue(dialog.isShowing());

        long before = System.currentTimeMillis();
        TTRewardVideoAd.grantNextReward();
        dialog.getBinding().tvDialogViode.performClick();
        // A granted reward stores the unlock time, no earlier than before.
        assertTrue(SpUtils.INSTANCE.getLong(SPKey.spKeyVideoLastTime, 0L) >= before);
        assertFalse(dialog.isShowing());
        // the SDK's cached callback brings the same video again: it is neither shown nor reported twice
        assertEquals("解锁成功", ShadowToast.getTextOfLatestToast());
    }
}
