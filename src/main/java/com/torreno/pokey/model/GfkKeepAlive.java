/*
 * Builds a keepalive record. The caller supplies the panelist, panel, source panel, app id, device
 * type and advertiser id. The constructor fills the OS version, manufacturer and model from
 * android.os.Build, and both timestamps from Utils. It logs each value to logcat at debug level as
 * it is set. Setters can override any field after construction.
 */
package com.torreno.pokey.model;

import android.os.Build;
import android.util.Log;

import com.torreno.pokey.Utils;

public class GfkKeepAlive {

	//ID de usuario
	String panelistId;
	
	//Identificador de tipo de panel
	String panel;
	
	//Identificador de panel origen
	String sourcePanel;
	
	//Identificador de tipo de aplicacion
	String appId;
	
	//Identificador de tipo de dispositivo movil
	int deviceType;
	
	//Versión del sistema operativo
	String operatingSystem;
	
	//Fabricante del dispositivo
	String manufacturer;
	
	//Modelo del dispositivo
	String model;
	
	//Fecha y hora UTC del keepalive
	String timestamp;
	
	//Fecha y hora local del keepalive
	String localTimestamp;
	
	//Identificador unico del dispositivo
	String advertiserId;
	
	/**
	 * Both timestamps are taken when the object is built, so a record created early and sent later
	 * carries its creation time.
	 */
	public GfkKeepAlive(String panelistId, String panel, String sourcePanel, String appId, int deviceType, String advertiserId) {
		this.panelistId = panelistId;
		Log.d("GfkKeepAlive", "panelistId: " + this.panelistId);
		this.panel = panel;
		Log.d("GfkKeepAlive", "panel: " + this.panel);
		this.sourcePanel = sourcePanel;
		Log.d("GfkKeepAlive", "sourcePanel: " + this.sourcePanel);
		this.appId = appId;
		Log.d("GfkKeepAlive", "appId: " + this.appId);
		this.deviceType = deviceType;
		Log.d("GfkKeepAlive", "deviceType: " + this.deviceType);
		// "Android " plus the release string, for example "Android 4.4.2".
		this.operatingSystem = "Android " + Build.VERSION.RELEASE;
		Log.d("GfkKeepAlive", "operatingSystem: " + this.operatingSystem);
		this.manufacturer = Build.MANUFACTURER;
		Log.d("GfkKeepAlive", "manufacturer: " + this.manufacturer);
		this.model = Build.MODEL;
		Log.d("GfkKeepAlive", "model: " + this.model);
		// UTC and local times come from separate Utils calls, so the two can differ by the time
		// between the calls.
		this.timestamp = Utils.getUTCTimestamp();
		Log.d("GfkKeepAlive", "timestamp: " + this.timestamp);
		this.localTimestamp = Utils.getLocalTimestamp();
		Log.d("GfkKeepAlive", "localTimestamp: " + this.localTimestamp);
		this.advertiserId = advertiserId;
		Log.d("GfkKeepAlive", "advertiserId: " + this.advertiserId);
	}
	
	public String getPanelistId() {
		return panelistId;
	}

	public void setPanelistId(String panelistId) {
		this.panelistId = panelistId;
	}

	public String getPanel() {
		return panel;
	}

	public void setPanel(String panel) {
		this.panel = panel;
	}

	public String getSourcePanel() {
		return sourcePanel;
	}

	public void setSourcePanel(String sourcePanel) {
		this.sourcePanel = sourcePanel;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public int getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	public String getOperatingSystem() {
		return operatingSystem;
	}

	/**
	 * Replaces the value the constructor read from Build.VERSION.RELEASE.
	 */
	public void setOperatingSystem(String operatingSystem) {
		this.operatingSystem = operatingSystem;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getTimestamp() {
		return timestamp;
	}

	/**
	 * Replaces the UTC time captured at construction.
	 */
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getLocalTimestamp() {
		return localTimestamp;
	}

	public void setLocalTimestamp(String localTimestamp) {
		this.localTimestamp = localTimestamp;
	}

	public String getAdvertiserId() {
		return advertiserId;
	}

	public void setAdvertiserId(String advertiserId) {
		this.advertiserId = advertiserId;
	}
}
