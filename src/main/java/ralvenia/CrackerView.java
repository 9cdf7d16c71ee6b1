/*
 * Shows a Crackers particle set on a View and drives its animation. Attaching creates a Handler,
 * lets Crackers build its items for the mode, and posts a runnable. The runnable reposts itself
 * every Constants.animMillis, advances the items and invalidates, and onDraw then paints each
 * item's bitmap. The loop ends when the view is detached, or once crackers.destroyed is set by the
 * time limits in Crackers or by destroyStars().
 */
package ralvenia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.dalranor.crazypiano.Constants;

import java.util.ArrayList;

public class CrackerView extends View {

	int sWidth;
	Handler animateController;
	ArrayList<Bitmap> starBitmap;
	Crackers crackers;
	Paint ePaint = new Paint();
	int mode;

	/**
	 * Reposting before update() keeps the frame schedule, and invalidate() runs in both branches
	 * so the last state is still drawn.
	 */
	Runnable AnimateRunnable = new Runnable() {
		@Override
		public void run() {
			if (!crackers.destroyed) {
				animateController.postDelayed(AnimateRunnable, Constants.animMillis);
				crackers.update();
			} else {
				removeCallBacks();
			}
			invalidate();

		}
	};
	boolean unlimited;

	public CrackerView(Context c, int sWidth, int touchPoint_x, int touchPoint_y, int numberOfbitmap, int sizeOfBitmap, long startTimeInMilis, ArrayList<Bitmap> xbitmap, boolean unlimited, int mode) {
		super(c);
		this.unlimited = unlimited;
		// Passing xbitmap.size() lets each item's rndInt index a bitmap in starBitmap.
		crackers = new Crackers(sWidth, touchPoint_x, touchPoint_y, numberOfbitmap, sizeOfBitmap, startTimeInMilis, xbitmap.size(), this.unlimited);
		this.sWidth = sWidth;
		starBitmap = xbitmap;
		this.mode = mode;
		m = new Matrix();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// animateController is set only here, so removeCallBacks() depends on an earlier attach.
		animateController = new Handler();
		crackers.initialize(mode);
		animateController.post(AnimateRunnable);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Off the screen the frames stop; a new attach starts them again.
		removeCallBacks();
		super.onDetachedFromWindow();
	}

	/**
	 * Only the spotlight stepper reads stopped; it hides items that leave the top instead of
	 * restarting them.
	 */
	public void stopStars() {
		crackers.stopped = true;
	}

	public void destroyStars() {
		crackers.destroyed = true;
	}

	Matrix m;

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mode == 5)
			DrawSpin(canvas);
		else
			DrawSimple(canvas);

	}

	public void DrawSimple(Canvas canvas) {
		Cracker c;
		for (int j = 0; j < crackers.crackers.size(); j++) {
			c = crackers.crackers.get(j);
			// The spotlight stepper sets alpha to -1 for hidden items, so they are skipped here.
			if (c.alpha < 0) {
				Log.e("Alpha", "alpha : " + c.alpha);
				continue;
			} else
				ePaint.setAlpha((int) c.alpha);

			if (!starBitmap.get(crackers.crackers.get(j).rndInt).isRecycled()) {
				canvas.drawBitmap(starBitmap.get(crackers.crackers.get(j).rndInt), c.p.x, c.p.y, ePaint);
			}
		}
	}

	public void DrawSpin(Canvas canvas) {
		Cracker c;
		for (int j = 0; j < crackers.crackers.size(); j++) {
			c = crackers.crackers.get(j);
			ePaint.setAlpha((int) c.alpha);
			if (!starBitmap.get(crackers.crackers.get(j).rndInt).isRecycled()) {
				m = new Matrix();
				// Rotates the bitmap about its centre, then moves it so that its unrotated
				// top-left corner sits at p.
				m.postRotate(crackers.crackers.get(j).degrees, starBitmap.get(crackers.crackers.get(j).rndInt).getWidth() / 2, starBitmap.get(crackers.crackers.get(j).rndInt).getHeight() / 2);
				m.postTranslate(c.p.x, c.p.y);
				canvas.drawBitmap(starBitmap.get(crackers.crackers.get(j).rndInt), m, ePaint);
			}
		}
	}

	public void removeCallBacks() {
		animateController.removeCallbacks(AnimateRunnable);
	}

}
