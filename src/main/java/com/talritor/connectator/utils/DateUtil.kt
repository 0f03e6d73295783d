/*
 * Formats, parses and compares times with SimpleDateFormat and Calendar in the device's default
 * time zone and locale. The wall-clock helpers read the system clock for today and yesterday
 * checks, week labels, current fields, and midnight of today and tomorrow. The helpers at the end
 * treat a long as a millisecond count within one day, with no time zone. getTimeFromLong builds
 * that count from hour, minute and second, and getCurrentHour, getCurrentMinute and
 * getCurrentSecond with a Long take it apart again. Most methods create a new formatter or
 * Calendar on each call.
 */
package com.talritor.connectator.utils

import android.annotation.SuppressLint
import android.text.TextUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {
    const val FORMAT_TYPE_DAY = "yyyy-MM-dd"
    const val FORMAT_TYPE_ALL = "yyyy-MM-dd HH:mm:ss"
    const val FORMAT_TYPE_MINUTE = "yyyy-MM-dd HH:mm"
    val yearFormat = SimpleDateFormat(FORMAT_TYPE_ALL)

    /**
     * Indexed by DAY_OF_WEEK - 1. Calendar numbers Sunday as 1, so Sunday maps to index 0.
     */
    val weekLists =
        arrayOf("日", "一", "二", "三", "四", "五", "六")


    /**
     * Compares the yyyy-MM-dd text of the given time with that of now, so the result follows the
     * default time zone. A null time throws through !!.
     */
    fun IsToday(time: Long?): Boolean {
        val timeStr = getDateString(time!!, FORMAT_TYPE_DAY)
        return getCurrentDateString(FORMAT_TYPE_DAY) == timeStr
    }

    // 判断是否是昨天
    fun IsYesterday(time: Long?): Boolean {
        val today = Calendar.getInstance()
        val timeLong = System.currentTimeMillis()
        today.setTime(Date(timeLong))
        // Yesterday is taken from the calendar, so 31 December counts on 1 January.
        today.add(Calendar.DAY_OF_YEAR, -1)
        // Year and day of year must both match the shifted calendar for the result to be true.
        val specifiedDay = Calendar.getInstance()
        specifiedDay.setTime(Date(time!!))
        return (specifiedDay.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && specifiedDay.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR))
    }

    fun getAppointDateWeek(appoint: Date?): String {
        var cal = Calendar.getInstance()
        cal.time = appoint
        val week = cal.get(Calendar.DAY_OF_WEEK) - 1
        return weekLists[week]
    }

    @Throws(ParseException::class)
    fun getCurrentDate(str: String?, type: String?): Long? {
        val sdf = SimpleDateFormat(type)
        val date = sdf.parse(str)
        return date?.time
    }

    /**
     * 获取当前的日期的long值
     */
    @SuppressLint("SimpleDateFormat")
    fun getCurrentDateLong(type: String? = FORMAT_TYPE_ALL): Long {
        val sdf: DateFormat = SimpleDateFormat(type)
        val date = java.util.Date(System.currentTimeMillis())
        return try {
            sdf.parse(sdf.format(date)).time
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun getCurrentDateString(type: String?): String? {
        val date = Date(System.currentTimeMillis())
        val simpleDateFormat = SimpleDateFormat(type)
        return simpleDateFormat.format(date)
    }

    fun getCurrentDateWeek(): String {
        val today = getCurrentDateWeekInt()
        return weekLists[today]
    }

    /**
     * Returns 0 for Sunday through 6 for Saturday, matching the indexes of weekLists.
     */
    fun getCurrentDateWeekInt(): Int {
        var cal = Calendar.getInstance()
        return cal.get(Calendar.DAY_OF_WEEK) - 1
    }

    fun getCurrentHour(): Int {
        return Calendar.getInstance()[Calendar.HOUR_OF_DAY]
    }

    fun getCurrentMinute(): Int {
        return Calendar.getInstance()[Calendar.MINUTE]
    }


    @SuppressLint("SimpleDateFormat")
    fun getDateString(time: Long, type: String? = FORMAT_TYPE_ALL): String? {
        val date = Date(time)// 创建日期
        val sdf =
            SimpleDateFormat(type) // 定义格式,不显示毫秒
        return sdf.format(date) // 格式化输出
    }
    /**
     * 获取距下一分钟的延迟毫秒数
     */
    fun getDelayTime(): Long {
        // Reads the seconds after the last colon of the current time. At 12:30:45 it gives (60 -
        // 45) * 1000 = 15,000 ms. 3000 stays the result when the string is empty or the seconds
        // fail to parse.
        var delayTime = 3000L
        var currentTime = getCurrentDateString(FORMAT_TYPE_ALL)
        if (!TextUtils.isEmpty(currentTime)) {
            var second = "00"
            try {
                var lastIndex = currentTime!!.lastIndexOf(":")
                second = currentTime.substring(lastIndex + 1)
                delayTime = (60 - second.toInt()) * 1000L
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return delayTime
    }

    fun getEstimateTime(hour: Int, minute: Int): String {
        // Hour and minute are not zero-padded: 9 and 5 give today's date followed by 9:5:00.
        return "${DateUtil.getCurrentDateString(DateUtil.FORMAT_TYPE_DAY)} $hour:$minute:00"
    }


    // 第二天零点的时间
    fun getSecondDayLong(): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Adding to DAY_OF_YEAR rolls into the next year on 31 December, so the result is always
        // midnight of the following local day.
        calendar.add(Calendar.DAY_OF_YEAR, 1)//把日期往后增加一天,整数  往后推,负数往前移动
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time.time
    }

    @Throws(ParseException::class)
    fun getStringDate(str: String?, type: String?): Long? {
        val sdf = SimpleDateFormat(type)
        val date = sdf.parse(str)
        return date?.time
    }

    fun getStringFromLong(mills: Long): String {
        // Shows only the largest non-zero unit. 5,415,000 ms is 5415 s with hour 1, giving 01时.
        // 90,000 gives 01分 and 45,000 gives 45秒. Seconds are not padded, and an hour count of 100
        // or more keeps all its digits.
        val total_second = mills / 1000
        var second = 0L
        var hour = total_second / 60 / 60
        var minute = total_second / 60
        minute = minute % 60
        var minuteString = "$minute"
        second = total_second % 60
        var secondString = "$second"
        if (minute < 10) {
            minuteString = "0$minute"
        }
        var hourString = "$hour"
        if (hour < 10) {
            hourString = "0$hour"
        }
        var stringBuilder = StringBuilder()
        if (TextUtils.equals("00", hourString)) {
            if (TextUtils.equals("00", minuteString)) {
                stringBuilder.append("${secondString}秒")
            } else {
                stringBuilder.append("${minuteString}分")
            }
        } else {
            stringBuilder.append("${hourString}时")
        }
        return stringBuilder.toString()
    }

    fun getTodayTime0(): Long {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DATE]
        //然后将时分秒置零
        calendar[year, month, day, 0, 0] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * 是否同一周
     */
    fun isSameWeekWithToday(timesamp: Long): Boolean {
        val mDate = java.util.Date(timesamp)
        val calendar = Calendar.getInstance()
        val mCalendar = Calendar.getInstance()
        calendar.time = Date()
        mCalendar.time = mDate
        // Compares the first day of each week under the default locale's week rules, so a week
        // of another year with the same number does not match.
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
        mCalendar[Calendar.DAY_OF_WEEK] = mCalendar.firstDayOfWeek
        return calendar[Calendar.YEAR] == mCalendar[Calendar.YEAR]
                && calendar[Calendar.DAY_OF_YEAR] == mCalendar[Calendar.DAY_OF_YEAR]
    }

    /**
     * These helpers take time modulo one day with no time zone, e.g. 5,415,000 gives hour 1,
     * minute 30 and second 15.
     */
    fun getCurrentHour(time: Long): Int {
        // A day is 86,400,000 ms, so the remainder fits in an Int. A negative time gives negative
        // fields because % keeps the sign.
        return (time % (1000 * 60 * 60 * 24)).toInt() / (1000 * 60 * 60)
    }

    fun getCurrentMinute(time: Long): Int {
        return (time % (1000 * 60 * 60 * 24)).toInt() % (1000 * 60 * 60) / (1000 * 60)
    }

    private fun getCurrentDays(time: Long): Int {
        return (time / (1000 * 60 * 60 * 24)).toInt()
    }

    fun getCurrentSecond(time: Long): Int {
        return (time % (1000 * 60 * 60 * 24)).toInt() % (1000 * 60 * 60) % (1000 * 60) / 1000
    }

    fun getCurrentSecond(): Int {
        return Calendar.getInstance()[Calendar.SECOND]
    }

    /**
     * Fields are not zero-padded: 3,905,000 ms gives 1:5:5.
     */
    fun getFormatTime(time: Long): String {
        return "${getCurrentHour(time)}:${getCurrentMinute(time)}:${getCurrentSecond(time)}"
    }

    fun getTimeFromLong(hour: Int, minute: Int, second: Int): Long {
        // The multiplication is done in Int and converted to Long only at the end. Inputs past
        // about 596 hours exceed Int.MAX_VALUE and wrap around. For example, hour 2, minute 5 and
        // second 0 give ((2 * 60 + 5) * 60) * 1000 = 7,500,000.
        return (((hour * 60 + minute) * 60 + second) * 1000).toLong()
    }

}
