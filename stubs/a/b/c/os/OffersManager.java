// Stand-in for Youmi's ad SDK: logs what it is asked.
package a.b.c.os;

import android.content.Context;
import android.util.Log;

public class OffersManager {
	public static OffersManager getInstance(Context context) {
		return new OffersManager();
	}

	public void onAppLaunch() {
		Log.i("Youmi", "offers app launch");
	}

	public void showOffersWall() {
		Log.i("Youmi", "offers wall shown");
	}

	public void onAppExit() {
		Log.i("Youmi", "offers app exit");
	}
}
