// Stand-in for Youmi's ad SDK: points kept in SharedPreferences.
package a.b.c.os;

import android.content.Context;
import android.content.SharedPreferences;

public class PointsManager {
	private final SharedPreferences prefs;

	private PointsManager(Context context) {
		prefs = context.getSharedPreferences("youmi_points", Context.MODE_PRIVATE);
	}

	public static PointsManager getInstance(Context context) {
		return new PointsManager(context);
	}

	public int queryPoints() {
		return prefs.getInt("points", 0);
	}

	public void spendPoints(int amount) {
		prefs.edit().putInt("points", queryPoints() - amount).commit();
	}
}
