/*
 * Keeps one shared copy of the player's pack and puzzle, read from preferences when first built;
 * callers change the public fields, then call save to write both back.
 */
package com.ixrania.lineconnect.world;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's current pack and puzzle, kept in the private "progress" preferences.
 */
public class GameProgress {
	/**
	 * Built by the first getInstance call; later calls ignore the context they pass.
	 */
	private static GameProgress instance;
	private final SharedPreferences prefs;
	public int pack;
	public int pid;

	private GameProgress(Context context) {
		prefs = context.getSharedPreferences("progress", Context.MODE_PRIVATE);
		// Both default to 0, so a fresh install starts at the first pack's first puzzle.
		pack = prefs.getInt("pack", 0);
		pid = prefs.getInt("pid", 0);
	}

	public static GameProgress getInstance(Context context) {
		if (instance == null) {
			instance = new GameProgress(context);
		}
		return instance;
	}

	public void save() {
		prefs.edit().putInt("pack", pack).putInt("pid", pid).commit();
	}
}
