/*
 * Tests the Crackers particle effect one mode at a time by calling update() directly and reading
 * or setting each Cracker's public fields. It covers bursting then falling, moving while fading
 * and restarting, spinning, rising as a spotlight, and the whole set marking itself destroyed once
 * its time is up unless it is unlimited. Time limits are reached by moving startMillis back
 * instead of waiting.
 */
package ralvenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.dalranor.crazypiano.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CrackersTest {

	static Crackers started(int mode, boolean unlimited) {
		Crackers crackers = new Crackers(1000, 500, 500, 20, 10, System.currentTimeMillis(), 4, unlimited);
		crackers.initialize(mode);
		return crackers;
	}

	/** How far an item has gone from its start, along the way its side sends it. */
	static float gone(Cracker c) {
		if (c.side == Constants.SIDE_TOP)
			return c.q.y - c.p.y;
		if (c.side == Constants.SIDE_BOTTOM)
			return c.p.y - c.q.y;
		if (c.side == Constants.SIDE_LEFT)
			return c.q.x - c.p.x;
		return c.p.x - c.q.x;
	}

	@Test
	public void explosionBurstsAwayFallsPastAQuarterOfTheRangeAndEndsAfter2000MsEvenWhenUnlimited() {
		Crackers burst = started(1, true);
		burst.update();
		burst.update();
		for (Cracker c : burst.crackers)
			assertTrue(gone(c) > 0);
		// an item keeps bursting up to a quarter of the range and falls from the frame that passes it
		for (int frame = 0; frame < 10; frame++) {
			ArrayList<Cracker> rising = new ArrayList<>();
			for (Cracker c : burst.crackers)
				if (c.gStatus == Constants.GOINGUP)
					rising.add(c);
			burst.update();
			for (Cracker c : rising)
				assertEquals(gone(c) > burst.range / 4, c.gStatus == Constants.GOINGDOWN);
		}
		for (Cracker c : burst.crackers) {
			assertEquals(Constants.GOINGDOWN, c.gStatus);
			float y = c.p.y;
			// Updates once per item, each time checking that this item's y grows.
			burst.update();
			assertTrue(c.p.y > y);
		}
		assertFalse(burst.destroyed);

		Crackers second = started(2, true);
		// Mode 2 ends once 2000 ms have passed, even with unlimited set.
		second.startMillis -= 2001;
		second.update();
		assertTrue(second.destroyed);
	}

	@Test
	public void spreadMovesAndFadesRestartsPastHalfTheRangeAndEndsAfter4000MsUnlessUnlimited() {
		Crackers spread = started(3, false);
		spread.update();
		float[] alphas = new float[spread.crackers.size()];
		for (int i = 0; i < alphas.length; i++)
			alphas[i] = spread.crackers.get(i).alpha;
		spread.update();
		for (int i = 0; i < alphas.length; i++) {
			assertTrue(spread.crackers.get(i).alpha < alphas[i]);
			assertTrue(gone(spread.crackers.get(i)) > 0);
		}

		Cracker c = spread.crackers.get(0);
		c.side = Constants.SIDE_TOP;
		c.stepy = 10;
		// The item starts 5 short of half the wide range from q; a step of 10 carries it 5 past,
		// so it restarts at q with full alpha.
		c.p.y = c.q.y - spread.wideRange / 2 + 5;
		spread.update();
		assertEquals(c.q.y, c.p.y, 0);
		assertEquals(255, c.alpha, 0);

		spread.startMillis -= 4001;
		spread.update();
		assertTrue(spread.destroyed);
		// Mode 12 with unlimited set outlives the 4000 ms that end mode 3.
		Crackers unlimited = started(12, true);
		unlimited.startMillis -= 4001;
		unlimited.update();
		assertFalse(unlimited.destroyed);
	}

	@Test
	public void spinTurnsItsItemsFromFrameToFrame() {
		Crackers spin = started(5, false);
		spin.update();
		spin.update();
		float degrees = spin.crackers.get(0).degrees;
		assertTrue(degrees > 0);
		spin.update();
		assertTrue(spin.crackers.get(0).degrees > degrees);
	}

	@Test
	public void spotlightRisesRestartsAtItsStartOnceStoppedHidesWhatLeavesTheTopAndOffTheScreenStops() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ArrayList<Bitmap> notes = new ArrayList<>();
		for (int i = 0; i < 4; i++)
			notes.add(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		CrackerView view = new CrackerView(host, 1000, 500, 500, 20, 10, System.currentTimeMillis(), notes, true, 15);
		host.setContentView(view);
		ShadowLooper.idleMainLooper();
		Crackers spot = view.crackers;
		assertEquals(20, spot.crackers.size());

		Cracker c = spot.crackers.get(0);
		c.stepy = 10;
		float y = c.p.y;
		spot.update();
		// One update moves the item up by exactly its step.
		assertEquals(y - 10, c.p.y, 0.001);
		// An item at y 5 is expected to restart at its start q with full alpha while the stars
		// run.
		c.p.y = 5;
		spot.update();
		assertEquals(c.q.y, c.p.y, 0);
		assertEquals(255, c.alpha, 0);

		view.stopStars();
		c.p.y = 5;
		spot.update();
		// After stopStars the same item is hidden with alpha -1 instead of restarting.
		assertEquals(-1, c.alpha, 0);

		// taken off the screen, the view moves its items no more
		host.setContentView(new View(host));
		Cracker d = spot.crackers.get(1);
		float dy = d.p.y;
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals(dy, d.p.y, 0);
	}

	@Test
	public void modesSixToEightMakeNoItems() {
		for (int mode = 6; mode <= 8; mode++)
			assertTrue(started(mode, false).crackers.isEmpty());
	}
}
