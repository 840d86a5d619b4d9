/*
 * Static state shared by the screens: a font created once from assets, screen sizes set by
 * callers, and the puzzle lines of the last pack loaded. loadPack must run before getPuzzle, or
 * the lookup fails.
 */
package com.ixrania.lineconnect.world.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Holds what the screens share: the game's font, the screen metrics and the loaded pack's puzzles.
 */
public class FontProvider {
	private static Typeface typeface;
	private static int screenWidth;
	private static int screenHeight;
	/**
	 * Starts empty, so getPuzzle throws IndexOutOfBoundsException until a pack is loaded.
	 */
	private static List<String> puzzles = new ArrayList<String>();

	public static Typeface getTypeface(Context context) {
		if (typeface == null) {
			typeface = Typeface.createFromAsset(context.getAssets(), "fonts/font.ttf");
		}
		return typeface;
	}

	public static void setScreenWidth(int width) {
		screenWidth = width;
	}

	public static void setScreenHeight(int height) {
		screenHeight = height;
	}

	/**
	 * Reads assets/packs/<pack>.txt, one puzzle a line, as the loaded pack.
	 */
	public static void loadPack(int pack, Context context) {
		List<String> lines = new ArrayList<String>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getAssets().open("packs/" + pack + ".txt")));
			String line;
			while ((line = reader.readLine()) != null) {
				lines.add(line);
			}
			reader.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		// The list is swapped in only after the whole file is read, so a failed read leaves the
		// previous pack in place.
		puzzles = lines;
	}

	public static String getPuzzle(int pid) {
		// pid is a zero-based line index; a line such as "A.B/.C./A.B/C.." holds the rows split by
		// '/', which GameActivity turns into line breaks.
		return puzzles.get(pid);
	}
}
