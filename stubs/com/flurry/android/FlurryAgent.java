// Stand-in for Flurry analytics: logs what it would send.
package com.flurry.android;

import android.content.Context;
import android.util.Log;
import java.util.Map;

/**
 * Each method here only writes to the Android log, whereas Flurry sends analytics data to its
 * servers.
 */
public class FlurryAgent {
	public static void setCaptureUncaughtExceptions(boolean capture) {
		Log.i("Flurry", "capture uncaught exceptions " + capture);
	}

	public static void onStartSession(Context context, String apiKey) {
		Log.i("Flurry", "session start " + apiKey);
	}

	public static void onEndSession(Context context) {
		Log.i("Flurry", "session end");
	}

	public static void logEvent(String eventName, Map<String, String> parameters) {
		Log.i("Flurry", "event " + eventName + " " + parameters);
	}
}
