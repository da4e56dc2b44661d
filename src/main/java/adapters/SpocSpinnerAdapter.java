package adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welrotix.saathi.data.models.others.SpinnerItem;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Adapter of the app's selection spinners. With mode 1 (single choice, the referral's point of
 * contact) tapping a row marks that item selected and hands it to onSelect. With mode 0 (several
 * choices, the job filters) each row has a check box: tapping a row toggles that item and hands the
 * whole list to onSelect. The closed spinner shows the selected items' values.
 */
public final class SpocSpinnerAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<SpinnerItem> items;
    private final Function1 onSelect;
    private final int mode;

    @SuppressWarnings("unchecked")
    public SpocSpinnerAdapter(Context context, ArrayList items, Function1 onSelect, int mode) {
        this.context = context;
        this.items = (ArrayList<SpinnerItem>) items;
        this.onSelect = onSelect;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SpinnerItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    /** The closed spinner: the selected items' values, comma separated. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView label = convertView instanceof TextView ? (TextView) convertView : row(new TextView(context));
        StringBuilder text = new StringBuilder();
        for (SpinnerItem item : items) {
            if (item.isSelected() && item.getValue() != null) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(item.getValue());
            }
        }
        label.setText(text);
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerItem item = items.get(position);
        TextView row;
        if (mode == 0) {
            CheckBox box = convertView instanceof CheckBox ? (CheckBox) convertView : (CheckBox) row(new CheckBox(context));
            box.setChecked(item.isSelected());
            row = box;
        } else {
            row = convertView instanceof TextView && !(convertView instanceof CheckBox)
                    ? (TextView) convertView : row(new TextView(context));
        }
        row.setText(item.getValue());
        row.setOnClickListener(view -> choose(position));
        return row;
    }

    private void choose(int position) {
        SpinnerItem chosen = items.get(position);
        if (mode == 0) {
            chosen.setSelected(!chosen.isSelected());
            notifyDataSetChanged();
            onSelect.invoke(items);
        } else {
            for (SpinnerItem item : items) {
                item.setSelected(item == chosen);
            }
            notifyDataSetChanged();
            onSelect.invoke(chosen);
        }
    }

    private <T extends TextView> T row(T view) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }
}
