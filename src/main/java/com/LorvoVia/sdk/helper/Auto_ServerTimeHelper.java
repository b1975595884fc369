/*
 * Turns server timestamps into short Chinese relative-time labels for chat lists, session lists
 * and online status, and reports the current server time. Server time is estimated as the device
 * clock plus the static offset span. The singleton constructor loads span once from the "span"
 * preference, and the static formatting methods read the same field, so before getInstance has run
 * they use the plain device clock. The formatters compare the timestamp with the estimated now one
 * Calendar field at a time. isUpdateOnlineStatus instead compares raw milliseconds against an
 * 80-second threshold.
 */
package com.LorvoVia.sdk.helper;

import android.content.Context;

import com.LorvoVia.sdk.utils.Auto_PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间校准工具类
 */
public class Auto_ServerTimeHelper {
    private static final String FROMAT = "yyyy-MM-dd HH:mm:ss";

    private static final int ONEDAY_TIMEINMILLIS = 24 * 60 * 60 * 1000;

    private static final SimpleDateFormat sdf_ymd =
            new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());

    private static final SimpleDateFormat sdf_md =
            new SimpleDateFormat("MM月dd日", Locale.getDefault());

    private static final SimpleDateFormat MM_DD = new SimpleDateFormat("MM-dd", Locale.getDefault());

    private static final SimpleDateFormat YYYY_MM_DD =
            new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private static final SimpleDateFormat HH_MM = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /** 据服务器之间的时间误差阈值为80秒 */
    private static final long TIME_SPAN = 80 * 1000;

    /**
     * Milliseconds added to System.currentTimeMillis() to estimate server time, shared by every
     * static and instance method; it stays 0 when no value has been stored.
     */
    private static long span = 0;

    private static Auto_ServerTimeHelper instance;

    private Context context;

    private int RetryTime;

    public final SimpleDateFormat simpleDateFormat_HHmm = new SimpleDateFormat("HH:mm",
            Locale.CHINA);

    public final SimpleDateFormat sdfSub = new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.CHINA);
    public final SimpleDateFormat sdfSub1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public final SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);

    public final SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA);

    private Auto_ServerTimeHelper(Context context) {
        this.context = context;

        // The stored offset is loaded only while span is still 0, so a later construction never
        // overwrites a value already in memory; a stored string that is not a decimal long makes
        // parseLong throw out of the constructor.
        if (span == 0) {
            String sSpan = Auto_PreferencesUtils.getStringValue(context, "span", "");
            if (null != sSpan && !sSpan.equals("")) {
                span = Long.parseLong(sSpan);
            }
        }
        RetryTime = 3;
    }

    /**
     * Returns null for 0. Otherwise fields are compared from year inward: a different year gives
     * yyyy-MM-dd, a different month or an older day gives MM-dd, the previous day of the same
     * month gives 昨天 plus HH:mm, and a different hour on the same day gives HH:mm. For example, a
     * message on the 3rd of last month gives MM-dd rather than 昨天, because the month test comes
     * first.
     */
    public static String changeChatTime(long serverTime) {
        if (0 == serverTime) {
            return null;
        }
        String chatTime = "";
        try {
            // diff holds the estimated server now, not a difference.
            long diff = System.currentTimeMillis() + span;
            Calendar rightNow = Calendar.getInstance();
            Calendar rightNow1 = Calendar.getInstance();
            rightNow.setTimeInMillis(serverTime);
            rightNow1.setTimeInMillis(diff);
            int celtYear = rightNow.get(Calendar.YEAR);
            int celtMonth = rightNow.get(Calendar.MONTH) + 1;
            int celtDaye = rightNow.get(Calendar.DAY_OF_MONTH);
            int celtHour = rightNow.get(Calendar.HOUR_OF_DAY);
            int celtMinute = rightNow.get(Calendar.MINUTE);
            int nowYear = rightNow1.get(Calendar.YEAR);
            int nowMonth = rightNow1.get(Calendar.MONTH) + 1;
            int nowDaye = rightNow1.get(Calendar.DAY_OF_MONTH);
            int nowHour = rightNow1.get(Calendar.HOUR_OF_DAY);
            int nowMinute = rightNow1.get(Calendar.MINUTE);
            if (celtYear == nowYear) {
                if (celtMonth == nowMonth) {
                    if (celtDaye == nowDaye) {
                        if (celtHour == nowHour) {
                            // Within the same hour, equal minutes give 刚刚, and a timestamp minute
                            // later than now also ends in the else branch below with 刚刚.
                            if (celtMinute == nowMinute) {
                                chatTime = "刚刚";
                            } else if ((nowMinute - celtMinute) >= 1) {
                                // When now is 1 to 5 minutes past the timestamp, the matching +N
                                // equality picks the N分钟前 label, and a gap of 6 or more falls
                                // through to HH:mm. Example: timestamp 10:03 with now 10:05
                                // matches celtMinute + 2 == nowMinute and gives 2分钟前, while 10:03
                                // against 10:40 gives 10:03.
                                if (celtMinute + 1 == nowMinute) {
                                    chatTime = "1分钟前"; // 一分钟的时间
                                } else if ((celtMinute - nowMinute >= 1 && celtMinute - nowMinute < 2)) {
                                    chatTime = "1分钟前"; // 一分钟
                                } else if (celtMinute + 2 == nowMinute
                                        || (celtMinute - nowMinute >= 2 && celtMinute - nowMinute < 3)) {
                                    chatTime = "2分钟前"; // 两分钟前
                                } else if (celtMinute + 3 == nowMinute
                                        || (celtMinute - nowMinute >= 3 && celtMinute - nowMinute < 4)) {
                                    chatTime = "3分钟前"; // 三分钟前
                                } else if (celtMinute + 4 == nowMinute
                                        || (celtMinute - nowMinute >= 4 && celtMinute - nowMinute < 5)) {
                                    chatTime = "4分钟前"; // 四分钟前
                                } else if (celtMinute + 5 == nowMinute
                                        || (celtMinute - nowMinute >= 5 && celtMinute - nowMinute < 6)) {
                                    chatTime = "5分钟前"; // 五分钟前
                                } else {
                                    chatTime = HH_MM.format(rightNow.getTime());
                                }
                            } else {
                                chatTime = "刚刚";
                            }
                        } else {
                            chatTime = HH_MM.format(rightNow.getTime());
                        }
                    } else if (celtDaye + 1 == nowDaye) {
                        // Only the previous day within the same month counts as yesterday; the 1st
                        // against the last day of the prior month already took the month branch.
                        chatTime = "昨天" + HH_MM.format(rightNow.getTime());
                    } else {
                        chatTime = MM_DD.format(rightNow.getTime());
                    }
                } else {
                    chatTime = MM_DD.format(rightNow.getTime());
                }
            } else {
                chatTime = YYYY_MM_DD.format(rightNow.getTime());
            }
        } catch (Exception e) {
            // Any exception is printed, and the label built so far, possibly empty, is returned.
            e.printStackTrace();
        }
        return chatTime;
    }

    /**
     * 聊天时间处理
     * 
     * @param chatTime
     * @return
     */
    public static String changeChatTime(String chatTime) {
        // Accepts either a raw millisecond string or a label that is already formatted. Null gives
        // the empty string. Text containing none of the marker characters is parsed as a long and
        // formatted; text that fails to parse is returned unchanged, and "0" yields null from the
        // long overload. Example: 刚刚 is returned as is, while a string of digits is formatted.
        String time = "";
        if (chatTime == null) {
            return time;
        }

        if (!chatTime.contains("天") && !chatTime.contains("月") && !chatTime.contains("年")
                && !chatTime.contains(":") && !chatTime.contains("刚刚") && !chatTime.contains("钟")) {
            try {
                long l = Long.valueOf(chatTime).longValue();
                time = changeChatTime(l);
            } catch (Exception e) {
                e.printStackTrace();
                return chatTime;
            }
        } else {
            time = chatTime;
        }
        return time;
    }

    /**
     * Uses the same decision tree as changeChatTime(long), except that the previous day in the
     * same month shows only 昨天, without the time.
     */
    public static String changeChatTimeSessionList(long serverTime) {
        if (0 == serverTime) {
            return null;
        }
        String chatTime = "";
        try {
            long diff = System.currentTimeMillis() + span;
            Calendar rightNow = Calendar.getInstance();
            Calendar rightNow1 = Calendar.getInstance();
            rightNow.setTimeInMillis(serverTime);
            rightNow1.setTimeInMillis(diff);
            int celtYear = rightNow.get(Calendar.YEAR);
            int celtMonth = rightNow.get(Calendar.MONTH) + 1;
            int celtDaye = rightNow.get(Calendar.DAY_OF_MONTH);
            int celtHour = rightNow.get(Calendar.HOUR_OF_DAY);
            int celtMinute = rightNow.get(Calendar.MINUTE);
            int nowYear = rightNow1.get(Calendar.YEAR);
            int nowMonth = rightNow1.get(Calendar.MONTH) + 1;
            int nowDaye = rightNow1.get(Calendar.DAY_OF_MONTH);
            int nowHour = rightNow1.get(Calendar.HOUR_OF_DAY);
            int nowMinute = rightNow1.get(Calendar.MINUTE);
            if (celtYear == nowYear) {
                if (celtMonth == nowMonth) {
                    if (celtDaye == nowDaye) {
                        if (celtHour == nowHour) {
                            if (celtMinute == nowMinute) {
                                chatTime = "刚刚";
                            } else if ((nowMinute - celtMinute) >= 1) {
                                if (celtMinute + 1 == nowMinute) {
                                    chatTime = "1分钟前"; // 一分钟的时间
                                } else if ((celtMinute - nowMinute >= 1 && celtMinute - nowMinute < 2)) {
                                    chatTime = "1分钟前"; // 一分钟
                                } else if (celtMinute + 2 == nowMinute
                                        || (celtMinute - nowMinute >= 2 && celtMinute - nowMinute < 3)) {
                                    chatTime = "2分钟前"; // 两分钟前
                                } else if (celtMinute + 3 == nowMinute
                                        || (celtMinute - nowMinute >= 3 && celtMinute - nowMinute < 4)) {
                                    chatTime = "3分钟前"; // 三分钟前
                                } else if (celtMinute + 4 == nowMinute
                                        || (celtMinute - nowMinute >= 4 && celtMinute - nowMinute < 5)) {
                                    chatTime = "4分钟前"; // 四分钟前
                                } else if (celtMinute + 5 == nowMinute
                                        || (celtMinute - nowMinute >= 5 && celtMinute - nowMinute < 6)) {
                                    chatTime = "5分钟前"; // 五分钟前
                                } else {
                                    chatTime = HH_MM.format(rightNow.getTime());
                                }
                            } else {
                                chatTime = "刚刚";
                            }
                        } else {
                            chatTime = HH_MM.format(rightNow.getTime());
                        }
                    } else if (celtDaye + 1 == nowDaye) {
                        chatTime = "昨天";
                    } else {
                        chatTime = MM_DD.format(rightNow.getTime());
                    }
                } else {
                    chatTime = MM_DD.format(rightNow.getTime());
                }
            } else {
                chatTime = YYYY_MM_DD.format(rightNow.getTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chatTime;
    }

    /**
     * 在线时间处理
     * 
     * @param serverTime
     * @return
     */
    public static String changeOnlineTime(long serverTime) {
        // The elapsed time from the timestamp to the estimated now is bucketed into whole minutes,
        // then hours, then days, each by integer division, and anything of 15 days or more is
        // capped at 15天前. Example: 90 minutes ago gives timespan 90, hour 1, day 0, so 1小时前; 2
        // days 5 hours ago gives 2天前. A timestamp under a minute old, or in the future, gives
        // 1分钟前. For 0 the elapsed time exceeds 15 days, so the calculation reproduces the preset
        // 15天前.
        String time = "";
        if (0 == serverTime) {
            time = "15天前";
        }

        try {
            // The division happens on the long before the cast, so only the minute count has to
            // fit in an int.
            int timespan = (int) ((System.currentTimeMillis() + span - serverTime) / 1000 / 60);// 分钟
            int timespanHour = timespan / 60;// 小时
            int timespanDay = timespanHour / 24;// 天
            if (timespanDay >= 15) {
                time = "15天前";
            } else if (timespanDay > 0) {
                time = timespanDay + "天前";
            } else if (timespanDay <= 0 && timespanHour > 0) {
                time = timespanHour + "小时前";
            } else if (timespanHour <= 0 && timespan > 0) {
                time = timespan + "分钟前";
            } else {
                time = "1分钟前";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Lazily creates one shared instance. The context of the first call is the one kept, and later
     * contexts are ignored.
     */
    public static Auto_ServerTimeHelper getInstance(Context context) {
        if (instance == null) {
            instance = new Auto_ServerTimeHelper(context);
        }
        return instance;
    }

    /**
     * Wraps in a Date the same value that getServerTimeInMillis returns.
     */
    public Date getDate() {
        long date = new Date().getTime() + span;
        return new Date(date);
    }

    public long getServerTimeInMillis() {
        return System.currentTimeMillis() + span;
    }

    /**
     * 给定时间距当前服务器时间是否超过阈值
     * 
     * @param area
     * @return
     */
    public boolean isUpdateOnlineStatus(String area) {
        // Treats area as a millisecond timestamp and returns true when the estimated server now is
        // more than TIME_SPAN later. A null or unparsable string leaves the value at 0, so the
        // result is then true. Example: a stamp 81000 ms old returns true, and one exactly 80000
        // ms old returns false.
        long serverTimeInMiiis = 0;

        try {
            serverTimeInMiiis = Long.valueOf(area);
        } catch (Exception e) {
        }
        if (getServerTimeInMillis() - serverTimeInMiiis > TIME_SPAN) {
            return true;
        }
        return false;
    }

}
