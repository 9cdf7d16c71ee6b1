/*
 * Drives the piano under Robolectric by feeding hand-built touch events straight to the key strip
 * and the ring backdrop, then reading their state: the keys held, the sounds recorded by Sounds,
 * the effect views in the layout and the rings list. Key x positions use width/8 per key when none
 * is pressed, width/8.5 with one pressed and width/9 with two, because the tests expect a pressed
 * key to span one and a half units. Ring tests call doDraw directly on an offscreen canvas.
 */
package com.dalranor.crazypiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ralvenia.CrackerView;
import ralvenia.Crackers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity piano;
	Sounds sounds;

	@Before
	public void open() {
		// Sounds is made before the activity, so its MediaPlayer hooks are already set when the
		// first key plays.
		sounds = new Sounds();
		piano = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** An event whose pointers stand at the given x positions, acting on the one at index. */
	static MotionEvent touch(int action, int index, float... xs) {
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = 10;
		}
		// The pointer index goes into the action's index bits, so ACTION_POINTER_UP with index 1
		// lifts the second of two fingers; ids equal indices, and every pointer sits at y 10,
		// inside the key strip.
		return MotionEvent.obtain(0, 0, action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT), xs.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	List<Integer> pressedKeys() {
		List<Integer> keys = new ArrayList<>();
		for (KeyLayout.KeyPointer k : piano.keyLayout.clickedKeys)
			keys.add(k.key);
		return keys;
	}

	/** The effect views on the piano, oldest first. */
	List<CrackerView> effectViews() {
		List<CrackerView> effects = new ArrayList<>();
		// The backdrop and the key strip are skipped, and effects come in the order addView put
		// them.
		for (int i = 0; i < piano.layout.getChildCount(); i++)
			if (piano.layout.getChildAt(i) instanceof CrackerView)
				effects.add((CrackerView) piano.layout.getChildAt(i));
		return effects;
	}

	int newestEffectTouchX() throws ReflectiveOperationException {
		List<CrackerView> effects = effectViews();
		// crackers is private in CrackerView, so it is read by reflection; the last effect view is
		// the one added by the latest key.
		Field crackers = CrackerView.class.getDeclaredField("crackers");
		crackers.setAccessible(true);
		return ((Crackers) crackers.get(effects.get(effects.size() - 1))).tPoint.x;
	}

	@Test
	public void keysPlayTheirSoundAndEffectAndFollowTheFingers() throws ReflectiveOperationException {
		float unit = piano.width / 8f, pressedUnit = piano.width / 8.5f;
		KeyLayout keys = piano.keyLayout;

		// Unpressed keys 1 and 2 cover 0 to 2 units and key 3 covers 2 to 3, so 2.5 units hits key
		// 3 and adds one sound and one effect.
		keys.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 2.5f * unit));
		assertEquals(Arrays.asList(3), pressedKeys());
		assertEquals(Arrays.asList(R.raw.key3), sounds.played());
		assertEquals(1, effectViews().size());

		// keys 1, 2 and the wide key 3 come before key 6, which starts at 5.5 units
		keys.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN, 1, 2.5f * unit, 6 * pressedUnit));
		assertEquals(Arrays.asList(3, 6), pressedKeys());
		// Only the second finger lifts; the first still holds key 3.
		keys.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, 1, 2.5f * unit, 6 * pressedUnit));
		assertEquals(Arrays.asList(3), pressedKeys());

		// With key 3 pressed, key 4 covers 3.5 to 4.5 units of width/8.5, so the slide to 4 moves
		// the held key from 3 to 4 and adds key 4's sound.
		keys.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 4 * pressedUnit));
		assertEquals(Arrays.asList(4), pressedKeys());
		assertEquals(Arrays.asList(R.raw.key3, R.raw.key6, R.raw.key4), sounds.played());
		// the notes of the slide rise over key 4, which now spans 3 to 4.5 units
		int noteX = newestEffectTouchX();
		assertTrue(noteX + " on key 4", noteX > 3 * pressedUnit && noteX < 4.5f * pressedUnit);
		keys.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0, 4 * pressedUnit));
		assertEquals(Arrays.asList(), pressedKeys());

		// Each removal is posted EffectMillis + Constants.animMillis after its press, so idling
		// EffectMillis + 100 ms clears the effects while animMillis is at most 100.
		ShadowLooper.idleMainLooper(MainActivity.EffectMillis + 100, TimeUnit.MILLISECONDS);
		assertEquals(0, effectViews().size());
	}

	@Test
	public void eachFingerKeepsItsOwnKeyUntilItLiftsAndACancelLiftsAll() {
		float unit = piano.width / 8f, pressedUnit = piano.width / 8.5f, twoPressedUnit = piano.width / 9f;
		KeyLayout keys = piano.keyLayout;

		// key 8 now spans 7 to 8.5 units of the narrower keys
		keys.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 7.5f * unit));
		// 7.2 narrow units lies inside the widened key 8, so the lift releases the key it pressed.
		keys.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0, 7.2f * pressedUnit));
		assertEquals(Arrays.asList(), pressedKeys());

		keys.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 2.5f * unit));
		keys.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN, 1, 2.5f * unit, 6 * pressedUnit));
		// the second finger slides to key 7, then onto the first finger's key 3, and lifts there
		keys.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 2.5f * unit, 7.5f * twoPressedUnit));
		assertEquals(Arrays.asList(3, 7), pressedKeys());
		// 2.5 units of width/8 is about 2.8 units of width/9, inside the held key 3.
		keys.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 2.5f * unit, 2.5f * unit));
		keys.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, 1, 2.5f * unit, 2.5f * unit));
		assertEquals(Arrays.asList(3), pressedKeys());

		// a new finger on key 1 comes first, so the finger on key 3 is now the second
		keys.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN, 0, 0.5f * pressedUnit, 2.5f * unit));
		keys.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, 1, 0.5f * pressedUnit, 2.5f * unit));
		assertEquals(Arrays.asList(1), pressedKeys());
		// a finger that comes first on the pressed key 1 holds nothing, yet its lift moves the other back
		keys.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN, 0, 0.5f * pressedUnit, 0.5f * pressedUnit));
		keys.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, 0, 0.5f * pressedUnit, 0.5f * pressedUnit));
		keys.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0, 0.5f * pressedUnit));
		assertEquals(Arrays.asList(), pressedKeys());

		keys.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 0.5f * unit));
		keys.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL, 0, 0.5f * unit));
		assertEquals(Arrays.asList(), pressedKeys());
	}

	@Test
	public void touchesAddRingsInTurnAndMovesBelowPSizeAddNone() {
		Touchmode_one backdrop = piano.touchMode;
		backdrop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
		// Moving pSize - 1 along both axes from the first touch adds no ring, while the next move,
		// exactly pSize along x alone, adds one.
		backdrop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50 + backdrop.pSize - 1, 50 + backdrop.pSize - 1, 0));
		assertEquals(1, backdrop.rings.size());
		backdrop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50 + backdrop.pSize, 50, 0));
		assertEquals(2, backdrop.rings.size());
		assertEquals(Constants.colors[0], backdrop.rings.get(0).color);
		assertEquals(Constants.colors[1], backdrop.rings.get(1).color);

		// Each ACTION_DOWN adds a ring, 62 in all, but only 51 are kept, with the newest at index
		// 50.
		for (int i = 0; i < 60; i++)
			backdrop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, i, 300, 0));
		assertEquals(51, backdrop.rings.size());
		// 62 rings were added in all, so the newest took the colour after 61 turns
		assertEquals(Constants.colors[61 % Constants.colors.length], backdrop.rings.get(50).color);
	}

	@Test
	public void aRingIsRemovedAfterItsSixtyFourthUpdate() {
		Touchmode_one backdrop = piano.touchMode;
		backdrop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
		Canvas canvas = new Canvas(Bitmap.createBitmap(piano.width, piano.height, Bitmap.Config.ARGB_8888));
		// Sixty-three draws leave the ring in place and grown past radius 10; the sixty-fourth
		// removes it.
		for (int i = 0; i < 63; i++)
			backdrop.doDraw(canvas);
		assertEquals(1, backdrop.rings.size());
		assertTrue(backdrop.rings.get(0).radius > 10);
		backdrop.doDraw(canvas);
		assertEquals(0, backdrop.rings.size());
	}
}
