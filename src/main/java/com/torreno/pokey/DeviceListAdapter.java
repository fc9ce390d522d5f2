/*
 * Binds a list of Device records to rows of one shared layout, choosing icons and labels from each
 * device's kind, OS and usage type. Each row also gets a green, orange or red activity dot from
 * the age of its last activity, measured against two day thresholds. The row for the current
 * device gets a tracking toggle and, where usage stats apply, a config icon and a configure link;
 * these call into the TrackerManager singleton and report toggles through
 * OnAdapterElementClickedListener. Because rows are recycled, getView resets all visibilities
 * before binding. The field deviceConfig carries the config icon from setupCurrentDeviceLayout
 * into the toggle logic.
 */
package com.torreno.pokey;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.torreno.pokey.activities.MainActivity;
import com.torreno.pokey.model.Device;
import com.torreno.pokey.model.Device.Kind;
import com.torreno.pokey.model.Device.Os;
import com.torreno.pokey.model.Device.UsageType;
import com.torreno.pokey.tracker.TrackerManager;
import com.quatera.pokey.TrackerService;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DeviceListAdapter extends BaseAdapter {

	private ArrayList<Device> mItems;
	private LayoutInflater mInflater;
	private Activity mContext;
	/**
	 * Holds the config icon of the most recently bound current-device row. It is only assigned
	 * when the SDK is 22 or higher or usage stats are available, so the toggle code checks it for
	 * null.
	 */
	ImageView deviceConfig;

	/**
	 * Rows whose last activity is fewer days old than this get a green dot. It stays 0 until
	 * setThreshold1Day is called, and with both thresholds at 0 every past timestamp gets a red
	 * dot.
	 */
	private int mThreshold1Day;
	/**
	 * Rows at least mThreshold1Day but fewer than this many days old get an orange dot; older ones
	 * get red.
	 */
	private int mThreshold2Day;
	
	private OnAdapterElementClickedListener mAdapterClickedListener;

	public DeviceListAdapter(Activity context, ArrayList<Device> items) {
		mItems = items;

		mContext = context;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mItems != null ? mItems.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return mItems != null ? mItems.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Returning false for every position makes whole rows unclickable and unselectable, so only
	 * the widgets inside a row react to touches.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_device, parent, false);
		}

		Device device = (Device) getItem(position);

		// Runs before any binding so a recycled view that last showed the current device loses its
		// toggle, configure link and hidden fields.
		resetDefaultLayoutVisibilities(convertView);

		ImageView deviceTypeImage = (ImageView) convertView.findViewById(R.id.device_type_image);
		if (device.getKind() == Kind.SMARTPHONE) {
			deviceTypeImage.setImageResource(R.drawable.ic_nicestats_mobile);
		} else if (device.getKind() == Kind.TABLET) {
			deviceTypeImage.setImageResource(R.drawable.ic_nicestats_tablet);
		} else {
			deviceTypeImage.setImageResource(R.drawable.ic_nicestats_laptop);
		}

		TextView deviceTypeText = (TextView) convertView.findViewById(R.id.device_type);
		if (device.getKind() == Kind.SMARTPHONE) {
			deviceTypeText.setText(mContext.getResources().getString(R.string.nicestats_device_type_smartphone));
		} else if (device.getKind() == Kind.TABLET) {
			deviceTypeText.setText(mContext.getResources().getString(R.string.nicestats_device_type_tablet));
		} else {
			deviceTypeText.setText(mContext.getResources().getString(R.string.nicestats_device_type_desktop));
		}

		ImageView deviceOsImage = (ImageView) convertView.findViewById(R.id.device_os);
		// The OS badge is shown only for phones and tablets with a known OS; any other OS value
		// leaves the badge visible with whatever image the recycled view held.
		if (device.getOs() != null && (device.getKind() == Kind.SMARTPHONE || device.getKind() == Kind.TABLET)) {
			deviceOsImage.setVisibility(View.VISIBLE);

			if (device.getOs() == Os.ANDROID) {
				deviceOsImage.setImageResource(R.drawable.ic_android);
			} else if (device.getOs() == Os.IOS) {
				deviceOsImage.setImageResource(R.drawable.ic_apple);
			}
		}

		TextView deviceUseText = (TextView) convertView.findViewById(R.id.use_type);
		if (device.getUsageType() == UsageType.HOME) {
			deviceUseText.setText(mContext.getResources().getString(R.string.nicestats_device_use_personal));
		} else if (device.getUsageType() == UsageType.WORK) {
			deviceUseText.setText(mContext.getResources().getString(R.string.nicestats_device_use_professional));
		}

		TextView lastSeenDateText = (TextView) convertView.findViewById(R.id.date);
		lastSeenDateText.setText(getDate(device.getLastActivity()));

		ImageView deviceActivityImage = (ImageView) convertView.findViewById(R.id.activity_image);
		// Example: with thresholds 2 and 7, a device last active 3 days ago gets 3, which falls in
		// the orange range; 7 or more gives red.
		int diff = getDiffFromTodayInDays(device.getLastActivity());
		if (diff < mThreshold1Day) {
			deviceActivityImage.setImageResource(R.drawable.bg_circle_green);
		} else if (diff >= mThreshold1Day && diff < mThreshold2Day) {
			deviceActivityImage.setImageResource(R.drawable.bg_circle_orange);
		} else {
			deviceActivityImage.setImageResource(R.drawable.bg_circle_red);
		}

		// Runs last so its icon, label and visibility changes override the generic ones set above.
		if (device.isCurrent()) {
			setupCurrentDeviceLayout(convertView, device);
		}

		return convertView;
	}

	private void resetDefaultLayoutVisibilities(View convertView) {
		// Each time a convertView is bound, all fields are set to its
		// default state. This is needed due to the fact that same layout is
		// used for all the devices
		ImageView deviceOsImage = (ImageView) convertView.findViewById(R.id.device_os);
		deviceOsImage.setVisibility(View.GONE);

		ToggleButton trackerToggle = (ToggleButton) convertView.findViewById(R.id.tracker_toggle);
		trackerToggle.setVisibility(View.GONE);

		TextView configureDevice = (TextView) convertView.findViewById(R.id.configure_device);
		configureDevice.setVisibility(View.GONE);

		TextView deviceUseText = (TextView) convertView.findViewById(R.id.use_type);
		deviceUseText.setVisibility(View.VISIBLE);

		View lastSeenLayout = convertView.findViewById(R.id.last_seen_layout);
		lastSeenLayout.setVisibility(View.VISIBLE);

		View noResultsLayout = convertView.findViewById(R.id.no_results);
		noResultsLayout.setVisibility(View.GONE);
	}

	/**
	 * The configure link is shown only when tracking is enabled and either usage stats are not set
	 * or, on SDK 23 and above, the VPN is off. The public id then decides the rest: with an id,
	 * the pending-sync flag is cleared and the toggle mirrors tracking state. Without an id, the
	 * last-seen block is hidden. Then either a green dot shows a pending sync, or a no-results
	 * notice appears and the toggle calls onPremiumActivation instead of starting tracking. The
	 * mContext cast requires the adapter to be built with a MainActivity.
	 */
	private void setupCurrentDeviceLayout(View convertView, Device device) {
		final ToggleButton trackerToggle = (ToggleButton) convertView.findViewById(R.id.tracker_toggle);
		final TextView configureDevice = (TextView) convertView.findViewById(R.id.configure_device);

		ImageView deviceTypeImage = (ImageView) convertView.findViewById(R.id.device_type_image);
		// The current device's icon follows this device's own form factor through Utils, not the
		// kind stored in the Device record.
		if (Utils.isSmartphone(mContext)) {
			deviceTypeImage.setImageResource(R.drawable.ic_nicestats_mobile);
		} else {
			deviceTypeImage.setImageResource(R.drawable.ic_nicestats_tablet);
		}

		TextView deviceTypeText = (TextView) convertView.findViewById(R.id.device_type);
		deviceTypeText.setText(mContext.getResources().getString(R.string.nicestats_device_current_device));

		ImageView deviceOsImage = (ImageView) convertView.findViewById(R.id.device_os);
		deviceOsImage.setVisibility(View.GONE);

		TextView deviceUseText = (TextView) convertView.findViewById(R.id.use_type);
		deviceUseText.setVisibility(View.GONE);

		trackerToggle.setVisibility(View.VISIBLE);

		if (android.os.Build.VERSION.SDK_INT >= 22 || TrackerService.isUsageStatsAvailable(mContext, true)) {
			deviceConfig = (ImageView) convertView.findViewById(R.id.device_config);
			deviceConfig.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					TrackerManager myTracker = TrackerManager.getInstance();
					myTracker.showPermissionsScreen(mContext);
				}
			});
			boolean showPermissionsButton = false;
			if (TrackerManager.getInstance().isTrackingEnabled()) {
				if (!TrackerManager.getInstance().isUsageStatsSet()) {
					showPermissionsButton = true;
				} else if (android.os.Build.VERSION.SDK_INT >= 23 && !TrackerManager.getInstance().isVpnEnabled()) {
					showPermissionsButton = true;
				}
			}

			if (showPermissionsButton) {
				deviceConfig.setVisibility(View.INVISIBLE);
				trackerToggle.setVisibility(View.GONE);
				configureDevice.setVisibility(View.VISIBLE);

				configureDevice.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						TrackerManager myTracker = TrackerManager.getInstance();
						myTracker.showPermissionsScreen(mContext);

					}
				});
			} else {
				deviceConfig.setVisibility(View.VISIBLE);
				trackerToggle.setVisibility(View.VISIBLE);
				configureDevice.setVisibility(View.GONE);
			}
		}

		if (device.getPublicId() != null && !"".equals(device.getPublicId())) {
			if (TrackerManager.getInstance().isTrackerActivationDoneButStillNotSynced()) {
				TrackerManager.getInstance().setTrackerActivationDoneButStillNotSynced(false);
			}
			// Called after the pending-sync flag is cleared, so the toggle reflects tracking state
			// once the device has a public id.
			setupToggleAccordingToTrackerStatus(trackerToggle);
		} else {
			View lastSeenLayout = convertView.findViewById(R.id.last_seen_layout);
			lastSeenLayout.setVisibility(View.GONE);

			setupToggleAccordingToTrackerStatus(trackerToggle);

			if (TrackerManager.getInstance().isTrackerActivationDoneButStillNotSynced()) {
				ImageView deviceActivityImage = (ImageView) convertView.findViewById(R.id.activity_image);
				deviceActivityImage.setImageResource(R.drawable.bg_circle_green);
			} else {
				trackerToggle.setVisibility(View.VISIBLE);
				configureDevice.setVisibility(View.GONE);

				View noResultsLayout = convertView.findViewById(R.id.no_results);
				noResultsLayout.setVisibility(View.VISIBLE);

				// This replaces the listener just installed by
				// setupToggleAccordingToTrackerStatus, because a view holds only one
				// checked-change listener. With no public id, checking the toggle therefore leads
				// only to onPremiumActivation.
				trackerToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if (trackerToggle.isChecked()) {
							((MainActivity) mContext).onPremiumActivation();
						}
					}
				});
			}
		}
	}

	/**
	 * The listener is removed before setChecked so that syncing the toggle with TrackerManager
	 * does not fire the start or stop tracking logic. The config icon is visible only when usage
	 * stats are set and, on SDK 23 and above, the VPN is enabled; otherwise it is kept INVISIBLE
	 * so the layout does not shift. mAdapterClickedListener is called without a null check, so it
	 * must be set before the user can flip the toggle.
	 */
	private void setupToggleAccordingToTrackerStatus(final ToggleButton trackerToggle) {
		trackerToggle.setOnCheckedChangeListener(null);
		trackerToggle.setChecked(TrackerManager.getInstance().isTrackingEnabled());

		if (android.os.Build.VERSION.SDK_INT >= 22 || TrackerService.isUsageStatsAvailable(mContext, true)) {
			if (deviceConfig != null) {
				if (TrackerManager.getInstance().isUsageStatsSet()) {
					if (android.os.Build.VERSION.SDK_INT >= 23) {
						if (TrackerManager.getInstance().isVpnEnabled()) {
							deviceConfig.setVisibility(View.VISIBLE);
						} else {
							deviceConfig.setVisibility(View.INVISIBLE);
						}
					} else {
						deviceConfig.setVisibility(View.VISIBLE);
					}
				} else {
					deviceConfig.setVisibility(View.INVISIBLE);
				}
			}
		}

		trackerToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (trackerToggle.isChecked()) {
					try {
						// If startTracking throws IllegalStateException, the listener is not
						// notified and the activity's onPremiumActivation runs instead. The toggle
						// stays checked.
						TrackerManager.getInstance().startTracking(201);
						mAdapterClickedListener.onElementClicked(true);

						if (android.os.Build.VERSION.SDK_INT >= 22 || TrackerService.isUsageStatsAvailable(mContext, true)) {
							if (deviceConfig != null) {
								deviceConfig.setVisibility(View.VISIBLE);
							}
						}
					} catch (IllegalStateException e) {
						((MainActivity) mContext).onPremiumActivation();
					}
				} else {
					TrackerManager myTracker = TrackerManager.getInstance();
					// The stop reason is recorded before stopTracking is called, using the same
					// code for both calls.
					myTracker.setTrackerStopTimeAndReason(101);
					myTracker.stopTracking(101);

					mAdapterClickedListener.onElementClicked(false);

					if (android.os.Build.VERSION.SDK_INT >= 22 || TrackerService.isUsageStatsAvailable(mContext, true)) {
						if (deviceConfig != null) {
							deviceConfig.setVisibility(View.INVISIBLE);
						}
					}

				}
			}
		});
	}

	/**
	 * Whole days elapsed, truncated by integer division: 36 hours gives 1 and 23 hours gives 0. A
	 * future timestamp less than a day ahead also gives 0, and further ahead gives a negative
	 * value.
	 */
	private int getDiffFromTodayInDays(long timestamp) {
		Date now = new Date();
		int diff = (int) ((now.getTime() - timestamp) / (24 * 60 * 60 * 1000));
		return diff;
	}

	public void setThreshold1Day(int threshold1Day) {
		this.mThreshold1Day = threshold1Day;
	}

	public void setThreshold2Day(int threshold2Day) {
		this.mThreshold2Day = threshold2Day;
	}

	/**
	 * Formats the epoch milliseconds as day/month/four-digit year in the device's default time
	 * zone. It returns "xx" if formatting throws.
	 */
	private String getDate(long timeStamp) {
		try {
			DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
			Date netDate = (new Date(timeStamp));
			return sdf.format(netDate);
		} catch (Exception ex) {
			return "xx";
		}
	}

	public void setOnAdapterElementClickedListener(OnAdapterElementClickedListener listener) {
		this.mAdapterClickedListener = listener;
	}

	/**
	 * Called with true after tracking is started from the toggle, and with false after it is
	 * stopped.
	 */
	public interface OnAdapterElementClickedListener {
		public void onElementClicked(boolean enabled);
	}
}
