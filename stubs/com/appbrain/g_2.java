// Stand-in for the AppBrain ad SDK, which is not rebuilt here: it sets nothing up, and its offer
// wall only tells the player, in a toast, that there are no offers.
package com.appbrain;

import android.app.Activity;
import android.widget.Toast;

public class g_2 {

	public static void a(Activity activity) {
	}

	public static OfferWall a() {
		return new OfferWall();
	}

	public static class OfferWall {
		public void a(Activity activity) {
			Toast.makeText(activity, "No offers available", Toast.LENGTH_SHORT).show();
		}
	}
}
