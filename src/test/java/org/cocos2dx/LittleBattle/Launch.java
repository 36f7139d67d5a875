/*
 * Launches the client activity, then takes the semicolon-separated calls in the system property
 * "calls" and runs each one as a static client method, with the following words as its arguments.
 * After each call it prints the result, whether the banner is shown and any started activity, and
 * it destroys the activity at the end.
 */
package org.cocos2dx.LittleBattle;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

/** The start (README). */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void run() throws Exception {
		ActivityController<client> controller = Robolectric.buildActivity(client.class).create().start().resume();
		// An empty property gives one empty call, which matches no method.
		for (String call : System.getProperty("calls", "").trim().split(" *; *")) {
			String[] words = call.split(" +");
			for (Method method : client.class.getMethods()) {
				// A method is chosen by its name and argument count, so "showOffersBanner_Youmi 1"
				// matches a one-argument method.
				if (!method.getName().equals(words[0]) || method.getParameterCount() != words.length - 1) continue;
				Object[] args = new Object[words.length - 1];
				for (int i = 0; i < args.length; i++)
					args[i] = method.getParameterTypes()[i] == int.class ? Integer.parseInt(words[i + 1]) : words[i + 1];
				// The null receiver means that only static methods can be invoked.
				System.out.println(call + " -> " + method.invoke(null, args));
				shadowOf(Looper.getMainLooper()).idle();
				System.out.println("banner shown: " + (client._banner.getVisibility() == View.VISIBLE));
				Intent intent = shadowOf(controller.get()).getNextStartedActivity();
				if (intent != null)
					System.out.println("started: " + intent.getAction() + " " + intent.getDataString() + " " + intent.getComponent().flattenToString());
			}
		}
		controller.pause().stop().destroy();
	}
}
