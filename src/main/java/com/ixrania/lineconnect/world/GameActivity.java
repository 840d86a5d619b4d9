package com.ixrania.lineconnect.world;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.ixrania.lineconnect.world.util.FontProvider;

/**
 * Shows puzzle "pid" of the loaded pack "pack", one row of the board a line.
 */
public class GameActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int pack = getIntent().getIntExtra("pack", 0);
		int pid = getIntent().getIntExtra("pid", 0);
		setTitle("Pack " + (pack + 1) + ", puzzle " + (pid + 1));
		TextView board = new TextView(this);
		board.setTypeface(FontProvider.getTypeface(this));
		board.setText(FontProvider.getPuzzle(pid).replace('/', '\n'));
		setContentView(board);
	}
}
