package com.ixrania.lineconnect.world.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the player's hint count in the private "hints" preferences.
 */
public class HintCounter {
	private static SharedPreferences prefs;

	public HintCounter(Context context) {
		prefs = context.getSharedPreferences("hints", Context.MODE_PRIVATE);
	}

	public static int getHints() {
		return prefs.getInt("hints", 0);
	}

	public static void setHints(int hints) {
		prefs.edit().putInt("hints", hints).commit();
	}
}
