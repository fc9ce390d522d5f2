/*
 * Shows a list of partner privacy settings under a single header row in a RecyclerView. The header
 * takes adapter position 0 and every setting moves one position down, so row counts and indexes
 * add or subtract one. Each setting row shows a read-only switch and a description looked up by
 * consent type. Taps on the switch area or the link go to the PrivacyItemListener supplied at
 * construction.
 */
package com.torreno.pokey.presentation.ui.adapters;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torreno.pokey.R;
import com.torreno.pokey.presentation.extensions.LorvitecSwitch;
import com.torreno.pokey.presentation.model.privacy.PartnerPrivacySetting;

import java.util.ArrayList;
import java.util.List;

public class PrivacyItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder only checks for HEADER_ITEM,
     * so any other code gets a setting row.
     */
    private static final int HEADER_ITEM = 0;
    private static final int SIMPLE_ITEM = 2;

    private List<PartnerPrivacySetting> partnerPrivacySettingList = new ArrayList<>();
    private PrivacyItemListener mListener;

    public PrivacyItemAdapter(PrivacyItemListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == HEADER_ITEM) {
            View v = inflater.inflate(R.layout.list_item_privacy_header, parent, false);
            holder = new HeaderViewHolder(v);
        } else {
            View v = inflater.inflate(R.layout.list_item_privacy_simple, parent, false);
            holder = new SimpleViewHolder(v);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case HEADER_ITEM:
                // The header layout has no data, so nothing is bound beyond the cast.
                HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
                break;
            case SIMPLE_ITEM:
                // position 0 is the header, so list items are offset by one
                PartnerPrivacySetting partner = partnerPrivacySettingList.get(position - 1);
                ((SimpleViewHolder) holder).bind(partner);
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemCount() {
        // An empty list yields zero rows, so the header never shows alone; otherwise one extra row
        // is added for the header, e.g. 3 settings give 4 rows.
        if (partnerPrivacySettingList.isEmpty()) {
            return 0;
        } else {
            return partnerPrivacySettingList.size() + 1;
        }
    }

    /**
     * Replaces the contents with the given elements and redraws every row; passing an empty list
     * hides the header too.
     */
    public void setList(List<PartnerPrivacySetting> surveyInvitationList) {
        clearAll();
        this.partnerPrivacySettingList.addAll(surveyInvitationList);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying RecyclerView; setList follows it with
     * notifyDataSetChanged.
     */
    public void clearAll() {
        partnerPrivacySettingList.clear();
    }

    /**
     * Parses HTML with FROM_HTML_MODE_COMPACT on API 24 and later, and with the one-argument form,
     * deprecated there, on older releases.
     */
    @SuppressWarnings("deprecation")
    protected Spanned fromHtmlToString(String html) {
        // helper to handle deprecated method in
        // different API levels
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return (Html.fromHtml(html,
                    Html.FROM_HTML_MODE_COMPACT));
        } else {
            return (Html.fromHtml(html));
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header; position 3, for example, is a setting row that shows
        // list index 2.
        if (position == 0) {
            return HEADER_ITEM;
        } else {
            return SIMPLE_ITEM;
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Not static because the click lambdas read the outer adapter's mListener.
     */
    private class SimpleViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewLink;
        private LorvitecSwitch lorvitecSwitch;
        private TextView textViewSwitchDescription;
        private FrameLayout layoutSwitch;

        SimpleViewHolder(View itemView) {
            super(itemView);
            textViewLink = itemView.findViewById(R.id.text_view_link);
            textViewSwitchDescription = itemView.findViewById(R.id.text_view_switch_description);
            lorvitecSwitch = itemView.findViewById(R.id.switch_simple_hint);
            layoutSwitch = itemView.findViewById(R.id.container_switch);
        }

        void bind(PartnerPrivacySetting partner) {
            // Both branches are needed because recycled rows are bound again and must drop the
            // previous partner's switch state.
            if (partner.getAccepted()) {
                lorvitecSwitch.setSwitchOn();
            } else {
                lorvitecSwitch.setSwitchOff();
            }
            // The switch ignores direct taps; toggling goes through the layoutSwitch listener
            // below, which leaves the actual change to the listener.
            lorvitecSwitch.setClickable(false);
            lorvitecSwitch.setPartnerName(partner.getName());
            lorvitecSwitch.setConsentType(partner.getConsentType());
            // Resolves a string resource named after the consent type, e.g. consent type "email"
            // looks up "email_switch_description"; getIdentifier returns 0 when no such string
            // exists and getText then throws Resources.NotFoundException, so every consent type
            // needs a matching string.
            textViewSwitchDescription.setText(itemView.getResources().getText(itemView.getResources().getIdentifier(
                    partner.getConsentType() + "_switch_description", "string", itemView.getContext().getPackageName())));
            // Reports the state the switch would move to, the negation of its current checked
            // state, without changing the switch itself.
            layoutSwitch.setOnClickListener(v -> mListener.clickOnSwitch(lorvitecSwitch, !lorvitecSwitch.isChecked()));
            textViewLink.setOnClickListener(v -> mListener.clickHint(partner.getName(), partner.getConsentType()));
        }
    }
    /**
     * Receives row taps: clickOnSwitch gets the row's switch and the requested state, and
     * clickHint gets the partner name and consent type of the tapped link.
     */
    public interface PrivacyItemListener {

        void clickOnSwitch(LorvitecSwitch sw, boolean switchStatus);

        void clickHint(String partnerName, String consentType);
    }
}
