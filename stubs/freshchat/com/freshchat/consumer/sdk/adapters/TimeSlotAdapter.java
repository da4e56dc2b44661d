package com.freshchat.consumer.sdk.adapters;

import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.freshchat.consumer.sdk.beans.CalendarDay;

import java.util.List;

/**
 * Stand-in for the Freshchat SDK's grid adapter of bookable time slots: each cell shows a slot's
 * start time, and a tap reports the slot to the listener.
 */
public class TimeSlotAdapter extends BaseAdapter {
    private final List<CalendarDay.TimeSlot> timeSlots;
    private final TimeSlotListener listener;

    public TimeSlotAdapter(List<CalendarDay.TimeSlot> timeSlots, TimeSlotListener listener) {
        this.timeSlots = timeSlots;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return timeSlots == null ? 0 : timeSlots.size();
    }

    @Override
    public CalendarDay.TimeSlot getItem(int position) {
        return timeSlots.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        cell.setGravity(Gravity.CENTER);
        final CalendarDay.TimeSlot slot = getItem(position);
        cell.setText(DateFormat.getTimeFormat(parent.getContext()).format(slot.getFrom()));
        cell.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTimeSlotSelected(slot);
            }
        });
        return cell;
    }

    public interface TimeSlotListener {
        void onTimeSlotSelected(CalendarDay.TimeSlot timeSlot);
    }
}
