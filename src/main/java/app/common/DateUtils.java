/*
 * Static helpers that turn times into display strings: server date strings into chat labels, epoch
 * milliseconds into relative phrases and epoch-second strings into full date-times, plus a few
 * small time utilities. Each call builds its own SimpleDateFormat except DAY_FORMAT, which is kept
 * per thread because SimpleDateFormat is not thread-safe.
 */
package app.common;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {
  public static String formatFutureTime(){
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    // Two seconds from now, formatted to the second.
    long secLater = System.currentTimeMillis() + 2000;
    Date date = new Date(secLater);
    return sdf.format(date);
  }

  //格式化消息时间
  public static String formatChatTime(String time) {
    if (time == null || time.length() == 0) {
      return "";
    }

    Calendar currentCalendar = Calendar.getInstance();
    SimpleDateFormat sdf;
    // Handles both T-separated and space-separated inputs; trailing seconds are ignored because
    // parse need not consume the whole string.
    if (time.contains("T")) {
      sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault());
    } else {
      sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    }

    Date date = null;
    try {
      date = sdf.parse(time);
    } catch (ParseException e) {
      e.printStackTrace();
      return "";
    }
    Calendar msgCalendar = Calendar.getInstance();
    msgCalendar.setTime(date);

    String prefix = null;
    String postFix = "yyyy-MM-dd HH:mm";

    // Only same-year messages are shortened: a day gap of 0 gets the same-day prefix and HH:mm, 1
    // gets the previous-day prefix, and anything else MM-dd HH:mm. A message from Dec 31 viewed on
    // Jan 1 keeps the full yyyy-MM-dd HH:mm form.
    if (currentCalendar.get(Calendar.YEAR) == msgCalendar.get(Calendar.YEAR)) {
      int currentDayOfYear = currentCalendar.get(Calendar.DAY_OF_YEAR);
      int msgDayIfYear = msgCalendar.get(Calendar.DAY_OF_YEAR);
      int diffDOY = currentDayOfYear - msgDayIfYear;

      if (diffDOY == 0) {
        prefix = "今天";
        postFix = "HH:mm";
      } else if (diffDOY == 1) {
        prefix = "昨天";
        postFix = "HH:mm";
      } else {
        postFix = "MM-dd HH:mm";
      }

    }
    sdf = new SimpleDateFormat(postFix, Locale.getDefault());
    String timeStr = sdf.format(msgCalendar.getTime());

    if (!TextUtils.isEmpty(prefix)) {
      timeStr = StringUtils.concat(prefix,
          " ", timeStr);
    }
    return timeStr;
  }

  public static String currentUnixTime() {
    return Long.toString(System.currentTimeMillis() / 1000L);
  }

  public static long parseTimeMillis(String pattern, String date) {
    SimpleDateFormat sdf = new SimpleDateFormat(pattern);
    Date d = null;
    try {
      d = sdf.parse(date);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return d.getTime();
  }

  public static List<String> getChineseMonthNames() {
    List<String> cnMonths = new ArrayList<>();
    cnMonths.add("一月");
    cnMonths.add("二月");
    cnMonths.add("三月");
    cnMonths.add("四月");
    cnMonths.add("五月");
    cnMonths.add("六月");
    cnMonths.add("七月");
    cnMonths.add("八月");
    cnMonths.add("九月");
    cnMonths.add("十月");
    cnMonths.add("十一月");
    cnMonths.add("十二月");
    return cnMonths;
  }

  public static final ThreadLocal<SimpleDateFormat> DAY_FORMAT = new ThreadLocal<SimpleDateFormat>() {
    @SuppressLint("SimpleDateFormat")
    @Override
    public SimpleDateFormat initialValue() {
      return new SimpleDateFormat("yyyy-MM-dd");
    }
  };

  public static String formatRelativeTime(Long time) {
    if (time == null) {
      return "";
    }

    Date date = new Date();
    date.setTime(time);
    Calendar calendar = Calendar.getInstance();
    if (DAY_FORMAT.get().format(calendar.getTime())
        .equals(DAY_FORMAT.get().format(date))) {
      // Same local day: whole hours elapsed, e.g. 2h30m ago gives 2; under an hour it shows whole
      // minutes, and under one minute gets the just-now label.
      int hour = (int)
          ((calendar.getTimeInMillis() - date.getTime()) / (1000 * 60 * 60));
      if (hour == 0) {
        if ((calendar.getTimeInMillis() - date.getTime()) / (1000 * 60) < 1) {
          return "刚刚";
        } else {
          return Math.max((calendar.getTimeInMillis() - date.getTime()) / (1000 * 60), 1)
              + "分钟前";
        }
      } else {
        return hour + "小时前";
      }
    } else {
      // Gap in whole UTC days since the epoch, not in local dates: 1 and 2 get fixed labels, 3 to
      // 10 show N days ago, and above 10 the yyyy-MM-dd date.
      int day = (int)
          (calendar.getTimeInMillis() / (1000 * 60 * 60 * 24) - date.getTime()
              / (1000 * 60 * 60 * 24));
      // Local dates differ but the UTC day index matches, e.g. shortly after local midnight east
      // of UTC, so the hour/minute form is reused.
      if (day == 0) {
        int hour = (int)
            ((calendar.getTimeInMillis() - date.getTime()) / (1000 * 60 * 60));
        if (hour == 0) {
          return Math.max((calendar.getTimeInMillis() - date.getTime()) / (1000 * 60), 1)
              + "分钟前";
        } else {
          return hour + "小时前";
        }
      } else if (day == 1) {
        return "昨天";
      } else if (day == 2) {
        return "前天";
      } else if (day > 2 && day <= 10) {
        return day + "天前";
      } else if (day > 10) {
        return DAY_FORMAT.get().format(date);
      }
    }
    // Only reached for a negative day gap, i.e. a time on a later day than now.
    return "";
  }

  public static String formatTimestamp(String time) {
    if (time == null || time.isEmpty() || time.equals("null")) {
      return "";
    }
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    // Input is epoch seconds; appending 000 turns it into milliseconds. Non-numeric text throws
    // NumberFormatException.
    return sdf.format(new Date(Long.parseLong(time + "000")));
  }

  /**
   * Keeps the date part of a yyyy-MM-dd HH:mm string; any failure, null input included, yields an
   * empty string.
   */
  public static String formatDateOnly(String date) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    String result;
    try {
      result = sdf2.format(sdf.parse(date));
    } catch (Exception e) {
      e.printStackTrace();
      result = "";
    }
    return result;
  }
}
