/*
 * Carries login state between Android components as a Parcelable; writeToParcel and CREATOR must
 * keep the same field order and types.
 */
package com.talritor.connectator.bean

import android.os.Parcel
import android.os.Parcelable

data class LoginInfoBean(
    var isVIP: Boolean,
    var isWxLogin: Boolean,
    var memberId: String?,
    var openId: String?,
    var nickname: String?,
    var headimgurl: String?,
    var v_t: Long,
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Booleans go out as ints, 1 for true and 0 otherwise, and are read back as readInt()
            // != 0.
            writeInt(if (isVIP) 1 else 0)
            writeInt(if (isWxLogin) 1 else 0)
            writeString(memberId)
            writeString(openId)
            writeString(nickname)
            writeString(headimgurl)
            writeLong(v_t)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoginInfoBean> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them; reordering either side
         * shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): LoginInfoBean =
            LoginInfoBean(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )

        override fun newArray(size: Int): Array<LoginInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
