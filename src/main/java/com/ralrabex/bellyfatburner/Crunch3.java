/*
 * Shows the Vertical Leg Crunch step screen, the last one in the swipe order. It sets the header
 * text and picture and builds a five-row step list through a SimpleAdapter keyed by "txt" and
 * "description". Unhandled touches go through a GestureDetector. Its listener accepts only a right
 * swipe, which opens Crunch2 and finishes this screen. A left swipe passes the same distance and
 * speed tests but does nothing.
 */
package com.ralrabex.bellyfatburner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Crunch3 extends Activity{
	private GestureDetector gestureDetector; 

 /**
  * Entries pair up by index; the loop length comes from titles, so descriptions must not be
  * shorter.
  */
 String [] titles = {"Step 01", "Step 02","Step 03","Step 04","Step 05"};
	String [] descriptions = {"Lie down on the floor on your back. (Use a mat if needed) ", 
			"Cross your ankles and lift then up in 90 degrees as shown.",
			"Lift your head slowly and try to touch the toes with fingertips.",
			"Stay in the same position for 5 seconds",
			"Come to the first position and relax for 5 seconds"};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.crunches);
	    
	    TextView textView = findViewById(R.id.textviewCrunch);
	    textView.setText("Vertical Leg Crunch");
	    ImageView imageView = findViewById(R.id.imageViewCrunch);
	    imageView.setImageResource(R.drawable.vlegcrunch);
	    
	    // Row maps use the same keys and row layout as the other crunch screens, so all of them
	    // render alike in crunches_layout.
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
	    
	    // The detector only sees events that onTouchEvent forwards; touches the ListView consumes
	    // never reach it.
	    gestureDetector = new GestureDetector(new SwipeGestureDetector());
	}
	@Override
	public boolean onTouchEvent(MotionEvent e) {
	    // Returns true only when the detector reports the event handled; otherwise the Activity
	    // default applies.
	    if (gestureDetector.onTouchEvent(e))
	        return true;
	    else
	      return super.onTouchEvent(e);
	}
	
	
	private void onLeftSwipe() {
		Intent i = new Intent(this, Crunches.class);
		startActivity(i);
		finish();
    } 
	
	/**
	 * Crunch2 starts and this screen finishes, so a swipe back replaces this screen rather than
	 * stacking over it.
	 */
	private void onRightSwipe() {
	    Intent i = new Intent(this, Crunch2.class);
			startActivity(i);
			finish();
    }
	
	private class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener{
		/**
		 * The limits match the other crunch screens: at least 120 px horizontal travel, at most
		 * 200 px vertical drift, and more than 200 px per second horizontal speed.
		 */
		private static final int SWIPE_MIN_DISTANCE = 120;
        private static final int SWIPE_MAX_OFF_PATH = 200;
        private static final int SWIPE_THRESHOLD_VELOCITY = 200;
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                // For example, a fling from (200, 300) to (380, 320) gives offPath 20 and diff
                // -180, which counts as a right swipe.
                float offPath = Math.abs(e1.getY() - e2.getY());
                float diff = e1.getX() - e2.getX();
                
                // A fling that drifts more than 200 px vertically is rejected before any direction
                // test.
                if (offPath > SWIPE_MAX_OFF_PATH)
                    return false;
                
                // Left swipe is ignored on the last step screen
                if (diff > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                } 
                // Right swipe
                else if (-diff > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                	// Reached when the rightward travel, -diff, exceeds 120 and the horizontal
                	// speed passes the threshold.
                	Crunch3.this.onRightSwipe();
                }            
            } catch (Exception e) {
                // Exceptions while reading the events are logged and treated as no swipe.
                Log.e("Crunches", "Error on gestures");
            }
            // Always false, whether or not a swipe was acted on.
            return false;
        }  
	}  
}
