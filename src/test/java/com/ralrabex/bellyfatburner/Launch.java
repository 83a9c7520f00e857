/*
 * Runs the app as a launcher would, then replays the comma-separated steps property. A button's
 * text names a tap, and "left" or "right" names a swipe. After each step, any activity the current
 * screen started becomes the new current screen. The final screen's texts are printed depth-first
 * and its decor view is rendered to a PNG.
 */
package com.ralrabex.bellyfatburner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would, under Robolectric, which is its host here:
 * mvn -B test -Dtest=Launch [-Dsteps="Crunches,left,right"]. Each step taps the button with that
 * text, or swipes left or right; then the screen's texts are printed and drawn into target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Uses whatever activity the manifest declares for launching.
		Activity activity = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// With no property, split yields one empty string, which the isEmpty check skips.
		for (String step : System.getProperty("steps", "").split(",")) {
			if (step.equals("left") || step.equals("right"))
				CrunchSwipeTest.swipe(activity, step.equals("left") ? -200 : 200, 0, 100);
			else if (!step.isEmpty()) {
				ArrayList<View> found = new ArrayList<>();
				activity.getWindow().getDecorView().findViewsWithText(found, step, View.FIND_VIEWS_WITH_TEXT);
				// Matching is by substring, and the first match is tapped. A step that matches no
				// view throws IndexOutOfBoundsException.
				found.get(0).performClick();
			}
			// A step that starts nothing, such as a swipe on the last crunch screen, keeps the
			// current screen.
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null)
				activity = open(next);
		}
		View screen = activity.getWindow().getDecorView();
		print(screen);
		// Native graphics mode makes draw produce real pixels at the decor view's laid-out size.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// FileOutputStream throws if the target directory does not exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static Activity open(Intent intent) throws Exception {
		// buildActivity needs the concrete class, so the intent's component name is resolved by
		// reflection. The intent is passed along, so its extras reach the new activity.
		Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(c, intent).setup().get();
	}

	private static void print(View v) {
		if (v instanceof TextView)
			System.out.println(((TextView) v).getText());
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			print(((ViewGroup) v).getChildAt(i));
	}
}
