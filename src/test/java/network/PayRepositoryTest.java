package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.talritor.connectator.bean.ApiResponse;
import com.talritor.connectator.bean.AppInfo;
import com.talritor.connectator.bean.LoginBean;
import com.talritor.connectator.bean.LoginInfoBean;
import com.talritor.connectator.bean.OrderPayAliBean;
import com.talritor.connectator.bean.OrderPayWxBean;
import com.talritor.connectator.bean.PayRulsetBean;
import com.talritor.connectator.bean.PriceBean;
import com.talritor.connectator.bean.QQLogin;
import com.talritor.connectator.ui.activity.AppInfoCallback;
import com.talritor.connectator.ui.activity.FreeCountCallback;
import com.talritor.connectator.ui.activity.UserInfoCallback;
import com.talritor.connectator.utils.SpUtils;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PayRepositoryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final PayRepository repository = PayRepository.INSTANCE;
    private BackendServer server;

    /** Records which way ApiResponseCallback sent the answer. */
    static final class Result<T> extends ApiResponseCallback<T> {
        ApiResponse<T> success;
        Integer errorCode;
        String errorMsg;

        @Override
        public void onSuccess(ApiResponse<T> response) {
            success = response;
        }

        @Override
        public void onError(int code, String msg) {
            errorCode = code;
            errorMsg = msg;
        }
    }

    @Before
    public void startServer() {
        // MMKV is initialized before clearAll(). A new server per test starts with no members or
        // orders.
        MMKV.initialize(context);
        SpUtils.INSTANCE.clearAll();
        server = new BackendServer();
        PayRepository.setBaseUrl(server.getUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Observes the call and runs the main looper until its answer has been delivered. */
    private static <T, O extends Observer<ApiResponse<T>>> O await(LiveData<ApiResponse<T>> call, O observer) throws InterruptedException {
        // observeForever keeps the observer active without a lifecycle, so it receives the answer.
        call.observeForever(observer);
        long end = System.currentTimeMillis() + 10000;
        // The answer arrives on a network thread: idle() delivers it to the main thread and the
        // sleep lets the network thread run. After 10 s the test fails with "no answer".
        while (call.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertNotNull("no answer", call.getValue());
        return observer;
    }

    private String qqMember(String openid, String nickname) throws InterruptedException {
        // The token is built from the openid, so each login sends a non-empty access_token.
        Result<LoginBean> login = await(repository.qqLogin(openid, new QQLogin(nickname, "https://q.example/" + openid), "token-" + openid), new Result<>());
        return login.success.getData().getMemberId();
    }

    @Test
    public void appSwitchesAndFreeCountsReachSpUtils() throws InterruptedException {
        // These callbacks copy the server's switches and free counts into SpUtils; the expected
        // values come from the server's data file.
        await(repository.appInfo(), new AppInfoCallback());
        await(repository.freeCount(), new FreeCountCallback());
        assertTrue(SpUtils.INSTANCE.getBoolean("spKeyBooleanComment", false));
        assertTrue(SpUtils.INSTANCE.getBoolean("spKeyBooleanAd", false));
        assertEquals(3, SpUtils.INSTANCE.getInt("spKeyFreeCount", 0));
        assertEquals(30, SpUtils.INSTANCE.getInt("spKeyFreeCountVideo", 0));
    }

    @Test
    public void weChatCodeAndQqProfileLogMembersIn() throws InterruptedException {
        // A WeChat code works only after signInWx has registered it.
        server.signInWx("code-1", "wx-open-1", "Wei", "https://wx.example/wei");
        LoginBean wx = await(repository.wxLogin(context, "code-1"), new Result<>()).success.getData();
        assertEquals("wx-open-1", wx.getOpenId());
        assertEquals("Wei", wx.getWx().getNickname());
        assertEquals("https://wx.example/wei", wx.getWx().getHeadimgurl());
        assertFalse(wx.isVIP());
        // A code logs in once.
        assertEquals(Integer.valueOf(40029), await(repository.wxLogin(context, "code-1"), new Result<>()).errorCode);

        String qq = qqMember("qq-open-1", "Qing");
        // A WeChat member and a QQ member are different members, and the same QQ openid logs back
        // into the same member.
        assertNotEquals(wx.getMemberId(), qq);
        assertEquals(qq, qqMember("qq-open-1", "Qing"));
        // A null token is refused; errorMsg carries the server's msg.
        Result<LoginBean> noToken = await(repository.qqLogin("qq-open-2", new QQLogin("Q", null), null), new Result<>());
        assertEquals("missing access_token", noToken.errorMsg);
    }

    @Test
    public void pricesComeBackFromTheDataFile() throws InterruptedException {
        ArrayList<PriceBean> prices = await(repository.getPriceList(), new Result<>()).success.getData();
        // The list keeps the data file's order: the first entry has id 3 and sort number 1.
        assertEquals(3, prices.size());
        PriceBean first = prices.get(0);
        assertEquals(3, first.getId());
        assertEquals("年度会员", first.getTitle());
        assertEquals("68.00", first.getPrice());
        assertEquals(1, first.getSortNumber());
    }

    @Test
    public void ordersStayUnpaidUntilATestPaysThem() throws InterruptedException {
        String member = qqMember("qq-open-3", "Pay");
        OrderPayWxBean wxOrder = await(repository.createWxOrder(context, member, "2"), new Result<>()).success.getData();
        // The prepayid is "wx" plus the order number, and the sign is MD5 in hex, 32 characters.
        assertEquals("wx" + wxOrder.getOrder_no(), wxOrder.getOrder_info().getPrepayid());
        assertEquals(32, wxOrder.getOrder_info().getSign().length());
        Result<PayRulsetBean> wxQuery = await(repository.queryPayResult(context, member, wxOrder.getOrder_no()), new Result<>());
        // Code 1 means not yet paid, and it comes through onError.
        assertEquals(Integer.valueOf(1), wxQuery.errorCode);

        OrderPayAliBean aliOrder = await(repository.createAliOrder(context, member, "1"), new Result<>()).success.getData();
        // The order number is inside the URL-encoded biz_content.
        assertTrue(aliOrder.getOrder_info().contains(aliOrder.getOrder_no()));
        assertNull(await(repository.queryPayResult(context, member, aliOrder.getOrder_no()), new Result<>()).success);
        assertFalse(await(repository.userInfo(member), new Result<>()).success.getData().isVIP());

        // Taken before paying, so the VIP expiry can be checked to be at least 30 days later.
        long before = System.currentTimeMillis();
        server.markPaid(aliOrder.getOrder_no());
        PayRulsetBean paid = await(repository.queryPayResult(context, member, aliOrder.getOrder_no()), new Result<>()).success.getData();
        assertEquals(member, paid.getM_id());
        LoginInfoBean login = new LoginInfoBean(false, false, member, "qq-open-3", "Pay", null, 0L);
        // UserInfoCallback stores this login under spKeyLoginBean with the server's VIP state,
        // keeping the nickname passed in.
        await(repository.userInfo(member), new UserInfoCallback(login));
        LoginInfoBean stored = MMKV.defaultMMKV().decodeParcelable("spKeyLoginBean", LoginInfoBean.class);
        assertTrue(stored.isVIP());
        assertEquals("Pay", stored.getNickname());
        // The paid query gives v_t as a string; the stored login holds the same value as a long.
        assertEquals(Long.parseLong(paid.getV_t()), stored.getV_t());
        // 30 days is 30 × 86400000 ms.
        assertTrue(stored.getV_t() >= before + 30 * 86400000L);
        // Another member can't query the order.
        String other = qqMember("qq-open-4", "Other");
        // 404 even though the order exists, because it belongs to another member.
        assertEquals(Integer.valueOf(404), await(repository.queryPayResult(context, other, aliOrder.getOrder_no()), new Result<>()).errorCode);
    }

    @Test
    public void aServerThatIsDownGivesOnError() throws InterruptedException {
        // Stopped before the call, so the request can't connect and the repository reports -1
        // through onError.
        server.stop();
        Result<AppInfo> result = await(repository.appInfo(), new Result<>());
        assertNull(result.success);
        assertEquals(Integer.valueOf(-1), result.errorCode);
    }
}
