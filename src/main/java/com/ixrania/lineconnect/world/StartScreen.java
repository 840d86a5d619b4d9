/*
 * Main menu activity. On creation it records the screen size, runs the rate-prompt check, wires
 * four menu buttons to itself, passes the current pack to FontProvider.loadPack and plays a
 * staggered intro animation through a tween timeline. Clicks are dispatched by view id to the
 * game, pack list, store or help screens, and the game screen receives the stored pack and pid.
 * Back opens a confirmation dialog built in onCreate. onResume grants a resource-defined number of
 * hints whenever hintsPending is set.
 */
package com.ixrania.lineconnect.world;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.appbrain.g_2;
import com.ixrania.lineconnect.world.util.ButtonStyler;
import com.ixrania.lineconnect.world.util.FontProvider;
import com.ixrania.lineconnect.world.util.HintCounter;

@SuppressWarnings("deprecation")
public class StartScreen extends Activity implements View.OnClickListener {
	private Button letterFButton;
	private Button letterLButton;
	private Button letterOButton;
	private Button letterWButton;
	private Button startButton;
	private Button packButton;
	private Button helpButton;
	private Button storeButton;
	private Intent intent;
	private int sharedHints;
	TweenManager introAnimation;
    private  AlertDialog exitDialog;
	private Context context = this;
    /**
     * When true, this marks one pending hint reward. onResume clears it after granting, so each
     * setting pays out once.
     */
    private boolean hintsPending = false;
    boolean enabled = true;
    
    private void addHints(int numberOfHints){
    	// Reads and then writes the shared counter, so the new total is the old total plus the
    	// argument, for example 2 + 3 = 5.
    	HintCounter.setHints(HintCounter.getHints() + numberOfHints);
    }
    
    private void startBackgroundTask() {
        new Thread(new BackgroundTask(this)).start();
    }  
	private void playIntroAnimation() {	
		// All eight buttons first get value 0 for tween type 0. Pairs then move to 1 over 0.5 s
		// with 0.2 s gaps: F with start, L with pack, O with store, W with help. That is 4 × 0.5 +
		// 3 × 0.2 = 2.6 s in all, and the tweens advance only as introAnimation is updated.
		Timeline.createSequence()
		.beginSequence()
		.push(Tween.set(letterFButton, 0).target(0f))
		.push(Tween.set(letterLButton, 0).target(0f))
		.push(Tween.set(letterOButton, 0).target(0f))
		.push(Tween.set(letterWButton, 0).target(0f))
		.push(Tween.set(startButton, 0).target(0f))
		.push(Tween.set(packButton, 0).target(0f))
		.push(Tween.set(helpButton, 0).target(0f))
		.push(Tween.set(storeButton, 0).target(0f))
		
		.beginParallel()
		.push(Tween.to(letterFButton, 0, 0.5f).target(1f))
		.push(Tween.to(startButton, 0, 0.5f).target(1f))
		.end()
		.pushPause(0.2f)
		.beginParallel()
		.push(Tween.to(letterLButton, 0, 0.5f).target(1f))
		.push(Tween.to(packButton, 0, 0.5f).target(1f))
		.end()
		.pushPause(0.2f)
		.beginParallel()
		.push(Tween.to(letterOButton, 0, 0.5f).target(1f))
		.push(Tween.to(storeButton, 0, 0.5f).target(1f))
		.end()
		.pushPause(0.2f)
		.beginParallel()
		.push(Tween.to(letterWButton, 0, 0.5f).target(1f))
		.push(Tween.to(helpButton, 0, 0.5f).target(1f))
		.end()
		.start(introAnimation);

	}
	/**
	 * Stores the display size in pixels on FontProvider. onCreate calls this before any typeface
	 * is fetched.
	 */
	private void saveScreenMetrics() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		FontProvider.setScreenWidth(dm.widthPixels);
		FontProvider.setScreenHeight(dm.heightPixels);
	}

	public void openStore(){
		g_2.a().a(this);
	}

	@Override
	   public void onBackPressed() {
		exitDialog.show();
	    }

	@Override
	public void onClick(View v) {
		// Only the four menu buttons register this listener, so any other id falls through to the
		// empty default.
		switch (v.getId()) {
		case R.id.bstart:
			intent = new Intent(context, GameActivity.class);
			// Pack and pid are read from the GameProgress singleton at click time, so the latest
			// values are passed to the game.
			intent.putExtra("pack", GameProgress.getInstance(
					context.getApplicationContext()).pack);
			intent.putExtra("pid", GameProgress.getInstance(
					context.getApplicationContext()).pid);
			startActivity(intent);
			break;
		case R.id.bpack:
			intent = new Intent(context, PackActivity.class);
			startActivity(intent);
			break;
		case R.id.bstore:
			openStore();
			break;
		case R.id.bhelp:
			startActivity(new Intent(context, HelpActivity.class));
			break;

		default:
			break;
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they return null.
		setContentView(R.layout.startscreen);
		saveScreenMetrics();
		AppRater.maybeShowRateDialog(context);
			
		// The Button accessor must be registered before playIntroAnimation builds tweens on
		// buttons.
		Tween.registerAccessor(Button.class, new ButtonStyler());
		introAnimation = new TweenManager();
		letterFButton = findViewById(R.id.bletterf);
		letterLButton = findViewById(R.id.bletterl);
		letterOButton = findViewById(R.id.blettero);
		letterWButton = findViewById(R.id.bletterw);
		// The letter buttons start out gone, taking no layout space, and are never given a click
		// listener.
		letterFButton.setVisibility(View.GONE);
		letterLButton.setVisibility(View.GONE);
		letterOButton.setVisibility(View.GONE);
		letterWButton.setVisibility(View.GONE);

		startButton = findViewById(R.id.bstart);
		packButton = findViewById(R.id.bpack);
		helpButton = findViewById(R.id.bhelp);
		storeButton = findViewById(R.id.bstore);

		letterFButton.setTypeface(FontProvider.getTypeface(context));
		letterLButton.setTypeface(FontProvider.getTypeface(context));
		letterOButton.setTypeface(FontProvider.getTypeface(context));
		letterWButton.setTypeface(FontProvider.getTypeface(context));
		startButton.setTypeface(FontProvider.getTypeface(context));
		packButton.setTypeface(FontProvider.getTypeface(context));
		helpButton.setTypeface(FontProvider.getTypeface(context));
		storeButton.setTypeface(FontProvider.getTypeface(context));		

		startButton.setOnClickListener(this);
		packButton.setOnClickListener(this);
		helpButton.setOnClickListener(this);
		storeButton.setOnClickListener(this);	
		sharedHints = getResources().getInteger(R.integer.sharedHints);	
		// Only the constructor runs here; the instance is not kept.
		new HintCounter(context);	
		FontProvider.loadPack(GameProgress.getInstance(
				context.getApplicationContext()).pack,
				context);
		playIntroAnimation();
		startBackgroundTask();
		g_2.a(this);
		ActivityHelper.init(this);
		// Built once here for onBackPressed. Yes ends the whole process with System.exit, and No
		// just closes the dialog.
		exitDialog = new AlertDialog.Builder(this)
				.setMessage("Are you sure you want to exit the game?")
				.setTitle(getString(R.string.app_name))
				.setIcon(R.drawable.ic_launcher)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						System.exit(0);
					}
				}).setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
						public void onClick(DialogInterface dialogInterface, int i) {
						dialogInterface.dismiss();
					}
				}).create();

	}
	
	@Override
    protected void onResume() {
        super.onResume();
        if (hintsPending){
            Toast.makeText(context, "Thanks for sharing." +sharedHints+ " hints added", Toast.LENGTH_SHORT).show(); 
            addHints(sharedHints); 
            hintsPending = false;
           
        }
       
    }
}
