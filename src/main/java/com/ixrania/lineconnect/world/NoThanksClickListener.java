/*
 * Handles the decline choice by setting the flag that makes maybeShowRateDialog return at once on
 * every later call, then closing the dialog. The write is skipped when no editor was given.
 */
package com.ixrania.lineconnect.world;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

class NoThanksClickListener implements View.OnClickListener {
	
	private final SharedPreferences.Editor editor;
	private final Dialog dialog;
	
	NoThanksClickListener(SharedPreferences.Editor editor, Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;	
	}
	
	@Override
	public void onClick(View v) {
		if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            editor.commit();
        }
        dialog.dismiss();
	}
}
