/*
 * Tests the app-list grid under Robolectric: each test gets a freshly set-up applistbup, builds
 * cells through the grid's adapter and identifies each cell's icon by the drawable resource it was
 * created from.
 */
package com.dalranor.crazypiano;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ApplistbupTest {
	applistbup list;
	GridView grid;

	@Before
	public void open() {
		list = Robolectric.buildActivity(applistbup.class).setup().get();
		grid = (GridView) list.findViewById(R.id.gridView1);
	}

	/**
	 * Reads the resource id that Robolectric recorded for the cell's image drawable; a cell
	 * without an ImageView under grid_item_image fails the cast.
	 */
	static int imageOf(View cell) {
		return shadowOf(((ImageView) cell.findViewById(R.id.grid_item_image)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsACellPerAppWithTheIconItsLabelPicks() {
		assertEquals(list.getResources().getStringArray(R.array.applist).length, grid.getAdapter().getCount());
		View first = grid.getAdapter().getView(0, null, grid);
		assertEquals("Fun Effects", ((TextView) first.findViewById(R.id.grid_item_label)).getText().toString());
		assertEquals(R.drawable.cpiano, imageOf(first));
	}

	@Test
	public void twinLabelsPickTheirAlternateIconAndUnknownLabelsKeepTheLayoutsImage() {
		// Labels with a trailing space are expected to get their own icon, and a label the adapter
		// does not know keeps the layout's clear image.
		MyGridviewAdapter adapter = new MyGridviewAdapter(list, new ArrayList<>(Arrays.asList("Colors ", "Fireworks ", "Not an app")));
		assertEquals(R.drawable.color96z, imageOf(adapter.getView(0, null, grid)));
		assertEquals(R.drawable.fw96blank, imageOf(adapter.getView(1, null, grid)));
		assertEquals(R.drawable.clear, imageOf(adapter.getView(2, null, grid)));
	}

	@Test
	public void tappingThisAppOpensThePianoAndAnotherSearchesTheStore() {
		// Position 0 is "Fun Effects", as the first test checks, so this tap starts the piano.
		grid.performItemClick(null, 0, 0);
		assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

		grid.performItemClick(null, list.labels.indexOf("Math Fish+"), 0);
		Intent store = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market", store.getData().getScheme());
		// The q parameter reads back as the whole label, plus sign included, because applistbup
		// encodes it with Uri.encode.
		assertEquals("Math Fish+", store.getData().getQueryParameter("q"));
	}
}
