/*
 * Wraps MMKV key-value storage: typed put overloads and get methods go through the nullable mmkv
 * field, while getArray and setArray keep a list as JSON strings. A list stored under name uses
 * name+"size" for its count and name+index for each Gson-encoded item, so getArray reads only what
 * setArray wrote under the same name. The two list methods fetch MMKV.defaultMMKV() directly
 * rather than using the field.
 */
package com.talritor.connectator.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import com.google.gson.Gson
import java.util.Collections

object SpUtils {

    /**
     * Evaluated when the object is first used, so MMKV must already be initialized by then.
     */
    var mmkv: MMKV? = MMKV.defaultMMKV()

     /**
      * Reads the stored count and decodes each name+i string with Gson into T. Missing entries are
      * skipped and entries that fail to parse are printed and dropped, so the result can be
      * shorter than the stored count. T::class.java carries no type arguments, so generic element
      * types lose them.
      */
     inline fun <reified T> getArray(name: String): ArrayList<T> {
        val mmkv: MMKV = MMKV.defaultMMKV()

        //定义一个list
        val list = arrayListOf<T>()
        val size = mmkv.getInt(name + "size", 0) //记录list的长度
        for (i in 0 until size) { //循环取出list
            if (mmkv.getString(name+i,null)!=null){
                try {
                    val gson = Gson()
                    val json =  mmkv.getString(name+i,null)

                    val temp =gson.fromJson<T>(json,T::class.java)
                    list.add(temp)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        return list
    }

    /**
     * Dispatches on the runtime type; null and unsupported types return false without writing, and
     * a null mmkv yields null.
     */
    fun put(key: String, value: Any? = null): Boolean? {
        return when (value) {
            is String -> mmkv?.encode(key, value)
            is Float -> mmkv?.encode(key, value)
            is Boolean -> mmkv?.encode(key, value)
            is Int -> mmkv?.encode(key, value)
            is Long -> mmkv?.encode(key, value)
            is Double -> mmkv?.encode(key, value)
            is ByteArray -> mmkv?.encode(key, value)
            else -> false
        }
    }

    fun clearAll() {
        mmkv?.clearAll()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return mmkv?.decodeBool(key, defaultValue) ?: defaultValue
    }

    fun getByteArray(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }

    fun getDouble(key: String, defaultValue: Double = 0.0): Double {
        return mmkv?.decodeDouble(key, defaultValue) ?: defaultValue
    }

    fun getFloat(key: String, defaultValue: Float = 0f): Float {
        return mmkv?.decodeFloat(key, defaultValue) ?: defaultValue
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return mmkv?.decodeInt(key, defaultValue) ?: defaultValue
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long {
        return mmkv?.decodeLong(key, defaultValue) ?: defaultValue
    }

    inline fun <reified T : Parcelable?> getParcelable(key: String): T? {
        return mmkv?.decodeParcelable(key, T::class.java)
    }

    /**
     * Gives the default for a missing key; the result is null only when mmkv is null.
     */
    fun getString(key: String, defaultValue: String = ""): String? {
        return mmkv?.decodeString(key, defaultValue)
    }

    fun getStringSet(key: String): MutableSet<String?>? {
        return mmkv?.decodeStringSet(key, Collections.emptySet())
    }

    /**
     * A null or empty list removes the indexed entries up to the old count and sets the count to
     * 0. Otherwise a list over 20 loses its first element, which changes the caller's list, and
     * each index is rewritten. Example: 21 items become 20, stored at name0..name19 with size 20;
     * 25 items would still leave 24.
     */
    fun <T> setArray(list: ArrayList<T>?, name: String): Boolean {
         val mmkv: MMKV = MMKV.defaultMMKV()

        //记录list长度
        if (list == null || list.size == 0) {
            var size = 0
            size = mmkv.getInt(name + "size", 0)
            for (i in 0 until size) {
                if (mmkv.getString(name + i,null)!=null) {
                    mmkv.remove(name + i)
                }

            }
            mmkv.putInt(name + "size", 0)
        } else {
            if(list!!.size>20){
                list.removeAt(0)
            }

            // Entries above the new count are not removed, but getArray stops at this count, so it
            // never reads them.
            mmkv.putInt(name + "size", list!!.size)

            for (i in 0 until list!!.size) {
                mmkv.remove(name+i)
                val gson = Gson()
                mmkv.remove(gson.toJson(list!![i]))
                mmkv.putString(name + i, gson.toJson(list!![i]))
            }
        }
        return mmkv.commit()
    }

    /**
     * A null value returns false without writing; a null mmkv throws at the !!.
     */
    fun <T : Parcelable?> put(key: String, value: T?): Boolean {
        if (value == null) {
            return false
        }
        return mmkv?.encode(key, value)!!
    }

    fun put(key: String, value: Set<String?>?): Boolean {
        if (value == null) {
            return false
        }
        return mmkv?.encode(key, value)!!
    }


    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }
}
