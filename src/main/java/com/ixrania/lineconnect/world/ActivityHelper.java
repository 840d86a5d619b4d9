package com.ixrania.lineconnect.world;

import android.app.Activity;
import android.view.WindowManager;

class ActivityHelper {

	/**
	 * Shows the activity in full screen, without the status bar.
	 */
	static void init(Activity activity) {
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
}
