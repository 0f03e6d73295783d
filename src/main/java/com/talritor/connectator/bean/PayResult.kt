package com.talritor.connectator.bean

/**
 * Alipay's payV2 result; resultStatus "9000" means paid.
 */
data class PayResult(
    val resultStatus: String?,
    val result: String?,
    val memo: String?
) {
    /**
     * A missing key gives a null field.
     */
    constructor(rawResult: Map<String?, String?>) :
            this(rawResult["resultStatus"], rawResult["result"], rawResult["memo"])
}
