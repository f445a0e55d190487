/*
 * Formats millisecond timestamps and durations for display in the device's default locale and time
 * zone, picking shorter patterns for times that fall today or in the current year. isToday and
 * isSameYear both rest on getTodayStartMillis, the local midnight. The duration formatters fetch
 * unit labels from string resources through AppSession, so its context must be set. isDifferentDay
 * compares the local send times of two messages.
 */
package unnamed;

import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.netty.model.MsgBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {

    /**
     * 时间戳(毫秒) 转 “yyyy-MM-dd”或者 "MM-dd” 格式
     */
    public static String formatDate(long timeMillis) {
        Date date = new Date(timeMillis);
        //定义时间显示格式
        SimpleDateFormat simpleDateFormat;
        // The year is compared with that of today's midnight, so only the current year matters
        // here.
        if (isSameYear(timeMillis)) {
            simpleDateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        }

        return simpleDateFormat.format(date);
    }

    /**
     * 时间戳(毫秒) 转 “HH:mm” 格式
     */
    public static String formatTime(long timeMillis) {
        //定义时间显示格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Date date = new Date(timeMillis);
        return simpleDateFormat.format(date);
    }


    public static String formatDateTime(long timeMillis) {
        Date date = new Date(timeMillis);
        //定义时间显示格式
        SimpleDateFormat simpleDateFormat;
        // isToday is tested first because every time today is also in the same year; this order
        // makes today show only HH:mm.
        if (isToday(timeMillis)) {
            simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        } else if (isSameYear(timeMillis)) {
            simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
        }
        else {
            simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        }

        String dateStr = simpleDateFormat.format(date);
        return dateStr;
    }

    public static String formatRelativeDate(long timeMillis) {
        // Zero or negative timestamps return an empty string instead of formatting a time near the
        // epoch.
        if (timeMillis<=0) {
            return "";
        }
        SimpleDateFormat simpleDateFormat;
        Date date = new Date(timeMillis);
        if (isToday(timeMillis)) {
            simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        } else if (isSameYear(timeMillis)) {
            simpleDateFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        }
        String dateStr = simpleDateFormat.format(date);
        return dateStr;
    }
    public static String formatMinutes(long minutes) {
        // Each part is taken modulo the next larger unit. 1500 minutes gives day 1, hour (1500 %
        // 1440) / 60 = 1 and minute 0, so the minute label is left out. Zero input yields an empty
        // string.
        long day = minutes / (24 * 60);
        long hour = (minutes % (24 * 60)) / 60;
        long minute = minutes % 60;

        StringBuilder timeMessage = new StringBuilder();

        if (day != 0) {
            // Each label is read from resources on every call and appended right after its number,
            // with no space added.
            timeMessage.append(day).append(AppSession.getInstance().getContext().getResources().getString(R.string.day));
        }
        if (hour != 0) {
            timeMessage.append(hour).append(AppSession.getInstance().getContext().getResources().getString(R.string.hour));
        }
        if (minute != 0) {
            timeMessage.append(minute).append(AppSession.getInstance().getContext().getResources().getString(R.string.minute));
        }

        return timeMessage.toString();
    }
    public static String formatDuration(long durationMillis) {

        // All unit constants are int products, the largest 86,400,000, which fits in int before
        // widening. For 90,061,000 ms this gives day 1, hour 1, minute 1, second 1; milliseconds
        // below one second are dropped.
        long day = durationMillis / (24 * 60 * 60 * 1000);

        long hour = (durationMillis % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);

        long minute = (durationMillis % (60 * 60 * 1000)) / (60 * 1000);

        long second = (durationMillis % (60 * 1000)) / 1000;


        StringBuilder timeMessage = new StringBuilder();

        if (day != 0) {
            timeMessage.append(day).append(AppSession.getInstance().getContext().getResources().getString(R.string.day));
        }
        if (hour != 0) {
            timeMessage.append(hour).append(AppSession.getInstance().getContext().getResources().getString(R.string.hour));
        }
        if (minute != 0) {
            timeMessage.append(minute).append(AppSession.getInstance().getContext().getResources().getString(R.string.minute));
        }
        if (second != 0) {
            timeMessage.append(second).append(AppSession.getInstance().getContext().getResources().getString(R.string.second));
        }

        return timeMessage.toString();
    }
    /**
     * Day of month in the default time zone, from 1 to 31.
     */
    public static int getDayOfMonth(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(timeMillis);
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static String getUtcTimestamp() {
        // Seconds precision with a literal Z; the zone is forced to UTC so the output does not
        // depend on the device's zone.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date());
    }


    /**
     * 获取今天零点零分零毫秒的时间毫秒值
     */
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY, not HOUR, so an afternoon time also goes to 00:00; the order of the set
        // calls does not matter.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static boolean isSameYear(long timeMillis) {
        Date nowDate = new Date(getTodayStartMillis());
        Date date = new Date(timeMillis);

        Calendar calendar0 = Calendar.getInstance();
        calendar0.setTime(nowDate);

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date);

        int year0 = calendar0.get(Calendar.YEAR);
        int year1 = calendar1.get(Calendar.YEAR);
        return year0 == year1;
    }

    public static boolean isToday(long timeMillis) {
        long todayStartMillis = getTodayStartMillis();
        // Half-open window of 86,400,000 ms from local midnight: midnight itself counts as today,
        // the next midnight does not.
        return timeMillis>=todayStartMillis && timeMillis<todayStartMillis+24*60*60*1000;
    }

    /**
     * A null lastMsg counts as a new day. Otherwise the year and day-of-year values of the two send
     * times are compared.
     */
    public static boolean isDifferentDay(MsgBean msg, MsgBean lastMsg) {
        if (lastMsg == null) {
            return true;
        }
        // msg must not be null, since only lastMsg is checked. Comparing both year and day of year
        // keeps the same day number in different years from matching.
        long firstTimeMillis = msg.getLocalSendTime();
        long secondTimeMillis = lastMsg.getLocalSendTime();
        Calendar calendar0 = Calendar.getInstance();
        calendar0.setTimeInMillis(firstTimeMillis);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(secondTimeMillis);
        return calendar0.get(Calendar.YEAR) != calendar1.get(Calendar.YEAR)
                || calendar0.get(Calendar.DAY_OF_YEAR) != calendar1.get(Calendar.DAY_OF_YEAR);
    }
}
