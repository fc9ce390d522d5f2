/*
 * Shows feedback entries under a summary row. Position 0 is always the header built from
 * FeedbackStats, and each later position n shows feedbackList item n-1. getItemCount adds one for
 * the header, so the header appears even when there is no feedback. setFeedbackList and addItems
 * both append, clearFeedbackList empties the list, and setFeedbackStats replaces the stats that
 * are read when the header binds.
 */
package com.torreno.pokey.presentation.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torreno.pokey.R;
import com.torreno.pokey.presentation.model.feedbacks.Feedback;
import com.torreno.pokey.presentation.model.feedbacks.FeedbackStats;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * View type codes; position 0 maps to HEADER and every other position to ITEM_GIFT.
   */
  private static final int HEADER = 0;
  private static final int ITEM_GIFT = 1;

  private FeedbackStats feedbackStats;
  private List<Feedback> feedbackList = new ArrayList<>();

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View v;

    switch (viewType) {
      // An unknown view type inflates the feedback item layout.
      default:
      case ITEM_GIFT:
        v = inflater.inflate(R.layout.list_item_feedback, parent, false);
        viewHolder = new FeedbackItemViewHolder(v);
        break;
      case HEADER:
        v = inflater.inflate(R.layout.list_item_feedback_header, parent, false);
        viewHolder = new HeaderViewHolder(v);
        break;
    }

    return viewHolder;
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    switch (getItemViewType(position)) {
      case HEADER:
        ((HeaderViewHolder) holder).bindHeader(feedbackStats);
        break;
      case ITEM_GIFT:
        // Shifted by one to skip the header: position 3 shows feedbackList.get(2).
        Feedback feedback = feedbackList.get(position - 1);
        ((FeedbackItemViewHolder) holder).bindFeedbackItem(feedback);
        break;
    }
  }

  @Override public int getItemCount() {
    // Never zero, because an empty list still yields one row, the header.
    return feedbackList.size() + 1;
  }

  /**
   * Appends exactly like addItems, so call clearFeedbackList first to replace the contents.
   */
  public void setFeedbackList(List<Feedback> feedbackList) {
    this.feedbackList.addAll(feedbackList);
  }

  /**
   * Must be set before the header binds, because bindHeader reads the average and the total from
   * this object directly.
   */
  public void setFeedbackStats(FeedbackStats feedbackStats) {
    this.feedbackStats = feedbackStats;
  }

  public void clearFeedbackList() {
    feedbackList.clear();
  }

  public void addItems(List<Feedback> it) {
    feedbackList.addAll(it);
  }

  @Override public int getItemViewType(int position) {
    int type = HEADER;
    if (position == 0) {
      type = HEADER;
    } else {
      type = ITEM_GIFT;
    }
    return type;
  }

  class FeedbackItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Created once per view holder with the medium date style and the device's default locale, so
     * dates follow the device language.
     */
    DateFormat simpleDateFormat =
        SimpleDateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
    private RatingBar ratingBar;
    private TextView title;
    private TextView comment;
    private TextView nickName;
    private TextView date;

    FeedbackItemViewHolder(View itemView) {
      super(itemView);
      ratingBar = itemView.findViewById(R.id.rating_bar_rate_item_list);
      title = itemView.findViewById(R.id.text_view_rate_title);
      comment = itemView.findViewById(R.id.text_view_rate_comment);
      nickName = itemView.findViewById(R.id.text_view_nickname_rate);
      date = itemView.findViewById(R.id.text_view_date_rate);
    }

    void bindFeedbackItem(Feedback feedback) {
      ratingBar.setRating(feedback.getScore());
      title.setText(feedback.getTitle());
      comment.setText(feedback.getText());
      nickName.setText(feedback.getNickname());
      // getCreatedAt is passed to Date(long), which treats the value as milliseconds since the
      // epoch.
      date.setText(simpleDateFormat.format(new Date(feedback.getCreatedAt())));
    }
  }

  class HeaderViewHolder extends RecyclerView.ViewHolder {

    TextView average;
    RatingBar ratingBar;
    TextView totalRates;

    HeaderViewHolder(View itemView) {
      super(itemView);
      average = itemView.findViewById(R.id.text_view_feedback_header_average_rate);
      ratingBar = itemView.findViewById(R.id.rating_bar_header_rate);
      totalRates = itemView.findViewById(R.id.text_view_total_rate_header);
    }

    void bindHeader(FeedbackStats feedbackStats) {
      // The same average fills both the number text and the rating bar.
      average.setText(String.valueOf(feedbackStats.getAverage()));
      ratingBar.setRating(feedbackStats.getAverage());
      // The total rate count is the format argument of the REVIEWS_BASED_ON_ANDROID string.
      totalRates.setText(itemView.getContext()
          .getString(R.string.REVIEWS_BASED_ON_ANDROID, feedbackStats.getTotalRates()));
    }
  }
}
