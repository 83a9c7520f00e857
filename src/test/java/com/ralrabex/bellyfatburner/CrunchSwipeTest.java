/*
 * Robolectric tests for the crunch screens' swipe navigation, driven by synthetic touch streams.
 * swipe builds each stream from a DOWN, a MOVE every 10 ms and an UP over the exercise picture.
 * assertSwipe then reads which activity the screen queued and whether it finished itself. The
 * shared static clock makes every stream start later than all earlier ones.
 */
package com.ralrabex.bellyfatburner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrunchSwipeTest {
	/** Robolectric pools its velocity trackers across tests and they keep older samples, so event times only rise. */
	private static long time;

	/** Moves a finger across the exercise picture by dx, dy pixels in the given time, in 10 ms steps. */
	static void swipe(Activity activity, float dx, float dy, long millis) {
		View picture = activity.findViewById(R.id.imageViewCrunch);
		int[] at = new int[2];
		picture.getLocationInWindow(at);
		// The start point is offset by half of dx, so the swipe is centred on the picture: for dx
		// = -200 it starts 100 px right of centre and ends 100 px left. Any dy drifts from the
		// centre line.
		float x = at[0] + picture.getWidth() / 2f - dx / 2, y = at[1] + picture.getHeight() / 2f;
		// Each swipe starts 10 s after the previous one, so velocity samples left over from
		// earlier tests are always older.
		long t = time += 10000;
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// With millis = 100 this sends ten MOVE events at 10 to 100 ms, each at the fraction
		// i/millis of the way. The last one lands where the UP does.
		for (long i = 10; i <= millis; i += 10)
			activity.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE,
					x + dx * i / millis, y + dy * i / millis, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
	}

	private static void assertSwipe(Class<? extends Activity> from, float dx, Class<?> to) {
		Activity activity = Robolectric.buildActivity(from).setup().get();
		swipe(activity, dx, 0, 100);
		// A null target means the swipe must start nothing and leave the screen open. Otherwise
		// exactly that class is queued and the screen finishes.
		if (to == null) {
			assertNull(shadowOf(activity).getNextStartedActivity());
			assertFalse(activity.isFinishing());
		} else {
			assertEquals(to.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void leftSwipeGoesToTheNextScreenUntilTheLast() {
		assertSwipe(Crunches.class, -200, Crunch2.class);
		assertSwipe(Crunch2.class, -200, Crunch3.class);
		assertSwipe(Crunch3.class, -200, null);
	}

	@Test
	public void rightSwipeGoesToThePreviousScreenUntilTheFirst() {
		assertSwipe(Crunch3.class, 200, Crunch2.class);
		assertSwipe(Crunch2.class, 200, Crunches.class);
		assertSwipe(Crunches.class, 200, null);
	}

	@Test
	public void flingsThatDriftAreShortOrSlowDoNothing() {
		Activity activity = Robolectric.buildActivity(Crunches.class).setup().get();
		// Each of these three flings breaks one limit: 210 px of vertical drift, only 110 px of
		// travel, and 1000 ms of duration.
		swipe(activity, -200, 210, 100);
		swipe(activity, -110, 0, 50);
		swipe(activity, -150, 0, 1000);
		assertNull(shadowOf(activity).getNextStartedActivity());
		// a fling just inside all three limits still counts
		swipe(activity, -130, 190, 600);
		// Only the last fling queued an activity, so the one intent taken here is its result.
		assertEquals(Crunch2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
