/*
 * Runs the membership payment screen. It loads a price list sorted by sortNumber into a
 * three-column grid and lets the user choose Alipay or WeChat. On buy it either sends the user to
 * login or creates an order on the server. The Alipay SDK runs on a worker thread and posts its
 * result back through a Handler. The WeChat result arrives later, either through a sticky
 * LiveDataBus event or through onResume. Both paths end in queryPayResult and refreshUserInfo,
 * which use the orderId and memberId that startPay sets, persist the updated login and report the
 * VIP flag to the static listener set by start.
 */
package com.talritor.connectator.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseBindingActivity
import app.dialog.MessageDialog
import com.alipay.sdk.app.PayTask
import com.talritor.connectator.base.BaseApplication
import com.talritor.connectator.bean.ApiResponse
import com.talritor.connectator.bean.LoginInfoBean
import com.talritor.connectator.bean.OrderInfoBean
import com.talritor.connectator.bean.OrderPayAliBean
import com.talritor.connectator.bean.OrderPayWxBean
import com.talritor.connectator.bean.PayResult
import com.talritor.connectator.bean.PayRulsetBean
import com.talritor.connectator.bean.PriceBean
import com.talritor.connectator.bean.UserBean
import com.talritor.connectator.databinding.ActivityPayBinding
import network.ApiResponseCallback
import network.PayRepository
import adapter.PriceAdapter
import com.talritor.connectator.utils.AppUtil
import com.talritor.connectator.utils.LiveDataBus
import com.talritor.connectator.utils.LogUtil
import com.talritor.connectator.utils.SPKey
import com.talritor.connectator.utils.SpUtils
import com.talritor.connectator.utils.ToastUtil
import com.tencent.mm.opensdk.modelpay.PayReq

class PayActivity : BaseBindingActivity<ActivityPayBinding>() {

    /**
     * Order number from the latest order creation; startPay resets it to null, so queryPayResult
     * does nothing until a new order has been created.
     */
    var orderId: String? = null
    var memberId: String? = null
    /**
     * Set once a WeChat order is created. The LiveDataBus observer clears it and onResume consumes
     * it, so the user info is refreshed only once per order.
     */
    var needsRefresh = false
    var priceAdapter: PriceAdapter? = null
    var loginInfo: LoginInfoBean? = null
    /**
     * Message code that marks a Message as an Alipay result for the handler.
     */
    private val payResultWhat = 1
    private var payDialog: MessageDialog? = null
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == payResultWhat) {
                // msg.obj is the map returned by payV2. Only status "9000" leads to a server
                // query; any other status is dropped without feedback.
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                val resultStatus = payResult.resultStatus
                if (TextUtils.equals(resultStatus, "9000")) {
                    queryPayResult()
                }
            }
        }
    }

    /**
     * 初始化价格列表
     */
    private fun initPriceRecycler() {
        val layoutManager = GridLayoutManager(this, 3)
        binding.priceRecyclerView.layoutManager = layoutManager
        priceAdapter = PriceAdapter()
        // Tapping any cell marks it selected, and startPay later reads that selection through
        // getSelectedPrice.
        priceAdapter?.setOnItemClickListener { _, _, position: Int ->
            priceAdapter?.setSelectedPosition(position)
        }
        binding.priceRecyclerView.adapter = priceAdapter
    }

    /**
     * 开始支付
     * 先获取订单信息
     */
    private fun startPay() {
        // The login is read again on every attempt, so a login completed in LoginActivity is seen
        // on the recursive startPay call.
        loginInfo =
            SpUtils.mmkv?.decodeParcelable(SPKey.spKeyLoginBean, LoginInfoBean::class.java)
        if (loginInfo == null) {
            // 未登录，跳转登录
            LoginActivity.companion.start(this, object : LoginActivity.LoginCallback {
                // LoginActivity reports whether the account that logged in is a member. A member
                // is told to the listener and the screen closes without paying; any other account
                // goes on through startPay, which now finds the stored login and pays.
                override fun onLoginResult(isVip: Boolean) {
                    callback?.onResult(isVip)
                    if (isVip) {
                        finish()
                    } else {
                        startPay()
                    }
                }

            })
            return
        }
        // Clears the previous order so that a late result cannot make queryPayResult check an old
        // order.
        orderId = null
        memberId = loginInfo!!.memberId
        // With no price selected the tap does nothing.
        val priceBean = priceAdapter?.getSelectedPrice() ?: return
        // The two views act as a radio pair, and Alipay is selected by default in initView.
        if (binding.aliPayView.isSelected) {
            payByAli(priceBean.id.toString())
        } else {
            payByWx(priceBean.id.toString())
        }
    }

    private fun payByAli(priceId: String) {
        PayRepository.createAliOrder(this, memberId!!, priceId)
            .observe(this, object : ApiResponseCallback<OrderPayAliBean?>() {
                override fun onSuccess(response: ApiResponse<OrderPayAliBean?>?) {
                    val data = response?.data
                    if (data != null) {
                        orderId = data.order_no
                        // payV2 blocks until the Alipay flow ends, so it runs on its own thread;
                        // each purchase starts a new thread.
                        val payRunnable = Runnable {
                            val alipay = PayTask(this@PayActivity)
                            val result =
                                alipay.payV2(data.order_info, true)
                            // 结果不是 5000、4000 时交给 handler 处理
                            if (!result["resultStatus"].equals("5000")
                                && !result["resultStatus"].equals("4000")
                            ) {
                                // Results that pass this filter are still checked for "9000" in
                                // handleMessage.
                                val msg = Message()
                                msg.what = payResultWhat
                                msg.obj = result
                                handler.sendMessage(msg)
                            }
                        }
                        val payThread = Thread(payRunnable)
                        payThread.start()
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    ToastUtil.INSTANCE.showToast("获取订单信息失败 $msg")
                }
            })
    }

    private fun payByWx(priceId: String) {
        PayRepository.createWxOrder(this, memberId!!, priceId)
            .observe(this, object : ApiResponseCallback<OrderPayWxBean?>() {
                override fun onSuccess(response: ApiResponse<OrderPayWxBean?>?) {
                    // A response that is delivered but not successful is shown with its code
                    // instead of starting WeChat.
                    if (response?.isSuccess == true) {
                        // 标记需要刷新用户支付状态
                        needsRefresh = true
                        var bodyObject: OrderInfoBean? = null
                        if (response.data != null) {
                            bodyObject = response.data!!.order_info
                        }
                        orderId = response.data?.order_no
                        LogUtil.INSTANCE.i("payByWx  orderId= $orderId  memberId= $memberId  orderInfoBean$bodyObject")
                        if (bodyObject != null) {
                            // Copies each signed field from the server's order_info into the
                            // WeChat request unchanged; only extData is set locally.
                            val request = PayReq()
                            request.appId = bodyObject.appid
                            request.partnerId = bodyObject.partnerid
                            request.prepayId = bodyObject.prepayid
                            request.nonceStr = bodyObject.noncestr
                            request.timeStamp = bodyObject.timestamp
                            request.packageValue = bodyObject.`package`
                            request.sign = bodyObject.sign
                            request.extData = "app data"

                            // sendReq only launches WeChat. The outcome comes back later through
                            // the "PayResultCode" event, or through onResume when the user
                            // returns.
                            val wxApi = BaseApplication.getWxApi()
                            wxApi?.sendReq(request)
                        }
                    } else {
                        ToastUtil.INSTANCE.showToast("获取订单信息失败 ${response?.code}")
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    ToastUtil.INSTANCE.showToast("获取订单信息失败 $msg")
                }
            })
    }

    /**
     * Asks the server about orderId under a loading dialog. On success refreshUserInfo dismisses
     * that dialog; on error it is dismissed here and the server message is shown.
     */
    private fun queryPayResult() {
        if (orderId == null) {
            return
        }
        showLoading("支付结果查询中...")
        PayRepository.queryPayResult(this, memberId!!, orderId!!)
            .observe(this, object : ApiResponseCallback<PayRulsetBean?>() {
                override fun onSuccess(response: ApiResponse<PayRulsetBean?>?) {
                    // The body of the query response is not inspected; any successful reply just
                    // triggers a refresh of the user record.
                    refreshUserInfo()
                }

                override fun onError(code: Int, msg: String?) {
                    dismissDialog()
                    showDialog(msg.toString())
                }

            })
    }

    /**
     * Fetches the user record and compares its v_t with the stored one. For example, stored 0
     * against server 1 shows "支付成功", whose confirm closes the screen. Equal values show no dialog,
     * but the record is still saved and reported.
     */
    private fun refreshUserInfo() {
        PayRepository.userInfo(memberId)
            .observe(this, object : ApiResponseCallback<UserBean?>() {
                override fun onSuccess(response: ApiResponse<UserBean?>?) {
                    dismissDialog()
                    val userBean = response?.data
                    if (userBean != null) {
                        if (loginInfo?.v_t != userBean.v_t) {
                            showDialog("支付成功", View.OnClickListener {
                                finish()
                            })
                        }
                        // Writes the server values into the cached login and persists it, so the
                        // next startPay and other readers of spKeyLoginBean see the new VIP state.
                        loginInfo?.v_t = userBean.v_t
                        loginInfo?.isVIP = userBean.isVIP
                        // 更新用户信息
                        SpUtils.put(SPKey.spKeyLoginBean, loginInfo)
                        // 通知支付状态结果
                        callback?.onResult(userBean.isVIP)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    dismissDialog()
                }

            })
    }
    /**
     * Builds a new dialog only when none is showing. If one is already visible, the new message
     * and listener are ignored and the dialog is shown again.
     */
    private fun showDialog(message: String, listener: View.OnClickListener? = null) {
        if (payDialog == null || !payDialog!!.isShowing) {
            // 创建一个支付提示框
            payDialog = MessageDialog(this)
                .setTitleText("支付提示")
                .setContentText(message)
                .showConfirm("我知道了", listener)
        }
        payDialog?.show()
    }

    override fun initListeners() {
        binding.tvBuy.setOnClickListener {
            startPay()
        }
        binding.aliPayView.setOnClickListener {
            binding.aliPayView.isSelected = true
            binding.wxPayView.isSelected = false
        }
        binding.wxPayView.setOnClickListener {
            binding.aliPayView.isSelected = false
            binding.wxPayView.isSelected = true
        }
    }

    override fun initData() {
        // 获取价格列表
        PayRepository.getPriceList().observe(
            this,
            object : ApiResponseCallback<ArrayList<PriceBean>?>() {
                override fun onSuccess(response: ApiResponse<ArrayList<PriceBean>?>?) {
                    val data = response?.data
                    // Sorting happens in place before the list reaches the adapter; an empty list
                    // is still handed to setData.
                    if (data != null && data.size > 1) {
                        // 按排序号排序
                        data.sortWith(PriceComparator())
                    }
                    if (data != null) {
                        priceAdapter?.setData(data)
                    }
                }

                override fun onError(code: Int, msg: String?) {}
            })
        // The observer is sticky and reads 0 as success; any other code only shows a failure
        // toast.
        LiveDataBus.with("PayResultCode")
            .observerSticky(this, false, Observer<Int> { event ->
                needsRefresh = false
                if (event == 0) {
                    // 查询支付结果
                    queryPayResult()
                } else {
                    ToastUtil.INSTANCE.showToast("支付失败")
                }
            })
    }

    // 排序规则
    private class PriceComparator : Comparator<PriceBean> {
        override fun compare(o1: PriceBean, o2: PriceBean): Int {
            // Orders prices by ascending sortNumber.
            return compareValues(o1.sortNumber, o2.sortNumber)
        }
    }

    override fun initView() {
        setupToolbar(binding.titleView, "会员支付")
        // Matches the selection logic in startPay, where Alipay is the branch taken when
        // aliPayView is selected.
        binding.aliPayView.isSelected = true
        binding.wxPayView.isSelected = false
        initPriceRecycler()
        AppUtil.showTextViewLightRecord(
            this,
            binding.readView,
            arrayListOf("《会员协议》"),
            arrayListOf(View.OnClickListener {
                // The highlighted agreement text opens TextShowActivity with the extra the code
                // passes.
                val intent = Intent(this, TextShowActivity::class.java)
                    .putExtra("INTENT_DATA", 3)
                startActivity(intent)
            }),
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is static, so it is cleared here to stop it outliving the screen. A later
        // start call sets it again.
        callback = null
    }

    override fun onResume() {
        // Covers the case where the user returns from WeChat before any "PayResultCode" event has
        // cleared the flag.
        if (needsRefresh) {
            // 刷新用户信息
            needsRefresh = false
            refreshUserInfo()
        }
        super.onResume()
    }


    companion object {
        /**
         * Shared by every PayActivity instance; each start call replaces it, and the login
         * callback and refreshUserInfo both report through it.
         */
        private var callback: PayResultListener? = null
        /**
         * The listener must be given here, because the Intent carries no data and the screen reads
         * the listener from this field.
         */
        fun start(mContext: Context, listener: PayResultListener?) {
            callback = listener
            mContext.startActivity(Intent(mContext, PayActivity::class.java))
        }
    }

    interface PayResultListener {
        /**
         * Receives the account's VIP state, either after login or after a payment refresh.
         */
        fun onResult(isVIP: Boolean)
    }
}
