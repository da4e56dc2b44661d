/*
 * Lays out a calendar as a flat list in which each day header is followed by its parts of the day,
 * and each part shows a grid of time slots. Each CalendarItem carries a view type, 0 for a
 * LabelItem header and 1 for a PartOfDayItem; getItemViewType reports it and onCreateViewHolder
 * uses it to pick the layout. Binding wraps the item in a CalendarDayViewModel, and the matching
 * holder reads its text and slots from it. Time-slot grids use the column count from
 * setColumnCount, so it should be set before rows are bound. The StickyHeaderProvider methods let
 * the list pin the nearest day header above the scrolled rows.
 */
package com.freshchat.consumer.sdk.adapters;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.CalendarDay;
import com.freshchat.consumer.sdk.viewmodel.CalendarDayViewModel;
import com.freshchat.consumer.sdk.ui.NonScrollableGridView;
import com.freshchat.consumer.sdk.ui.StickyHeaderProvider;
import com.freshchat.consumer.sdk.util.ErrorReporter;
import com.freshchat.consumer.sdk.util.ListUtils;

import java.util.List;

public class CalendarDayAdapter extends RecyclerView.Adapter
    implements StickyHeaderProvider {

  /**
   * Handed to every TimeSlotAdapter created in PartOfDayViewHolder.bind, so slot taps from all
   * grids reach this one listener.
   */
  private final TimeSlotAdapter.TimeSlotListener timeSlotListener;
  /**
   * Column count for each time-slot grid. It stays 0 until setColumnCount is called and is read at
   * bind time, so a change reaches only rows bound afterwards.
   */
  private int columnCount;

  private final List<CalendarItem> days;
  /**
   * Used both for inline header rows and for the sticky header, so the pinned header matches the
   * inline one.
   */
  private final int headerLayoutRes = R.layout.freshchat_calendar_day_header;

  public CalendarDayAdapter(final List<CalendarItem> days,
      final TimeSlotAdapter.TimeSlotListener timeSlotListener) {
    this.timeSlotListener = timeSlotListener;
    this.days = days;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    RecyclerView.ViewHolder viewHolder;
    // Type 0 gets the header layout, whose root view is itself the TextView; any other type gets
    // the part-of-day layout.
    if (viewType == 0) {
      final View dayHeaderView = LayoutInflater.from(parent.getContext()).inflate(headerLayoutRes, parent, false);
      viewHolder = new DayHeaderViewHolder(dayHeaderView);
    } else {
      final View partOfDayView = LayoutInflater.from(parent.getContext()).
          inflate(R.layout.freshchat_calendar_part_of_day_item, parent, false);
      viewHolder = new PartOfDayViewHolder(partOfDayView);
    }
    return viewHolder;
  }

  @Override
  public int getItemViewType(final int position) {
    final CalendarItem day = days.get(position);
    if (day != null) {
      return day.getViewType();
    } else {
      // Missing items fall back to the part-of-day type
      return 1;
    }
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    // Any exception while binding is reported through ErrorReporter and the row is left as it was,
    // so one bad item does not stop the list from drawing.
    try {
      final CalendarItem calendarItem = getDay(position);
      if (calendarItem == null) {
        return;
      }
      // A fresh view model is built on every bind from the holder's context; nothing is cached
      // between rows.
      final CalendarDayViewModel viewModel =
          new CalendarDayViewModel(holder.itemView.getContext());
      viewModel.setDay(calendarItem);
      if (holder instanceof DayHeaderViewHolder) {
        ((DayHeaderViewHolder) holder).bind(viewModel);
      } else if (holder instanceof PartOfDayViewHolder) {
        ((PartOfDayViewHolder) holder).bind(viewModel);
      }
    } catch (Exception e) {
      ErrorReporter.logException(e);
    }
  }

  @Override
  public int getItemCount() {
    return ListUtils.size(days);
  }

  private CalendarItem getDay(int position) {
    if (ListUtils.isEmpty(days)) {
      return null;
    }
    return days.get(position);
  }

  public void setColumnCount(final int columnCount) {
    this.columnCount = columnCount;
  }

  public class DayHeaderViewHolder extends RecyclerView.ViewHolder {

    private final TextView headerTextView;

    private DayHeaderViewHolder(final View itemView) {
      super(itemView);
      this.headerTextView = (TextView) itemView;
    }

    private void bind(final CalendarDayViewModel viewModel) {
      headerTextView.setText(viewModel.getDayText());
    }
  }

  public static class LabelItem extends CalendarItem {

    public static final Parcelable.Creator<LabelItem> CREATOR = new LabelItemCreator();

    private final String label;

    /**
     * Reads fields in the order writeToParcel writes them: the view type through the base
     * constructor, then the label.
     */
    private LabelItem(final Parcel in) {
      super(in);
      label = in.readString();
    }

    public LabelItem(String label) {
      super(0);
      this.label = label;
    }

    public String getLabel() {
      return label;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
      super.writeBaseToParcel(dest);
      dest.writeString(label);
    }
  }

  public static class PartOfDayItem extends CalendarItem {

    public static final Parcelable.Creator<PartOfDayItem> CREATOR =
        new PartOfDayItemCreator();

    private final CalendarDay.PartOfDay partOfDay;

    private final List<CalendarDay.TimeSlot> timeSlots;

    private PartOfDayItem(final Parcel in) {
      super(in);
      // The part of day travels as its enum ordinal, so the writing and reading sides depend on
      // the same constant order.
      partOfDay = CalendarDay.PartOfDay.values()[in.readInt()];
      timeSlots = in.createTypedArrayList(CalendarDay.TimeSlot.CREATOR);
    }

    public PartOfDayItem(CalendarDay.PartOfDay partOfDay, List<CalendarDay.TimeSlot> timeSlots) {
      super(1);
      this.partOfDay = partOfDay;
      this.timeSlots = timeSlots;
    }

    public CalendarDay.PartOfDay getPartOfDay() {
      return partOfDay;
    }

    public List<CalendarDay.TimeSlot> getTimeSlots() {
      return timeSlots;
    }

    public int describeContents() {
      return 0;
    }

    /**
     * Writes the view type, the ordinal and the slot list in the order the Parcel constructor
     * reads them back.
     */
    public void writeToParcel(final Parcel parcel, final int flags) {
      writeBaseToParcel(parcel);
      parcel.writeInt(partOfDay.ordinal());
      parcel.writeTypedList(timeSlots);
    }
  }

  public class PartOfDayViewHolder extends RecyclerView.ViewHolder {

    private final TextView partOfDayHeaderView;
    private final NonScrollableGridView timeSlotsGridView;

    private PartOfDayViewHolder(View itemView) {
      super(itemView);
      partOfDayHeaderView =
          (TextView) itemView.findViewById(R.id.freshchat_calendar_part_of_day_header);
      timeSlotsGridView =
          (NonScrollableGridView) itemView.findViewById(R.id.freshchat_calendar_timeslots_grid_view);
    }

    private void bind(final CalendarDayViewModel viewModel) {
      partOfDayHeaderView.setText(viewModel.getPartOfDayText());
      // The column count is applied before the adapter is set, and every bind replaces the grid's
      // adapter with a new TimeSlotAdapter.
      timeSlotsGridView.setNumColumns(columnCount);
      TimeSlotAdapter timeSlotAdapter =
          new TimeSlotAdapter(viewModel.getTimeSlots(), timeSlotListener);
      timeSlotsGridView.setAdapter(timeSlotAdapter);
    }
  }

  @Override
  public void bindHeaderData(final View header, final int headerPosition) {
    // getDay returns null for an empty list, in which case the header view keeps its previous
    // text.
    final CalendarItem calendarItem = getDay(headerPosition);
    if (calendarItem != null) {
      final CalendarDayViewModel viewModel = new CalendarDayViewModel(header.getContext());
      viewModel.setDay(calendarItem);
      ((TextView) header).setText(viewModel.getDayText());
    }
  }

  // Walks back to the nearest day header before the position; the first item counts as one
  @Override
  public int findHeaderPosition(final int position) {
    // For items [header, part, part, header, part], position 2 checks 2 and 1 and then falls back
    // to 0, while position 4 stops at 3. Position 0 never enters the loop.
    for (int i = position; i > 0; i--) {
      if (isHeader(i)) {
        return i;
      }
    }
    return 0;
  }

  @Override
  public int getHeaderLayout(final int position) {
    return headerLayoutRes;
  }

  @Override
  public boolean isHeader(final int position) {
    // A null item is not a header, which matches getItemViewType treating it as a part of the day.
    final CalendarItem day = days.get(position);
    return day != null && day.getViewType() == 0;
  }

  private static class LabelItemCreator implements Parcelable.Creator<LabelItem> {
    public LabelItem createFromParcel(final Parcel in) {
      return new LabelItem(in);
    }

    public LabelItem[] newArray(int size) {
      return new LabelItem[size];
    }
  }

  private static class PartOfDayItemCreator implements Parcelable.Creator<PartOfDayItem> {
    public PartOfDayItem createFromParcel(final Parcel in) {
      return new PartOfDayItem(in);
    }

    public PartOfDayItem[] newArray(final int size) {
      return new PartOfDayItem[size];
    }
  }

  public static abstract class CalendarItem implements Parcelable {

    // 0 for a day header, 1 for a part of the day
    private final int viewType;

    public CalendarItem(int viewType) {
      this.viewType = viewType;
    }

    /**
     * Reads the view type first, which is why each subclass writes it first through
     * writeBaseToParcel.
     */
    public CalendarItem(final Parcel in) {
      this.viewType = in.readInt();
    }

    public void writeBaseToParcel(final Parcel dest) {
      dest.writeInt(this.viewType);
    }

    public int getViewType() {
      return this.viewType;
    }
  }
}
