/*
 * Reads the default display's size in pixels through the window manager service and returns it as
 * an immutable width/height pair, so callers need neither DisplayMetrics nor WindowManager.
 */
package com.torreno.pokey;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DeviceDisplay {

	public static class Metrics {
		private int width;
		private int height;

		private Metrics(int width, int height) {
			this.width = width;
			this.height = height;
		}

		public int getWidth() {
			return width;
		}

		public int getHeight() {
			return height;
		}
	}

	/**
	 * The width and height come from the default display's DisplayMetrics.
	 */
	public static Metrics getDisplayMetrics(Context context) {
		DisplayMetrics metrics = new DisplayMetrics();
		Display display = getWindowManager(context).getDefaultDisplay();

		display.getMetrics(metrics);

		return new Metrics(metrics.widthPixels, metrics.heightPixels);
	}

	private static WindowManager getWindowManager(Context context) {
		return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}

}
