package com.freshchat.consumer.sdk.viewmodel;

import android.content.Context;

import com.freshchat.consumer.sdk.adapters.CalendarDayAdapter;
import com.freshchat.consumer.sdk.beans.CalendarDay;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Freshchat SDK's view model of one calendar row: a day header's label, or a part
 * of the day ("Morning") with its time slots.
 */
public class CalendarDayViewModel {
    private final Context context;
    private CalendarDayAdapter.CalendarItem day;

    public CalendarDayViewModel(Context context) {
        this.context = context;
    }

    public void setDay(CalendarDayAdapter.CalendarItem day) {
        this.day = day;
    }

    public String getDayText() {
        return day instanceof CalendarDayAdapter.LabelItem ? ((CalendarDayAdapter.LabelItem) day).getLabel() : "";
    }

    public String getPartOfDayText() {
        if (!(day instanceof CalendarDayAdapter.PartOfDayItem)) {
            return "";
        }
        CalendarDay.PartOfDay partOfDay = ((CalendarDayAdapter.PartOfDayItem) day).getPartOfDay();
        if (partOfDay == null) {
            return "";
        }
        String name = partOfDay.name().toLowerCase(Locale.ROOT);
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    public List<CalendarDay.TimeSlot> getTimeSlots() {
        if (day instanceof CalendarDayAdapter.PartOfDayItem) {
            List<CalendarDay.TimeSlot> slots = ((CalendarDayAdapter.PartOfDayItem) day).getTimeSlots();
            if (slots != null) {
                return slots;
            }
        }
        return Collections.emptyList();
    }
}
