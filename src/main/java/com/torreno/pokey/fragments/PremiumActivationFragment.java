/*
 * A form with two radio groups, one for how the device is used and one for the device type. The
 * groups are preselected to private use and to phone or tablet according to Utils.isSmartphone.
 * The host reads the choices through allOptionsSelected, getDeviceKind and getDeviceUsage, all of
 * which need onCreateView to have run first.
 */
package com.torreno.pokey.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.torreno.pokey.R;
import com.torreno.pokey.Utils;
import com.torreno.pokey.model.Device;

public class PremiumActivationFragment extends Fragment {

	/**
	 * Holds the most recent instance that newInstance created.
	 */
	private static PremiumActivationFragment mPremiumActivationFragment;
	private RadioGroup mUseRadioGroup;
	private RadioGroup mDeviceTypeRadioGroup;

	public static PremiumActivationFragment newInstance() {
		mPremiumActivationFragment = new PremiumActivationFragment();
		return mPremiumActivationFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_premium_activation, container,
				false);

		mUseRadioGroup = (RadioGroup) rootView.findViewById(R.id.radio_use);
		mDeviceTypeRadioGroup = (RadioGroup) rootView
				.findViewById(R.id.radio_device_type);

		mUseRadioGroup.check(R.id.radio_private);
		// The default type follows the hardware, so the user normally only confirms it.
		mDeviceTypeRadioGroup.check(Utils.isSmartphone(getActivity()) ? R.id.radio_phone
				: R.id.radio_tablet);

		return rootView;
	}

	public boolean allOptionsSelected() {
		int selectedUse = mUseRadioGroup.getCheckedRadioButtonId();
		int selectedDeviceType = mDeviceTypeRadioGroup.getCheckedRadioButtonId();

		// RadioGroup reports -1 when no button is checked. Calling this first lets the host avoid
		// the exceptions thrown by the two getters.
		return (selectedUse != -1 && selectedDeviceType != -1);
	}

	public Device.Kind getDeviceKind() {
		int selectedDeviceType = mDeviceTypeRadioGroup.getCheckedRadioButtonId();
		Device.Kind deviceKind;
		if (selectedDeviceType == R.id.radio_phone) {
			deviceKind = Device.Kind.SMARTPHONE;
		} else if (selectedDeviceType == R.id.radio_tablet) {
			deviceKind = Device.Kind.TABLET;
		} else {
			// Thrown when no type button, or an unexpected id, is checked.
			throw new IllegalStateException();
		}
		return deviceKind;
	}

	/**
	 * Maps the private button to HOME and the professional button to WORK. Any other selection,
	 * including none, throws.
	 */
	public Device.UsageType getDeviceUsage() {
		int selectedUse = mUseRadioGroup.getCheckedRadioButtonId();
		Device.UsageType usageType;
		if (selectedUse == R.id.radio_private) {
			usageType = Device.UsageType.HOME;
		} else if (selectedUse == R.id.radio_professional) {
			usageType = Device.UsageType.WORK;
		} else {
			throw new IllegalStateException();
		}
		return usageType;
	}

}
