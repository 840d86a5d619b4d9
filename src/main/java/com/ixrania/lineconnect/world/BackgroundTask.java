package com.ixrania.lineconnect.world;

/**
 * Plays the start screen's intro: about every 16 ms it hands the time passed to the intro's
 * tween manager on the UI thread, while the screen is enabled and the intro still runs.
 */
class BackgroundTask implements Runnable {

	private final StartScreen screen;

	BackgroundTask(StartScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		long last = System.nanoTime();
		while (screen.enabled && screen.introAnimation.size() > 0) {
			try {
				Thread.sleep(16);
			} catch (InterruptedException e) {
				return;
			}
			long now = System.nanoTime();
			final float delta = (now - last) / 1000000000f;
			last = now;
			screen.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					screen.introAnimation.update(delta);
				}
			});
		}
	}
}
