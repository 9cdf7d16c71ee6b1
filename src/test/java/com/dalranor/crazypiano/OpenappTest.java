/*
 * Runs the splash activity openapp under Robolectric, stepping the main looper clock to check its
 * timed steps: a logo animation, a sound, the start of the app list and then its own finish, plus
 * the extra that skips straight to the piano. A last test plays a sound by name through PlaySound
 * and follows its player until it is released.
 */
package com.dalranor.crazypiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowView;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** Starts the app at its launcher activity, as it runs here. */
@RunWith(RobolectricTestRunner.class)
public class OpenappTest {

	/**
	 * Idles only for the gap between the given uptime and now, so every call is measured from the
	 * same start rather than from the previous call.
	 */
	static void idleUntil(long uptime) {
		ShadowLooper.idleMainLooper(uptime - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
	}

	@Test
	public void splashPlaysItsSoundOpensTheAppListAndCloses() {
		Context context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences(openapp.PREF_FILE_NAME, 0).edit().putBoolean("shownAd", true).commit();
		Sounds sounds = new Sounds();

		// Robolectric's own view animations would run the fade to its end at once, moving the clock.
		ShadowView.setUseRealViewAnimations(true);
		// The start time is taken before the activity is built, so every step below is timed from
		// before onCreate.
		long start = SystemClock.uptimeMillis();
		openapp splash = Robolectric.buildActivity(openapp.class).setup().get();
		assertNotNull(splash.findViewById(R.id.imageView1).getAnimation());
		assertFalse(context.getSharedPreferences(openapp.PREF_FILE_NAME, 0).getBoolean("shownAd", true));
		// A back press during the splash is expected to be ignored.
		splash.onBackPressed();
		assertFalse(splash.isFinishing());

		idleUntil(start + 409);
		assertEquals(Collections.emptyList(), sounds.played());
		idleUntil(start + 1280);
		assertEquals(Arrays.asList(R.raw.dalranor), sounds.played());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(applistbup.class.getName(), next.getComponent().getClassName());
		// The list is started while the splash is still open; the splash finishes only at the
		// later step.
		assertFalse(splash.isFinishing());

		idleUntil(start + 1780);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void straightToGameOpensThePianoAtOnce() {
		Sounds sounds = new Sounds();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), openapp.class).putExtra("straighttogame", "yes");
		openapp splash = Robolectric.buildActivity(openapp.class, intent).setup().get();

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// Idling past the normal path's times shows that the shortcut starts nothing else and
		// plays no sound.
		ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertEquals(Collections.emptyList(), sounds.played());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void playNamePlaysTheNamedSoundAndReleasesItsPlayer() {
		Sounds sounds = new Sounds();
		PlaySound.playName(RuntimeEnvironment.getApplication(), "key5");

		assertEquals(Arrays.asList(R.raw.key5), sounds.played());
		ShadowMediaPlayer player = sounds.players.get(0);
		assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
		// Sounds gives every sound a length of 100 ms, so idling 100 ms completes playback and the
		// completion listener releases the player, leaving it in END.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals(ShadowMediaPlayer.State.END, player.getState());
	}
}
