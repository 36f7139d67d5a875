// Stand-in for Xiaomi's update agent: finds no newer version.
package com.xiaomi.market.sdk;

import android.content.Context;
import android.util.Log;

public class XiaomiUpdateAgent {
	public static void update(Context context) {
		Log.i("XiaomiUpdate", "update check: none newer");
	}
}
