package com.torreno.pokey.fragments;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.torreno.pokey.AnalyticsAgent;
import com.torreno.pokey.R;
import com.torreno.pokey.activities.MainActivity;

/**
 * Menu of the user's personal data screens; each one opens on top of this fragment and goes on the
 * back stack.
 */
public class MyDataFragment extends Fragment {

	public static MyDataFragment newInstance() {
		// The static field holds the most recent instance; addFragment hides the fragment it is
		// called on.
		mMyDataFragment = new MyDataFragment();
		return mMyDataFragment;
	}

	private static MyDataFragment mMyDataFragment;

	public MyDataFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setHasOptionsMenu(true);
		// The up arrow is used as back instead of the drawer toggle, handled in
		// onOptionsItemSelected.
		getActivity().getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_my_data, container, false);

		Button mailingAddressButton = (Button) rootView.findViewById(R.id.mailing_address_button);
		mailingAddressButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				addFragment(AddressFragment.newInstance());
			}
		});
		Button usernamePasswordButton = (Button) rootView.findViewById(R.id.username_password_button);
		usernamePasswordButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				addFragment(UserPasswordFragment.newInstance());
			}
		});

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Log page viewed event
		AnalyticsAgent.logEvent(AnalyticsAgent.Type.PAGE_VIEWED, AnalyticsAgent.Entity.USER_DATA);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		switch (item.getItemId()) {
			case android.R.id.home:
				// Handle pressing the back button as if it was the hardware back button
				getActivity().onBackPressed();
				result = true;
				break;
			default:
				result = super.onOptionsItemSelected(item);
				break;
		}

		return result;
	}

	/**
	 * Hides this fragment and adds the given fragment on top of it, on the back stack
	 */
	private void addFragment(Fragment fragment) {
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		// This screen is hidden rather than replaced, so its views and state stay alive under the
		// added fragment until back is pressed.
		transaction.hide(this);
		transaction.add(R.id.fragment_container, fragment);
		transaction.addToBackStack(null);
		transaction.commit();
		((MainActivity) getActivity()).setDrawerIndicatorEnabled(false);
	}

}
