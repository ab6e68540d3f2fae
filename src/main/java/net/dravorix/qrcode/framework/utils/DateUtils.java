/*
 * Turns epoch milliseconds into local-time strings, builds month-start timestamps, derives year
 * differences from date strings and labels how many days ago a timestamp falls. Every java.time
 * call is guarded by an API 26 check. Below that level, the string formatters return "", generate
 * returns 0 and the year helpers use 0 as the current year.
 */
package net.dravorix.qrcode.framework.utils;

import android.os.Build;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Year;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

public class DateUtils {
    /**
     * Converts to the device's default zone and formats as two-digit month, 月, day, 日, then
     * 24-hour time, for example "03月05日 14:07".
     */
    public static String LongToStrMMddHHmm(long millis) {
        DateTimeFormatter formatter = null;
        LocalDateTime ldt = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ldt = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDateTime();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            formatter = DateTimeFormatter.ofPattern("MM月dd日 HH:mm");
        }
        // Repeating the version check guarantees that ldt and formatter are non-null whenever
        // format is called.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? ldt.format(formatter) : "";
    }

    public static String LongToStrYYYYMM(long millis) {
        DateTimeFormatter formatter = null;
        LocalDateTime ldt = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ldt = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDateTime();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Gives a four-digit year, a dot and a two-digit month in local time.
            formatter = DateTimeFormatter.ofPattern("yyyy.MM");
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? ldt.format(formatter) : "";
    }

    /**
     * The month must be 1 to 12, or LocalDate.of throws. Midnight is taken in UTC rather than the
     * system zone that the formatters use, so formatting the result in another zone can show the
     * previous day.
     */
    public static long generate(int year, int month) {
        long date=0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            date = LocalDate.of(year, month, 1).
                    atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        }
        return date;
    }

    public static String calculateChatDate(long date) {
        LocalDateTime ldt = null;
        DateTimeFormatter formatter = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ldt = Instant.ofEpochMilli(date).atZone(ZoneId.systemDefault()).toLocalDateTime();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Keeps only hours and minutes, so two timestamps on different days can give the same
            // text.
            formatter = DateTimeFormatter.ofPattern("HH:mm");
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? ldt.format(formatter) : "";
    }

    public static String getCurrentDateTimeStr(){
        LocalDateTime localDate = null;
        DateTimeFormatter dtf = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Reads the device clock in the default zone.
            localDate = LocalDateTime.now();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? localDate.format(dtf) : "";
    }

    /**
     * 根据出生日计算年份
     * @param date  例如 日期 1993.12
     */
    public static String calculateAge(String date){
        int year = 0;
        int currentYear=0;
        // Only the first four characters are read, so "1993.12" yields 1993. A shorter string
        // throws StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        year = Integer.valueOf(date.substring(0,4)).intValue();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Year currentDate = Year.now();
            currentYear=currentDate.getValue();
        }
        // The result is just the calendar-year difference, so the month part of the input is
        // ignored.
        return (currentYear-year)+"岁";
    }

    public static String calculateEnterJobYear(String date){
        int year = 0;
        int currentYear=0;
        // Parses the same way as calculateAge; only the suffix of the result differs.
        year = Integer.valueOf(date.substring(0,4)).intValue();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Year currentDate = Year.now();
            currentYear=currentDate.getValue();
        }
        return (currentYear-year)+"年经验";
    }

    /**
     * Maps a timestamp to a publish-age phrase by comparing calendar dates in the device zone with
     * today's date.
     */
    public static String refreshtime(long date){
        LocalDateTime refreshTime=null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            refreshTime=Instant.ofEpochMilli(date).atZone(ZoneId.systemDefault()).toLocalDateTime();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Inside this version branch refreshTime was always assigned just above, so the null
            // check never fails here.
            if(refreshTime!=null){
                LocalDate now = LocalDate.now();
                LocalDate refreshDate = refreshTime.toLocalDate();
                // Counts calendar days in the device zone. 0 or fewer is today, 1 yesterday, 2 the
                // day before, 3-14 last week, 15-29 this month, 30 or above last month. No count
                // falls through to the final text.
                long days = ChronoUnit.DAYS.between(refreshDate,now);
                if(days<1){
                    return "该职位于今天新发布";
                }else if(days<2&&days<3){
                    return "该职位于昨天新发布";
                }else if(days<3&&days<7){
                    return "该职位于前天新发布";
                }else if(days<=14){
                    return "该职位于上周发布";
                }else if(days>14&&days<30){
                    return "该职位月内发布";
                }else if(days>=30){
                    return  "该职位上月发布";
                }
            }
        }
        // Only reached below API 26, because the chain above returns for every day count.
        return "半年前活跃";
    }

}
