package com.freshchat.consumer.sdk.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Freshchat SDK's calendar day of the meeting scheduler: the parts of a day and
 * the bookable time slots (start and end, epoch milliseconds).
 */
public class CalendarDay {

    public enum PartOfDay {
        MORNING,
        AFTERNOON,
        EVENING,
        NIGHT
    }

    public static class TimeSlot implements Parcelable {
        public static final Parcelable.Creator<TimeSlot> CREATOR = new Parcelable.Creator<TimeSlot>() {
            @Override
            public TimeSlot createFromParcel(Parcel in) {
                return new TimeSlot(in.readLong(), in.readLong());
            }

            @Override
            public TimeSlot[] newArray(int size) {
                return new TimeSlot[size];
            }
        };

        private final long from;
        private final long to;

        public TimeSlot(long from, long to) {
            this.from = from;
            this.to = to;
        }

        public long getFrom() {
            return from;
        }

        public long getTo() {
            return to;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(from);
            dest.writeLong(to);
        }
    }
}
