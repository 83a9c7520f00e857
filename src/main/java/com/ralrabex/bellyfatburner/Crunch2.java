/*
 * Shows the Twist Crunch step screen. It sets the header text and picture, then turns the five
 * title and description pairs into a ListView through a SimpleAdapter. Touches that no child view
 * handles reach onTouchEvent, which passes them to a GestureDetector. Its listener sorts flings
 * into left and right swipes. A left swipe opens Crunch3 and a right swipe opens Crunches, so this
 * screen sits between the two in the swipe order.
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

public class Crunch2 extends Activity{
	private GestureDetector gestureDetector; 

 /**
  * Titles and descriptions pair up by index, and the loop runs to titles.length, so descriptions
  * needs at least as many entries or an ArrayIndexOutOfBoundsException follows.
  */
 String [] titles = {"Step 01", "Step 02","Step 03","Step 04","Step 05"};
	String [] descriptions = {"Lie down on the floor on your back. (Use a mat if needed) ", 
			"Place your hands behind the head.",
			"Lean both legs to one side as shown.",
			"Lift your head slowly while legs remain in the same position.",
			"Try out the same, having legs lean on other side too"};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.crunches);
	    
	    TextView textView = findViewById(R.id.textviewCrunch);
	    textView.setText("Twist Crunch");
	    ImageView imageView = findViewById(R.id.imageViewCrunch);
	    imageView.setImageResource(R.drawable.twistcrunch);
	    
	    
	    // Each map is one list row; its keys must match the from array passed to the adapter,
	    // which binds them in order to R.id.txt and R.id.description in crunches_layout.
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
	    
	    // The detector is created last and only receives events through onTouchEvent below, so a
	    // touch cannot reach it before this point.
	    gestureDetector = new GestureDetector(new SwipeGestureDetector());
	}
	@Override
	public boolean onTouchEvent(MotionEvent e) {
	    // A touch the detector reports as handled is consumed; any other touch falls back to the
	    // Activity's default handling.
	    if (gestureDetector.onTouchEvent(e))
	        return true;
	    else
	      return super.onTouchEvent(e);
	}
	
	/**
	 * The next screen starts and this one finishes, so swiping back and forth replaces screens
	 * instead of piling them on the back stack.
	 */
	private void onLeftSwipe() {
		Intent i = new Intent(this, Crunch3.class);
		startActivity(i);
		finish();
    } 
	
	/**
	 * Same pattern toward the previous screen, which is also finished here rather than kept
	 * underneath.
	 */
	private void onRightSwipe() {
	    Intent i = new Intent(this, Crunches.class);
			startActivity(i);
			finish();
    }
	
	private class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener{
		/**
		 * The thresholds are in pixels, and velocity in pixels per second. Horizontal travel must
		 * exceed 120, vertical drift may be at most 200, and horizontal speed must exceed 200.
		 */
		private static final int SWIPE_MIN_DISTANCE = 120;
        private static final int SWIPE_MAX_OFF_PATH = 200;
        private static final int SWIPE_THRESHOLD_VELOCITY = 200;
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Any exception while reading the events is logged and the fling counts as no swipe.
            try {
                // Distances are in pixels. For example, a fling from (500, 400) to (300, 450)
                // gives diff 200 and offPath 50, which counts as a left swipe.
                float offPath = Math.abs(e1.getY() - e2.getY());
                float diff = e1.getX() - e2.getX();
                
                // The vertical drift is checked before either direction, so a steep diagonal fling
                // triggers nothing.
                if (offPath > SWIPE_MAX_OFF_PATH)
                    return false;
                
                // Left swipe
                if (diff > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    Crunch2.this.onLeftSwipe();
                } 
                // Right swipe
                else if (-diff > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                	// Negated diff is rightward travel: a fling from x 300 to x 500 gives diff
                	// -200, so -diff is 200, above 120.
                	Crunch2.this.onRightSwipe();
                }            
            } catch (Exception e) {
                Log.e("Crunches", "Error on gestures");
            }
            // The result is false even after a swipe has opened another screen, so the fling is
            // never reported as consumed.
            return false;
        }  
	}
}
