/*
 * Lists incentive search results, one row per IncentiveItem, showing its name, category and
 * formatted points. The caller fills the rows by appending to the list, and tapping a row hands
 * its item to the listener registered through setOnClickListener.
 */
package com.torreno.pokey.presentation.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torreno.pokey.R;
import com.torreno.pokey.presentation.PresentationUtils;
import com.torreno.pokey.presentation.model.incentive.IncentiveItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ResultSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<IncentiveItem> incentiveList = new ArrayList<>();

    private ResultSearchAdapterListener itemClickListener;

    /**
     * Empty constructor marked for injection so Dagger can build the adapter through
     * ResultSearchAdapter_Factory.
     */
    @Inject
    public ResultSearchAdapter() {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_search_result, parent, false);
        return new ResultViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions map one-to-one onto list indexes; there is no header row.
        IncentiveItem incentiveItem = incentiveList.get(position);
        ((ResultViewHolder) holder).bindResultSearch(incentiveItem);
    }

    @Override
    public int getItemCount() {
        return incentiveList.size();
    }

    public void clearAll() {
        incentiveList.clear();
    }

    /**
     * Appends rather than replaces and sends no change notification, so a caller replacing results
     * calls clearAll first and then notifies the adapter itself.
     */
    public void setIncentiveList(List<IncentiveItem> incentiveList) {
        this.incentiveList.addAll(incentiveList);
    }

    class ResultViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewItemName;
        private TextView textViewItemType;
        private TextView textViewItemPrice;

        ResultViewHolder(View view) {
            super(view);
            textViewItemName = view.findViewById(R.id.text_view_result_item_name);
            textViewItemType = view.findViewById(R.id.text_view_result_item_type);
            textViewItemPrice = view.findViewById(R.id.text_view_result_item_price);
        }

        void bindResultSearch(IncentiveItem incentiveItem) {
            textViewItemName.setText(incentiveItem.getName());
            textViewItemType.setText(incentiveItem.getCategoryName());
            textViewItemPrice.setText(PresentationUtils.formatPoints(incentiveItem.getPoints()));
            // The lambda captures the item bound now, so a recycled row reports its current item;
            // itemClickListener is read at click time and must be set before any row is tapped.
            itemView.setOnClickListener(v -> itemClickListener.clickResultItem(incentiveItem));
        }
    }

    public interface ResultSearchAdapterListener {
        void clickResultItem(IncentiveItem incentiveItem);
    }

    public void setOnClickListener(ResultSearchAdapterListener clickItemListener) {
        this.itemClickListener = clickItemListener;
    }
}
