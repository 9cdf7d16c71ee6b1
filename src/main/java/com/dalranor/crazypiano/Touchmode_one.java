/*
 * Draws coloured rings over a vertical gradient on a transparent SurfaceView, adding a ring at
 * each touch-down and at each move of at least pSize on one axis. MyThread locks the canvas and
 * calls doDraw in a loop while onTouchEvent runs on the UI thread; both methods synchronize on the
 * view, so they never edit the rings list at the same time. surfaceCreated creates the thread and
 * starts it when touchEnable is true, and surfaceDestroyed stops and joins it.
 */
package com.dalranor.crazypiano;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dalranor.crazypiano.utility.TouchMode1_Ring;

import java.util.ArrayList;

public class Touchmode_one extends SurfaceView implements
		SurfaceHolder.Callback {
	Context context;
	float x, y;
	ArrayList<TouchMode1_Ring> rings;
	public MyThread mythread;
	Paint mPaint;
	SurfaceHolder holder;
	/**
	 * Next palette index; wraps to 0 at Constants.colors.length so successive rings cycle through
	 * the colours.
	 */
	int color_Counter;
	LinearGradient lg;
	int topColor, bottomColor, height, width;
	Paint gradPaint;
	int pSize;
	public boolean touchEnable;

	public Touchmode_one(Context context, int pSize, int height, int width,
			int topColor, int bottomColor) {
		super(context);
		this.context = context;
		rings = new ArrayList<TouchMode1_Ring>();
		mPaint = new Paint();
		mPaint.setColor(Color.BLUE);
		mPaint.setStyle(Style.STROKE);
		mPaint.setStrokeWidth(pSize);
		color_Counter = 0;
		this.pSize = pSize;
		this.topColor = topColor;
		this.bottomColor = bottomColor;
		this.height = height;
		this.width = width;
		gradPaint = new Paint();
		lg = new LinearGradient(0, 0, 0, height, topColor, bottomColor,
				Shader.TileMode.CLAMP);
		gradPaint.setShader(lg);
		// This local shadows the holder field, which stays null until surfaceCreated assigns it,
		// so startThread must not be called before the surface exists.
		SurfaceHolder holder = getHolder();
		holder.setFormat(PixelFormat.TRANSPARENT);
		holder.addCallback(this);
		touchEnable = true;
	}

	public void setColor(int topColor, int bottomColor) {
		// Both ends share x = width/2, so the gradient still runs top to bottom like the one built
		// in the constructor.
		lg = new LinearGradient(width / 2, 0, width / 2, height, topColor,
				bottomColor, Shader.TileMode.CLAMP);
		gradPaint.setShader(lg);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (mythread != null) {
			mythread.setRunning(false);
			// Join is retried until it returns normally, so surfaceDestroyed does not return while
			// the thread may still be drawing to the surface.
			boolean bRetry = true;
			while (bRetry) {
				try {
					mythread.join();
					bRetry = false;
				} catch (Exception e) {
					Log.v("Exception Occured", e.getMessage());
				}
			}
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		this.holder = holder;
		mythread = new MyThread(holder, context, this);
		mythread.setRunning(true);
		if (touchEnable)
			mythread.start();
	 
	}

	@Override
	public synchronized boolean onTouchEvent(MotionEvent event) {
		if (!touchEnable)
			return false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Drops the oldest ring only when the list already exceeds Constants.MaxRings, so the
			// list settles at MaxRings + 1 entries; with a cap of 5, sizes grow to 6 and then stay
			// at 6.
			if (rings.size() > Constants.MaxRings) {
				rings.remove(0);
			}
			rings.add(new TouchMode1_Ring(Constants.colors[color_Counter], 10,
					255, new Point((int) event.getX(), (int) event.getY())));
			color_Counter++;
			x = event.getX();
			y = event.getY();
			if (color_Counter >= Constants.colors.length)
				color_Counter = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			
			// Ignores moves shorter than pSize on both axes; with pSize 20, a move of (15, 5) from
			// the last ring point returns early, while (25, 0) adds a ring and becomes the new
			// reference point.
			if ((Math.abs(event.getX() - x) < pSize && Math.abs(event.getY() - y) < pSize))
				return true;
			x = event.getX();
			y = event.getY();
			if (rings.size() > Constants.MaxRings) {
				rings.remove(0);
			}
			rings.add(new TouchMode1_Ring(Constants.colors[color_Counter], 10,
					255, new Point((int) event.getX(), (int) event.getY())));
			color_Counter++;
			if (color_Counter >= Constants.colors.length)
				color_Counter = 0;
		break;

		}
		return true;
	}

	synchronized void doDraw(Canvas canvas) {
		canvas.drawPaint(gradPaint);
		// Removing with i-- keeps the index on the element that slid into the freed slot, so no
		// ring is skipped after a removal.
		for (int i = 0; i < rings.size(); i++) {

			try {
				mPaint.setColor(rings.get(i).color);
				mPaint.setAlpha(rings.get(i).alpha);
				canvas.drawCircle(rings.get(i).touchPoint.x,
						rings.get(i).touchPoint.y, rings.get(i).radius, mPaint);
				rings.get(i).update();
				if (rings.get(i).removed)
					rings.remove(i--);
			} catch (Exception e) {
			}
		}
	}

	void startThread() {
		mythread = new MyThread(holder, context, this);
		mythread.setRunning(true);
		mythread.start();
	}

	public class MyThread extends Thread {
		SurfaceHolder surfaceHolder;
		Context context;
		volatile boolean mRun;
		Touchmode_one msurfacePanel;
		Canvas mcanvas;

		public MyThread(SurfaceHolder sholder, Context ctx, Touchmode_one spanel) {
			surfaceHolder = sholder;
			context = ctx;
			mRun = false;
			msurfacePanel = spanel;
		}

		void setRunning(boolean bRun) {
			mRun = bRun;
		}

		void stopThread() {
			mythread.interrupt();
			mythread = null;
		}

		public void run() {
			super.run();
			while (mRun) {
				mcanvas = surfaceHolder.lockCanvas();
				if (mcanvas != null) {
					msurfacePanel.doDraw(mcanvas);
					surfaceHolder.unlockCanvasAndPost(mcanvas);
				}
			}
		}

	}

}
