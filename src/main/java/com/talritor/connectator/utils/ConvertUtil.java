/*
 * Parses strings to int or long with a fallback instead of an exception, converts dp to pixels,
 * and formats numbers as padded digits, time-unit labels, two-decimal text and currency; the
 * methods keep no state.
 */
package com.talritor.connectator.utils;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ConvertUtil {

    public static final ConvertUtil INSTANCE = new ConvertUtil();

    private ConvertUtil() {}

    public final int dip2px(Context context, float dpValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results: 10 dp at density 2.75 gives 27.5 +
        // 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5F);
    }

    /**
     * 将一个数字转换为int类型的
     */
    public final int convertToInt(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        int result = 0;
        // Empty text or any parse failure, such as "abc" or "2147483648" beyond int range, leaves
        // 0, which looks the same as a parsed "0".
        if (!TextUtils.isEmpty(number)) {
            try {
                result = Integer.parseInt(number);
            } catch (Exception ignore) {

            }
        }
        return result;
    }

    /**
     * 将一个数字转换为int类型的, 可以指定默认值
     */
    public final int convertToInt(String number,int defaultValue) {
        Intrinsics.checkNotNullParameter(number, "number");
        // Same as the one-argument form, but defaultValue comes back for empty or unparseable
        // text.
        int result = defaultValue;
        if (!TextUtils.isEmpty(number)) {
            try {
                result = Integer.parseInt(number);
            } catch (Exception ignore) {

            }
        }
        return result;
    }

    /**
     * 将一个数字转换为long类型的
     */
    public final long convertToLong(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        long result = 0L;
        if (!TextUtils.isEmpty(number)) {
            try {
                result = Long.parseLong(number);
            } catch (Exception ignore) {

            }
        }
        return result;
    }

    public final String convertTwoDigits(int number) {
        // Only 0 to 9 get a leading zero: 7 gives "07", while -3 stays "-3".
        if(number < 10 && number >= 0){
            DecimalFormat format = new DecimalFormat("00");
            return format.format(number);
        }else {
            return  String.valueOf(number);
        }
    }

    /**
     * int类型: 0 -> 毫秒, 1 -> 秒, 2 -> 分
     */
    public final String convertTimeUnit(int unit) {
        switch (unit) {
            case 0:
                return "毫秒";
            case 1:
                return "秒";
            case 2:
                return "分";
            default:
                return "";
        }
    }

    public final String getMoneyType(String string){
        Intrinsics.checkNotNullParameter(string,"string");
        // Unlike the convertTo methods, non-numeric text throws NumberFormatException here.
        double amount =Double.parseDouble(string);
       return  NumberFormat.getCurrencyInstance(Locale.CHINA).format(amount);
    }

    public final double TwoDecimal(double value) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675, stored slightly below
        // itself, rounds HALF_UP to 2.67.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public final String keepDecimals(double value) {
        // Keeps exactly two decimals with DecimalFormat's default HALF_EVEN rounding: 3 gives
        // "3.00" where the locale's separator is a dot.
        DecimalFormat df=new DecimalFormat("0.00");
        return df.format(value);
    }


}
