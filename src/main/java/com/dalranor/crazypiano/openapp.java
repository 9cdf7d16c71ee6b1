/*
 * Shows a splash screen that fades in its image, plays a named sound, opens applistbup and then
 * closes itself, all driven by delayed Handler posts from onCreate. The finish flag lets a
 * "straighttogame" launch skip the sound and list and go to MainActivity instead.
 */
package com.dalranor.crazypiano;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class openapp  extends Activity {
	public static final String PREF_FILE_NAME = "dalranorAppInfo";
    SharedPreferences preferences;
	Handler handler = new Handler();
    boolean finish = false;
			

@Override
public void onCreate(Bundle savedInstanceState) {

		  super.onCreate(savedInstanceState);

		  
		  try {
			  
			  // A missing extras bundle throws NullPointerException here, which is caught, so an
			  // ordinary launch continues to the splash.
			  if( this.getIntent().getExtras().getString("straighttogame") != null) {
			
				  finish = true;
				  Intent xIntent = new Intent(this, MainActivity.class);
				  startActivity(xIntent);
				  finish();
			  }
		  }
		
		  catch (Exception e)
	        {

	  	   
	        }
	        catch(Throwable e)
	        {

	  	      
	        }
		  // Every launch resets shownAd to false in the dalranorAppInfo preferences.
		  preferences = getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
		 
		  SharedPreferences.Editor editor = preferences.edit();
	
			editor.putBoolean("shownAd", false);

	        editor.commit();
	 
		  
		
		  
		  overridePendingTransition(R.anim.fadein,R.anim.fadeout);
		  setContentView(R.layout.openapp);

			Animation fadeIn = AnimationUtils.loadAnimation(this,
					R.anim.fadein);

			ImageView splashimagetoanimate = findViewById(R.id.imageView1);

	
		      
			splashimagetoanimate.startAnimation(fadeIn);
			
			  
		  // Delays are in milliseconds: sound at 410, app list at 1280, close at 1780; only close
		  // ignores the finish flag.
		  handler.postDelayed(saykissta, 410);
		  handler.postDelayed( openapplist, 1280);
		  handler.postDelayed( close, 1780);
		  
		  
	
		  
		 }

/**
 * Empty, so Back does nothing while the splash runs.
 */
@Override
public void onBackPressed() {
  
}
@Override
public void onPause() {
    super.onPause();
   
}

private Runnable saykissta = new Runnable() {
	   public void run() {
		   if(!finish)
		    PlaySound.playName(openapp.this, "dalranor");
	   }
	};
	
private Runnable openapplist = new Runnable() {
	   public void run() {
		   if(!finish)
	      		 {
		   Intent thisIntent = new Intent(openapp.this, applistbup.class);
		   startActivity(thisIntent);
	      		 }
	   }
	};
private Runnable close = new Runnable() {
	   public void run() {
		  finish();
		  
   	 
	   }
	};
	
}
