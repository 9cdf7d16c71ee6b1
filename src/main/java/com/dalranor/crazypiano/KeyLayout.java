package com.dalranor.crazypiano;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Draws the key bitmaps side by side across the view. A pressed key is drawn 1.5 units wide and
 * the others share the width left over. The view tracks which touch pointer holds each key.
 */
public class KeyLayout extends View{

	int keyImageHeight;
	int keyImageWidth;
	Context context;
	int width;
	int height;
	ArrayList<Integer> upKeys;
	ArrayList<KeyPointer> clickedKeys;
	/**
	 * key is the 1-based key number, used to build names such as "key3". pointer is the pointer
	 * index recorded when the key was pressed.
	 */
	public class KeyPointer{
		public int key;
		public int pointer;
		public KeyPointer(int k, int p){key=k; pointer=p;}
	}
	Paint mPaint;
	ArrayList<Bitmap> keyBitmaps;
		
	public KeyLayout(Context ctx, int sWidth, int sHeight, ArrayList<Bitmap> bmps) {
		super(ctx); 
		context=ctx; 
		mPaint=new Paint(); 
		this.height=sHeight; 
		this.width=sWidth;
		keyBitmaps=bmps;
		clickedKeys= new ArrayList<KeyPointer>();
		upKeys= new ArrayList<Integer>();
	}

	// width of a single unpressed key; pressed keys are 1.5 units wide
	float keyUnit;
	@Override
    public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) { 
	        case MotionEvent.ACTION_DOWN: { 
	            float total=0; 
	            // The unit is recomputed before each press so that the unpressed keys (1 unit
	            // each) and the pressed keys (1.5 units each) add up to the view width.
	            keyUnit=this.width/(8f+clickedKeys.size()*(Constants.key_increase_factor-1f));
	            for(int i=0; i<keyBitmaps.size(); i++){
	            	boolean found = false;
	            	for(int j=0; j<clickedKeys.size(); j++){
	            		// Keys are matched by their 1-based number, so bitmap i is key i+1.
	            		if(clickedKeys.get(j).key==i+1){
		            		// key already pressed, it is wider
		            		total+=Constants.key_increase_factor;
		            		found=true;
		            		break;
		            	}
	            	}
	            	if(found)
	            		continue;
	            	else if(event.getX()>total*keyUnit && event.getX()<(total+1)* keyUnit){
	            		// For ACTION_DOWN the action index is always 0.
	            		clickedKeys.add(new KeyPointer(i+1, event.getActionIndex()));
	                    ((MainActivity) context).playKeyEffect("key"+(i+1), (int)(keyUnit*Constants.key_increase_factor), (int)(keyUnit*total));
	                    ((MainActivity) context).playSound("key"+(i+1));
	                    break;
	            	}
	            	total+=1;
	            }
	            break;
	        }
	        case MotionEvent.ACTION_POINTER_DOWN: { 
	        	float total=0; 
	            keyUnit=this.width/(8f+clickedKeys.size()*(Constants.key_increase_factor-1f));
	            // The new finger takes its index, so the fingers from that index on move up by one.
	            for(int k=0; k<clickedKeys.size(); k++)
	            	if(clickedKeys.get(k).pointer>=event.getActionIndex())
	            		clickedKeys.get(k).pointer++;
	            for(int i=0; i<keyBitmaps.size(); i++){
	            	boolean found = false;
	            	for(int j=0; j<clickedKeys.size(); j++){
	            		if(clickedKeys.get(j).key==i+1){
		            		// key already pressed, it is wider
		            		total+=Constants.key_increase_factor;
		            		found=true;
		            		break;
		            	}
	            	}
	            	if(found)
	            		continue;
	            	else if(event.getX(event.getActionIndex())>total*keyUnit && event.getX(event.getActionIndex())<(total+1)* keyUnit){
	            		clickedKeys.add(new KeyPointer(i+1, event.getActionIndex()));
	                    ((MainActivity) context).playKeyEffect("key"+(i+1), (int)(keyUnit), (int)(keyUnit*total));
	                    ((MainActivity) context).playSound("key"+(i+1));
	                    break;
	            	}
	            	total+=1;
	            }
	            break;
	        }
	        case MotionEvent.ACTION_UP:
	        case MotionEvent.ACTION_POINTER_UP: { 
	            // The key removed is the one held by the lifting finger's pointer, wherever the finger
	            // now is.
	            for(int j=0; j<clickedKeys.size(); j++){
	            	if(clickedKeys.get(j).pointer==event.getActionIndex()){
	            		//remove the key from here
	            		clickedKeys.remove(j);
	            		break;
	            	}
	            }
	            // Pointer indices above the released one shift down by one, in step with how
	            // MotionEvent renumbers the remaining pointers, also when the finger held no key.
	            for(int k=0; k<clickedKeys.size(); k++)
	            	if(clickedKeys.get(k).pointer>event.getActionIndex())
	            		clickedKeys.get(k).pointer--;
	            break;
	        }
	        case MotionEvent.ACTION_CANCEL:
	        	clickedKeys.clear();
	        	break;
	        case MotionEvent.ACTION_MOVE: { 
	        	Log.e("Action MOvie", "MOVED");
	        	// A move carries every finger, so each one is checked for a slide onto a new key.
	        	for(int p=0; p<event.getPointerCount(); p++){
	        	float total=0; 
	        	// currKey is the key held by the moving pointer, and newKey is the unpressed key
	        	// now under it. -1 means none was found.
	        	int currKey=-1, newKey=-1;
	        	boolean found=false;
	            keyUnit=this.width/(8f+clickedKeys.size()*(Constants.key_increase_factor-1f));
	            for(int i=0; i<keyBitmaps.size() && !found; i++){
	            	found = false;
	            	for(int j=0; j<clickedKeys.size(); j++){
	            		if(clickedKeys.get(j).pointer==p)
	            			currKey = clickedKeys.get(j).key;
	            		if(clickedKeys.get(j).key==i+1){
		            		// key already pressed, it is wider
		            		total+=Constants.key_increase_factor;
		            		found=true;
		            		break;
		            	}
	            	}
	            	// found is reset here so that the outer loop's !found condition does not end
	            	// the scan.
	            	if(found){found = false;continue;}
	            	else if(event.getX(p)>total*keyUnit && event.getX(p)<(total+1)* keyUnit){
	            		newKey = i+1;
	            		// found new key
	            		break;
	            	}
	            	else
	            		total+=1;// not here
	            }
	            
	            Log.e("Action MOvie", "newcurrkey\t "+newKey+", "+currKey);
	            // The held key moves to the new key only when both are known and they differ. This
	            // replays the effect and sound for the new key.
	            if(newKey!=currKey && newKey!=-1 && currKey!=-1){
	            	for(int i=0; i<clickedKeys.size(); i++)
	            		if(clickedKeys.get(i).key==currKey){
	            			Log.e("Action MOvie", "new KEY "+newKey);
	            			clickedKeys.get(i).key=newKey;
	            			((MainActivity) context).playKeyEffect("key"+(newKey), (int)(keyUnit), (int)(keyUnit*total));
	                        ((MainActivity) context).playSound("key"+(newKey));
	            			invalidate();
	            			break;
	            		}
	            }
	        	}
	            break;
	        }
		}
		invalidate();
		return true;
	}

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        doDraw(canvas);
    }
    
    void doDraw(Canvas canvas) {
    	// Clears to fully transparent so the previous frame does not show through.
    	canvas.drawColor(0);
        float total=0;
        // Uses the same unit formula as onTouchEvent so the drawn keys line up with the touch hit
        // areas.
        float unit=this.width/(8f+clickedKeys.size()*(Constants.key_increase_factor-1f));
        for(int i=0; i<keyBitmaps.size(); i++){
        	boolean found = false;
        	
        	for(int j=0; j<clickedKeys.size(); j++){
        		if(clickedKeys.get(j).key==i+1){
        			Matrix m = new Matrix();
    		    	m.postTranslate(total*unit,0);
    		    	// The scale pivots on the key's left edge, so the translated bitmap stretches
    		    	// rightward to 1.5 units. The vertical scale of 1 keeps the bitmap's own
    		    	// height.
    		    	m.postScale(unit/keyBitmaps.get(i).getWidth()*Constants.key_increase_factor, 1f,unit*total, 0);
    		    	canvas.drawBitmap(keyBitmaps.get(i), m, mPaint);
        			total+=Constants.key_increase_factor;
        			found = true;
        			break;
        		}
        	}
        	
        	if(found){
        		continue;
        	}
        	else{
	           	Matrix m = new Matrix();
			   	m.postTranslate(total*unit,0);
			   	m.postScale(unit/keyBitmaps.get(i).getWidth(), 1f,unit*total, 0);
			   	canvas.drawBitmap(keyBitmaps.get(i), m, mPaint);
			   	total+=1;
        	}
        } 
        
    }
}
