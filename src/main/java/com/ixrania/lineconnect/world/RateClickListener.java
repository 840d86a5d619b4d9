package com.ixrania.lineconnect.world;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

class RateClickListener implements View.OnClickListener {
	
	private final Context context;
	private final SharedPreferences.Editor editor;
	private final Dialog dialog;
	
	RateClickListener(Context context, SharedPreferences.Editor editor, Dialog dialog) {
		this.context = context;
		this.editor = editor;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		try {
			// Building the link from getPackageName() makes it point at whatever package this
			// build is installed as.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
		} catch (ActivityNotFoundException e) {
			// No store app: close the prompt all the same.
		}
    	if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            editor.commit();
        }
    	dialog.dismiss();
	}

}
