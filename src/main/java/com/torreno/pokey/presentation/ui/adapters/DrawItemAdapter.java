/*
 * Shows five placeholder cells while no draw items are loaded. Once items are loaded, it shows one
 * cell per item and then a single extra cell whose link asks the DrawItemAdapterListener to show
 * winners. getItemViewType derives each cell's type from its position and the list size,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts using that same
 * type. Item cells load the thumbnail with Picasso, show the name, formatted points and brief
 * description, and report taps through IncentiveItemView. setList only appends.
 */
package com.torreno.pokey.presentation.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torreno.pokey.R;
import com.torreno.pokey.presentation.PresentationUtils;
import com.torreno.pokey.presentation.model.incentive.IncentiveItem;
import com.torreno.pokey.presentation.ui.activities.interfaces.IncentiveItemView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/** Adapter for draw items, followed by a footer that shows the winners. */
public class DrawItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Callback fired by the footer's show-winners link.
   */
  public interface DrawItemAdapterListener {
    void clickShowWinners();
  }

  /**
   * View type codes; FOOTER also serves as the fallback when inflating an unknown type.
   */
  private static final int ITEM_DRAW = 0;
  private static final int FOOTER = 1;
  private static final int ITEM_DRAW_PLACEHOLDER = 2;

  private Context context;
  private List<IncentiveItem> incentiveList;
  private DrawItemAdapterListener mListener;
  private IncentiveItemView incentiveItemView;

  public DrawItemAdapter(Context context, DrawItemAdapterListener mListener,
      IncentiveItemView incentiveItemView) {
    this.context = context;
    this.incentiveList = new ArrayList<>();
    this.mListener = mListener;
    this.incentiveItemView = incentiveItemView;
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    RecyclerView.ViewHolder viewHolder;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View v;

    switch (viewType) {
      case ITEM_DRAW:
        v = inflater.inflate(R.layout.recycler_draw_grid, parent, false);
        viewHolder = new DrawItemViewHolder(v);
        break;
      case ITEM_DRAW_PLACEHOLDER:
        v = inflater.inflate(R.layout.recycler_draw_grid_placeholder, parent, false);
        viewHolder = new DrawItemPlaceholderViewHolder(v);
        break;
      // An unknown view type inflates the footer layout.
      default:
      case FOOTER:
        v = inflater.inflate(R.layout.recycler_draw_grid_footer, parent, false);
        viewHolder = new FooterViewHolder(v);
        break;
    }

    return viewHolder;
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    switch (getItemViewType(position)) {
      // Unknown types are handled like placeholders and left unbound.
      default:
      case ITEM_DRAW_PLACEHOLDER:
        break;
      case ITEM_DRAW:
        // ITEM_DRAW is returned only for positions below the list size, so this index is always in
        // range.
        IncentiveItem incentiveItem = incentiveList.get(position);
        ((DrawItemViewHolder) holder).bindIncentiveItem(incentiveItem);
        break;
      case FOOTER:
        ((FooterViewHolder) holder).bindFooter();
        break;
    }
  }

  @Override public int getItemCount() {
    // An empty list gives 5 placeholder cells and no footer. Three items give 4 cells, the last of
    // which is the footer.
    return incentiveList.size() == 0 ? 5 : incentiveList.size() + 1;
  }

  @Override public int getItemViewType(int position) {
    int type = ITEM_DRAW;

    // Traced with 3 items, positions 0 to 2 are ITEM_DRAW and position 3 is FOOTER. With no items,
    // all 5 positions are placeholders.
    if (incentiveList.size() == 0) {
      type = ITEM_DRAW_PLACEHOLDER;
    } else if (position < incentiveList.size()) {
      type = ITEM_DRAW;
    } else {
      type = FOOTER;
    }

    return type;
  }

  /**
   * Appends only; this adapter has no clear method, so repeated calls accumulate items and the
   * footer stays after the last one.
   */
  public void setList(@NonNull List<IncentiveItem> incentiveList) {
    this.incentiveList.addAll(incentiveList);
  }

  public class DrawItemViewHolder extends RecyclerView.ViewHolder {

    private ImageView incentiveImage;
    private TextView name;
    private TextView price;
    private TextView expirationTime;

    DrawItemViewHolder(@NonNull View itemView) {
      super(itemView);
      this.incentiveImage = itemView.findViewById(R.id.incentiveImage);
      this.name = itemView.findViewById(R.id.name);
      this.price = itemView.findViewById(R.id.points);
      this.expirationTime = itemView.findViewById(R.id.expiration_time);
    }

    void bindIncentiveItem(IncentiveItem incentiveItem) {
      // No placeholder is set, so a recycled cell can briefly show the previous image until the
      // new one loads. An empty thumbnail is passed as null.
      String thumbnail = incentiveItem.getThumbnail();
      Picasso.get().load(thumbnail == null || thumbnail.isEmpty() ? null : thumbnail).into(incentiveImage);
      name.setText(incentiveItem.getName());
      price.setText(PresentationUtils.formatPoints(incentiveItem.getPoints()));
      // The brief description goes into the view whose id is expiration_time.
      expirationTime.setText(incentiveItem.getBriefDescription());
      itemView.setOnClickListener(v -> incentiveItemView.incentiveItemSelected(incentiveItem));
    }
  }

  public class DrawItemPlaceholderViewHolder extends RecyclerView.ViewHolder {
    DrawItemPlaceholderViewHolder(View itemView) {
      super(itemView);
    }
  }

  class FooterViewHolder extends RecyclerView.ViewHolder {

    private final TextView textViewShowWinners;

    FooterViewHolder(View itemView) {
      super(itemView);
      textViewShowWinners = itemView.findViewById(R.id.text_view_show_winners);
    }

    void bindFooter() {
      // The lambda reads mListener through the adapter at tap time.
      textViewShowWinners.setOnClickListener(v -> mListener.clickShowWinners());
    }
  }
}
