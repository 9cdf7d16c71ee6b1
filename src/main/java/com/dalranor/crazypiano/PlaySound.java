package com.dalranor.crazypiano;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays a sound of res/raw, found by its name, on a player of its own that is released once the
 * sound has played.
 */
public class PlaySound {

	public static void playName(Context context, String name) {
		int resId = context.getResources().getIdentifier(name, "raw", context.getPackageName());
		MediaPlayer player = MediaPlayer.create(context, resId);
		// create gives null when the sound cannot be opened; nothing plays then.
		if (player == null)
			return;
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		player.start();
	}
}
