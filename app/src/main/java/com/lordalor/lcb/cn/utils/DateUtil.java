/*
 * Converts between epoch milliseconds and formatted date strings, splits a millisecond duration
 * into day, hour, minute and second parts, and shifts a yyyy-MM-dd date string by a number of
 * days. Every method is static and builds a new SimpleDateFormat on each call, so no formatter
 * state is shared between calls.
 */
package com.lordalor.lcb.cn.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * These are the tag values that DateCount compares against to choose which part of the
     * duration to return. They are mutable statics, so the comparison uses whatever they hold when
     * DateCount runs.
     */
    public static int DAY =0;
    public static int HOUR=1;
    public static int MIN=2;
    public static int SECOND=3;


    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    public static String getCurDate(String mFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(mFormat);
        Date date = new Date();
        return simpleDateFormat.format(date);
    }

    public static String getDateToString(long mLong, String mFormat) {
        Date date = new Date(mLong);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(mFormat);
        return simpleDateFormat.format(date);
    }

    /**
     * If parsing fails, the stack trace is printed and the method returns the current time, taken
     * from the Date made before the parse.
     */
    public static long getStringToDate(String mDate, String mFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(mFormat);
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static long DateCount(long time, int tag){

        // Each smaller unit subtracts the larger units already counted, so the parts add back up
        // to the whole. For example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second.
        long days = time / (1000 * 60 * 60 * 24);
        long hours = (time / (1000 * 60 * 60)) - (days * 24);
        long minutes = (time / (1000 * 60)) - (days * 24 * 60)- (hours * 60);
        long seconds = (time / 1000) - (days * 24 * 60 * 60) - (hours * 60 * 60) - (minutes * 60);

        // Any tag other than DAY, HOUR or MIN returns seconds.
        if (tag == DAY){
            return days;
        }else  if (tag == HOUR){
            return hours;
        }else   if (tag == MIN){
            return minutes;
        }else {
            return seconds;
        }
    }

    /**
     * 增加或减少天数
     * @param strTime
     * @param day
     * @return
     */
    public static String DayCount(String strTime,int day){
        // Calendar.add rolls over month and year ends. If the input cannot be parsed, the method
        // returns the string "0" instead of a date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
        Date nowDate = null;
        try {
            nowDate = sdf.parse(strTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(nowDate);
            calendar.add(Calendar.DAY_OF_YEAR, day);
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "0";
    }
}
