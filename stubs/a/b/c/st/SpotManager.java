// Stand-in for Youmi's ad SDK: logs what it is asked.
package a.b.c.st;

import android.content.Context;
import android.util.Log;

public class SpotManager {
	public static SpotManager getInstance(Context context) {
		return new SpotManager();
	}

	public void loadSpotAds() {
		Log.i("Youmi", "spot ads loaded");
	}

	public void showSpotAds(Context context) {
		Log.i("Youmi", "spot ad shown");
	}

	public void unregisterSceenReceiver() {
		Log.i("Youmi", "spot screen receiver unregistered");
	}
}
