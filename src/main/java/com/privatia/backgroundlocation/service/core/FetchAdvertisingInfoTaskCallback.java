/*
 * Receives advertising-ID info from FetchAdvertisingInfoTask; null means the lookup failed.
 */
package com.privatia.backgroundlocation.service.core;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

interface FetchAdvertisingInfoTaskCallback {
	void onAdvertisingInfoTaskExecute(AdvertisingIdClient.Info info);
}
