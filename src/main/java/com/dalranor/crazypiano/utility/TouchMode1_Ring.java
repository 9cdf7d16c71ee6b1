/*
 * Models one ring that grows and fades around a touch point; each update() call widens it,
 * rebuilds its square bounds and marks it removed once it has faded out.
 */
package com.dalranor.crazypiano.utility;

import android.graphics.Point;
import android.graphics.RectF;

public class TouchMode1_Ring {
	public int color;
	public int radius;
	public RectF tRect;
	public int alpha;
	public Point touchPoint;
	public boolean removed;
	
	public TouchMode1_Ring(int color, int radius, int alpha, Point touchPoint) {
		super();
		this.color = color;
		this.radius = radius;
		this.alpha = alpha;
		this.touchPoint = touchPoint;
		this.removed = false;
		this.tRect = new RectF(touchPoint.x  - radius, touchPoint.y - radius, touchPoint.x +  radius, touchPoint.y +  radius);
	}
	
	/**
	 * Starting from alpha 255, alpha reaches -1 on the 64th call, when the radius has grown by 192
	 * and removed becomes true.
	 */
	public void update() {
		this.radius += 3;
		this.alpha -= 4;
		this.tRect = new RectF(touchPoint.x  - radius, touchPoint.y - radius, touchPoint.x +  radius, touchPoint.y +  radius);
		if(this.alpha < 1) {
			removed = true;
		}
	}
}
