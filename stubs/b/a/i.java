// Stand-in: the obfuscated name under which the app calls the tween engine's Tween; it hands
// each call on to the served engine.
package b.a;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;

public class i {
	final Tween tween;

	private i(Tween tween) {
		this.tween = tween;
	}

	public static void a(Class<?> someClass, TweenAccessor<?> accessor) {
		Tween.registerAccessor(someClass, accessor);
	}

	public static i a(Object target, int tweenType) {
		return new i(Tween.set(target, tweenType));
	}

	public static i a(Object target, int tweenType, float duration) {
		return new i(Tween.to(target, tweenType, duration));
	}

	public i d(float targetValue) {
		tween.target(targetValue);
		return this;
	}
}
