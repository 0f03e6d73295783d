package network

import androidx.lifecycle.Observer
import com.talritor.connectator.bean.ApiResponse

/**
 * Splits a server answer: a success goes to onSuccess, anything else to onError with its code and
 * message.
 */
abstract class ApiResponseCallback<T> : Observer<ApiResponse<T>> {

    abstract fun onSuccess(response: ApiResponse<T>?)

    abstract fun onError(code: Int, msg: String?)

    override fun onChanged(response: ApiResponse<T>) {
        // Only isSuccess decides, and onSuccess gets the whole response, not just its data.
        if (response.isSuccess) {
            onSuccess(response)
        } else {
            onError(response.code, response.msg)
        }
    }
}
