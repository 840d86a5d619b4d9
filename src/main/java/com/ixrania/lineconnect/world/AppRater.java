/*
 * Decides on each call whether to show a rate-this-app prompt, keeping a launch count and the
 * first-launch time in the private "apprater" preferences. maybeShowRateDialog updates those
 * values and, once the thresholds are met, calls showRateDialog. That method builds the dialog and
 * hands the same preferences editor to its three button listeners. The listeners either stop all
 * future prompts or restart the waiting period, and the stored values persist across calls and app
 * restarts.
 */
package com.ixrania.lineconnect.world;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.TextView;

import com.ixrania.lineconnect.world.util.FontProvider;

public class AppRater {
  public static void maybeShowRateDialog(Context context) {
      SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
      if (prefs.getBoolean("dontshowagain", false)) { 
          return ;
      }
      
      SharedPreferences.Editor editor = prefs.edit();
      
      long launch_count = prefs.getLong("launch_count", 0) + 1;
      editor.putLong("launch_count", launch_count);
      
      // Zero means no launch has been recorded yet, so the current time becomes the start of the
      // waiting period.
      Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
      if (date_firstLaunch == 0) {
          date_firstLaunch = System.currentTimeMillis();
          editor.putLong("date_firstlaunch", date_firstLaunch);
      }
      
      // ask only after 5 launches and 3 days since the first launch
      if (launch_count >= 5) {
          // The product is 259,200,000 ms, which fits in an int. Example: if the first launch was
          // on day 0 and the fifth launch comes on day 4, the dialog is shown.
          if (System.currentTimeMillis() >= date_firstLaunch + 
                  (3*24*60*60*1000)){ 
              showRateDialog(context, editor );
          }
      }
      
      // Commits the counters even when the dialog was shown, because show() does not wait for a
      // click. The listeners commit their own changes later through this same editor.
      editor.commit();
  }
  
  public static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {
    final Dialog dialog = new Dialog(context);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.setContentView(R.layout.rate_dialog);

    //buttons
    Button rateButton = dialog.findViewById(R.id.brate);
    Button laterButton = dialog.findViewById(R.id.blater);
    Button noThanksButton = dialog.findViewById(R.id.bnothanks);
    //button typeface   
    rateButton.setTypeface(FontProvider.getTypeface(context));
    laterButton.setTypeface(FontProvider.getTypeface(context));
    noThanksButton.setTypeface(FontProvider.getTypeface(context));
    
    //text views
    TextView headingText = dialog.findViewById(R.id.tvheading);
    TextView contentText = dialog.findViewById(R.id.tvcontent);
    //text view typeface   
    headingText.setTypeface(FontProvider.getTypeface(context));
    contentText.setTypeface(FontProvider.getTypeface(context));
    rateButton.setOnClickListener(new RateClickListener(context, editor, dialog));
    laterButton.setOnClickListener(new LaterClickListener(editor, dialog));
    noThanksButton.setOnClickListener(new NoThanksClickListener(editor, dialog)); 
    
    dialog.show();  
  }
}
