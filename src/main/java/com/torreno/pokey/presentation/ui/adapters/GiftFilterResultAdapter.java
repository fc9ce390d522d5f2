/*
 * Shows gift items in a grid, with five placeholder rows while the displayed list is empty. It
 * keeps two lists. Filtering and sorting act on the displayed list. The original list is filled
 * only by setGiftsList, so a caller can rebuild the full set after filtering through
 * getOriginalIncentiveList. The setters and clearIncentiveList do not notify the RecyclerView, so
 * the caller must call a notify method after changing data; the two sort methods notify by
 * themselves. Clicking a gift row passes its item to the IncentiveItemView.
 */
package com.torreno.pokey.presentation.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torreno.pokey.R;
import com.torreno.pokey.presentation.PresentationUtils;
import com.torreno.pokey.presentation.model.incentive.IncentiveItem;
import com.torreno.pokey.presentation.ui.activities.interfaces.IncentiveItemView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GiftFilterResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM_PLACEHOLDER = 0;
    private static final int ITEM_GIFT = 1;

    private final Context context;
    /**
     * Displayed items, indexed directly by adapter position because this adapter has no header
     * row.
     */
    private final List<IncentiveItem> incentiveList;
    /**
     * Full unfiltered set; only setGiftsList adds to it, and clearIncentiveList leaves it intact.
     */
    private final List<IncentiveItem> incentiveListOriginal;
    private final IncentiveItemView incentiveItemView;

    public GiftFilterResultAdapter(Context context, IncentiveItemView incentiveItemView) {
        this.context = context;
        this.incentiveList = new ArrayList<>();
        this.incentiveListOriginal = new ArrayList<>();
        this.incentiveItemView = incentiveItemView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        View view;

        switch (viewType) {
            case ITEM_GIFT:
                view = layoutInflater.inflate(R.layout.recycler_incentive_grid, parent, false);
                viewHolder = new GiftFilterResultAdapter.GiftItemViewHolder(view);
                break;
            case ITEM_PLACEHOLDER:
            default:
                view = layoutInflater.inflate(R.layout.recycler_incentive_grid_placeholder, parent, false);
                viewHolder = new GiftFilterResultAdapter.GiftItemPlaceholderViewHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only gift rows are bound; placeholder rows keep their layout as inflated.
        switch (getItemViewType(position)) {
            case ITEM_GIFT:
                IncentiveItem incentiveItem = incentiveList.get(position);
                ((GiftFilterResultAdapter.GiftItemViewHolder) holder).bindGiftItem(incentiveItem);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // With nothing to show, five placeholder rows stand in so the grid is not blank while data
        // loads.
        if (incentiveList.size()==0 ){
            return 5;
        }
        return incentiveList.size();
    }


    @Override
    public int getItemViewType(int position) {

        // The type depends only on whether the list is empty, not on the position: either every
        // row is a placeholder or every row is a gift.
        if (incentiveList.size() == 0) {
            return ITEM_PLACEHOLDER;
        }
        return ITEM_GIFT;
    }


    /**
     * Appends rather than replaces, so calling this twice without clearing duplicates the items in
     * both lists.
     */
    public void setGiftsList(List<? extends IncentiveItem> giftsList) {
        incentiveList.addAll(giftsList);
        incentiveListOriginal.addAll(giftsList);
    }
    /**
     * Appends to the displayed list only and leaves the original set unchanged; call
     * clearIncentiveList first to replace a previous filter result.
     */
    public void setFilteredGiftsList(List<? extends IncentiveItem> giftsList) {
        incentiveList.addAll(giftsList);
    }

    /**
     * Empties only the displayed list, after which getItemCount reports five placeholders until
     * items are added again.
     */
    public void clearIncentiveList (){
        incentiveList.clear();
    }

    class GiftItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView incentiveImage;
        private TextView name;
        private TextView price;

        GiftItemViewHolder(View itemView) {
            super(itemView);

            incentiveImage = itemView.findViewById(R.id.incentiveImage);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.points);
        }

        void bindGiftItem(IncentiveItem incentiveItem) {

            name.setText(incentiveItem.getName());
            price.setText(PresentationUtils.formatPoints(incentiveItem.getPoints()));

            itemView.setOnClickListener(v -> incentiveItemView.incentiveItemSelected(incentiveItem));

            // Picasso is called only for a non-empty thumbnail URL; otherwise this bind does not
            // touch the image view.
            if (incentiveItem.getThumbnail()!=null && !incentiveItem.getThumbnail().isEmpty()) {

                Picasso.get()
                        .load(incentiveItem.getThumbnail())
                        .placeholder(ContextCompat.getDrawable(itemView.getContext(), R.drawable.incentive_image_placeholder))
                        .into(incentiveImage);
            }
        }
    }

    class GiftItemPlaceholderViewHolder extends RecyclerView.ViewHolder{

        GiftItemPlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }
    public void sortByKorusAsc() {
        // Orders the displayed list by points, lowest first, so 300, 100, 200 becomes 100, 200,
        // 300; Collections.sort is stable, so items with equal points keep their order. The
        // original list is not sorted.
        Collections.sort(incentiveList, (o1, o2) -> Integer.compare(o1.getPoints(), o2.getPoints()));
        notifyDataSetChanged();
    }
    public void sortByKorusDesc() {
        // Same comparison with the arguments swapped, giving the highest points first.
        Collections.sort(incentiveList, (o1, o2) -> Integer.compare(o2.getPoints(), o1.getPoints()));
        notifyDataSetChanged();
    }
    public List<IncentiveItem> getOriginalIncentiveList(){
        // Returns the list object itself, so later setGiftsList calls show up in the list a caller
        // already holds.
        return incentiveListOriginal;
    }
}
