/*
 * Stands in for the app's own backend server (the address PayRepository calls), which can't be
 * had here: a small HTTP server on the loopback address at a free port, answering every call in
 * the ApiResponse shape {code, msg, data}. It keeps members (made at WeChat or QQ login), their
 * VIP expiry v_t, and orders; the app switches, free counts, pay settings and the price list come
 * from backend.json. Every order stays unpaid until a test's own call to markPaid pays it. WeChat
 * answers a login code only for accounts a test signed in with signInWx.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.UUID

class BackendServer(dataFile: File = File("stubs/backend/backend.json")) {

    private class Member(val memberId: String, val openId: String, var nickname: String?, var headimgurl: String?) {
        var vt = 0L
    }

    private class Order(val orderNo: String, val member: Member, val price: JsonObject) {
        var paid = false
    }

    private class Refusal(val code: Int, message: String) : Exception(message)

    private val gson = Gson()
    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val members = HashMap<String, Member>()
    private val wxAccounts = HashMap<String, Array<String>>()
    private val orders = HashMap<String, Order>()
    private var serial = 0
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The address to point the app at, ending in "/". */
    val url: String = "http://" + server.address.address.hostAddress + ":" + server.address.port + "/"

    init {
        server.createContext("/") { exchange ->
            val text = exchange.requestBody.reader().readText()
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            val reply = try {
                mapOf("code" to 0, "msg" to "ok", "data" to synchronized(this) { answer(exchange.requestURI.path.trim('/'), body) })
            } catch (e: Refusal) {
                mapOf("code" to e.code, "msg" to e.message)
            }
            val bytes = gson.toJson(reply).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    /** Plays WeChat: the next login with this code signs in this account. */
    @Synchronized
    fun signInWx(code: String, openId: String, nickname: String, headimgurl: String) {
        wxAccounts[code] = arrayOf(openId, nickname, headimgurl)
    }

    /** Plays the payment's notice: the order is paid and its member's VIP runs the price's days longer. */
    @Synchronized
    fun markPaid(orderNo: String) {
        val order = orders[orderNo] ?: throw IllegalArgumentException("no such order $orderNo")
        if (order.paid) return
        order.paid = true
        order.member.vt = maxOf(order.member.vt, System.currentTimeMillis()) + order.price["days"].asLong * 86400000L
    }

    private fun answer(path: String, body: JsonObject): Any? = when (path) {
        "app/info" -> data["appInfo"]
        "app/freeCount" -> data["freeCount"]
        "price/list" -> data["prices"]
        "user/info" -> member(body).let { mapOf("isVIP" to isVip(it), "v_t" to it.vt) }
        "login/wx" -> {
            val account = wxAccounts.remove(text(body, "code")) ?: throw Refusal(40029, "invalid code")
            login(account[0], account[1], account[2])
        }
        "login/qq" -> {
            text(body, "access_token")
            val profile = body["profile"]?.takeIf { it.isJsonObject }?.asJsonObject ?: throw Refusal(400, "missing profile")
            login(text(body, "openid"), string(profile["nickname"]), string(profile["figureurl_qq_2"]))
        }
        "order/ali" -> {
            val order = order(body)
            val biz = mapOf("out_trade_no" to order.orderNo, "total_amount" to order.price["price"].asString,
                "subject" to order.price["title"].asString, "product_code" to "QUICK_MSECURITY_PAY")
            val info = linkedMapOf("app_id" to data["aliPay"].asJsonObject["app_id"].asString, "biz_content" to gson.toJson(biz),
                "method" to "alipay.trade.app.pay", "timestamp" to (System.currentTimeMillis() / 1000).toString())
            mapOf("order_info" to info.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") },
                "order_no" to order.orderNo)
        }
        "order/wx" -> {
            val order = order(body)
            val pay = data["wxPay"].asJsonObject
            val info = sortedMapOf("appid" to pay["appid"].asString, "noncestr" to UUID.randomUUID().toString().replace("-", ""),
                "package" to "Sign=WXPay", "partnerid" to pay["partnerid"].asString, "prepayid" to "wx" + order.orderNo,
                "timestamp" to (System.currentTimeMillis() / 1000).toString())
            // WeChat's APP pay sign: MD5 of the sorted fields and the merchant key, upper case.
            val signed = info.entries.joinToString("&") { it.key + "=" + it.value } + "&key=" + pay["key"].asString
            info["sign"] = MessageDigest.getInstance("MD5").digest(signed.toByteArray()).joinToString("") { "%02X".format(it) }
            mapOf("order_info" to info, "order_no" to order.orderNo)
        }
        "order/query" -> {
            val order = orders[text(body, "orderNo")]
            if (order == null || order.member.memberId != text(body, "memberId")) throw Refusal(404, "no such order")
            if (!order.paid) throw Refusal(1, "订单未支付")
            mapOf("v_t" to order.member.vt.toString(), "m_id" to order.member.memberId)
        }
        else -> throw Refusal(404, "no such call")
    }

    private fun login(openId: String, nickname: String?, headimgurl: String?): Map<String, Any?> {
        val member = members.values.find { it.openId == openId }
            ?: Member((10000 + ++serial).toString(), openId, nickname, headimgurl).also { members[it.memberId] = it }
        member.nickname = nickname
        member.headimgurl = headimgurl
        return mapOf("wx" to mapOf("nickname" to nickname, "headimgurl" to headimgurl), "openId" to openId,
            "needWxLogin" to false, "v_t" to member.vt, "isVIP" to isVip(member), "memberId" to member.memberId)
    }

    private fun order(body: JsonObject): Order {
        val member = member(body)
        val price = data["prices"].asJsonArray.map { it.asJsonObject }.find { it["id"].asString == text(body, "priceId") }
            ?: throw Refusal(404, "no such price")
        val order = Order(System.currentTimeMillis().toString() + ++serial, member, price)
        orders[order.orderNo] = order
        return order
    }

    private fun member(body: JsonObject) = members[text(body, "memberId")] ?: throw Refusal(404, "no such member")

    private fun isVip(member: Member) = member.vt > System.currentTimeMillis()

    private fun text(body: JsonObject, key: String) =
        string(body[key])?.takeIf { it.isNotEmpty() } ?: throw Refusal(400, "missing $key")

    private fun string(element: JsonElement?) = if (element == null || element.isJsonNull) null else element.asString
}

/** Starts the stand-in for a manual run and prints its address. */
fun main(args: Array<String>) {
    val server = if (args.isEmpty()) BackendServer() else BackendServer(File(args[0]))
    println("Backend stand-in at " + server.url + " (Ctrl-C stops it)")
}
