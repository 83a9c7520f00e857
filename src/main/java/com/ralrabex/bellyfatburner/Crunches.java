/*
 * Shows the first crunch step screen, the start of the swipe order. It lists four steps through a
 * SimpleAdapter with the same row keys and layout as the later screens. Unlike those screens, it
 * leaves the header text and picture as the crunches layout defines them. Unhandled touches go to
 * a GestureDetector whose listener accepts only a left swipe, which opens Crunch2 and finishes
 * this screen.
 */
package com.ralrabex.bellyfatburner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Crunches extends Activity{
	private GestureDetector gestureDetector; 

 /**
  * This screen has four steps; the loop follows titles.length, so descriptions must have at least
  * four entries.
  */
 String [] titles = {"Step 01", "Step 02","Step 03","Step 04"};
	String [] descriptions = {"Lie down on the floor. (Use a mat if needed) ", 
			"Place your hands in both sides as shown in the picture. Alternatively you can place your hands behind the head.",
			"Bend your knees bent to 90 degrees as shown.",
			"Lift your legs slowly towards the shoulders"};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.crunches);
	    
	    // Each map becomes one row; "txt" and "description" are bound to R.id.txt and
	    // R.id.description by the adapter's from and to arrays.
	    List<HashMap<String, String>> myItems = new ArrayList<HashMap<String, String>>();
	     
	    for(int i = 0; i < titles.length; i++)
	    {
	      HashMap<String, String> item = new HashMap<String, String>();
	      item.put("txt", titles[i]);
	      item.put("description", descriptions[i]);
	      myItems.add(item);
	    }
	     
	    SimpleAdapter adapter = new SimpleAdapter(getBaseContext(),
	      myItems, R.layout.crunches_layout,
	      new String[] {"txt", "description"},
	      new int[] {R.id.txt,R.id.description });
	     
	    ListView lv=findViewById(R.id.listviewcrunches);
	    lv.setAdapter(adapter);
	    
	    // The detector is built after the list is set up and is fed only from onTouchEvent.
	    gestureDetector = new GestureDetector(new SwipeGestureDetector());
	}
	@Override
	public boolean onTouchEvent(MotionEvent e) {
	    // An event the detector reports as handled is consumed; any other event goes to the
	    // default handling.
	    if (gestureDetector.onTouchEvent(e))
	        return true;
	    else
	      return super.onTouchEvent(e);
	}
	
	
	/**
	 * Finishing after starting Crunch2 keeps this screen off the back stack once the user swipes
	 * forward.
	 */
	private void onLeftSwipe() {
		Intent i = new Intent(this, Crunch2.class);
		startActivity(i);
		finish();
    }   
	
	private class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener{
		/**
		 * Pixel thresholds: travel over 120 px, drift at most 200 px, and speed over 200 px per
		 * second.
		 */
		private static final int SWIPE_MIN_DISTANCE = 120;
        private static final int SWIPE_MAX_OFF_PATH = 200;
        private static final int SWIPE_THRESHOLD_VELOCITY = 200;
        
        
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                // For example, a fling from (450, 500) to (250, 560) gives offPath 60 and diff
                // 200, so it counts as a left swipe.
                float offPath = Math.abs(e1.getY() - e2.getY());
                float diff = e1.getX() - e2.getX();
                
                // A vertical drift over 200 px stops the check before the direction is tested.
                if (offPath > SWIPE_MAX_OFF_PATH)
                    return false;
                
                // Left swipe
                if (diff > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    // Reached only when leftward travel exceeds 120 px and the horizontal speed
                    // passes the threshold.
                    Crunches.this.onLeftSwipe();
                } 
                // Right swipe is ignored on the first step screen
                else if (-diff > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                }            
            } catch (Exception e) {
                // Any exception during the check is logged and the fling is treated as no swipe.
                Log.e("Crunches", "Error on gestures");
            }
            // Returns false even after navigating, so the fling is never marked as consumed.
            return false;
        }   
	}
}
