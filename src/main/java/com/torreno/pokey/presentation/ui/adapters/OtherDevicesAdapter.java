/*
 * Shows the user's other devices, one row per Device, with a separate layout for active, inactive
 * and pending status. getItemViewType picks the type from the device status, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder casts to that holder. All three
 * holders fill the same fields in the same way. They use shared static helpers for the device
 * name, the usage type label and the icon, and they also show a relative last-activity time.
 * setList replaces the content but does not notify the RecyclerView.
 */
package com.torreno.pokey.presentation.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torreno.pokey.R;
import com.torreno.pokey.domain.model.premium.Device;

import java.util.ArrayList;
import java.util.List;

public class OtherDevicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes mapped from Device.Status in getItemViewType.
     */
    private static final int ACTIVE = 0;
    private static final int INACTIVE = 1;
    private static final int PENDING = 2;

    private final List<Device> otherDevicesList;

    public OtherDevicesAdapter() {
        this.otherDevicesList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case ACTIVE:
                View activeView = layoutInflater.inflate(R.layout.other_device_active, viewGroup, false);
                viewHolder = new ActiveItemViewHolder(activeView);
                break;
            case INACTIVE:
                View inactiveView = layoutInflater.inflate(R.layout.other_device_inactive, viewGroup, false);
                viewHolder = new InactiveItemViewHolder(inactiveView);
                break;
            case PENDING:
            default:
                View pendingView = layoutInflater.inflate(R.layout.other_device_pending, viewGroup, false);
                viewHolder = new PendingItemViewHolder(pendingView);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The device is fetched once and handed to whichever holder matches the type.
        final Device device = otherDevicesList.get(position);

        // Switching on the same type that created the holder keeps each cast matched to the holder
        // class built in onCreateViewHolder.
        switch (getItemViewType(position)) {
            case ACTIVE:
                ((ActiveItemViewHolder) holder).bindItem(device);
                break;
            case INACTIVE:
                ((InactiveItemViewHolder) holder).bindItem(device);
                break;
            case PENDING:
                ((PendingItemViewHolder) holder).bindItem(device);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return otherDevicesList.size();
    }

    @Override
    public int getItemViewType(int position) {
        final Device device = otherDevicesList.get(position);
        // Any status other than ACTIVE or INACTIVE, including null, is shown as pending.
        if (device.getStatus() == Device.Status.ACTIVE) {
            return ACTIVE;
        } else if (device.getStatus() == Device.Status.INACTIVE) {
            return INACTIVE;
        } else {
            return PENDING;
        }
    }

    /**
     * Clears before adding, so the adapter keeps its own list holding the given items; the caller
     * must notify afterwards.
     */
    public void setList(List<? extends Device> list) {
        otherDevicesList.clear();
        otherDevicesList.addAll(list);
    }

    /**
     * HOME gives the personal label; every other value, null included, gives the professional
     * label.
     */
    private static String getUsageType(Context context, Device.UsageType type) {
        return type == Device.UsageType.HOME ?
                context.getString(R.string.PREMIUM_TYPE_PERSONAL) :
                context.getString(R.string.PREMIUM_TYPE_PROFESIONAL);
    }

    /**
     * Builds the label from the OS and adds the browser for Windows and macOS plugins. For
     * example, WINDOWS with FIREFOX_PLUGIN gives "Windows | Firefox", WINDOWS with TABLET gives
     * "Windows", ANDROID gives "Android" whatever the kind, and an OS not listed gives an empty
     * string.
     */
    private static String getDeviceDescription(Device.Os os, Device.Kind kind) {
        if (os == Device.Os.ANDROID) {
            return  "Android";
        } else if (os == Device.Os.IOS) {
            return  "iOS";
        } else if (os == Device.Os.WINDOWS) {
            // kind must be non-null here, because a switch on a null enum throws
            // NullPointerException; the same holds for the macOS branch.
            switch (kind) {
                case CHROME_PLUGIN:
                    return  "Windows | Chrome";
                case SAFARI_PLUGIN:
                    return "Windows | Safari";
                case FIREFOX_PLUGIN:
                    return "Windows | Firefox";
                default:
                    return "Windows";
            }
        } else if (os == Device.Os.OSX) {
            switch (kind) {
                case CHROME_PLUGIN:
                    return  "macOS | Chrome";
                case SAFARI_PLUGIN:
                    return "macOS | Safari";
                case FIREFOX_PLUGIN:
                    return "macOS | Firefox";
                default:
                    return "macOS";
            }
        } else {
            return "";
        }
    }

    /**
     * TABLET and SMARTPHONE get their own icons, and every other kind gets the desktop icon; kind
     * must be non-null, since the switch throws on null.
     */
    private static Drawable getImageDeviceType(Context context, Device.Kind kind) {
        switch (kind) {
            case TABLET:
                return ContextCompat.getDrawable(context, R.drawable.ic_tablet);
            case SMARTPHONE:
                return ContextCompat.getDrawable(context, R.drawable.ic_smartphone);
            default:
                return ContextCompat.getDrawable(context, R.drawable.ic_desktop);
        }
    }

    /**
     * This holder is static, so it cannot reach adapter fields and relies on the static helpers
     * above.
     */
    private static class ActiveItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textViewDeviceName;
        private final TextView textViewDeviceUseType;
        private final TextView textViewLastActivity;
        private final ImageView deviceType;

        ActiveItemViewHolder(View itemView) {
            super(itemView);
            textViewDeviceName = itemView.findViewById(R.id.text_view_device_name);
            textViewDeviceUseType = itemView.findViewById(R.id.text_view_use_type);
            textViewLastActivity = itemView.findViewById(R.id.text_view_last_activity);
            deviceType = itemView.findViewById(R.id.device_type);
        }

        void bindItem(Device device) {
            textViewDeviceName.setText(getDeviceDescription(device.getOs(), device.getKind()));
            textViewDeviceUseType.setText(getUsageType(itemView.getContext(), device.getUsageType()));

            CharSequence noActivity = itemView.getContext().getString(R.string.NO_ACTIVITY);
            // Both -1 and 0 mean no recorded activity and show the NO_ACTIVITY string. Any other
            // value is taken as epoch milliseconds and shown relative to now, so a time two hours
            // back reads as "2 hours ago" in English.
            CharSequence textLastActivity = (device.getLastActivity() == -1L || device.getLastActivity() == 0L) ?
                    noActivity :
                    DateUtils.getRelativeTimeSpanString(device.getLastActivity());

            textViewLastActivity.setText(textLastActivity);
            deviceType.setImageDrawable(getImageDeviceType(itemView.getContext(), device.getKind()));
        }
    }

    /**
     * Same fields and binding as the active holder; only the inflated layout differs.
     */
    private static class InactiveItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textViewDeviceName;
        private final TextView textViewDeviceUseType;
        private final TextView textViewLastActivity;
        private final ImageView deviceType;

        InactiveItemViewHolder(View itemView) {
            super(itemView);
            textViewDeviceName = itemView.findViewById(R.id.text_view_device_name);
            textViewDeviceUseType = itemView.findViewById(R.id.text_view_use_type);
            textViewLastActivity = itemView.findViewById(R.id.text_view_last_activity);
            deviceType = itemView.findViewById(R.id.device_type);
        }

        void bindItem(Device device) {
            textViewDeviceName.setText(getDeviceDescription(device.getOs(), device.getKind()));
            textViewDeviceUseType.setText(getUsageType(itemView.getContext(), device.getUsageType()));

            CharSequence noActivity = itemView.getContext().getString(R.string.NO_ACTIVITY);
            // Same last-activity rule as the active holder: -1 and 0 show the NO_ACTIVITY string.
            CharSequence textLastActivity = (device.getLastActivity() == -1L || device.getLastActivity() == 0L) ?
                    noActivity :
                    DateUtils.getRelativeTimeSpanString(device.getLastActivity());

            textViewLastActivity.setText(textLastActivity);
            deviceType.setImageDrawable(getImageDeviceType(itemView.getContext(), device.getKind()));
        }
    }

    /**
     * Also used for any status other than ACTIVE or INACTIVE; it binds exactly like the other two
     * holders.
     */
    private static class PendingItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textViewDeviceName;
        private final TextView textViewDeviceUseType;
        private final TextView textViewLastActivity;
        private final ImageView deviceType;

        PendingItemViewHolder(View itemView) {
            super(itemView);
            textViewDeviceName = itemView.findViewById(R.id.text_view_device_name);
            textViewDeviceUseType = itemView.findViewById(R.id.text_view_use_type);
            textViewLastActivity = itemView.findViewById(R.id.text_view_last_activity);
            deviceType = itemView.findViewById(R.id.device_type);
        }

        void bindItem(Device device) {
            textViewDeviceName.setText(getDeviceDescription(device.getOs(), device.getKind()));
            textViewDeviceUseType.setText(getUsageType(itemView.getContext(), device.getUsageType()));

            CharSequence noActivity = itemView.getContext().getString(R.string.NO_ACTIVITY);
            CharSequence textLastActivity = (device.getLastActivity() == -1L || device.getLastActivity() == 0L) ?
                    noActivity :
                    DateUtils.getRelativeTimeSpanString(device.getLastActivity());

            textViewLastActivity.setText(textLastActivity);
            deviceType.setImageDrawable(getImageDeviceType(itemView.getContext(), device.getKind()));
        }
    }
}
