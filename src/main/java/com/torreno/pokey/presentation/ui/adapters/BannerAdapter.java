/*
 * Shows a list of Banner objects in a RecyclerView and picks one of two layouts for each row.
 * getItemViewType reads the banner's id to choose the premium or the atlas layout,
 * onCreateViewHolder inflates that layout, and onBindViewHolder casts the holder back using the
 * same type. Both holder kinds attach a click listener that reports the banner id to the
 * BannerItemView passed to the constructor. setList replaces the whole backing list.
 */
package com.torreno.pokey.presentation.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torreno.pokey.R;
import com.torreno.pokey.presentation.model.banner.Banner;
import com.torreno.pokey.presentation.ui.activities.interfaces.BannerItemView;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * View type codes returned by getItemViewType and switched on in both create and bind; they only
   * need to be distinct.
   */
  private final static int ATLAS_BANNER = 0;
  private final static int PREMIUM_BANNER = 1;

  private final BannerItemView bannerItemView;
  private final List<Banner> bannerList = new ArrayList<>();

  public BannerAdapter(BannerItemView bannerItemView) {
    this.bannerItemView = bannerItemView;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    RecyclerView.ViewHolder viewHolder;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View v;

    switch (viewType) {
      // An unknown view type falls through to the atlas layout, so a holder is always created.
      default:
      case ATLAS_BANNER:
        v = inflater.inflate(R.layout.banner_atlas_item_list, parent, false);
        viewHolder = new AtlasBannerViewHolder(v);
        break;
      case PREMIUM_BANNER:
        v = inflater.inflate(R.layout.banner_premium_item_list, parent, false);
        viewHolder = new PremiumBannerViewHolder(v);
        break;
    }

    return viewHolder;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Banner banner = bannerList.get(position);

    // The cast below holds only because the type is recomputed from the same position that
    // produced the holder, so getItemViewType and the create switch must stay in step.
    switch (getItemViewType(position)) {
      default:
      case ATLAS_BANNER:
        ((AtlasBannerViewHolder) holder).bindBanner(banner);
        break;
      case PREMIUM_BANNER:
        ((PremiumBannerViewHolder) holder).bindBanner(banner);
        break;
    }
  }

  @Override public int getItemCount() {
    return bannerList.size();
  }

  /**
   * Clears and then copies, so later changes to the caller's list do not reach the adapter; no
   * notify call is made here.
   */
  public void setList(@NonNull List<? extends Banner> bannerList) {
    this.bannerList.clear();
    this.bannerList.addAll(bannerList);
  }

  @Override public int getItemViewType(int position) {
    int itemViewType = ATLAS_BANNER;
    // This is an exact, case-sensitive match. Id "PREMIUM" gives type 1, while "premium" or any
    // other id gives type 0.
    if (bannerList.get(position).getId().equals("PREMIUM")) {
      itemViewType = PREMIUM_BANNER;
    }
    return itemViewType;
  }

  private class AtlasBannerViewHolder extends RecyclerView.ViewHolder {
    private final LinearLayout layout;

    AtlasBannerViewHolder(View v) {
      super(v);
      layout = v.findViewById(R.id.banner_layout);
    }

    void bindBanner(Banner banner) {
      // The lambda captures the banner being bound, so a recycled row reports the id of the banner
      // it was last bound to.
      layout.setOnClickListener(view -> bannerItemView.bannerItemSelected(banner.getId()));
    }
  }

  private class PremiumBannerViewHolder extends RecyclerView.ViewHolder {
    private final LinearLayout layout;

    PremiumBannerViewHolder(View v) {
      super(v);
      layout = v.findViewById(R.id.banner_layout);
    }

    void bindBanner(Banner banner) {
      layout.setOnClickListener(view -> bannerItemView.bannerItemSelected(banner.getId()));
    }
  }
}
