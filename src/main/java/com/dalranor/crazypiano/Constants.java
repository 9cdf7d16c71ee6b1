package com.dalranor.crazypiano;

import android.graphics.Color;

/**
 * Tuning values and drawable id lists shared by the views. The fields are public, static and
 * mostly not final, so a change at runtime is seen by every reader.
 */
public class Constants {

    public static final int ExplodeMillis = 2000;// image explode duration
	public static final int MaxRings = 50;// max number of rings
	public static int MaxBirds = 6;// max number of birds in the sky
	/**
	 * KeyLayout turns this into the key width as width / (8 + pressedKeys * (factor - 1)). With an
	 * 800 px view and two pressed keys that is 800 / 9, about 88.9 px per key. Each pressed key
	 * is laid out this many units wide, so the keys fill the view.
	 */
	public static float key_increase_factor = 1.5f;// factor by which you should increase the width of a key
	
	static public String nightcolortop = "#0369e2";// night time background colors
	static public String nightcolorbottom = "#012147";
	static public String daycolortop = "#599efa";
	static public String daycolorbottom = "#0369e2";
	static public int NoteEffectTimeInterval = 500; // ms, time interval of note change 
													//from music effect to rigid effect
	
	static public int TouchMode1_RingSize_Factor = 40; 
	
	static public int[] colors = { Color.BLUE, Color.GREEN, Color.YELLOW, 0xFFFF9900, Color.RED, Color.CYAN, Color.MAGENTA };
	
	/**
	 * For example, 0.2 on a 1080 px edge gives an image 216 px long.
	 */
	public static float Rocket_Image_Factor = 0.2f;// basically adjust this to scale images by this factor as a percentage of screen height or width
	
	public static float ExplosionParticleSizeFactor = 0.1f; // Factor to reduce explosion particles by
	
	public static int UFOUpIntervalTime = 3000;
	public static int CometFlyInterval = 5000;
	public static int UFOFlyInterval = 5000;
	
	public static float starRotationFactor = 1.0f;
	public static float starImageFactor = 0.2f;// base to scale down star unit from width size to
	public static float birdFlapImageSize = 0.3f; //base to scale down image to from width size
	public static int birdFlapTravelInterval = 4000; // ms, duration of a bird flying across screen
	
	public static int waterSwirlTotalTime = 12000; //Time in ms that the animation happens for
	public static int waterSwirlRotationTime = 1000; // time in ms for the water swirl animation to rotate fully (max value)
	public static float BubbleSizeFactor = 0.2f;
	public static int waterSwirlAlphaInterval = 3000; //Time in ms that the water swirl animation happens for
	public static int BubbleAnimInterval = 5000; // time in ms, how long bubble animation goes on for
	public static int BubbleSendInterval = 200; // time in ms, how often water bubbles appear after the first one
	
	public static int flareTimeout = 4000; //Duration of the flare effect
	
	public static float animalSizeFactor = 0.2f; // base for scaling the animal images from width size
	public static int animalTimeout = 1000; //Duration of the animal effect
	
	public static float superHeroSizeFactor = 0.2f;
	public static int superHeroTimeout = 2000;
	
	public static float dynamiteSizeFactor = 0.25f;
	public static int dynamiteExplodeTimeout = 1000;
	
	public static float stickDistanceFactor = 0.16f;
	
	public static float bigWaterDropletSizeFactor = 0.35f; //Factor to scale water droplet from width size
	public static float smallWaterDropletSizeFactor = 0.1f; // Factor to scale splash of water droplet from width size
	public static int bigWaterDropletInterval = 700;  // ms, duration of waterdroples to converge on split animation (from corners)
	public static int bigWaterDropletAnimInterval = 6000;  // ms, time to do water droplet simple fall animation (along longest edge)
	
	public static int DrumScaleAnimInterval = 300; // time in ms that drums will scale for
	
	public static float happyStarImageFactor = 0.2f;
	public static int happyStarSendInterval = 1000;
	public static int happyStarTravelTime = 8000;
	
	public static int spotLightStarsSizes = 8;
	public static float spotLightBiggestStarSizeFactor = 0.1f; //Fraction of width
	public static float spotLightSmallestStarSizeFactor = 0.05f; //Fraction of width
	
	public static float speedFactor = 2.0f;// speed as a fraction of screen width/time unit
	public static float planeImageFactor = 0.25f;
	public static int planeTravelInterval = 5000;// ms, basically flying across screen
	public static float planeSineVerticalFactor = 0.1f;// just makes the planes jiggle up and down
	
	public static float cloudImageFactor = 0.25f; // to scale down cloud images from width size by
	public static int cloudTravelInterval = 20000;// ms, basically flying across screen with no vertical variations
	public static int lightNingInterval = 200; //ms, duration of lightning
	public static int cloudAppearInterval = 1500; //ms, how long it takes cloud to drop from off screen
	
	public static float eggImageFactor = 0.22f;// to scale down egg from width size
	public static int eggDownInterval = 4000; // ms, time to drop from top of screen
	public static int eggBounceInterval = 4000; // ms, time for bouncing up and down
	
	public static float animalWalkHeight = 0.23f; // animals walking parallax animation height to width
	public static int animalWalkTravelDuration = 5000; // ms to go across the screen
	public static int fullRotationTime = 2000; //Time for a particle to do one full rotation in a swirl
	public static float swirlImageFactor = 0.4f; // swirl image scaled to fraction of width by this
	public static int swirlSingleRotationTime = 2000; //Time for 1 rotation of swirl particle
	public static int swirlAlphaTime =3000; //Time in ms to fade out
	public static float bigFireworkImageFactor = 1.0f; //Factor to rescale firework from width size;
	public static int bigFireworkAnimTime = 4000; // ms, time to rotate firework anim
	
	/**
	 * KeyLayout counts these as 8 in its width formula. Adding or removing an image changes how
	 * many keys it draws but not that count.
	 */
	public static int[] keyImageIds = new int[] { R.drawable.key1,R.drawable.key2,R.drawable.key3,R.drawable.key4,R.drawable.key5,
		R.drawable.key6,R.drawable.key7,R.drawable.key8 };// key images
	public static int[] musicNoteImageIds = new int[] { R.drawable.mn1,R.drawable.mn2,R.drawable.mn3,R.drawable.mn4 }; // music notes
	public static int[] rocketImageIds = new int[]{R.drawable.rocket1, R.drawable.rocket2, R.drawable.rocket3, R.drawable.rocket4, R.drawable.rocket5, R.drawable.rocket6};
	public static int[] bubbleImageIds = new int[] { R.drawable.bubble1, R.drawable.bubble2, R.drawable.bubble3,R.drawable.bubble4,
		R.drawable.bubble5, R.drawable.bubble6, R.drawable.bubble7 };// bubble images
	public static int[] commonExplodeParticle = new int[] {R.drawable.shrapnel1, R.drawable.shrapnel2, R.drawable.shrapnel3, R.drawable.shrapnel4,
		R.drawable.shrapnel5, R.drawable.shrapnel6};
	public static int[] animalImageIds = { R.drawable.animal1, R.drawable.animal2, R.drawable.animal3, R.drawable.animal4,
		R.drawable.animal5, R.drawable.animal6 }; // animal images
	public static int[] superHeroIds = {R.drawable.superhero1, R.drawable.superhero2};
	public static int[] dynamiteExplosionImages = {R.drawable.blast1, R.drawable.blast2};
	public static int[] dynamiteStickImages = {R.drawable.dynamite1, R.drawable.dynamite2};
	public static int[] drumsImages = {R.drawable.drumblue, R.drawable.drumgreen, R.drawable.drumpink, R.drawable.drumred,
		R.drawable.drumviopurp, R.drawable.drumyellow};// drum images
	public static int[] happyStarImagesId = {R.drawable.happystar1, R.drawable.happystar2};
	public static int[] hStarsImageIds = {R.drawable.hstar1, R.drawable.hstar2, R.drawable.hstar3, R.drawable.hstar4,
		R.drawable.hstar5};// hero star images
	public static int[] cloudImageIds = new int[]{R.drawable.cloud1, 
		R.drawable.cloud2, R.drawable.cloud3, R.drawable.cloudpink1, R.drawable.cloudpink2, R.drawable.cloudpink3};
	public static int[] greyCloudImages = {R.drawable.cloudgrey1, R.drawable.cloudgrey2};
	public static int[] eggImages = { R.drawable.egg1, R.drawable.egg2, R.drawable.egg3, R.drawable.egg4, R.drawable.egg5 };// egg images
	public static int[] fireWorkImages = { R.drawable.a1651a, R.drawable.a1651b, R.drawable.a1651c,
		R.drawable.burstblue, R.drawable.burstgreen, R.drawable. burstpink, R.drawable.burstyellow};
	public static int[] poppedImages = {R.drawable.popped1, R.drawable.popped2, R.drawable.popped3,R.drawable.popped4};

	/**
	 * Returns a new array on every call, so a caller can reorder or edit it without affecting
	 * other callers. It holds 36 ids: six shrapnel shapes in each of six colours, grouped by
	 * colour.
	 */
	public static int[] getExplodeParticles() {
        return new int[] {R.drawable.shrapnel1red, R.drawable.shrapnel2red, R.drawable.shrapnel3red, R.drawable.shrapnel4red,
                R.drawable.shrapnel5red, R.drawable.shrapnel6red,
                R.drawable.shrapnel1blue, R.drawable.shrapnel2blue, R.drawable.shrapnel3blue, R.drawable.shrapnel4blue,
                R.drawable.shrapnel5blue, R.drawable.shrapnel6blue,
                R.drawable.shrapnel1yellow, R.drawable.shrapnel2yellow, R.drawable.shrapnel3yellow, R.drawable.shrapnel4yellow,
                R.drawable.shrapnel5yellow, R.drawable.shrapnel6yellow,
                R.drawable.shrapnel1, R.drawable.shrapnel2, R.drawable.shrapnel3, R.drawable.shrapnel4,
                R.drawable.shrapnel5, R.drawable.shrapnel6,
                R.drawable.shrapnel1purple, R.drawable.shrapnel2purple, R.drawable.shrapnel3purple, R.drawable.shrapnel4purple,
                R.drawable.shrapnel5purple, R.drawable.shrapnel6purple,
                R.drawable.shrapnel1green, R.drawable.shrapnel2green, R.drawable.shrapnel3green, R.drawable.shrapnel4green,
                R.drawable.shrapnel5green, R.drawable.shrapnel6green,
                };
    }
	
	// touch mode durations in ms, touch modes are zero indexed
	public static int TOUCHMODE_DURATION_0 = 9000;
	/**
	 * Indexed from 0 to 23. Modes 11 and 20 are set to 0 ms.
	 */
	public static int TOUCHMODE_DURATION_1 = 20000;
	public static int TOUCHMODE_DURATION_2 = 30000;
	public static int TOUCHMODE_DURATION_3 = 10000;
	public static int TOUCHMODE_DURATION_4 = 10000;
	public static int TOUCHMODE_DURATION_5 = 20000;
	public static int TOUCHMODE_DURATION_6 = 18000;
	public static int TOUCHMODE_DURATION_7 = 18000;
	public static int TOUCHMODE_DURATION_8 = 7000;
	public static int TOUCHMODE_DURATION_9 = 21000;
	public static int TOUCHMODE_DURATION_10 = 16000;
	public static int TOUCHMODE_DURATION_11 = 0;
	public static int TOUCHMODE_DURATION_12 = 22000;
	
	public static int TOUCHMODE_DURATION_13 = 30000;
	public static int TOUCHMODE_DURATION_14 = 22000;
	public static int TOUCHMODE_DURATION_15 = 20000;
	public static int TOUCHMODE_DURATION_16 = 18000;
	public static int TOUCHMODE_DURATION_17 = 15000;
	public static int TOUCHMODE_DURATION_18 = 17000;
	public static int TOUCHMODE_DURATION_19 = 30000;
	public static int TOUCHMODE_DURATION_20 = 0;
	public static int TOUCHMODE_DURATION_21 = 15000;
	public static int TOUCHMODE_DURATION_22 = 33000;
	public static int TOUCHMODE_DURATION_23 = 10200;
	
	/**
	 * Direction codes 0 to 2 continue as GOINGLEFT 3 and GOINGRIGHT 4, so all five directions have
	 * distinct values.
	 */
	public static short GOINGUP = 0;// direction of the egg
	public static short GOINGDOWN = 1;// OR water droplet
	public static short GOINGNULL = 2;// egg broken

	/**
	 * Side codes form their own 0 to 3 range. They overlap the direction codes, so the two sets
	 * must not be compared with each other.
	 */
	public static short SIDE_LEFT = 0;//side of drum (to go from 0 to 2 * pi)
	public static short SIDE_RIGHT = 1;
	public static short SIDE_TOP = 2;
	public static short SIDE_BOTTOM = 3;
	
	/**
	 * A 30 ms step is about 33 frames per second.
	 */
	static public int animMillis = 30;// refresh rate, 30 ms
	public static short GOINGLEFT = 3;// direction of animals
	public static short GOINGRIGHT = 4;// OR water droplet
}
