/*
 * Shows each DeclaredDevice as a row with an icon, a localized name and a how-to-configure button,
 * all driven by the device's Device.Kind. Two static helpers map the kind to a string resource and
 * to a drawable using matching switches. The button hands the same kind back through
 * DeclaredDeviceListener. setDeclaredDeviceList replaces the whole list, and clear empties it.
 */
package com.torreno.pokey.presentation.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torreno.pokey.R;
import com.torreno.pokey.domain.model.premium.DeclaredDevice;
import com.torreno.pokey.domain.model.premium.Device;

import java.util.ArrayList;
import java.util.List;

public class DeclaredDevicesAdapter
    extends RecyclerView.Adapter<DeclaredDevicesAdapter.DeviceItemViewHolder> {

  /**
   * Callback for the per-row how-to-configure button; it receives only the device kind, not the
   * row or the device.
   */
  public interface DeclaredDeviceListener {
    void clickHowToConfig(Device.Kind kind);
  }

  private final List<DeclaredDevice> declaredDeviceList = new ArrayList<>();
  private DeclaredDeviceListener mListener;

  public DeclaredDevicesAdapter(DeclaredDeviceListener listener) {
    this.mListener = listener;
  }

  @NonNull @Override
  public DeviceItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    return new DeviceItemViewHolder(
        layoutInflater.inflate(R.layout.declared_device, parent, false));
  }

  @Override public void onBindViewHolder(@NonNull DeviceItemViewHolder holder, int position) {
    DeclaredDevice deviceItem = declaredDeviceList.get(position);
    holder.bind(deviceItem);
  }

  @Override public int getItemCount() {
    return declaredDeviceList.size();
  }

  /**
   * Clears and then copies, so the adapter keeps its own list; no notify call is made here.
   */
  public void setDeclaredDeviceList(@NonNull List<? extends DeclaredDevice> list) {
    declaredDeviceList.clear();
    declaredDeviceList.addAll(list);
  }

  public void clear() {
    declaredDeviceList.clear();
  }

  class DeviceItemViewHolder extends RecyclerView.ViewHolder {

    private final ImageView kind;
    private final TextView name;
    private final TextView howToConfigButton;

    DeviceItemViewHolder(View itemView) {
      super(itemView);
      kind = itemView.findViewById(R.id.image_view_device_kind);
      name = itemView.findViewById(R.id.text_view_device_name);
      howToConfigButton = itemView.findViewById(R.id.text_view_how_to_config);
    }

    void bind(DeclaredDevice deviceItem) {
      // The text and the icon both come from the kind alone, so two declared devices of the same
      // kind look identical.
      name.setText(getDeviceDescription(itemView.getContext(), deviceItem.getKind()));
      kind.setImageDrawable(
          DeclaredDevicesAdapter.getImageDeviceType(itemView.getContext(), deviceItem.getKind()));
      // The lambda reads mListener through the adapter at tap time.
      howToConfigButton.setOnClickListener(v -> mListener.clickHowToConfig(deviceItem.getKind()));
    }
  }

  /**
   * TABLET and SMARTPHONE get their own labels, and the default branch labels any other kind as a
   * desktop. getImageDeviceType splits the kinds the same way, so both switches need the same
   * change whenever a kind gets its own case.
   */
  @NonNull private static String getDeviceDescription(Context context, Device.Kind kind) {
    String description;
    switch (kind) {
      default:
        description = context.getString(R.string.DESKTOP_TXT);
        break;
      case TABLET:
        description = context.getString(R.string.TABLET_TXT);
        break;
      case SMARTPHONE:
        description = context.getString(R.string.SMARTPHONE_TXT);
        break;
    }
    return description;
  }

  private static Drawable getImageDeviceType(Context context, Device.Kind kind) {
    // Returns directly from each branch, so no break is needed; the kind-to-icon split matches the
    // labels above.
    switch (kind) {
      default:
        return ContextCompat.getDrawable(context, R.drawable.ic_desktop);
      case TABLET:
        return ContextCompat.getDrawable(context, R.drawable.ic_tablet);
      case SMARTPHONE:
        return ContextCompat.getDrawable(context, R.drawable.ic_smartphone);
    }
  }
}
