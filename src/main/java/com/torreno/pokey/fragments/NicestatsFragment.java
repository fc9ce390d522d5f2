/*
 * Shows the user's devices and the premium incentive figures (activity colour bands, active device
 * count, extra points). Loading is a chain of two requests: onActivityCreated asks for the premium
 * config, setPremiumConfig stores it and asks for the premium status, and setPremiumStatus fills
 * mDevices and the info panels. Both results are kept in ApplicationController, and the later
 * steps read them back from there. A progress view covers the list until the status response or an
 * error arrives. On API 23+ the fragment also opens the tracker VPN while resumed and closes it on
 * pause, and may bring up the permissions screen.
 */
package com.torreno.pokey.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torreno.pokey.AnalyticsAgent;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.DeviceListAdapter;
import com.torreno.pokey.R;
import com.torreno.pokey.connection.PremiumConfigRequest;
import com.torreno.pokey.connection.PremiumStatusRequest;
import com.torreno.pokey.model.Device;
import com.torreno.pokey.model.PremiumConfig;
import com.torreno.pokey.model.PremiumStatus;
import com.torreno.pokey.tracker.TrackerManager;
import com.quatera.pokey.Tracker;
import com.quatera.pokey.TrackerService;
import com.quatera.vinny.LocalVPNStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Registers itself as the listener for both requests, for clicks in the device adapter and for VPN
 * events from TrackerManager.
 */
public class NicestatsFragment extends Fragment implements
		PremiumConfigRequest.OnPremiumConfigResponseListener,
		PremiumStatusRequest.OnPremiumStatusResponseListener,
		DeviceListAdapter.OnAdapterElementClickedListener,
        Tracker.WkpVPNListener{

	/**
	 * Passed to the adapter when the view is created. setPremiumStatus appends to this list, and
	 * onPremiumStatusParsed then notifies the adapter.
	 */
	private ArrayList<Device> mDevices = new ArrayList<Device>();
	private DeviceListAdapter mDeviceListAdapter;
	private ListView mDeviceListView;
	private View mProgressView;
	private View activityColorInfoLayout;
	private TextView activeText;
	private TextView activeAmbarText;
	private TextView activeRedText;
	private View activityPointsInfoLayout;
	private TextView activeDevicesText;
	private TextView extraPointsText;
    /**
     * Shared by onElementClicked and vpnReady so that vpnReady opens the permissions screen at
     * most once until a click clears the flag.
     */
    private boolean mPermissionsScreenShown = false;

	public NicestatsFragment() {}

	public static NicestatsFragment newInstance() {
		NicestatsFragment mNicestatsFragment = new NicestatsFragment();
		return mNicestatsFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		// Pairs with the android.R.id.home case in onOptionsItemSelected, which turns the up arrow
		// into a back press.
		getActivity().getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;

		switch (item.getItemId()) {

		case android.R.id.home:
			getActivity().onBackPressed();
			handled = true;
			break;

		default:
			handled = super.onOptionsItemSelected(item);
			break;
		}

		return handled;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_nicestats,
				container, false);

		mProgressView = rootView.findViewById(R.id.request_progress);
		mDeviceListView = (ListView) rootView.findViewById(R.id.device_list);

		activityColorInfoLayout = rootView
				.findViewById(R.id.activity_color_info_layout);
		activityPointsInfoLayout = rootView
				.findViewById(R.id.activity_points_info_layout);
		activeText = (TextView) rootView.findViewById(R.id.active_text);
		activeAmbarText = (TextView) rootView
				.findViewById(R.id.active_ambar_text);
		activeRedText = (TextView) rootView.findViewById(R.id.active_red_text);
		activeDevicesText = (TextView) rootView
				.findViewById(R.id.number_active_devices);
		extraPointsText = (TextView) rootView
				.findViewById(R.id.number_project_extra_points);

		// The adapter reports row clicks back to onElementClicked.
		mDeviceListAdapter = new DeviceListAdapter(getActivity(), mDevices);
		mDeviceListAdapter.setOnAdapterElementClickedListener(this);
		mDeviceListView.setAdapter(mDeviceListAdapter);

		TextView nicestatsInfo = (TextView) rootView
				.findViewById(R.id.nicestats_info);
		nicestatsInfo.setText(Html.fromHtml(getString(R.string.nicestats_info)));

        // Applies only below API 23. On API 22 it always passes; on older versions it passes only
        // if usage stats are available. API 23+ goes through the VPN path in onResume instead.
        if (((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) ||
                TrackerService.isUsageStatsAvailable(getActivity(), true)) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) ) {
            // Below API 23
            // Using only the usage stats
            TrackerManager myTracker = TrackerManager.getInstance();
            myTracker.showPermissionsScreenIfNeeded(getActivity());
        }


        return rootView;
	}

    @Override
    public void onResume() {
        super.onResume();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23+
            TrackerManager myTracker = TrackerManager.getInstance();
            // Passing this makes vpnReady and onVPNStatusChange arrive here. Each call pairs with
            // closeVpn in onPause.
            myTracker.initializeVpn(getActivity(), this);
        }

        AnalyticsAgent.logEvent(AnalyticsAgent.Type.PAGE_VIEWED, AnalyticsAgent.Entity.NICESTATS);
        // Redraws the visible rows from the adapter's current data each time the screen returns.
        mDeviceListView.invalidateViews();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23+
            TrackerManager myTracker = TrackerManager.getInstance();
            myTracker.closeVpn(getActivity());
        }
    }

	/**
	 * Runs only from setPremiumStatus, after both the config and the status are stored in
	 * ApplicationController.
	 */
	private void setupDynamicInfo() {
		setupActivityColorInfoLayout();
		setupActivityPointsInfoLayout();

		// The layouts are made visible once they are filled in.
		activityColorInfoLayout.setVisibility(View.VISIBLE);
		activityPointsInfoLayout.setVisibility(View.VISIBLE);
	}

	private void setupActivityColorInfoLayout() {
		// The two thresholds split the days since a device was last active into green, amber and
		// red bands. Threshold 1 is the upper bound for green, and threshold 2 is the lower bound
		// for red.
		int threshold1Day = calculateThreshold1Day();
		int threshold2Day = calculateThreshold2Day();

		String activeTextContent = getResources().getString(
				R.string.nicestats_devices_days_green, threshold1Day);
		String activeAmbarTextContent = getResources().getString(
				R.string.nicestats_devices_days_orange, threshold1Day,
				threshold2Day);
		String activeRedTextContent = getResources().getString(
				R.string.nicestats_devices_days_red, threshold2Day);

		activeText.setText(activeTextContent);
		activeAmbarText.setText(activeAmbarTextContent);
		activeRedText.setText(activeRedTextContent);

	}

	private int calculateThreshold1Day() {
		PremiumConfig premiumConfig = ApplicationController.getInstance()
				.getPremiumConfig();
		int inactiveDaysThreshold = premiumConfig
				.getInactiveDeviceDaysThreshold();
		int okPercentage = premiumConfig
				.getActiveDeviceIndicatorOkPercentage();

		// Integer arithmetic truncates. For example, 30 days at 50 percent gives 15, and 7 days at
		// 50 percent gives 350 / 100 = 3.
		return inactiveDaysThreshold * okPercentage / 100;
	}

	private int calculateThreshold2Day() {
		PremiumConfig premiumConfig = ApplicationController.getInstance()
				.getPremiumConfig();
		int inactiveDaysThreshold = premiumConfig
				.getInactiveDeviceDaysThreshold();
		int koPercentage = premiumConfig.getActiveDeviceIndicatorKoPercentage();

		// Same formula as threshold 1 but with the KO percentage. For example, 30 days at 80
		// percent gives 24.
		return inactiveDaysThreshold * koPercentage / 100;
	}

	private void setupActivityPointsInfoLayout() {
		PremiumConfig premiumConfig = ApplicationController.getInstance()
				.getPremiumConfig();
		PremiumStatus premiumStatus = ApplicationController.getInstance()
				.getPremiumStatus();

		int activeDevices = computeActiveDevicesNumber(premiumConfig,
				premiumStatus);
		activeDevicesText.setText(String.valueOf(activeDevices));

		int extraPoints = computeExtraPoints(premiumConfig, activeDevices);
		extraPointsText.setText(String.valueOf(extraPoints));

		premiumStatus.getDevices();
	}

	private int computeActiveDevicesNumber(PremiumConfig premiumConfig,
			PremiumStatus premiumStatus) {
		// Caps the count at the configured maximum, so devices beyond it earn no points.
		int maxDevices = premiumConfig.getMaxActiveDevicesForIncentivisation();

		int activeDevices = 0;
		List<Device> devices = premiumStatus.getDevices();
		for (Device device : devices) {
			if (device.getStatus() == Device.Status.ACTIVE) {
				activeDevices++;
			}
		}

		// For example, 5 ACTIVE devices with a maximum of 3 gives 3. Devices with any other status
		// are not counted.
		return Math.min(activeDevices, maxDevices);
	}

	private int computeExtraPoints(PremiumConfig premiumConfig,
			int activeDevices) {
		// Uses the capped count. For example, 10 points per device times 3 devices gives 30.
		return premiumConfig.getPointsPerActiveDevice() * activeDevices;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// When the stand-alone tracker is installed, no request is started, and the progress view
		// is left as it is.
		if (TrackerManager.isStandaloneSATrackerInstalled(getActivity())) {
			// The stand-alone tracker is running, show warning
			TrackerManager.showAlertStandaloneTrackerRunningAndGoBack(getActivity());
		} else {
			// The stand-alone tracker is not running, show nicestats info.
			// Fetch nicestats info.
			showProgress(true);
			// Starts the config-then-status request chain. setPremiumConfig continues it.
			PremiumConfigRequest premiumConfigRequest = new PremiumConfigRequest(
					this);
			premiumConfigRequest.getPremiumConfig();
		}
	}

	/**
	 * Each view gets its target visibility at once and then fades its alpha. The end listener
	 * applies the visibility again once the fade finishes.
	 */
	public void showProgress(final boolean show) {
		int shortAnimTime = getResources().getInteger(
				android.R.integer.config_shortAnimTime);

		mDeviceListView.setVisibility(show ? View.GONE : View.VISIBLE);
		mDeviceListView.animate().setDuration(shortAnimTime)
				.alpha(show ? 0 : 1)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						mDeviceListView.setVisibility(show ? View.GONE
								: View.VISIBLE);
					}
				});

		mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
		mProgressView.animate().setDuration(shortAnimTime)
				.alpha(show ? 1 : 0)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						mProgressView.setVisibility(show ? View.VISIBLE
								: View.GONE);
					}
				});

	}

	private void showErrorAlert(String error) {
		// If the activity is not visible, the error is dropped without any dialog.
		if (ApplicationController.isActivityVisible()) {
			AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
			alert.setIcon(R.drawable.ic_alert_blue);
			alert.setTitle(getResources().getString(R.string.error));
			alert.setMessage(error);
			alert.setButton(AlertDialog.BUTTON_NEUTRAL, getResources()
					.getString(R.string.ok), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
				}
			});
			alert.show();
		}
	}

	/* OnPremiumStatusResponseListener interface */
	@Override
	public void onPremiumStatusResponse() {
		// Callbacks can arrive after the fragment is detached, and the resource lookups in
		// showProgress need an attached fragment.
		if (isAdded()) {
			showProgress(false);
		}
	}

	@Override
	public void onPremiumStatusErrorResponse(int statusCode) {
		if (isAdded()) {
			showProgress(false);
			// Status code 0 gets the unknown-host message. Every other code gets the generic
			// error.
			switch (statusCode) {
			case 0:
				showErrorAlert(getString(R.string.error_unknown_host));
				break;
			default:
				showErrorAlert(getString(R.string.error_global));
				break;
			}
		}
	}

	@Override
	public void onPremiumStatusParsed() {
		// Skips the refresh when the list is empty.
		if (isAdded() && !mDevices.isEmpty()) {
			mDeviceListAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void setPremiumStatus(final PremiumStatus premiumStatus) {
		if (isAdded()) {
			// Stored first because setupActivityPointsInfoLayout reads the status back from
			// ApplicationController rather than taking this argument.
			ApplicationController.getInstance().setPremiumStatus(premiumStatus);
			mDeviceListAdapter.setThreshold1Day(calculateThreshold1Day());
			mDeviceListAdapter.setThreshold2Day(calculateThreshold2Day());

			boolean currentDevicePresent = false;
			for (final Device device : premiumStatus.getDevices()) {
				boolean isCurrent = isCurrentDevice(device);
				if (isCurrent) {
					currentDevicePresent = true;
					device.setCurrent(true);
				}

				// Keeps the current device whatever its status, and every other device unless it
				// is LOST. A LOST device that is not the current one is dropped.
				if (isCurrent || device.getStatus() != Device.Status.LOST) {
					mDevices.add(device);
				}
			}

			// Guarantees that the list holds a current device even when the server has none
			// matching this phone. The placeholder is marked as current and as Android.
			if (!currentDevicePresent) {
				// Add the current device as an Android device
				Device fakeCurrentDevice = new Device();
				fakeCurrentDevice.setCurrent(true);
				fakeCurrentDevice.setOs(Device.Os.ANDROID);
				mDevices.add(fakeCurrentDevice);
			}

			// Moves the current device to the front of the list.
			Collections.sort(mDevices, new CurrentDeviceSorter());

			setupDynamicInfo();
		}
	}

	private boolean isCurrentDevice(Device device) {
		// Only an Android device can be the current one.
		if (device.getOs() == Device.Os.ANDROID) {
			String panelistId = ApplicationController.getInstance().getProfile()
					.getId();
			// Matching is delegated to TrackerManager using the profile's panelist id.
			if (TrackerManager.getInstance().isCurrentDevice(panelistId, device)) {
				return true;
			}
		}
		return false;
	}

	/* OnPremiumConfigResponseListener interface */
	@Override
	public void onPremiumConfigResponse() {
		// Nothing to do here
	}

	@Override
	public void onPremiumConfigErrorResponse(int statusCode) {
		if (isAdded()) {
			showProgress(false);
			switch (statusCode) {
			case 0:
				showErrorAlert(getString(R.string.error_unknown_host));
				break;
			default:
				showErrorAlert(getString(R.string.error_global));
				break;
			}
		}
	}

	@Override
	public void onPremiumConfigParsed() {
		// Nothing to do here
	}

	@Override
	public void setPremiumConfig(PremiumConfig premiumConfig) {
		// Stored before the status request so that the threshold calculations in setPremiumStatus
		// find the config in ApplicationController.
		ApplicationController.getInstance().setPremiumConfig(premiumConfig);

		// Get user's premium status for displaying nicestats info.
		PremiumStatusRequest premiumStatusRequest = new PremiumStatusRequest(
				this);
		premiumStatusRequest.getPremiumStatus();
	}

    /**
     * Below API 23 a click changes nothing. On API 23+ a true flag opens the permissions screen
     * and marks it shown, and a false flag clears the mark so vpnReady may show the screen again.
     */
    @Override
    public void onElementClicked(boolean everythingEnabled) {
        // Only on API 23+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (everythingEnabled) {
                // Ask for permissions
                TrackerManager myTracker = TrackerManager.getInstance();
                myTracker.showPermissionsScreen(getActivity());
                mPermissionsScreenShown = true;
            } else {
                mPermissionsScreenShown = false;
            }
        }
    }

    @Override
    public void onVPNStatusChange(LocalVPNStatus oldVPNStatus, LocalVPNStatus newVPNStatus) {
    }

    @Override
    public void vpnReady(boolean state) {
        TrackerManager myTracker = TrackerManager.getInstance();
        // Opens the screen only when tracking is enabled and the screen is not already marked as
        // shown. It then marks it, so further vpnReady calls do nothing.
        if (myTracker.isTrackingEnabled() && !mPermissionsScreenShown) {
            myTracker.showPermissionsScreenIfNeeded(getActivity());
            mPermissionsScreenShown = true;
        }
    }

	/**
	 * Comparator implementation for sorting the current device at the first
	 * position of the array.
	 * 
	 */
	private static class CurrentDeviceSorter implements Comparator<Device> {

		/**
		 * Returns negative when the first device is current and zero otherwise. Collections.sort
		 * is stable, so the other devices keep the order they were added in.
		 */
		@Override
		public int compare(Device device1, Device device2) {
			return device1.isCurrent() ? -1 : 0;
		}
	}

}
