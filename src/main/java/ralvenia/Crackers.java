/*
 * Builds a set of particles around a touch point and moves them one frame at a time.
 * initialize(mode) must run first: it fills the list with one of three layouts and stores the
 * mode. update() then runs the matching stepper over the first crackerItemNumbers items. The
 * layouts set the shared step, range, wideRange and alphaStep that the steppers read, and each
 * stepper sets destroyed once its time limit has passed so that the view can stop its loop.
 */
package ralvenia;

import android.graphics.Point;
import android.graphics.PointF;

import com.dalranor.crazypiano.Constants;

import java.util.ArrayList;
import java.util.Random;

public class Crackers {
	public ArrayList<Cracker> crackers;
	int crackerItemNumbers;
	Random rnd;
	int crackerItemSize;
	public Point tPoint;
	long startMillis;
	public boolean destroyed;
	public boolean stopped;
	int range;
	float step;
	float alpha;
	int FRAME_RATE;
	int mSecForAnimation;
	float alphaStep;
	public int wideRange;
	public int color;
	short crackBitmapNumbers;
	int mode;
	boolean unlimited;
	private static final float Max_Weightage = 3f;

	/**
	 * Speed multipliers for the explosion stepper, picked by an item index modulo
	 * crackBitmapNumbers; the indices stay inside the six entries only while crackBitmapNumbers is
	 * at most 6.
	 */
	int weightage[] = { 2, 5, 4, 3, 1, 2 };

	public Crackers(int wideRange, int x, int y, int size, int crackerItemSize, long startTimeInMilis, int bitmapCount, boolean unlimited) {
		tPoint = new Point(x, y);
		this.crackerItemNumbers = size;
		crackers = new ArrayList<Cracker>();
		rnd = new Random();
		this.crackerItemSize = crackerItemSize;
		startMillis = startTimeInMilis;
		destroyed = false;
		// Size of the box around the touch point where items start; for example, wideRange 1080
		// gives range 108. rnd.nextInt(range) needs this to be at least 1, so wideRange must be at
		// least 10.
		range = (int) (wideRange * 0.1f);
		alpha = 255;
		FRAME_RATE = 33;
		// Sets both speed and lifetime: step and alphaStep are spread over 2000 ms, the explosion
		// ends after 2000 ms, and the other steppers end after 4000 ms unless unlimited is set.
		mSecForAnimation = 2000;
		crackBitmapNumbers = (short) bitmapCount;
		this.wideRange = wideRange;
		this.unlimited = unlimited;
	}

	public Crackers(int wideRange, int x, int y, int size, int crackerItemSize, long startTimeInMilis, int bitmapCount, boolean unlimited, Point target) {
		tPoint = new Point(x, y);
		this.crackerItemNumbers = size;
		crackers = new ArrayList<Cracker>();
		rnd = new Random();
		this.crackerItemSize = crackerItemSize;
		startMillis = startTimeInMilis;
		destroyed = false;
		range = (int) (wideRange * 0.1f);
		alpha = 255;
		FRAME_RATE = 33;
		mSecForAnimation = 2000;
		crackBitmapNumbers = (short) bitmapCount;
		this.wideRange = wideRange;
		this.unlimited = unlimited;

	}

	/**
	 * Modes 1 and 2 burst outward, mode 15 rises from a row, modes 6 to 8 add no items, and every
	 * other mode gets the scattered layout; a second call appends another set rather than
	 * replacing the first.
	 */
	public void initialize(int mode) {
		this.mode = mode;
		switch (mode) {
		case 1:
			initializeValuesExplosion(crackBitmapNumbers);
			break;
		case 2:
			initializeValuesExplosion(crackBitmapNumbers);
			break;
		case 3:
			initializeValues(crackBitmapNumbers);
			break;
		case 5:
			initializeValues(crackBitmapNumbers);
			break;
		case 6:
		case 7:
		case 8:
			break;
		case 12:
			initializeValues(crackBitmapNumbers);
			break;
		case 15:
			initializeValuesSpotLight(crackBitmapNumbers);
			break;
		default:
			initializeValues(crackBitmapNumbers);
			break;
		}
	}

	/**
	 * For mode 15, items start in a row at tPoint.y and each drifts from its own start x toward
	 * its own target x while rising. Each starts with alpha 0 and stays invisible until the
	 * stepper first restarts it.
	 */
	private void initializeValuesSpotLight(int bitmapCount) {

		Random rnd = new Random();
		stopped = false;
		// With wideRange 1000 this gives range 400, and the two 0.8 scalings below leave wideRange
		// at 800 and range at 320.
		range = (int) (wideRange * 0.40);
		step = (1f * wideRange * Constants.animMillis) / (mSecForAnimation * 1f);
		wideRange *= .8f;
		range *= 0.8f;
		for (short i = 0; i < crackerItemNumbers; i++) {

			short s = (short) rnd.nextInt(5);
			// A full step would carry an item from tPoint.y up to the top of the view in
			// mSecForAnimation; yx scales it by a random fraction of Constants.speedFactor.
			step = tPoint.y * 1f * Constants.animMillis / (mSecForAnimation * 1f);
			float yx = rnd.nextFloat() * Constants.speedFactor;
			float stepy = step * yx;

			int wd = tPoint.x - wideRange / 2 + rnd.nextInt(wideRange);
			float wx = tPoint.x - range / 2 + rnd.nextInt(range);
			// wd is a target x anywhere in wideRange and wx is a start x inside the narrower
			// range; stepx spreads wd - wx over the same frames and scales it by the same yx, so
			// by the time an item has risen tPoint.y it has moved wd - wx sideways.
			float stepx = (wd - wx) * (1f * Constants.animMillis) / (mSecForAnimation * 1f);
			stepx *= yx;
			Cracker c = new Cracker(new PointF(wx - range / 10, tPoint.y), (short) (i % crackBitmapNumbers), Constants.GOINGNULL, s, rnd.nextInt(bitmapCount), stepx, stepy, 0, 0);
			crackers.add(c);

		}
		alphaStep = 255 * (Constants.animMillis) / (mSecForAnimation * 1f);
	}

	/**
	 * Builds the scattered layout: each item gets a random side, a random speed below step on each
	 * axis, and a starting alpha from 125 up to 255. The stepper fixes the direction along the
	 * side's main axis, so only the cross-axis sign is randomised here.
	 */
	public void initializeValues(int bitmapCount) {

		Random rnd = new Random();
		// wideRange / 2 is integer division; an item moving at speed step crosses half the width
		// in mSecForAnimation.
		step = (1f * (wideRange / 2) * Constants.animMillis) / (mSecForAnimation * 1f);

		for (short i = 0; i < crackerItemNumbers; i++) {

			// s runs from 0 to 4; any value that equals none of the four side constants takes the
			// last branch and is stored as SIDE_TOP.
			short s = (short) rnd.nextInt(5);
			float stepx = rnd.nextFloat() * step;
			float stepy = rnd.nextFloat() * step;
			Cracker c;
			if (s == Constants.SIDE_TOP) {
				if (rnd.nextBoolean())
					stepx = -stepx;
				c = new Cracker(new PointF(tPoint.x - (range) / 2 + rnd.nextInt(range), tPoint.y - range / 2 + rnd.nextInt(range)), (short) (i % crackBitmapNumbers), Constants.GOINGNULL, s, rnd.nextInt(bitmapCount), stepx, stepy, (125 + 130 * rnd.nextFloat()));
			} else if (s == Constants.SIDE_BOTTOM) {
				if (rnd.nextBoolean())
					stepx = -stepx;
				c = new Cracker(new PointF(tPoint.x - (range) / 2 + rnd.nextInt(range), tPoint.y - range / 2 + rnd.nextInt(range)), (short) (i % crackBitmapNumbers), Constants.GOINGNULL, s, rnd.nextInt(bitmapCount), stepx, stepy, (125 + 130 * rnd.nextFloat()));
			} else if (s == Constants.SIDE_LEFT) {
				if (rnd.nextBoolean())
					stepy = -stepy;
				// Left items start up to range to the left of the touch point and right items up
				// to range to its right; all other sides start in a range-by-range box centred on
				// it.
				c = new Cracker(new PointF(tPoint.x - rnd.nextInt(range), tPoint.y - (range) / 2 + rnd.nextInt(range)), (short) (i % crackBitmapNumbers), Constants.GOINGNULL, s, rnd.nextInt(bitmapCount), stepx, stepy, (125 + 130 * rnd.nextFloat()));
			} else if (s == Constants.SIDE_RIGHT) {
				if (rnd.nextBoolean())
					stepy = -stepy;
				c = new Cracker(new PointF(tPoint.x + rnd.nextInt(range), tPoint.y - (range) / 2 + rnd.nextInt(range)), (short) (i % crackBitmapNumbers), Constants.GOINGNULL, s, rnd.nextInt(bitmapCount), stepx, stepy, (125 + 130 * rnd.nextFloat()));
			} else {
				if (rnd.nextBoolean())
					stepx = -stepx;
				c = new Cracker(new PointF(tPoint.x - (range) / 2 + rnd.nextInt(range), tPoint.y - range / 2 + rnd.nextInt(range)), (short) (i % crackBitmapNumbers), Constants.GOINGNULL, Constants.SIDE_TOP, rnd.nextInt(bitmapCount), stepx, stepy, (125 + 130 * rnd.nextFloat()));
			}
			crackers.add(c);
		}
		alphaStep = 255 * (Constants.animMillis) / (mSecForAnimation * 1f);
	}

	/**
	 * Builds the explosion layout, which uses the same starting spots as the scattered layout;
	 * setNewValuesExplosion later moves each item by this shared step times a weightage entry.
	 */
	public void initializeValuesExplosion(int bitmapCount) {
		Random rnd = new Random();
		step = (1f * (wideRange / 2) * Constants.animMillis) / (mSecForAnimation * 1f);
		step /= 3f;
		for (short i = 0; i < crackerItemNumbers; i++) {
			short s = (short) rnd.nextInt(5);
			Cracker c;
			float stepx;
			if (s == Constants.SIDE_TOP) {
				if (rnd.nextBoolean()) {
					stepx = -step;
				} else {
					stepx = step;
				}
				c = new Cracker(new PointF(tPoint.x - (range) / 2 + rnd.nextInt(range), tPoint.y - range / 2 + rnd.nextInt(range)), (short) (i % crackBitmapNumbers), Constants.GOINGNULL, s, rnd.nextInt(bitmapCount), stepx, step, (125 + 130 * rnd.nextFloat()));
			} else if (s == Constants.SIDE_BOTTOM) {
				if (rnd.nextBoolean()) {
					stepx = -step;
				} else {
					stepx = step;
				}
				c = new Cracker(new PointF(tPoint.x - (range) / 2 + rnd.nextInt(range), tPoint.y - range / 2 + rnd.nextInt(range)), (short) (i % crackBitmapNumbers), Constants.GOINGNULL, s, rnd.nextInt(bitmapCount), stepx, step, (125 + 130 * rnd.nextFloat()));
			} else if (s == Constants.SIDE_LEFT) {
				float stepy;
				if (rnd.nextBoolean()) {
					stepy = -step;
				} else {
					stepy = step;
				}
				c = new Cracker(new PointF(tPoint.x - rnd.nextInt(range), tPoint.y - (range) / 2 + rnd.nextInt(range)), (short) (i % crackBitmapNumbers), Constants.GOINGNULL, s, rnd.nextInt(bitmapCount), step, stepy, (125 + 130 * rnd.nextFloat()));
			} else if (s == Constants.SIDE_RIGHT) {
				float stepy;
				if (rnd.nextBoolean()) {
					stepy = -step;
				} else {
					stepy = step;
				}
				c = new Cracker(new PointF(tPoint.x + rnd.nextInt(range), tPoint.y - (range) / 2 + rnd.nextInt(range)), (short) (i % crackBitmapNumbers), Constants.GOINGNULL, s, rnd.nextInt(bitmapCount), step, stepy, (125 + 130 * rnd.nextFloat()));
			} else {
				if (rnd.nextBoolean()) {
					stepx = -step;
				} else {
					stepx = step;
				}
				c = new Cracker(new PointF(tPoint.x - (range) / 2 + rnd.nextInt(range), tPoint.y - range / 2 + rnd.nextInt(range)), (short) (i % crackBitmapNumbers), Constants.GOINGNULL, Constants.SIDE_TOP, rnd.nextInt(bitmapCount), stepx, step, (125 + 130 * rnd.nextFloat()));
			}
			crackers.add(c);
		}
		alphaStep = 255 * (Constants.animMillis) / (mSecForAnimation * 1f);
	}

	/**
	 * Runs the stepper for the scattered layout. Unless unlimited is set, destroyed is set after
	 * twice mSecForAnimation, though the items still move on that frame. On an item's first call
	 * it only leaves GOINGNULL, so nothing moves on that frame.
	 */
	public void setNewValues() {
		if (unlimited == false) {
			if (System.currentTimeMillis() - startMillis > mSecForAnimation * 2)
				destroyed = true;
		}
		Cracker c;
		for (short i = 0; i < crackerItemNumbers; i++) {
			c = crackers.get(i);
			// The side picks the main axis and its sign: top moves up, bottom moves down, left
			// moves left and anything else moves right; the cross axis uses the signed step given
			// at creation.
			if (c.side == Constants.SIDE_TOP) {
				if (c.gStatus == Constants.GOINGNULL) {
					c.gStatus = Constants.GOINGUP;
				} else {
					c.p.y -= c.stepy;
					c.p.x += c.stepx;
					c.alpha -= alphaStep;
					if (c.alpha < 0)
						c.alpha = 0;
					// Restarts an item once it is more than wideRange / 2 past its start; for
					// example, with wideRange 1000 and q.y 600 a top item restarts when p.y drops
					// below 100. Items that have faded stay invisible until then.
					if (c.p.y < c.q.y - wideRange / 2) {
						c.p.y = c.q.y;
						c.p.x = c.q.x;
						c.alpha = 255;
					}
				}

			} else if (c.side == Constants.SIDE_BOTTOM) {
				if (c.gStatus == Constants.GOINGNULL) {
					c.gStatus = Constants.GOINGDOWN;
				} else {
					c.p.y += c.stepy;
					c.p.x += c.stepx;
					c.alpha -= alphaStep;
					if (c.alpha < 0)
						c.alpha = 0;
					if (c.p.y > c.q.y + wideRange / 2) {
						c.p.y = c.q.y;
						c.p.x = c.q.x;
						c.alpha = 255;
					}
				}
			} else if (c.side == Constants.SIDE_LEFT) {
				if (c.gStatus == Constants.GOINGNULL) {
					c.gStatus = Constants.GOINGLEFT;
				} else {
					c.p.x -= c.stepx;
					c.p.y += c.stepy;
					c.alpha -= alphaStep;
					if (c.alpha < 0)
						c.alpha = 0;
					if (c.p.x < c.q.x - wideRange / 2) {
						c.p.y = c.q.y;
						c.p.x = c.q.x;
						c.alpha = 255;
					}
				}
			} else {
				if (c.gStatus == Constants.GOINGNULL) {
					c.gStatus = Constants.GOINGRIGHT;
				} else {
					c.p.x += c.stepx;
					c.p.y += c.stepy;
					c.alpha -= alphaStep;
					if (c.alpha < 0)
						c.alpha = 0;
					if (c.p.x > c.q.x + wideRange / 2) {
						c.p.y = c.q.y;
						c.p.x = c.q.x;
						c.alpha = 255;
					}
				}
			}
		}

	}

	/**
	 * Gives mode 5 the same motion and restarts as setNewValues, plus a spin for DrawSpin.
	 */
	public void setNewValuesRotate() {
		if (unlimited == false) {
			if (System.currentTimeMillis() - startMillis > mSecForAnimation * 2)
				destroyed = true;
		}
		Cracker c;
		for (short i = 0; i < crackerItemNumbers; i++) {
			c = crackers.get(i);
			if (c.side == Constants.SIDE_TOP) {
				if (c.gStatus == Constants.GOINGNULL) {
					c.gStatus = Constants.GOINGUP;
				} else {
					c.p.y -= c.stepy;
					c.p.x += c.stepx;
					c.alpha -= alphaStep;
					// degrees grows by alphaStep times Constants.starRotationFactor on each moving
					// frame and is not reset when the item restarts.
					c.degrees += alphaStep * Constants.starRotationFactor;
					if (c.alpha < 0)
						c.alpha = 0;
					if (c.p.y < c.q.y - wideRange / 2) {
						c.p.y = c.q.y;
						c.p.x = c.q.x;
						c.alpha = 255;
					}
				}

			} else if (c.side == Constants.SIDE_BOTTOM) {
				if (c.gStatus == Constants.GOINGNULL) {
					c.gStatus = Constants.GOINGDOWN;
				} else {
					c.p.y += c.stepy;
					c.p.x += c.stepx;
					c.alpha -= alphaStep;
					c.degrees += alphaStep * Constants.starRotationFactor;
					if (c.alpha < 0)
						c.alpha = 0;

					if (c.p.y > c.q.y + wideRange / 2) {
						c.p.y = c.q.y;
						c.p.x = c.q.x;
						c.alpha = 255;
					}
				}
			} else if (c.side == Constants.SIDE_LEFT) {
				if (c.gStatus == Constants.GOINGNULL) {
					c.gStatus = Constants.GOINGLEFT;
				} else {
					c.p.x -= c.stepx;
					c.p.y += c.stepy;
					c.alpha -= alphaStep;
					c.degrees += alphaStep * Constants.starRotationFactor;
					if (c.alpha < 0)
						c.alpha = 0;
					if (c.p.x < c.q.x - wideRange / 2) {
						c.p.y = c.q.y;
						c.p.x = c.q.x;
						c.alpha = 255;
					}
				}
			} else {
				if (c.gStatus == Constants.GOINGNULL) {
					c.gStatus = Constants.GOINGRIGHT;
				} else {
					c.p.x += c.stepx;
					c.p.y += c.stepy;
					c.alpha -= alphaStep;
					c.degrees += alphaStep * Constants.starRotationFactor;
					if (c.alpha < 0)
						c.alpha = 0;
					if (c.p.x > c.q.x + wideRange / 2) {
						c.p.y = c.q.y;
						c.p.x = c.q.x;
						c.alpha = 255;
					}
				}
			}
		}

	}

	/**
	 * Runs the explosion stepper, in which items burst outward quickly and then fall. It sets
	 * destroyed after one mSecForAnimation without checking unlimited, and it leaves each item's
	 * own alpha unchanged.
	 */
	public void setNewValuesExplosion() {
		if (System.currentTimeMillis() - startMillis > mSecForAnimation) {
			destroyed = true;
		}
		alpha -= alphaStep;
		Cracker c;
		for (short i = 0; i < crackerItemNumbers; i++) {
			c = crackers.get(i);
			// After the GOINGNULL frame, items of every side enter GOINGUP, the burst phase. Once
			// an item is more than range / 4 from its start along its main axis, it switches to
			// GOINGDOWN and from then on falls by step times its weight each frame.
			if (c.side == Constants.SIDE_TOP) {
				if (c.gStatus == Constants.GOINGNULL) {
					c.gStatus = Constants.GOINGUP;
				} else if (c.gStatus == Constants.GOINGDOWN) {
					c.p.y += step * weightage[c.id % crackBitmapNumbers];
				} else {
					c.p.y -= step * 4 * weightage[i % crackBitmapNumbers];
					// For example, range 108 gives a 27 px threshold; with step 1 and weight 2, a
					// top item climbs 8 px per frame and starts falling after four frames.
					if ((c.q.y - c.p.y) > range / 4) {
						c.gStatus = Constants.GOINGDOWN;
					}
				}

			} else if (c.side == Constants.SIDE_BOTTOM) {
				if (c.gStatus == Constants.GOINGNULL) {
					c.gStatus = Constants.GOINGUP;
				} else if (c.gStatus == Constants.GOINGDOWN) {

					c.p.y += step * weightage[c.id % crackBitmapNumbers];
				} else {

					c.p.y += step * 4 * weightage[i % crackBitmapNumbers];
					if ((c.p.y - c.q.y) > range / 4) {
						c.gStatus = Constants.GOINGDOWN;
					}
				}
			} else if (c.side == Constants.SIDE_LEFT) {
				if (c.gStatus == Constants.GOINGNULL) {
					c.gStatus = Constants.GOINGUP;
				} else if (c.gStatus == Constants.GOINGDOWN) {

					c.p.y += step * weightage[c.id % crackBitmapNumbers];
				} else {

					// Left and right bursts move 4 weighted steps sideways and 2 weighted steps up
					// per frame, a diagonal.
					c.p.x -= step * 4 * weightage[i % crackBitmapNumbers];
					c.p.y -= step * 2 * weightage[i % crackBitmapNumbers];
					if ((c.q.x - c.p.x) > range / 4) {
						c.gStatus = Constants.GOINGDOWN;
					}
				}
			} else {
				if (c.gStatus == Constants.GOINGNULL) {
					c.gStatus = Constants.GOINGUP;
				} else if (c.gStatus == Constants.GOINGDOWN) {
					c.p.y += step * weightage[c.id % crackBitmapNumbers];
				} else {
					c.p.x += step * 4 * weightage[i % crackBitmapNumbers];
					c.p.y -= step * 2 * weightage[i % crackBitmapNumbers];
					if ((c.p.x - c.q.x) > range / 4) {
						c.gStatus = Constants.GOINGDOWN;
					}
				}
			}
		}

	}

	/**
	 * Runs the stepper that matches the mode given to initialize(). Other modes get no movement
	 * and no time limit, so only destroyStars() in the view ends their loop.
	 */
	public void update() {
		switch (mode) {
		case 1:
			setNewValuesExplosion();
			break;
		case 2:
			setNewValuesExplosion();
			break;
		case 3:
			setNewValues();
			break;
		case 5:
			setNewValuesRotate();
			break;
		case 12:
			setNewValues();
			break;
		case 15:
			setNewValuesSpotLight();
			break;
		default:
			break;
		}
	}

	/**
	 * Runs the spotlight stepper for mode 15, which has no GOINGNULL frame, so items move from the
	 * first call. They rise by stepy, drift by stepx, and restart at q with alpha 255 after
	 * passing y 0 unless stopped is set.
	 */
	private void setNewValuesSpotLight() {
		if (unlimited == false) {
			if (System.currentTimeMillis() - startMillis > mSecForAnimation * 2)
				destroyed = true;
		}
		Cracker c;
		for (short i = 0; i < crackerItemNumbers; i++) {
			c = crackers.get(i);

			c.p.y -= c.stepy;
			c.p.x += c.stepx;
			// Once stopped, items leaving the top are hidden instead of restarting
			if (c.p.y < 0 && stopped)
				c.alpha = -1;
			else if (c.p.y < 0) {
				c.p.y = c.q.y;
				c.p.x = c.q.x;
				c.alpha = 255;
			}

		}

	}

}
