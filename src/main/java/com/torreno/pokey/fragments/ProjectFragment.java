/*
 * Shows a project's web page in a WebView inside a fragment and decides by URL pattern whether
 * each link stays in the page or opens a native screen. onCreateView sets up the WebView, loads
 * the project link and shows a spinner until page script calls back through the "Android" bridge.
 * MyWebViewClient sends portal URLs to native screens (participation end, contact, external
 * project end, incentives) and shows a dialog on error that returns to the projects list.
 * MyWebChromeClient handles location prompts, camera or gallery uploads completed in
 * onActivityResult, and console logging. ParticipationEndedRequest reports back through the
 * listener methods at the end.
 */
package com.torreno.pokey.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.Constants;
import com.torreno.pokey.LogManager;
import com.torreno.pokey.R;
import com.torreno.pokey.activities.MainActivity;
import com.torreno.pokey.connection.ParticipationEndedRequest;
import com.torreno.pokey.model.ParticipationEnded;
import com.torreno.pokey.model.Project;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

public class ProjectFragment extends Fragment implements ParticipationEndedRequest.OnParticipationEndedResponseListener {

	/**
	 * Holds the instance most recently built by newInstance; each call overwrites it.
	 */
	private static ProjectFragment mProjectFragment;
	private static LogManager mLogger = LogManager.getInstance();

	private View mProgressView;
	private WebView mWebView;
	/**
	 * Pending upload callback from openFileChooser; onActivityResult delivers it once and then
	 * clears it.
	 */
	private ValueCallback<Uri> mUploadMessage;
	private static final int CAPTURE_RESULT_CODE = 1;
	/**
	 * File URI the camera apps are told to write to; it is used as the result when a successful
	 * capture returns no intent.
	 */
	private Uri mCapturedImageURI = null;
	/**
	 * Starts as an empty object and is replaced through setParticipationEnded before
	 * onParticipationEndedParsed forwards it.
	 */
	private ParticipationEnded mParticipationEnded = new ParticipationEnded();
	private AlertDialog mAlert = null;
	/**
	 * Set only after a transit error page finishes loading, so later transit error pages show no
	 * second dialog.
	 */
	private boolean mErrorShowed = false;
	/**
	 * True from the moment the final error dialog is shown until one of its buttons or the back
	 * key handles it; onResume reads it after onStop dismissed the dialog.
	 */
	private boolean mDialogNotDismissed = false;

	/**
	 * Stores the link and the optimized flag as arguments; onCreateView, goProjectEndNetsampling
	 * and onParticipationEndedParsed read them back under these keys.
	 */
	public static ProjectFragment newInstance(Project project) {
		mProjectFragment = new ProjectFragment();
		Bundle args = new Bundle();
		args.putString("project_link", project.getLink());
		args.putBoolean("project_optimized", project.isOptimized());
		mProjectFragment.setArguments(args);
		return mProjectFragment;
	}

	public ProjectFragment() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		// The up arrow this enables is handled in onOptionsItemSelected as a back press.
		getActivity().getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		((MainActivity) activity).onSectionAttached(getArguments().getInt("section_number"));
	}

	@Override
	public void onStop(){
		super.onStop();
		// Dismisses any open dialog when the fragment stops; mDialogNotDismissed keeps its value
		// so onResume can still react.
		if(mAlert != null){
			mAlert.dismiss();
			mAlert = null;
		}
	}
	
	@Override
	public void onResume(){
		super.onResume();
		if (this.isAdded()){
			// The final error dialog was closed by onStop rather than by the user, so the user is
			// sent to the projects list on return instead of seeing the failed page again.
			if(mDialogNotDismissed){
				goProjects();
			}
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				getActivity().onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@SuppressLint({ "SetJavaScriptEnabled", "JavaScriptInterface" })
	private void initWebView() {

		// Turns on scripts, geolocation, DOM storage and wide-viewport zoom for the page;
		// LOAD_NO_CACHE together with clearCache below makes each load fetch fresh content.
		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setGeolocationEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setGeolocationDatabasePath(getActivity().getFilesDir().getPath());
		settings.setAppCacheEnabled(true);
		settings.setDatabaseEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setAllowFileAccess(true);
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		settings.setSupportZoom(true);
		try {
					// Appends an app marker and the installed versionName to the default user
					// agent; if the package lookup fails, the default agent is kept and the error
					// is logged.
					String oldUserAgent = settings.getUserAgentString();
					String versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
					String newUserAgent = oldUserAgent + " Lorvitec Android App Version/" + versionName;
					settings.setUserAgentString(newUserAgent);
		} catch (PackageManager.NameNotFoundException e) {
			mLogger.log(Level.SEVERE, getClass(), "initWebView", e.getMessage(), e);
		}

		mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		mWebView.clearHistory();
		mWebView.clearFormData();
		mWebView.clearCache(true);

		mWebView.setWebViewClient(new MyWebViewClient());
		mWebView.setWebChromeClient(new MyWebChromeClient());
		// Exposes loadFinished to page script as Android.loadFinished(); onPageFinished injects
		// the scripts that call it.
		mWebView.addJavascriptInterface(new Object() {
			@SuppressWarnings("unused")
			@JavascriptInterface
			public void loadFinished() {
				try {
					// Bridge calls do not arrive on the UI thread, so the spinner is hidden
					// through runOnUiThread, and only while an activity is still attached.
					Activity activity = ProjectFragment.this.getActivity();
					if (activity != null) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								showProgress(false);
							}
						});
					}
				} catch (Exception e) {
					mLogger.log(Level.SEVERE, getClass(), "addJavascriptInterface", e.getMessage(), e);
				}
			}
		}, "Android");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_webview, container, false);
		mProgressView = rootView.findViewById(R.id.request_progress);
		mWebView = (WebView) rootView.findViewById(R.id.webview);
		initWebView();
		// Transit links get the app id appended before loading; the spinner stays up until the
		// bridge or an error hides it.
		mWebView.loadUrl(transitAddMobileParams(getArguments().getString("project_link")));
		showProgress(true);
		return rootView;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Ignores results for other request codes, or when no upload is pending.
		if (requestCode != CAPTURE_RESULT_CODE || mUploadMessage == null) {
			return;
		}
		// Cancelled or failed gives null; OK with no intent gives the camera file URI; OK with an
		// intent gives the picked content URI.
		Uri result = (resultCode != Activity.RESULT_OK) ? null : (intent == null) ? mCapturedImageURI : intent.getData();
		mUploadMessage.onReceiveValue(result);
		mUploadMessage = null;
	}

	String transitAddMobileParams(String url) {
		if (isTransit(url)) {
			url = addAppId(url);
		}
		return url;
	}

	String addAppId(String url) {
		// Falls back to an empty id, giving "&appid=", when none is stored.
		String appId = ApplicationController.getInstance().getSharedPreferences().getString("appId", "");
		String newUrl = url + "&appid=" + appId;
		return newUrl;
	}

	/**
	 * This matcher and those below are plain substring tests and return false for null.
	 */
	boolean isTransit(String url) {
		if (url != null && url.contains("/transit/")) {
			return true;
		}
		return false;
	}

	boolean isTransitError(String url) {
		if (url != null && (url.contains("/transit/error/") || url.contains("target=projectError") || url.contains("target=projectServiceError"))) {
			return true;
		}
		return false;
	}

	boolean isParticipationEnded(String url) {
		if (url != null && (url.contains("/participations/ended/") || url.contains("target=projectCompleted"))) {
			return true;
		}
		return false;
	}

	boolean isNetsamplingRedirect(String url) {
		if (url != null && (url.contains("/static_end.html") || url.contains("target=externalProjectCompleted"))) {
			return true;
		}
		return false;
	}

	boolean isPortalLorvitec(Uri uri) {
		boolean retVal = false;
		if (uri != null) {
			if ((uri.toString().contains("www.lorvitec.com")
					&& !uri.toString().contains("/portal_ppi/")
					&& !uri.toString().contains("/dub_api/")
					&& !uri.toString().contains("/portal_lorvitec_api/"))
					||
					(uri.toString().contains("nqqa-ppi-")
					&& !uri.toString().contains("/transit")
					&& !uri.toString().contains("/portal_ppi/")
					&& !uri.toString().contains("/dub_api/")
					&& !uri.toString().contains("/portal_lorvitec_api/"))
					||
					(uri.toString().contains("localhost"))) {
				retVal = true;
			} else {
				List<String> pathSegments = uri.getPathSegments();
				if (!pathSegments.isEmpty()) {
					if (pathSegments.get(0).toLowerCase().equals("portal_lorvitec")){
						retVal = true;						
					}
				}
			}
		}
		return retVal;
	}

	boolean isContact(String url) {
		if (url != null && (url.contains("/contact") || url.contains("support_contact.html")  || url.contains("target=support"))) {
			return true;
		}
		return false;
	}

	/**
	 * Hides this fragment instead of replacing it, so the WebView and its page survive, and adds
	 * to the back stack so back returns here.
	 */
	void goContact() {
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		transaction.hide(this);
		transaction.add(R.id.fragment_container, ContactFragment.newInstance());
		transaction.addToBackStack(null);
		transaction.commit();
		((MainActivity) getActivity()).setDrawerIndicatorEnabled(false);
	}

	/**
	 * Shows the spinner and starts the participation-end request; onResponse or onErrorResponse
	 * hides the spinner again.
	 */
	void getParticipationEnded(Uri uri) {
		showProgress(true);

		String projectCode = "";
		String moduleCode = "";
		String accessCode = "";
		
		// old URL format
		String fragment = uri.getFragment(); // "/participations/ended/<project>/<module>/<access>/"
		// Parsing the fragment behind a dummy host yields its path segments:
		// "/participations/ended/P1/M2/A3/" gives P1, M2 and A3 as project, module and access
		// codes.
		Uri fragmentUri = Uri.parse("http://www.google.com" + fragment);
		List<String> pathSegments = fragmentUri.getPathSegments();
		// With fewer than three segments, including a missing fragment that turns into the text
		// "null" with no path, the query format is used. In that format only projectId is read,
		// and module and access stay empty.
		if (pathSegments.size() >= 3) {
			accessCode = pathSegments.get(pathSegments.size()-1);
			moduleCode = pathSegments.get(pathSegments.size()-2);
			projectCode = pathSegments.get(pathSegments.size()-3);
		} else { // new URL format
			UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(uri.toString());
			projectCode = sanitizer.getValue("projectId");	
		}

		ParticipationEndedRequest participationEndedRequest = new ParticipationEndedRequest(this);
		participationEndedRequest.getParticipationEnded(projectCode, moduleCode, accessCode);

	}

	/**
	 * Shown only while the activity is visible; OK just closes it and the page stays.
	 */
	private void showErrorAlert(String error) {
		if (ApplicationController.isActivityVisible()){
			mAlert = new AlertDialog.Builder(getActivity()).create();
			mAlert.setIcon(R.drawable.ic_alert_blue);
			mAlert.setTitle(getResources().getString(R.string.error));
			mAlert.setMessage(error);
			mAlert.setButton(DialogInterface.BUTTON_NEUTRAL, getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
				}
			});
			mAlert.show();
		}
	}

	/**
	 * OK and the back key both close the dialog and go to the projects list. The key listener
	 * returns true for every key, so no key cancels the dialog any other way.
	 */
	private void showFinalErrorAlert(String error) {
		if (ApplicationController.isActivityVisible()){
			mAlert = new AlertDialog.Builder(getActivity()).create();
			mAlert.setIcon(R.drawable.ic_alert_blue);
			mAlert.setTitle(getResources().getString(R.string.error));
			mAlert.setMessage(error);
	
			mAlert.setButton(DialogInterface.BUTTON_NEUTRAL, getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
					mDialogNotDismissed = false;
					goProjects();
				}
			});
			mAlert.setOnKeyListener(
					new DialogInterface.OnKeyListener() {
					    @Override
							public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
								if (keyCode == KeyEvent.KEYCODE_BACK){
									mAlert.dismiss();
									mDialogNotDismissed = false;
									goProjects();
								}
								return true;
							}
					}	
			);
			mAlert.show();
			// Set after show so onResume knows a final dialog is open if onStop closes it.
			mDialogNotDismissed = true;
		}
	}

	private void goProjectEndNetsampling(){
		((MainActivity) getActivity()).onParticipationEndedNetsampling(getArguments().getBoolean("project_optimized"));		
	}
	
	private void goIncentives(){
		((MainActivity) getActivity()).onNavigationDrawerItemSelected(Constants.SECTION.INCENTIVES.ordinal());
	}

	/**
	 * Guarded by isAdded because it is called from dialog handlers and onResume, which may run
	 * when the fragment is detached.
	 */
	private void goProjects(){
		if (this.isAdded()){
			((MainActivity) getActivity()).onNavigationDrawerItemSelected(Constants.SECTION.PROJECTS.ordinal());
		}
	}
	
	class MyWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			boolean retVal = true;
			Uri uri = Uri.parse(url);
			if (isPortalLorvitec(uri)) {
				if (isParticipationEnded(url)){
					getParticipationEnded(uri);
				} else {
					if (isContact(url)){
						goContact();
					} else {
						if (isNetsamplingRedirect(url)){
							goProjectEndNetsampling();
						} else {	
							goIncentives();
						}
					}
				} 
			} else {
				// Transit error URLs keep true and are not loaded. Other URLs are loaded through
				// loadUrl with the app id added for transit links, and false is returned.
				if (!isTransitError(url)) {
					view.loadUrl(transitAddMobileParams(url));
					retVal = false;
				}
			}
			return retVal;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Scripts are injected only when the current URL equals the original one, that is,
			// when the load was not redirected.
			String realURL = view.getUrl();
			String originalURL = view.getOriginalUrl();
			if (realURL != null && originalURL != null && realURL.equals(originalURL)) {
				// Registers loadFinished on the page object's readyApp event; if that object is
				// missing, the catch calls loadFinished at once so the spinner still goes away.
				String readyAppCall = "javascript:try {p.on(\"readyApp\", function readyAppFun () {Android.loadFinished();});}catch(err) {Android.loadFinished();}";
				mWebView.loadUrl(readyAppCall);
				String readyMessageCall = "javascript:try {p.on(\"readyMessage\", function readyMessageFun () {Android.loadFinished();});}catch(err) {Android.loadFinished();}";
				mWebView.loadUrl(readyMessageCall);
			}
			// The first transit error page to finish shows the final dialog; mErrorShowed stops
			// any repeat.
			if (isTransitError(url) && !mErrorShowed) {
				showFinalErrorAlert(getString(R.string.error_project_message));
				mErrorShowed = true;
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			// A load or SSL failure hides the spinner and shows the final dialog, unless a transit
			// error dialog has already been shown.
			showProgress(Boolean.FALSE);
			super.onReceivedError(view, errorCode, description, failingUrl);
			if (!mErrorShowed) {
				showFinalErrorAlert(getString(R.string.error_project_message));
			}
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			showProgress(Boolean.FALSE);
			super.onReceivedSslError(view, handler, error);
			if (!mErrorShowed) {
				showFinalErrorAlert(getString(R.string.error_project_message));
			}
		}
	}

	class MyWebChromeClient extends WebChromeClient {

		@Override
		public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
			// Asks on each request; retain is false so the answer is not remembered, and
			// cancelling the dialog counts as a refusal.
			new AlertDialog.Builder(getActivity())
					.setTitle(origin)
					.setMessage("Allow this site to use your location?")
					.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							callback.invoke(origin, true, false);
						}
					})
					.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							callback.invoke(origin, false, false);
						}
					})
					.setOnCancelListener(new DialogInterface.OnCancelListener() {
						public void onCancel(DialogInterface dialog) {
							callback.invoke(origin, false, false);
						}
					})
					.show();
		}

		@Override
		public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
			openFileChooser(new ValueCallback<Uri>() {
				@Override
				public void onReceiveValue(Uri value) {
					filePathCallback.onReceiveValue(value == null ? null : new Uri[] { value });
				}
			});
			return true;
		}

		public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {

			// Captures go to Pictures/<app name>/IMG_<current millis>.jpg, and the directory is
			// created if it is missing.
			File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getResources().getString(R.string.app_name));
			if (!imageStorageDir.exists()) {
				imageStorageDir.mkdirs();
			}
			File file = new File(imageStorageDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
			mCapturedImageURI = Uri.fromFile(file);
			final List<Intent> cameraIntents = new ArrayList<>();
			final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			final PackageManager packageManager = getActivity().getPackageManager();
			// Builds one capture intent per camera activity found, each pinned to that component
			// and told to write to mCapturedImageURI. These are offered beside the gallery picker
			// as the chooser's initial intents.
			final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
			for (ResolveInfo res : listCam) {
				final String packageName = res.activityInfo.packageName;
				final Intent i = new Intent(captureIntent);
				i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
				i.setPackage(packageName);
				i.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
				cameraIntents.add(i);
			}
			mUploadMessage = uploadMsg;
			Intent i = new Intent(Intent.ACTION_GET_CONTENT);
			i.addCategory(Intent.CATEGORY_OPENABLE);
			i.setType("image/*");
			Intent chooserIntent = Intent.createChooser(i, getResources().getString(R.string.image_chooser));
			chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[] {}));
			startActivityForResult(chooserIntent, CAPTURE_RESULT_CODE);

		}

		/**
		 * Extra overloads only delegate, so each one ends in the same chooser.
		 */
		@SuppressWarnings("unused")
		public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
			openFileChooser(uploadMsg, acceptType);
		}

		@SuppressWarnings("unused")
		public void openFileChooser(ValueCallback<Uri> uploadMsg) {
			openFileChooser(uploadMsg, "");
		}

		@Override
		public boolean onConsoleMessage(ConsoleMessage cm) {
			// Maps console levels to log levels, with TIP, LOG and unknown levels going to INFO;
			// returning true marks the message as handled.
			String msg = cm.message() + " -- From line " + cm.lineNumber() + " of " + cm.sourceId();
			switch (cm.messageLevel()) {
				case TIP:
				case LOG:
					mLogger.log(Level.INFO, getClass(), "onConsoleMessage", msg);
					break;
				case WARNING:
					mLogger.log(Level.WARNING, getClass(), "onConsoleMessage", msg);
					break;
				case ERROR:
					mLogger.log(Level.SEVERE, getClass(), "onConsoleMessage", msg);
					break;
				default:
					mLogger.log(Level.INFO, getClass(), "onConsoleMessage", msg);
					break;
			}
			return true;
		}
	}

	/**
	 * Cross-fades the WebView and the spinner, setting visibility both at once and again when each
	 * animation ends. It touches views, so callers must be on the UI thread after onCreateView.
	 */
	public void showProgress(final boolean show) {
		int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
		mWebView.setVisibility(show ? View.GONE : View.VISIBLE);
		mWebView.animate().setDuration(shortAnimTime).alpha(show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				mWebView.setVisibility(show ? View.GONE : View.VISIBLE);
			}
		});
		mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
		mProgressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
			}
		});
	}

	@Override
	public void onResponse() {
		if (this.isAdded()){
			showProgress(Boolean.FALSE);		
		}
	}

	@Override
	public void onErrorResponse(int errorCode) {
		if (this.isAdded()){
			showProgress(Boolean.FALSE);
			// Error code 0 shows the unknown-host message; every other code shows the general
			// error.
			switch (errorCode) {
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
	public void onParticipationEndedParsed() {
		if (this.isAdded()){
			((MainActivity) getActivity()).onParticipationEnded(mParticipationEnded, getArguments().getBoolean("project_optimized"));
		}
	}

	@Override
	public void setParticipationEnded(ParticipationEnded participationEnded) {
		// The result is kept only while attached; otherwise the previous value remains.
		if (this.isAdded()){
			mParticipationEnded = participationEnded;
		}
	}
}
