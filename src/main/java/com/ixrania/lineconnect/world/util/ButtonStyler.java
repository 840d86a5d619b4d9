package com.ixrania.lineconnect.world.util;

import android.widget.Button;
import aurelienribon.tweenengine.TweenAccessor;

/**
 * Lets the tween engine animate a button; tween type 0 is its alpha.
 */
public class ButtonStyler implements TweenAccessor<Button> {

	@Override
	public int getValues(Button target, int tweenType, float[] returnValues) {
		returnValues[0] = target.getAlpha();
		return 1;
	}

	@Override
	public void setValues(Button target, int tweenType, float[] newValues) {
		target.setAlpha(newValues[0]);
	}
}
