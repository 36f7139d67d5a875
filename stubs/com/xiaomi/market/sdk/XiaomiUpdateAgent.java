// Stand-in for Xiaomi's update agent: no market here, so no newer version is found.
package com.xiaomi.market.sdk;

import android.content.Context;
import android.util.Log;

public class XiaomiUpdateAgent {
	public static void update(Context context) {
		Log.i("XiaomiUpdate", "update check for " + context.getPackageName() + ": none newer");
	}
}
