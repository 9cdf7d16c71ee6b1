/*
 * Holds the mutable state of one particle, which Crackers moves frame by frame and CrackerView
 * draws: p is where the particle is drawn and q is where it restarts.
 */
package ralvenia;

import android.graphics.PointF;

import com.dalranor.crazypiano.Constants;

public class Cracker {

	public PointF p;
	public short id;
	public float alpha;
	public PointF q;
	public short gStatus = Constants.GOINGNULL;
	public short side;
	public int rndInt;
	float stepy, stepx;
	float alphaStep;
	/**
	 * degrees grows only in the rotating stepper and is read by DrawSpin.
	 */
	float degrees;
	int targetX;


	public Cracker(PointF p, short id, short gStatus, short side, int rndInt, float stepx, float stepy, float alpha) {
		this.id = id;
		this.p = p;
		this.gStatus = gStatus;
		this.side = side;
		// q is a separate PointF, so moving p leaves the restart point unchanged.
		this.q = new PointF(p.x, p.y);
		this.alpha = alpha;
		this.rndInt = rndInt;
		this.stepx = stepx;
		this.stepy = stepy;
		degrees = 0;

	}
	// For spotlight
	public Cracker(PointF p, short id, short gStatus, short side, int rndInt, float stepx, float stepy, float alpha, int targetx) {
		this.id = id;
		this.p = p;
		this.gStatus = gStatus;
		this.side = side;
		this.q = new PointF(p.x, p.y);
		this.alpha = alpha;
		this.rndInt = rndInt;
		this.stepx = stepx;
		this.stepy = stepy;
		degrees = 0;

	}

}
