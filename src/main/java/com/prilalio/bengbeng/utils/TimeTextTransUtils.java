/*
 * Turns a millisecond timestamp into relative Chinese text for times in the current year, and
 * falls back to a date string otherwise.
 */
package com.prilalio.bengbeng.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeTextTransUtils {
    public static String transTimeToText(long time){
        String timeStr;
        // A future time gives a negative difference and so falls into the first branch.
        long elapsedMillis = new Date().getTime() - time;

        if (isCurrentYear(time)){//如果时间在今年内

            if (elapsedMillis < 60000L){
                timeStr = "刚刚";
            }else if(elapsedMillis < 3600000L){
                timeStr = (int)(elapsedMillis/60000L) + "分钟前";
            }else if (elapsedMillis < 86400000L){
                // Integer division rounds down: 9,000,000 ms is 2.5 hours and shows as 2.
                timeStr = (int)(elapsedMillis/3600000L) + "小时前";
            }else if (elapsedMillis < 604800000L){
                timeStr = (int)(elapsedMillis/86400000L) + "天前";
            }else {
                SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd");
                timeStr = sdf1.format(new Date(time));
            }

        }else { //显示年份
            // Any time outside this year gets the full date, even one only minutes ago across New
            // Year.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            timeStr = sdf.format(new Date(time));
        }



        return timeStr;
    }


    /**
     * 判断是否是今年
     */
    public static boolean isCurrentYear(long date) {
        SimpleDateFormat format=new SimpleDateFormat("yyyy");
        String time1 = format.format(new Date());
        String time2 = format.format(new Date(date));
        if(time1.equals(time2))
        {
            return true;
        }
        return false;
    }
}
