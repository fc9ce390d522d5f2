package com.torreno.pokey.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import com.torreno.pokey.AnalyticsAgent;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.IncentivesGridAdapter;
import com.torreno.pokey.R;
import com.torreno.pokey.activities.MainActivity;
import com.torreno.pokey.connection.CategoriesRequest;
import com.torreno.pokey.connection.IncentivesRequest;
import com.torreno.pokey.model.Category;
import com.torreno.pokey.model.Incentive;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Grid of incentives filtered by category, points range and search text, loaded in pages as the
 * user scrolls to the end. Categories are always fetched first, and their response starts the
 * first incentives request.
 */
public class IncentivesFragment extends Fragment implements IncentivesRequest.OnIncentivesResponseListener,
		CategoriesRequest.OnCategoriesResponseListener, AdapterView.OnItemSelectedListener,
		AbsListView.OnScrollListener {
	// The fragment argument representing the section number for a fragment.
	private static final String ARG_SECTION_NUMBER = "section_number";
	private static final String STATE_SELECTED_CATEGORY = "selected_incentives_category";
	private ArrayList<Incentive> mIncentives = new ArrayList<Incentive>();
	private ArrayList<Category> mCategories = new ArrayList<Category>();
	private Spinner mCategoriesSpinner;
	private Spinner mPointsSpinner;
	private GridView mIncentivesGridview;
	private IncentivesGridAdapter mIncentivesGridAdapter;
	private View mFilterView;
	private View mProgressView;
	/**
	 * Paging offset sent with each request, raised by 50 per extra page and reset to 0 whenever
	 * the list is cleared.
	 */
	private int mOffset = 0;
	/**
	 * Empty string means no bound on that side of the points range.
	 */
	private String mPriceMin = "";
	private String mPriceMax = "";
	private Category mCategory = new Category();
	/**
	 * Empty string means no category filter. This is the only filter state kept across recreation.
	 */
	private String mCategoryId = "";
	private String mSearchKey = "";
	/**
	 * Number of onItemSelected calls to ignore, one per spinner, fired while the spinners are
	 * first populated.
	 */
	private static final int NUMBER_OF_SPINNERS = 2;
	private TextView mNoResultsView;
	// Auxilar variables to overcome the lack of click listeners
	// on spinners. Have to be checked when the spinner changes
	// it's selected position
	private int mCheckSpinnerOnItemSelected = 0;
	// Set when a page of incentives comes back empty, so no further
	// pages are requested while scrolling.
	private boolean mOffsetEnd = false;

	/**
	 * Returns a new instance of this fragment for the given section number.
	 */
	public static IncentivesFragment newInstance(int sectionNumber) {
		IncentivesFragment fragment = new IncentivesFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_SECTION_NUMBER, sectionNumber);
		fragment.setArguments(args);
		return fragment;
	}

	public IncentivesFragment() {
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		((MainActivity) activity).onSectionAttached(getArguments().getInt(ARG_SECTION_NUMBER));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// Restored id is matched against the categories list once it arrives, in
			// onCategoriesParsed.
			mCategoryId = savedInstanceState.getString(STATE_SELECTED_CATEGORY);
		}
		((MainActivity) getActivity()).setDrawerIndicatorEnabled(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_incentives, container, false);

		setHasOptionsMenu(true);

		// Initialize Incentives Grid view
		mIncentivesGridview = (GridView) rootView.findViewById(R.id.incentives_gridview);
		// Item clicks and scroll paging both read from mIncentives, which the adapter shares, so
		// the list is cleared and refilled in place, never replaced.
		mIncentivesGridview.setOnItemClickListener(IncentivesGridOnItemClickListener);
		mIncentivesGridview.setOnScrollListener(this);
		mIncentivesGridAdapter = new IncentivesGridAdapter(getActivity(), mIncentives);
		mIncentivesGridview.setAdapter(mIncentivesGridAdapter);

		// Findviews for progress and filter
		mProgressView = rootView.findViewById(R.id.requests_progress);
		mFilterView = rootView.findViewById(R.id.filter_layout);
		mCategoriesSpinner = (Spinner) rootView.findViewById(R.id.categories_spinner);
		mPointsSpinner = (Spinner) rootView.findViewById(R.id.points_spinner);
		// The points spinner gets its listener here, before categories load; its first automatic
		// selection counts toward NUMBER_OF_SPINNERS.
		populatePointsSpinner();

		mNoResultsView = (TextView) rootView.findViewById(R.id.no_results);

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Get incentives categories from service
		getCategories();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the category id is saved; points range, search text and offset start empty after
		// recreation.
		outState.putString(STATE_SELECTED_CATEGORY, mCategoryId);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Inflate the menu; this adds items to the action bar if it is present.
		inflater.inflate(R.menu.incentives, menu);

		// Associate searchable configuration with the SearchView
		final MenuItem searchItem = menu.findItem(R.id.action_search);
		final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
		SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
		SearchableInfo info = searchManager.getSearchableInfo(getActivity().getComponentName());
		searchView.setSearchableInfo(info);

		searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
			@Override
			public boolean onMenuItemActionExpand(MenuItem item) {
				return true;
			}

			@Override
			public boolean onMenuItemActionCollapse(MenuItem item) {
				// Reload the unfiltered incentives when the search is closed
				clearSearchKey();
				// Clear before requesting so the offset goes back to 0 and the new page is not
				// appended to filtered results.
				clearIncentives();
				getIncentives();
				return true;
			}
		});

		// The SearchView's inner views are looked up by their framework id names. If a platform
		// lacks one of them, getIdentifier returns 0 and the findViewById calls below get no view.
		int searchCloseButtonId = searchView.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
		ImageView closeButton = (ImageView) searchView.findViewById(searchCloseButtonId);

		int searchEditTextId = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
		final EditText editText = (EditText) searchView.findViewById(searchEditTextId);

		// Set a listener, when the close button is clicked
		closeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Clear the text from EditText view
				editText.setText("");
				// clear the key to not search for the previous text
				clearSearchKey();
			}
		});

		int plateId = searchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
		searchView.findViewById(plateId).setBackgroundResource(R.drawable.textfield_search_default_holo_light);

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Log page viewed event
		AnalyticsAgent.logEvent(AnalyticsAgent.Type.PAGE_VIEWED, AnalyticsAgent.Entity.INCENTIVES);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Gets available categories for incentives from the service. The response
	 * to this request calls {@link #getIncentives()}
	 */
	public void getCategories() {
		// Progress stays visible through both the categories and the first incentives request; it
		// is hidden by the response or error callbacks.
		showProgress(true);
		CategoriesRequest categoriesRequest = new CategoriesRequest(this);
		categoriesRequest.getCategories();
	}

	/**
	 * Creates adapter for the points spinner and sets it listener <code>mPointsSpinner.setOnItemSelectedListener(this);</code>
	 */
	void populatePointsSpinner() {
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
				R.array.filter_points_array, R.layout.item_spinner_text);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mPointsSpinner.setAdapter(adapter);
		mPointsSpinner.setOnItemSelectedListener(this);
	}

	// Incentives GridView item click listener
	AdapterView.OnItemClickListener IncentivesGridOnItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Hide the keyboard to prevent it from showing in the next activity
			hideKeyboard();
			// Get the incentive selected
			Incentive incentive = (Incentive) parent.getItemAtPosition(position);

			// Mystery incentives only show a message and open no detail screen.
			if (incentive.isMystery()) {
				// Just show a message, no action will be done
				showMysteryAlert();
			} else {
				HashMap<String, String> parameters = new HashMap<String, String>();
				parameters.put("incentive", incentive.getName());
				// mCategory keeps the last category picked on the spinner, or an empty Category if
				// none has been picked yet.
				parameters.put("category", mCategory.getName());
				AnalyticsAgent.logEvent(AnalyticsAgent.Type.PAGE_VIEWED, AnalyticsAgent.Entity.INCENTIVE_DETAIL, parameters);
				// Open the incentive detail fragment and display the incentive
				((MainActivity) getActivity()).onIncentiveSelected(incentive.getId());
			}
		}
	};

	/**
	 * Shows an alert dialog with a custom message regarding mystery gifts
	 */
	private void showMysteryAlert() {
		// Skipped while the activity is not visible, so the message is simply lost.
		if (ApplicationController.isActivityVisible()) {
			AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
			alert.setMessage(getString(R.string.mystery_gift_alert_message));
			alert.setButton(AlertDialog.BUTTON_NEUTRAL, getResources().getString(R.string.ok),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							// Dismiss alert
							dialog.dismiss();
						}
					});
			alert.show();
		}
	}

	private void hideKeyboard() {
		if (getActivity() != null) {
			InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(
					Context.INPUT_METHOD_SERVICE);
			// check if no view has focus:
			View view = getActivity().getCurrentFocus();
			if (view != null) {
				inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/**
	 * Shows or hides the filter and progress layouts.
	 * 
	 * @param show
	 *            to show the progress layout otherwise false
	 */
	public void showProgress(final boolean show) {
		// Both views are switched at once and again when the fade ends, so their visibility ends
		// up matching show even if another animation on the same view was running.
		int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

		mFilterView.setVisibility(show ? View.GONE : View.VISIBLE);
		mFilterView.animate().setDuration(shortAnimTime).alpha(show ? 0 : 1)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						mFilterView.setVisibility(show ? View.GONE : View.VISIBLE);
					}
				});

		mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
		mProgressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
					}
				});
	}

	/**
	 * Shows the progress UI and hides the no results view.
	 * 
	 * @param show
	 *            to show the progress layout otherwise false
	 */
	public void showFilterProgress(final boolean show) {
		int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

		// A new filter request starts from a cleared list, so the no-results text is hidden until
		// addIncentives decides again.
		mNoResultsView.setVisibility(View.GONE);

		mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
		mProgressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
					}
				});
	}

	private void getIncentives() {
		IncentivesRequest incentivesRequest = new IncentivesRequest(this);
		incentivesRequest.getIncentives(mCategoryId, mPriceMin, mPriceMax, Integer.toString(mOffset), mSearchKey);
	}

	public void reloadIncentives() {
		clearIncentives();
		showProgress(true);
		getIncentives();
	}

	public void searchIncentives(String searchKey) {
		clearIncentives();
		mSearchKey = searchKey;
		getIncentives();
	}

	public void clearSearchKey() {
		mSearchKey = "";
	}

	private void clearIncentives() {
		// Scroll back to the top only when the grid has rows; the list is cleared and paging
		// restarts at offset 0.
		if (mIncentivesGridview.getChildCount() != 0)
			mIncentivesGridview.setSelection(0);
		mIncentives.clear();
		mOffset = 0;
		mOffsetEnd = false;
	}

	/**
	 * Shows an alert for incentives service errors. Accepting it closes the
	 * panelist session and finishes the activity.
	 * 
	 * @param error
	 */
	private void showFinalErrorAlert(String error) {
		// Only show the dialog while the activity is visible to the user
		if (ApplicationController.isActivityVisible()) {
			AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
			alert.setIcon(R.drawable.ic_alert_blue);
			alert.setTitle(getResources().getString(R.string.attention));
			alert.setMessage(error);
			alert.setButton(AlertDialog.BUTTON_NEUTRAL, getResources().getString(R.string.ok),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							// Close panelist session
							((MainActivity) getActivity()).closeSession();
							// Dismiss alert
							dialog.dismiss();
							// Finish activity
							getActivity().finish();
						}
					});
			alert.show();
		}
	}

	@Override
	public void onIncentivesResponse() {
		if (isAdded()) {
			showProgress(false);
		}
	}

	@Override
	public void onIncentivesErrorResponse(int status) {
		if (isAdded()) {
			showProgress(false);
			// Actions according to resquest status code
			switch (status) {
				// These status codes end the session through showFinalErrorAlert; any other status
				// only hides progress.
				case 418:
				case 421:
				case 422:
					showFinalErrorAlert(getString(R.string.error_panelist_exceptional_situation));
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void onIncenticesParsed() {
		if (isAdded()) {
			// Notified even when the list is empty, so cleared results are removed from the grid.
			mIncentivesGridAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void addIncentives(ArrayList<Incentive> incentives) {
		if (isAdded()) {
			// An empty page marks the end of results and stops scroll paging until the list is
			// cleared.
			if (incentives.isEmpty()) {
				mOffsetEnd = true;
			} else {
				mOffsetEnd = false;
			}
			mIncentives.addAll(incentives);

			// Checked on the whole list, so an empty later page does not show "no results" over
			// earlier results.
			if (mIncentives.isEmpty()) {
				mNoResultsView.setVisibility(View.VISIBLE);
			} else {
				mNoResultsView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onCategoriesResponse() {
		if (isAdded()) {
			getIncentives();
		}
	}

	@Override
	public void onCategoriesErrorResponse(int statusCode) {
		if (isAdded()) {
			showProgress(false);
		}
	}

	@Override
	public void onCategoriesParsed() {
		if (isAdded()) {
			ArrayList<String> categoryNames = populateCategoryNames();
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.item_spinner_text,
					categoryNames);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			mCategoriesSpinner.setAdapter(adapter);
			mCategoriesSpinner.setOnItemSelectedListener(this);

			// Check if mCategoryId is not empty, this means
			// that a category identifier have been set
			if (!"".equalsIgnoreCase(mCategoryId)) {
				// Search in the categories list, the location of the selected
				// category according to it's identifier
				int row = 0;
				for (int i = 0; i < mCategories.size(); i++) {
					Category cat = mCategories.get(i);
					if (cat.getIdParent().isEmpty()) {
						row++;
						if (cat.getId().equalsIgnoreCase(mCategoryId)) {
							mCategoriesSpinner.setSelection(row);
							break;
						}
					}
				}
			}
		}
	}

	@Override
	public void setCategories(ArrayList<Category> categories) {
		if (isAdded()) {
			// Appended rather than replaced, so a second categories response would add duplicates.
			mCategories.addAll(categories);
		}
	}

	/**
	 * Extracts the names for the parent categories from mCategories
	 * 
	 * @return ArrayList<String> the name of the categories
	 */
	ArrayList<String> populateCategoryNames() {
		ArrayList<String> categoryNames = new ArrayList<String>();
		// Adds as the first item in the categories list the string resource "Categories"
		categoryNames.add(getActivity().getResources().getString(R.string.categories));
		// Search the parent categories to display by checking if the getIdParent() (for the category)
		// is empty
		for (int i = 0; i < mCategories.size(); i++) {
			Category cat = mCategories.get(i);
			// Only top-level categories, with an empty parent id, become rows. The selection code
			// maps position - 1 to the matching parent category.
			if (cat.getIdParent().isEmpty()) {
				categoryNames.add(cat.getName());
			}
		}

		return categoryNames;
	}

	/**
	 * Returns the parent category shown at the given index among the parent categories.
	 */
	private Category getParentCategory(int index) {
		int count = 0;
		for (Category cat : mCategories) {
			if (cat.getIdParent().isEmpty()) {
				if (count == index) {
					return cat;
				}
				count++;
			}
		}
		return null;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// This seems illogical but spinners set and populate automatically
		// onItemSelected, this prevents the app from making two requests as
		// soon as the spinners are populated.
		mCheckSpinnerOnItemSelected++;

		if (mCheckSpinnerOnItemSelected > NUMBER_OF_SPINNERS && null != mCategories) {
			clearIncentives();

			Spinner spinner = (Spinner) parent;
			if (spinner.getId() == R.id.categories_spinner)
			// Category spinner, sets the spinner, mCategoryId
			{
				int posPoints = mPointsSpinner.getSelectedItemPosition();
				if (pos == 0) {
					mCategoryId = "";
					// Get points selected on spinner
					switch (posPoints) {
						case 0:
						case AdapterView.INVALID_POSITION:
							mPriceMin = "";
							mPriceMax = "";
							break;
						case 1:
							mPriceMin = "";
							mPriceMax = "50";
							break;
						case 2:
							mPriceMin = "51";
							mPriceMax = "100";
							break;
						case 3:
							mPriceMin = "101";
							mPriceMax = "200";
							break;
						case 4:
							mPriceMin = "201";
							mPriceMax = "300";
							break;
						case 5:
							mPriceMin = "301";
							mPriceMax = "400";
							break;
						case 6:
							mPriceMin = "401";
							mPriceMax = "";
							break;
					}
				} else {
					// pos 3 picks the third parent category, since row 0 is the label.
					mCategory = getParentCategory(pos - 1);
					mCategoryId = mCategory.getId();
					// Get points selected on spinner
					switch (posPoints) {
						case 0:
						case AdapterView.INVALID_POSITION:
							mPriceMin = "";
							mPriceMax = "";
							break;
						case 1:
							mPriceMin = "";
							mPriceMax = "50";
							break;
						case 2:
							mPriceMin = "51";
							mPriceMax = "100";
							break;
						case 3:
							mPriceMin = "101";
							mPriceMax = "200";
							break;
						case 4:
							mPriceMin = "201";
							mPriceMax = "300";
							break;
						case 5:
							mPriceMin = "301";
							mPriceMax = "400";
							break;
						case 6:
							mPriceMin = "401";
							mPriceMax = "";
							break;
					}
				}
			} else if (spinner.getId() == R.id.points_spinner)
			// Points spinner, sets points spinner mPriceMin and mPriceMax
			{
				int posCat = mCategoriesSpinner.getSelectedItemPosition();
				if (pos == 0) {
					mPriceMin = "";
					mPriceMax = "";

					if (posCat == 0 || posCat == AdapterView.INVALID_POSITION) {
						mCategoryId = "";
					} else {
						mCategory = getParentCategory(posCat - 1);
						mCategoryId = mCategory.getId();
					}
				} else {
					switch (pos) {
						case 1:
							mPriceMin = "";
							mPriceMax = "50";
							break;
						case 2:
							mPriceMin = "51";
							mPriceMax = "100";
							break;
						case 3:
							mPriceMin = "101";
							mPriceMax = "200";
							break;
						case 4:
							mPriceMin = "201";
							mPriceMax = "300";
							break;
						case 5:
							mPriceMin = "301";
							mPriceMax = "400";
							break;
						case 6:
							mPriceMin = "401";
							mPriceMax = "";
							break;
					}
					if (posCat == 0 || posCat == AdapterView.INVALID_POSITION) {
						mCategoryId = "";
					} else {
						mCategory = getParentCategory(posCat - 1);
						mCategoryId = mCategory.getId();
					}
				}
			}

			// Log the selected category
			HashMap<String, String> parameters = new HashMap<String, String>();
			// Logged under the "Categories" label when no category filter is set.
			if ("".equals(mCategoryId)) {
				parameters.put("category", getString(R.string.categories));
			} else {
				parameters.put("category", mCategory.getName());
			}
			AnalyticsAgent.logEvent(AnalyticsAgent.Entity.INCENTIVES, AnalyticsAgent.Type.TAP, AnalyticsAgent.Entity.CATEGORY,
					parameters);

			// The filter bar stays visible while results reload; only progress is shown.
			showFilterProgress(true);
			getIncentives();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			if (!mOffsetEnd) {
				int lastPos = mIncentivesGridview.getLastVisiblePosition();
				int listCount = mIncentivesGridview.getCount();
				// Loads the next page only when the scroll stops with the last item in view, e.g.
				// 50 items loaded and position 49 visible gives offset 50.
				if (lastPos >= listCount - 1) {
					mOffset += 50;
					getIncentives();
				}
			}
		}
	}
}
