// Stand-in: the obfuscated name under which the app calls the tween engine's TweenManager.
package b.a;

import aurelienribon.tweenengine.TweenManager;

public class o extends TweenManager {
}
