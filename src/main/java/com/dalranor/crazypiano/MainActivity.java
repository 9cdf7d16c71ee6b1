package com.dalranor.crazypiano;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import java.util.ArrayList;

import ralvenia.CrackerView;

/**
 * The piano: the touch rings backdrop fills the screen and the keys lie over its bottom third.
 * Each pressed key plays its sound and sends up music notes from its top edge.
 */
public class MainActivity extends Activity {
	static final int EffectMode = 3;
	static final int EffectMillis = 4000;// mode 3 ends 4000 ms after its start
	static final int EffectNotes = 10;// music notes sent up by one key press

	FrameLayout layout;
	Touchmode_one touchMode;
	KeyLayout keyLayout;
	int width, height, keyHeight, noteSize;
	ArrayList<Bitmap> noteBitmaps;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		width = metrics.widthPixels;
		height = metrics.heightPixels;
		keyHeight = height / 3;
		layout = new FrameLayout(this);

		touchMode = new Touchmode_one(this, width / Constants.TouchMode1_RingSize_Factor, height, width,
				Color.parseColor(Constants.daycolortop), Color.parseColor(Constants.daycolorbottom));
		layout.addView(touchMode, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		// KeyLayout scales the key widths itself, never the heights.
		ArrayList<Bitmap> keyBitmaps = new ArrayList<Bitmap>();
		for (int id : Constants.keyImageIds) {
			Bitmap b = BitmapFactory.decodeResource(getResources(), id);
			keyBitmaps.add(Bitmap.createScaledBitmap(b, b.getWidth(), keyHeight, true));
		}
		keyLayout = new KeyLayout(this, width, keyHeight, keyBitmaps);
		layout.addView(keyLayout, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, keyHeight, Gravity.BOTTOM));

		// A note is half as wide as an unpressed key.
		noteSize = width / 16;
		noteBitmaps = new ArrayList<Bitmap>();
		for (int id : Constants.musicNoteImageIds)
			noteBitmaps.add(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), id), noteSize, noteSize, true));

		setContentView(layout);
	}

	public void playSound(String key) {
		PlaySound.playName(this, key);
	}

	public void playKeyEffect(String key, int width, int x) {
		final CrackerView effect = new CrackerView(this, this.width, x + width / 2, height - keyHeight, EffectNotes, noteSize,
				System.currentTimeMillis(), noteBitmaps, false, EffectMode);
		layout.addView(effect, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// The effect stops itself when its time is up; its view is then taken away.
		layout.postDelayed(new Runnable() {
			public void run() {
				layout.removeView(effect);
			}
		}, EffectMillis + Constants.animMillis);
	}
}
