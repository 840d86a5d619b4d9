/*
 * Shows the pack names from the packs array resource. A tap stores the new pack at puzzle 0 in
 * GameProgress, loads that pack's puzzles into FontProvider, then closes the list.
 */
package com.ixrania.lineconnect.world;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixrania.lineconnect.world.util.FontProvider;

/**
 * Lists the packs; the one chosen becomes the current pack, from its first puzzle.
 */
public class PackActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.packs)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The application context lets the shared GameProgress outlive this short-lived list
		// screen.
		GameProgress progress = GameProgress.getInstance(getApplicationContext());
		// The list position is the pack number, so the packs array order must match the asset
		// files packs/<n>.txt.
		progress.pack = position;
		progress.pid = 0;
		progress.save();
		// A missing pack file makes loadPack throw a RuntimeException after progress is already
		// saved.
		FontProvider.loadPack(position, this);
		finish();
	}
}
