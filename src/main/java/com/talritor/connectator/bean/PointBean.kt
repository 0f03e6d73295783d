/*
 * Stores a float x,y point that can pass through Android Parcels, writing and reading x before y.
 */
package com.talritor.connectator.bean

import android.os.Parcel
import android.os.Parcelable

data class PointBean(var x: Float, var y: Float) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeFloat(x)
            writeFloat(y)
        }
    }

    companion object CREATOR : Parcelable.Creator<PointBean> {
        /**
         * Reads x then y to match writeToParcel, since Kotlin evaluates arguments left to right.
         */
        override fun createFromParcel(parcel: Parcel): PointBean {
            return PointBean(
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<PointBean?> {
            return arrayOfNulls(size)
        }
    }
}
