// Stand-in: the obfuscated name under which the app calls the tween engine's Timeline; it hands
// each call on to the served engine.
package b.a;

import aurelienribon.tweenengine.Timeline;

public class d {
	private final Timeline timeline;

	private d(Timeline timeline) {
		this.timeline = timeline;
	}

	public static d m() {
		return new d(Timeline.createSequence());
	}

	public d n() {
		timeline.beginSequence();
		return this;
	}

	public d o() {
		timeline.beginParallel();
		return this;
	}

	public d p() {
		timeline.end();
		return this;
	}

	public d a(i tween) {
		timeline.push(tween.tween);
		return this;
	}

	public d d(float seconds) {
		timeline.pushPause(seconds);
		return this;
	}

	public d a(o manager) {
		timeline.start(manager);
		return this;
	}
}
