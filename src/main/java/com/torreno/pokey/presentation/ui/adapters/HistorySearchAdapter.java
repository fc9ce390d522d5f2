/*
 * Lists past search terms under a fixed header row that lets the user clear the history. Row 0 is
 * always the header, even when there are no terms, and each later row shows one term. Clicks on a
 * term, or on the header's delete button, are forwarded to the HistorySearchAdapterListener set
 * through setOnClickListener. The list setters do not notify, so the caller refreshes the
 * RecyclerView after changing data. The constructor is marked for injection.
 */
package com.torreno.pokey.presentation.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torreno.pokey.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HistorySearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private static final int HEADER = 0;
    private static final int ITEM_GIFT = 1;

    private List<String> historyList;
    /**
     * The click lambdas read this field at click time, so it may be set after holders exist but
     * must be set before any row is clicked.
     */
    private HistorySearchAdapterListener itemClickListener;

    @Inject
    public HistorySearchAdapter() {
        this.historyList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        View view;

        switch (viewType) {
            case HEADER:
                view = layoutInflater.inflate(R.layout.list_item_history_search_header, parent, false);
                viewHolder = new HistorySearchAdapter.HeaderViewHolder(view);
                break;
            default:
                view = layoutInflater.inflate(R.layout.list_item_history_search, parent, false);
                viewHolder = new HistorySearchAdapter.HistoryViewHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header needs no binding, because its click handler is wired once in its constructor.
        switch (getItemViewType(position)) {
            case ITEM_GIFT:
                // Terms start at position 1 because the header takes position 0, so position 1
                // shows historyList.get(0).
                String historyItem = historyList.get(position - 1);
                ((HistorySearchAdapter.HistoryViewHolder) holder).bindHistory(historyItem);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count is always at least 1, for the header, so the list never shows as empty.
        return historyList.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER;
        }
        return ITEM_GIFT;
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView historyItem;

        HistoryViewHolder(View itemView) {
            super(itemView);
            historyItem = itemView.findViewById(R.id.text_view_history_item);
        }

        void bindHistory(String name) {
            this.historyItem.setText(name);
            itemView.setOnClickListener(v -> itemClickListener.clickHistorySearchItem(name));
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView deleteHistorySearchButton;

        HeaderViewHolder(View itemView) {
            super(itemView);
            deleteHistorySearchButton = itemView.findViewById(R.id.text_view_delete_history_search);

            deleteHistorySearchButton.setOnClickListener(view -> itemClickListener.clearSearchHistory());
        }

    }


    /**
     * Appends to the existing terms; call clearAll first to replace them.
     */
    public void setHistoryList(List<String> incentiveItemList){
        this.historyList.addAll(incentiveItemList);
    }

    public void clearAll(){
        this.historyList.clear();
    }

    public void setOnClickListener(HistorySearchAdapterListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface HistorySearchAdapterListener {
        void clickHistorySearchItem(String name);
        void clearSearchHistory();
    }
}
