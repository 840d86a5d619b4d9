/*
 * Handles the dialog's later choice by resetting the stored first-launch time to now, then closing
 * the dialog. Launches keep counting, so the prompt can reappear three days after the click.
 */
package com.ixrania.lineconnect.world;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

class LaterClickListener implements View.OnClickListener {
	
	private final SharedPreferences.Editor editor;
	private final Dialog dialog;
	
	LaterClickListener(SharedPreferences.Editor editor, Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		if (editor != null) {
			editor.putLong("date_firstlaunch", System.currentTimeMillis());
            editor.commit();
        }
        dialog.dismiss();
	}

}
