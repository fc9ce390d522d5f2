/*
 * Feeds a grid whose row 0 is a header holding a horizontal category list and a "view all" link,
 * followed by one row per gift. While the gift list is empty it reports five rows: the header plus
 * four placeholders. The header's inner RecyclerView shares the CategoryItemAdapter passed in, and
 * setCategoryList refreshes that adapter directly. Gift changes made through setGiftsList and
 * clearIncentiveList are not notified here. Gift clicks go to the IncentiveItemView, and the "view
 * all" link goes to the CategorySlideView.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torreno.pokey.R;
import com.torreno.pokey.presentation.PresentationUtils;
import com.torreno.pokey.presentation.model.incentive.Category;
import com.torreno.pokey.presentation.model.incentive.IncentiveItem;
import com.torreno.pokey.presentation.ui.activities.interfaces.CategorySlideView;
import com.torreno.pokey.presentation.ui.activities.interfaces.IncentiveItemView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GiftItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int HEADER = 0;
    private static final int ITEM_GIFT = 1;
    private static final int ITEM_PLACEHOLDER = 2;
    private static final int HEADER_PLACEHOLDER = 3;
    /**
     * This type falls to the default case in onCreateViewHolder, which inflates the same grid
     * layout as ITEM_GIFT, but onBindViewHolder binds only ITEM_GIFT, so these rows get no data.
     */
    private static final int ITEM_GITF_EMPTY = 4;

    /**
     * Once showFeaturedItemsEmpty sets this flag, nothing in this class sets it back to false.
     */
    private boolean featuredItemsEmpty = false;
    private Context context;
    private List<IncentiveItem> incentiveList;
    private CategoryItemAdapter categoryItemAdapter;
    private IncentiveItemView incentiveItemView;
    private CategorySlideView categorySlideView;

    public GiftItemAdapter(Context context, CategoryItemAdapter categoryItemAdapter, IncentiveItemView incentivesView, CategorySlideView categorySlideView) {
        this.context = context;
        incentiveList = new ArrayList<>();
        this.categoryItemAdapter = categoryItemAdapter;
        this.incentiveItemView = incentivesView;
        this.categorySlideView = categorySlideView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        View view;

        switch (viewType) {
            case HEADER:
                view = layoutInflater.inflate(R.layout.list_item_gift_header, parent, false);
                viewHolder = new HeaderViewHolder(view);
                break;
            case ITEM_GIFT:
                view = layoutInflater.inflate(R.layout.recycler_incentive_grid, parent, false);
                viewHolder = new GiftItemAdapter.GiftItemViewHolder(view);
                break;
            case ITEM_PLACEHOLDER:
                view = layoutInflater.inflate(R.layout.recycler_incentive_grid_placeholder, parent, false);
                viewHolder = new GiftItemPlaceholderViewHolder(view);
                break;
            case HEADER_PLACEHOLDER:
                view = layoutInflater.inflate(R.layout.list_item_gift_header_placeholder, parent, false);
                viewHolder = new HeaderPlaceholderViewHolder(view);
                break;
            default:
                view = layoutInflater.inflate(R.layout.recycler_incentive_grid, parent, false);
                viewHolder = new GiftItemViewHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM_GIFT:
                // Position 0 is the header, so gift rows are shifted by one: with three gifts the
                // count is 4, and position 2 shows incentiveList.get(1).
                IncentiveItem incentiveItem = incentiveList.get(position - 1);
                ((GiftItemViewHolder) holder).bindGiftItem(incentiveItem);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Five rows means the header plus four placeholders; once gifts arrive, the count is the
        // number of gifts plus one for the header.
        if (incentiveList.size()==0 ){
            return 5;
        }
        return incentiveList.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // The header comes first in every state, including the placeholder and empty states.
        if (position == 0) {
            return HEADER;
        }
        // The empty flag is checked before the list size, so it takes over every non-header row
        // even when gifts are loaded.
        if (featuredItemsEmpty) {
            return ITEM_GITF_EMPTY;
        }else if (incentiveList.size() == 0) {
            return ITEM_PLACEHOLDER;
        }
        return ITEM_GIFT;
    }

    /**
     * Notifies the whole adapter so every non-header row is rebuilt with the empty type.
     */
    public void showFeaturedItemsEmpty() {
        this.featuredItemsEmpty = true;
        notifyDataSetChanged();
    }

    /**
     * Appends without notifying; call clearIncentiveList first to replace content, and notify
     * afterwards.
     */
    public void setGiftsList(List<? extends IncentiveItem> giftsList) {
        incentiveList.addAll(giftsList);
    }

    /**
     * Replaces the categories in the shared CategoryItemAdapter and refreshes it directly, so the
     * header row itself does not need to be rebound.
     */
    public void setCategoryList(List<? extends Category> categoryList) {
        categoryItemAdapter.clear();
        categoryItemAdapter.setCategoryList(categoryList);
        categoryItemAdapter.notifyDataSetChanged();
    }

    public void clearIncentiveList (){
        incentiveList.clear();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewAll;
        private RecyclerView recyclerViewCategories;

        HeaderViewHolder(View itemView) {
            super(itemView);
            recyclerViewCategories = itemView.findViewById(R.id.recycler_view_horizontal_categories);
            textViewAll = itemView.findViewById(R.id.text_view_view_all);

            // Uses the outer adapter's context, which this holder can reach because it is not a
            // static class; each header holder attaches the same CategoryItemAdapter instance.
            recyclerViewCategories.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerViewCategories.setAdapter(categoryItemAdapter);

            textViewAll.setOnClickListener(view -> categorySlideView.clickViewAllCategories());
        }

    }

    class GiftItemPlaceholderViewHolder extends RecyclerView.ViewHolder{

        GiftItemPlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    class HeaderPlaceholderViewHolder extends RecyclerView.ViewHolder{

        HeaderPlaceholderViewHolder(View itemView) {
            super(itemView);
        }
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
            // An empty thumbnail is passed to Picasso as null, so the placeholder is shown.
            String thumbnail = incentiveItem.getThumbnail();
            // Because the load runs on every bind, even without a URL, it replaces whatever image
            // a recycled row showed before.
            Picasso.get()
                    .load(thumbnail == null || thumbnail.isEmpty() ? null : thumbnail)
                    .placeholder(ContextCompat.getDrawable(itemView.getContext(), R.drawable.incentive_image_placeholder))
                    .into(incentiveImage);
            name.setText(incentiveItem.getName());
            price.setText(PresentationUtils.formatPoints(incentiveItem.getPoints()));

            itemView.setOnClickListener(v -> incentiveItemView.incentiveItemSelected(incentiveItem));

        }
    }
}
