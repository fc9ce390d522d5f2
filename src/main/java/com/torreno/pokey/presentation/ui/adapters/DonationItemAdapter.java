/*
 * A grid of donation items that shows five placeholder cells until any items are present.
 * getItemCount and getItemViewType both depend only on whether the list is empty, so the grid is
 * either all placeholders or all real items and never a mix. Real cells load the thumbnail with
 * Picasso, show the name and formatted points, and report a tap through IncentiveItemView. setList
 * appends and clear empties the list.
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
import java.util.List;

public class DonationItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; they only
   * need to be distinct.
   */
  private static final int ITEM_PLACEHOLDER = 0;
  private static final int ITEM_DONATION = 1;

  private Context context;
  private List<IncentiveItem> incentiveList;
  private IncentiveItemView incentiveItemView;

  public DonationItemAdapter(Context context, IncentiveItemView incentiveItemView) {
    this.context = context;
    this.incentiveList = new ArrayList<>();
    this.incentiveItemView = incentiveItemView;
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View v;

    switch (viewType) {
      // An unknown view type falls back to the placeholder layout.
      default:
      case ITEM_PLACEHOLDER:
        v = inflater.inflate(R.layout.recycler_incentive_grid_placeholder, parent, false);
        viewHolder = new DonationItemAdapter.DonationItemPlaceholderViewHolder(v);
        break;
      case ITEM_DONATION:
        v = inflater.inflate(R.layout.recycler_incentive_grid, parent, false);
        viewHolder = new DonationItemAdapter.DonationItemViewHolder(v);
        break;
    }

    return viewHolder;
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    switch (getItemViewType(position)) {
      // Placeholder cells have a static layout and nothing to bind.
      case ITEM_PLACEHOLDER:
        break;
      case ITEM_DONATION:
        IncentiveItem incentiveItem = incentiveList.get(position);
        ((DonationItemViewHolder) holder).bindIncentiveItem(incentiveItem);
        break;
    }
  }

  @Override public int getItemCount() {
    // An empty list gives 5 placeholder rows, and 12 items give exactly 12 rows with no extra row.
    return incentiveList.size() == 0 ? 5 : incentiveList.size();
  }

  @Override public int getItemViewType(int position) {
    int type = ITEM_DONATION;

    // The type depends on emptiness, not on position. With 0 items every position is a
    // placeholder, and with any items every position is a donation item.
    if (incentiveList.size() == 0) {
      type = ITEM_PLACEHOLDER;
    }

    return type;
  }

  /**
   * Appends to the existing items, so call clear() first to replace them. Going from empty to
   * non-empty changes every row's view type at once.
   */
  public void setList(@NonNull List<IncentiveItem> incentiveList) {
    this.incentiveList.addAll(incentiveList);
  }

  public void clear() {
    this.incentiveList.clear();
  }

  class DonationItemPlaceholderViewHolder extends RecyclerView.ViewHolder {
    DonationItemPlaceholderViewHolder(View itemView) {
      super(itemView);
    }
  }

  class DonationItemViewHolder extends RecyclerView.ViewHolder {

    private ImageView incentiveImage;
    private TextView name;
    private TextView price;

    DonationItemViewHolder(@NonNull View itemView) {
      super(itemView);
      this.incentiveImage = itemView.findViewById(R.id.incentiveImage);
      this.name = itemView.findViewById(R.id.name);
      this.price = itemView.findViewById(R.id.points);
    }

    void bindIncentiveItem(IncentiveItem incentiveItem) {
      // While the thumbnail loads, and if it fails, the placeholder drawable is shown. Picasso
      // cancels the old request on a recycled ImageView. An empty thumbnail is passed as null.
      String thumbnail = incentiveItem.getThumbnail();
      Picasso.get()
          .load(thumbnail == null || thumbnail.isEmpty() ? null : thumbnail)
          .placeholder(
              ContextCompat.getDrawable(itemView.getContext(), R.drawable.incentive_image_placeholder))
          .into(incentiveImage);
      name.setText(incentiveItem.getName());
      price.setText(PresentationUtils.formatPoints(incentiveItem.getPoints()));
      // The tap passes the whole item to the IncentiveItemView given at construction.
      itemView.setOnClickListener(v -> incentiveItemView.incentiveItemSelected(incentiveItem));
    }
  }
}
