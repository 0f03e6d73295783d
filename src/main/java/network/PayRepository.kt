package network

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talritor.connectator.R
import com.talritor.connectator.bean.ApiResponse
import com.talritor.connectator.bean.AppInfo
import com.talritor.connectator.bean.FreeCountBean
import com.talritor.connectator.bean.LoginBean
import com.talritor.connectator.bean.OrderPayAliBean
import com.talritor.connectator.bean.OrderPayWxBean
import com.talritor.connectator.bean.PayRulsetBean
import com.talritor.connectator.bean.PriceBean
import com.talritor.connectator.bean.QQLogin
import com.talritor.connectator.bean.UserBean
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * The app's calls to its server. Each posts, from a background thread, the server's
 * {code, msg, data} answer, or an error: the HTTP status, or -1 when the server can't be reached.
 */
object PayRepository {

    /**
     * The server's address, ending in "/": init reads it from R.string.server_url; tests and the
     * start runner set it to the loopback stand-in.
     */
    @JvmStatic
    var baseUrl: String? = null

    private val gson = Gson()
    /**
     * A cached pool: each call runs at once on an idle or new thread, so answers can arrive out of
     * order.
     */
    private val executor = Executors.newCachedThreadPool()
    // ApiResponse's Java Companion field: in a call Kotlin reads ApiResponse.Companion as the class.
    private val responses: ApiResponse.Companion = ApiResponse.Companion

    fun init(context: Context) {
        // Must run before the first call. Until then baseUrl is null, the address becomes "null"
        // plus the path, URL rejects it and the call answers -1.
        baseUrl = context.getString(R.string.server_url)
    }

    fun appInfo(): LiveData<ApiResponse<AppInfo?>> =
        request("app/info", emptyMap<String, Any>(), AppInfo::class.java)

    fun freeCount(): LiveData<ApiResponse<FreeCountBean?>> =
        request("app/freeCount", emptyMap<String, Any>(), FreeCountBean::class.java)

    fun userInfo(memberId: String?): LiveData<ApiResponse<UserBean?>> =
        request("user/info", mapOf("memberId" to memberId), UserBean::class.java)

    fun wxLogin(context: Context, code: String?): LiveData<ApiResponse<LoginBean?>> =
        request("login/wx", mapOf("code" to code), LoginBean::class.java)

    fun qqLogin(openid: String?, qqLogin: QQLogin?, access_token: String?): LiveData<ApiResponse<LoginBean?>> =
        request(
            "login/qq",
            mapOf("openid" to openid, "access_token" to access_token, "profile" to qqLogin),
            LoginBean::class.java
        )

    fun getPriceList(): LiveData<ApiResponse<ArrayList<PriceBean>?>> =
        request(
            "price/list",
            emptyMap<String, Any>(),
            TypeToken.getParameterized(ArrayList::class.java, PriceBean::class.java).type
        )

    fun createAliOrder(context: Context, memberId: String, priceId: String): LiveData<ApiResponse<OrderPayAliBean?>> =
        request("order/ali", mapOf("memberId" to memberId, "priceId" to priceId), OrderPayAliBean::class.java)

    fun createWxOrder(context: Context, memberId: String, priceId: String): LiveData<ApiResponse<OrderPayWxBean?>> =
        request("order/wx", mapOf("memberId" to memberId, "priceId" to priceId), OrderPayWxBean::class.java)

    fun queryPayResult(context: Context, memberId: String, orderNo: String): LiveData<ApiResponse<PayRulsetBean?>> =
        request("order/query", mapOf("memberId" to memberId, "orderNo" to orderNo), PayRulsetBean::class.java)

    /**
     * POSTs body as JSON to baseUrl + path and reads the answer as ApiResponse of dataType.
     */
    private fun <T> request(path: String, body: Map<String, Any?>, dataType: Type): LiveData<ApiResponse<T>> {
        // Each call gets its own LiveData. An observer added after the answer still gets it, as
        // LiveData keeps its last value.
        val liveData = MutableLiveData<ApiResponse<T>>()
        executor.execute {
            val response: ApiResponse<T> = try {
                val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                // Kotlin's toByteArray is UTF-8, as the header says. Gson leaves null map values
                // out, so a null memberId is not sent at all.
                connection.outputStream.use { it.write(gson.toJson(body).toByteArray()) }
                // Any status but 200, other 2xx included, becomes an error with that status and
                // its message.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    responses.error(connection.responseCode, connection.responseMessage)
                } else {
                    // Parameterizing with dataType lets Gson build data as that class; with the
                    // raw class it would come back as maps.
                    val type = TypeToken.getParameterized(ApiResponse::class.java, dataType).type
                    // reader() decodes UTF-8 as well.
                    connection.inputStream.reader().use { gson.fromJson<ApiResponse<T>>(it, type) }
                }
            } catch (e: Exception) {
                // Any failure, such as an unreachable server or JSON that can't be read, answers
                // -1 with the exception's text.
                responses.error(-1, e.toString())
            }
            // postValue hands the answer to observers on the main thread.
            liveData.postValue(response)
        }
        return liveData
    }
}
