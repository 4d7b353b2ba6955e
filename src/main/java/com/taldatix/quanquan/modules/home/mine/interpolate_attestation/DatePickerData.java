/*
 * Builds the option lists for a three-level year, month and day picker, running from a start year
 * up to today and never past it. The constructor picks the start year and fills the lists once
 * through populate. Each integer list has a parallel label list, so slot [y][m][d] in one matches
 * the same slot in the other. A shared Calendar supplies today's date and the length of each
 * month.
 */
package com.taldatix.quanquan.modules.home.mine.interpolate_attestation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePickerData {

    /**
     * Indexed first by year offset from startYear, then by month minus one, then by day minus one;
     * each matching label list has the same shape.
     */
    private List<Integer> years = new ArrayList<>();
    private List<List<Integer>> months = new ArrayList<>();
    private List<List<List<Integer>>> days = new ArrayList<>();
    private List<String> yearLabels = new ArrayList<>();
    private List<List<String>> monthLabels = new ArrayList<>();
    private List<List<List<String>>> dayLabels = new ArrayList<>();
    private int startYear;
    private Calendar calendar = Calendar.getInstance();
    /**
     * These are read from calendar at construction, before populate moves that calendar, so they
     * keep today's values. calendar is declared first so that it exists when these initializers
     * run.
     */
    private int currentYear = calendar.get(Calendar.YEAR);
    /**
     * Calendar months count from zero, so one is added to get 1 to 12.
     */
    private int currentMonth = calendar.get(Calendar.MONTH) + 1;
    private int currentDay = calendar.get(Calendar.DATE);

    /**
     * A start year later than the current year is replaced by 2000.
     */
    public DatePickerData(int startYear) {
        if (startYear <= currentYear) {
            this.startYear = startYear;
        } else {
            this.startYear = 2000;
        }
        populate();
    }

    public List<String> getYearLabels() {
        return yearLabels;
    }

    public void setYearLabels(List<String> yearLabels) {
        this.yearLabels = yearLabels;
    }

    public List<List<String>> getMonthLabels() {
        return monthLabels;
    }

    public void setMonthLabels(List<List<String>> monthLabels) {
        this.monthLabels = monthLabels;
    }

    public List<List<List<String>>> getDayLabels() {
        return dayLabels;
    }

    public void setDayLabels(List<List<List<String>>> dayLabels) {
        this.dayLabels = dayLabels;
    }

    public List<Integer> getYears() {
        return years;
    }

    public void setYears(List<Integer> years) {
        this.years = years;
    }

    public List<List<Integer>> getMonths() {
        return months;
    }

    public void setMonths(List<List<Integer>> months) {
        this.months = months;
    }

    public List<List<List<Integer>>> getDays() {
        return days;
    }

    public void setDays(List<List<List<Integer>>> days) {
        this.days = days;
    }

    /**
     * Appends to the lists without clearing them and indexes by i - startYear, so it relies on the
     * lists starting empty, as they are after the constructor. Example: with startYear two years
     * back and today the 15th of month 3, years gets three entries, the last year gets months 1 to
     * 3, and its month 3 gets days 1 to 15.
     */
    public void populate() {
        for (int i = startYear; i <= currentYear; i++) {
            years.add(i);
            yearLabels.add(i + "年");
            months.add(new ArrayList<Integer>());
            monthLabels.add(new ArrayList<String>());
            days.add(new ArrayList<List<Integer>>());
            dayLabels.add(new ArrayList<List<String>>());
            int monthCount = 12;
            if (i == currentYear)
                monthCount = currentMonth;
            for (int j = 1; j <= monthCount; j++) {
                months.get(i - startYear).add(j);
                monthLabels.get(i - startYear).add(j + "月");
                // 先置为 1 日，避免月底日期在短月份中溢出到下个月
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR, i);
                // Month is set after the day has been set to 1 and the year has been set, so
                // getActualMaximum sees the intended month.
                calendar.set(Calendar.MONTH, j - 1);
                int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                // The current month stops at today instead of running to the month's real length.
                if (i == currentYear && j == currentMonth) {
                    maxDay = currentDay;
                }

                days.get(i - startYear).add(new ArrayList<Integer>());
                dayLabels.get(i - startYear).add(new ArrayList<String>());
                for (int k = 1; k <= maxDay; k++) {
                    days.get(i - startYear).get(j - 1).add(k);
                    dayLabels.get(i - startYear).get(j - 1).add(k + "日");
                }
            }
        }
    }

}
