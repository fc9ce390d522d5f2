/*
 * Lists Category entries as rows, each with an uppercase name and an icon chosen from the
 * category's icon key. Every row is inflated from one layout and bound by position. A tap passes
 * the whole Category to whichever CategoriesView the adapter holds at that moment. setCategoryList
 * appends to the list, so replacing the contents means calling clear first, and setListener
 * changes the click target.
 */
package com.torreno.pokey.presentation.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torreno.pokey.R;
import com.torreno.pokey.presentation.model.incentive.Category;
import com.torreno.pokey.presentation.ui.fragments.interfaces.CategoriesView;

import java.util.ArrayList;
import java.util.List;

public class CategoryItemAdapter extends RecyclerView.Adapter<CategoryItemAdapter.CategoryItemViewHolder> {

  private List<Category> categoryList;
  private CategoriesView categoriesView;

  public CategoryItemAdapter(CategoriesView categoriesView) {
    this.categoryList = new ArrayList<>();
    this.categoriesView = categoriesView;
  }

  @NonNull @Override
  public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    return new CategoryItemViewHolder(
        layoutInflater.inflate(R.layout.recycler_category_item, parent, false));
  }

  @Override public void onBindViewHolder(@NonNull CategoryItemViewHolder holder, int position) {
    Category category = categoryList.get(position);
    holder.bindIncentiveItem(category);
  }

  @Override public int getItemCount() {
    return categoryList.size();
  }

  /**
   * Appends rather than replaces: two calls with three categories each leave six rows. Call
   * clear() first to start over.
   */
  public void setCategoryList(@NonNull List<? extends Category> categoryList) {
    this.categoryList.addAll(categoryList);
  }

  public void clear() {
    categoryList.clear();
  }

  /**
   * Bound rows read this field when tapped, not when bound, so a new listener also takes effect
   * for rows already on screen.
   */
  public void setListener(CategoriesView categoriesView) {
    this.categoriesView = categoriesView;
  }

  class CategoryItemViewHolder extends RecyclerView.ViewHolder {

    private ImageView categoryImage;
    private TextView categoryName;

    CategoryItemViewHolder(View itemView) {
      super(itemView);
      categoryImage = itemView.findViewById(R.id.image_view_category_icon);
      categoryName = itemView.findViewById(R.id.text_view_category_name);
    }

    void bindIncentiveItem(Category category) {
      // toUpperCase() with no argument uses the device's default locale, so some letters can come
      // out differently depending on the locale.
      categoryName.setText(category.getName().toUpperCase());
      // Passes the Category object itself, not its index, so the callback stays correct if
      // positions shift later.
      itemView.setOnClickListener(v -> categoriesView.selectCategory(category));
      // Maps the icon key to a bundled drawable by exact string match; for example, "icon-style"
      // gives ic_fashion and "icon-baby" gives ic_kids. A null key makes a string switch throw
      // NullPointerException.
      switch (category.getIcon()) {
        case "icon-new-in":
          categoryImage.setImageResource(R.drawable.ic_new_in);
          break;
        case "icon-leisure":
          categoryImage.setImageResource(R.drawable.ic_leisure);
          break;
        case "icon-style":
          categoryImage.setImageResource(R.drawable.ic_fashion);
          break;
        case "icon-eat":
          categoryImage.setImageResource(R.drawable.ic_food);
          break;
        case "icon-card":
          categoryImage.setImageResource(R.drawable.ic_gift_cards);
          break;
        case "icon-offers":
          categoryImage.setImageResource(R.drawable.ic_offers);
          break;
        case "icon-printables":
          categoryImage.setImageResource(R.drawable.ic_printables);
          break;
        case "icon-culture":
          categoryImage.setImageResource(R.drawable.ic_culture);
          break;
        case "icon-pet":
          categoryImage.setImageResource(R.drawable.ic_pets);
          break;
        case "icon-home":
          categoryImage.setImageResource(R.drawable.ic_home);
          break;
        case "icon-baby":
          categoryImage.setImageResource(R.drawable.ic_kids);
          break;
        case "icon-electronic":
          categoryImage.setImageResource(R.drawable.ic_electronics);
          break;
        case "icon-kitchen":
          categoryImage.setImageResource(R.drawable.ic_kitchen);
          break;
        // Any key not listed above gets the generic gift icon.
        default:
          categoryImage.setImageResource(R.drawable.ic_gift_icon);
      }
    }
  }
}
