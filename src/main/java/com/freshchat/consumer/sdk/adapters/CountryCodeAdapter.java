/*
 * Lists country calling codes, with each row showing a flag, name and dial code, and marks the
 * selected country with a theme colour and an icon. The list starts out null and is filled through
 * setCountries, which also refreshes every row. Each bind attaches a new AvlNode, made from this
 * adapter and the row's country, as the row's click listener. The OnCountryCodeClickListener
 * interface carries a selection callback with the country, its position and a calling screen.
 */
package com.freshchat.consumer.sdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.theme.ThemeUtils;
import com.freshchat.consumer.sdk.beans.CountryCode;
import com.freshchat.consumer.sdk.util.ListUtils;

import java.util.List;

public class CountryCodeAdapter extends RecyclerView.Adapter{

    protected final Context context;
    OnCountryCodeClickListener listener;
    /**
     * Stays null until setCountries is called. The list is held by reference, so changes made to
     * it show only after the adapter is notified.
     */
    List<CountryCode> countries;


    public CountryCodeAdapter(final Context context, OnCountryCodeClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public CountryCodeViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Inflates with the adapter's context rather than the parent's, the same context
        // ThemeUtils uses to resolve name colours.
        View view = LayoutInflater.from(context).inflate(R.layout.freshchat_country_code_item_layout, parent, false);
        return new CountryCodeViewHolder(view);
    }

    public void setCountries(List<CountryCode> countries){
        this.countries = countries;
        // Rebinds all rows, because any entry, including the selected one, may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bind(((CountryCodeViewHolder) holder), position);
    }


    @Override
    public int getItemCount() {
        return ListUtils.size(countries);
    }

    public interface OnCountryCodeClickListener {
        void onCountrySelected(CountryCode countryCode, int position, String callingScreen);
    }

    public class CountryCodeViewHolder extends RecyclerView.ViewHolder{
        private ImageView flagView;
        private TextView nameView;
        private TextView codeView;
        private RelativeLayout itemLayout;
        private ImageView selectedIconView;

        public CountryCodeViewHolder(View itemView){
            super(itemView);
            flagView = itemView.findViewById(R.id.freshchat_country_code_flag);
            nameView = itemView.findViewById(R.id.freshchat_country_name);
            codeView = itemView.findViewById(R.id.freshchat_country_code);
            itemLayout = itemView.findViewById(R.id.freshchat_country_code_item_layout);
            selectedIconView = itemView.findViewById(R.id.freshchat_selected_country_code);
        }

        public ImageView getFlagView() {
            return flagView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getCodeView() {
            return codeView;
        }

        public RelativeLayout getItemLayout() {
            return itemLayout;
        }

        public ImageView getSelectedIconView(){
            return selectedIconView;
        }
    }

    public void bind(final CountryCodeViewHolder holder, final int position){
        CountryCode countryCode = countries.get(position);
        // Null entries are skipped, so the row keeps whatever a recycled holder showed before.
        if(countryCode == null){
            return;
        }
        // A recycled row that was shown as selected gets reset when its country is not selected
        if(countryCode.isCountryCodeSelected()) {
            holder.getItemLayout().setSelected(true);
            // The name colour comes from a theme attribute resolved through the context, so
            // selected and unselected colours follow the host theme.
            ThemeUtils.setTextColorFromAttr(context, holder.getNameView(), R.attr.freshchatSelectedCountryNameInBottomsheet);
            ThemeUtils.showSelectedIcon(holder.getSelectedIconView());
        } else if(holder.getItemLayout().isSelected()){
            countryCode.setCountryCodeSelected(false);
            holder.getItemLayout().setSelected(false);
            ThemeUtils.setTextColorFromAttr(context, holder.getNameView(), R.attr.freshchatUnselectedCountryNameInBottomsheet);
            ThemeUtils.hideSelectedIcon(holder.getSelectedIconView());
        }
        holder.getFlagView().setImageResource(countryCode.getFlagResId());
        holder.getNameView().setText(countryCode.getCountryName());
        holder.getCodeView().setText(countryCode.getCountryDialCode());
        // A new click handler is attached on each bind, so it refers to the country currently
        // shown in the row.
        holder.getItemLayout().setOnClickListener( new AvlNode(this, countryCode));

    }
}
