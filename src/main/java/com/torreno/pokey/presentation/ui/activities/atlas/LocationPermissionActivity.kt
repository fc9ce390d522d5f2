/*
 * An abstract activity base that runs the location-permission flow for its subclasses and reports
 * the outcome through the LocationView callbacks. checkLocationPermission picks a request path by
 * SDK level, and Dexter hands each result to onPermissionsChecked. That callback then notifies
 * areAllPermissionsGranted, opens a settings dialog, or shows an error message. The dialogs'
 * accept and cancel callbacks either open a system settings screen or show the same error
 * messages. The presenter only records dialog openings, and it is built in onCreate, so
 * trackEventUseCase must be usable before this class's onCreate runs.
 */
package com.torreno.pokey.presentation.ui.activities.atlas

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.Settings
import android.util.Log
import androidx.core.content.ContextCompat
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.torreno.pokey.R
import com.torreno.pokey.domain.presenters.LocationPermissionPresenter
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.presentation.presenters.LocationPermissionPresenterImpl
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.LocationView
import com.torreno.pokey.presentation.ui.dialogs.LocationConfigurationDialog
import com.torreno.pokey.presentation.ui.dialogs.OnProminentDisclosureBackgroundListener
import com.torreno.pokey.presentation.ui.dialogs.OnProminentDisclosureListener
import com.torreno.pokey.presentation.ui.dialogs.ProminentDisclosureBackgroundDialog
import com.torreno.pokey.presentation.ui.dialogs.ProminentDisclosureDialog

abstract class LocationPermissionActivity : BaseActivity(),
	OnProminentDisclosureListener,
	OnProminentDisclosureBackgroundListener,
	LocationConfigurationDialog.OnLocationConfigurationListener, LocationView, MultiplePermissionsListener {

	/**
	 * Guards notifyAllPermissionsAreGranted so that areAllPermissionsGranted(true) fires at most
	 * once per request round. Every request path resets it to false before asking Dexter.
	 */
	private var isNotifyAllPermissionsAreGranted = false
	/**
	 * Both disclosure dialogs are created once per activity instance and reused on every show and
	 * remove.
	 */
	private val prominentDisclosureDialog = ProminentDisclosureDialog()
	private val prominentDisclosureBackgroundDialog = ProminentDisclosureBackgroundDialog()

	lateinit var locationPresenter: LocationPermissionPresenter

	/**
	 * Read inside onCreate to build locationPresenter, so a subclass must supply a value before
	 * super.onCreate is called.
	 */
	abstract var trackEventUseCase: TrackEventUseCase

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		locationPresenter = LocationPermissionPresenterImpl(trackEventUseCase)
	}

	override fun showProminentDisclosure() {
		prominentDisclosureDialog.showNow(supportFragmentManager, "ProminentDisclosureDialog")
	}

	private fun dismissProminentDisclosure() {
		// Removes the dialog only if it is currently attached to the fragment manager.
		if (prominentDisclosureDialog.isAdded) {
			prominentDisclosureDialog.remove(supportFragmentManager, "ProminentDisclosureDialog")
		}
	}

	override fun showBackGroundProminentDisclosure() {
		prominentDisclosureBackgroundDialog.showNow(
			supportFragmentManager,
			"OnProminentDisclosureBackgroundListener"
		)
	}

	private fun dismissBackGroundProminentDisclosure() {
		prominentDisclosureBackgroundDialog.remove(
			supportFragmentManager,
			"OnProminentDisclosureBackgroundListener"
		)
	}

	/**
	 * The background disclosure is removed by the same tag it was shown with.
	 */
	override fun dismissAnyProminentDisclosure() {
		dismissProminentDisclosure()
		prominentDisclosureBackgroundDialog.remove(
			supportFragmentManager,
			"OnProminentDisclosureBackgroundListener"
		)
	}

	/**
	 * Only this two-argument overload is overridden; the one-argument onSaveInstanceState is
	 * inherited unchanged.
	 */
	override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
		// Intentionally does not call super
	}

	/**
	 * Example: API 28 goes to android9OrLess, API 29 to android10, and API 30 or higher to
	 * android11OrHigher.
	 */
	override fun checkLocationPermission() {
		when {
			Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
				android9OrLess(this)
			}
			Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ->
				android10(this)
			else -> {
				android11OrHigher(this)
			}
		}
	}

	/**
	 * Handles background access in stages. If foreground access is missing, it requests that
	 * first. If only background access is missing, it shows the background disclosure. If
	 * everything is already held, checkBackgroundPermission runs Dexter again so that the result
	 * still arrives through onPermissionsChecked.
	 */
	private fun android11OrHigher(permissionListener: MultiplePermissionsListener) {


		if (!permissionsGranted(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))) {
			isNotifyAllPermissionsAreGranted = false
			Dexter.withContext(this)
				.withPermissions(
					Manifest.permission.ACCESS_FINE_LOCATION,
					Manifest.permission.ACCESS_COARSE_LOCATION
				)
				.withListener(permissionListener)
				.check()
		} else if (!permissionsGranted(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))) {
			// The foreground disclosure is closed first so the two disclosures are never shown on
			// top of each other.
			dismissProminentDisclosure()
			showBackGroundProminentDisclosure()
		} else {
			checkBackgroundPermission()
		}
	}

	/**
	 * On API 29 the background permission is requested together with fine and coarse location in a
	 * single Dexter round.
	 */
	private fun android10(permissionListener: MultiplePermissionsListener) {
		isNotifyAllPermissionsAreGranted = false
		Dexter.withContext(this)
			.withPermissions(
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_BACKGROUND_LOCATION
			)
			.withListener(permissionListener)
			.check()
	}

	private fun android9OrLess(permissionListener: MultiplePermissionsListener) {
		isNotifyAllPermissionsAreGranted = false
		Dexter.withContext(this)
			.withPermissions(
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION
			)
			.withListener(permissionListener)
			.check()
	}

	override fun showLocationPermissionDeniedMessage() {
		showLorvitecMessage(
			applicationContext,
			getString(R.string.ERROR_ATLAS_ACCESS),
			R.drawable.ic_error
		)
	}

	override fun showLocationAccuracyDeniedMessage() {
		showLorvitecMessage(getString(R.string.ERROR_ATLAS_LOCATION), R.drawable.ic_error)
	}

	/**
	 * The three branches cover every SDK level (below 29, 29 to 30, and 31 or higher), so
	 * description is always replaced before the dialog is built.
	 */
	override fun openLocationPermissionSettingsDialog() {
		var description = ""
		when {
			Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
				description =
					getString(R.string.RATIONALE_LOCATION_A9_OR_LESS)
			}
			Build.VERSION.SDK_INT == Build.VERSION_CODES.R || Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> description =
				getString(
					R.string.RATIONALE_LOCATION_A10_11
				)
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> description =
				getString(
					R.string.RATIONALE_LOCATION_A12
				)
		}
		val permissionSettingsDialog = LocationConfigurationDialog.newInstance(
			getString(R.string.ALERT_SETTINGS),
			getString(R.string.ATLAS_PROBLEM_ACCESS_LOCATION_TITLE),
			description,
			0
		)

		// commitAllowingStateLoss avoids an exception if this runs after the activity's state has
		// been saved, for example when a permission result arrives late.
		supportFragmentManager.beginTransaction().apply {
			add(permissionSettingsDialog, "locationPermissionSettingsDialog")
			commitAllowingStateLoss()
		}
		locationPresenter.trackOpenLocationPermissionSettingsDialog()
	}

	/**
	 * Starts from defaults and overrides them by SDK level. On API 30 the button text becomes
	 * ALERT_SETTINGS. On API 31 or higher the description and title change as well.
	 */
	override fun openLocationActivationDialog() {
		var description = ""
		var positiveBtn = getString(R.string.nicestats_device_autostart_problem_button)
		var title = getString(R.string.ATLAS_DEVICE_LOCATION_PROBLEM_TITLE)

		when {
			Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
				description =
					getString(R.string.DEVICE_LOCATION_PROBLEM_MSG_A9_OR_LESS)
			}
			Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> description =
				getString(R.string.DEVICE_LOCATION_PROBLEM_MSG_A10_11_12)
			Build.VERSION.SDK_INT == Build.VERSION_CODES.R -> {
				description =
					getString(R.string.DEVICE_LOCATION_PROBLEM_MSG_A10_11_12)
				positiveBtn = getString(R.string.ALERT_SETTINGS)
			}
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
				description =
					getString(R.string.RATIONALE_LOCATION_A12)
				positiveBtn = getString(R.string.ALERT_SETTINGS)
				title = getString(R.string.ATLAS_PROBLEM_ACCESS_LOCATION_TITLE)
			}
		}
		val locationActivationDialog =
			LocationConfigurationDialog.newInstance(
				positiveBtn,
				title,
				description,
				1
			)
		locationActivationDialog.showNow(supportFragmentManager, "locationAccuracyDialog")
		locationPresenter.trackOpenLocationActivationDialog()
	}


	/**
	 * Only API 29 requires background access here. API 30 and higher check only fine and coarse
	 * location, even though android11OrHigher asks for background access separately.
	 */
	override fun isLocationPermissionsGranted(): Boolean {
		when {
			Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
				return permissionsGranted(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
			}
			Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> {
				return permissionsGranted(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
			}
			Build.VERSION.SDK_INT > Build.VERSION_CODES.Q -> {
				return permissionsGranted(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
			}
		}
		return true
	}

	override fun onClickAcceptLocationPermissionConfiguration() {
		// Opens this app's details screen in system settings, with request code 101.
		startActivityForResult(
			Intent(
				Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.parse("package:com.torreno.pokey")
			), 101
		)
	}

	/**
	 * Opens the device location settings screen, with request code 102.
	 */
	override fun onClickAcceptLocationAccuracyConfiguration() {
		startActivityForResult(
			Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
			102
		)
	}

	override fun onClickCancelLocationAccuracyConfiguration() {
		showLorvitecMessage(getString(R.string.ERROR_ATLAS_LOCATION), R.drawable.ic_error)
	}

	override fun onClickCancelLocationPermissionConfiguration() {
		showLorvitecMessage(getString(R.string.ERROR_ATLAS_ACCESS), R.drawable.ic_error)
	}

	/**
	 * Returns true only if no permission in the array is denied. An empty array returns false.
	 */
	private fun permissionsGranted(permissions: Array<String>): Boolean {
		if (permissions.isEmpty()) return false
		for (permission in permissions) {
			if (!(ContextCompat.checkSelfPermission(
					this,
					permission
				) != PackageManager.PERMISSION_DENIED)
			) {
				return false
			}
		}
		return true
	}

	/**
	 * Passes this activity as the listener, so the result comes back to onPermissionsChecked.
	 */
	override fun checkBackgroundPermission() {
		isNotifyAllPermissionsAreGranted = false
		Dexter.withContext(this)
			.withPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
			.withListener(this)
			.check()
	}

	override fun onFineAndBackgroundPermissionGranted() {
		// The flag is cleared first, so this call always notifies, even if a notification was
		// already sent this round.
		isNotifyAllPermissionsAreGranted = false
		notifyAllPermissionsAreGranted()
		Log.d("Test", "onFineAndBackgroundPermissionGranted areAll")
	}

	private fun notifyAllPermissionsAreGranted() {
		Log.d("Test", "isNotifyAllPermissionsAreGranted $isNotifyAllPermissionsAreGranted")
		if (!isNotifyAllPermissionsAreGranted) {
			isNotifyAllPermissionsAreGranted = true
			areAllPermissionsGranted(true)
			Log.d("Test", "notifyAllPermissionsAreGranted")
		}

	}

	/**
	 * The branch order matters. A full grant is checked before permanent denial, and a null report
	 * or an ordinary denial falls through to the message. Example: fine location granted but
	 * background permanently denied opens the settings dialog.
	 */
	override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
		when {
			report != null && report.areAllPermissionsGranted() -> {
				notifyAllPermissionsAreGranted()
				Log.d("Test", "onPermissionsChecked areAll")
			}
			report != null && report.isAnyPermissionPermanentlyDenied -> {
				openLocationPermissionSettingsDialog()
			}
			else -> showLocationPermissionDeniedMessage()
		}
	}

	override fun onPermissionRationaleShouldBeShown(
		requests: MutableList<PermissionRequest>?,
		token: PermissionToken?
	) {
		// Continues the request without showing any rationale. If the token is null, nothing is
		// continued.
		token?.continuePermissionRequest()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Only the background disclosure is removed when the activity is destroyed.
		dismissBackGroundProminentDisclosure()
	}
}
