// Stand-in for Youmi's ad SDK: logs what it is asked.
package a.b.c;

import android.content.Context;
import android.util.Log;

public class AdManager {
	public static AdManager getInstance(Context context) {
		return new AdManager();
	}

	public void init(String appId, String appSecret, boolean testMode) {
		Log.i("Youmi", "init " + appId + " test=" + testMode);
	}

	public void setUserDataCollect(boolean collect) {
		Log.i("Youmi", "user data collect " + collect);
	}
}
