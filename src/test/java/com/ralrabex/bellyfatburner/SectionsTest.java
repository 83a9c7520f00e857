/*
 * Robolectric tests that check each section's content and the home screen's navigation. The
 * helpers read a TextView's text by id and compare an ImageView's bitmap with a drawable resource.
 * They also build a single ListView row straight from its adapter. The tests pin counts, headings,
 * the opening words of texts, and pictures rather than whole strings. Each activity is freshly
 * built and set up, so no state passes between tests.
 */
package com.ralrabex.bellyfatburner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {
	/**
	 * Throws ClassCastException if the id is not a TextView, or NullPointerException if it is
	 * absent.
	 */
	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/**
	 * Drawables loaded separately are distinct objects, so pixels are compared with sameAs. Both
	 * sides must be BitmapDrawables.
	 */
	private static void assertPicture(int drawable, View v, int id) {
		BitmapDrawable shown = (BitmapDrawable) ((ImageView) v.findViewById(id)).getDrawable();
		assertTrue(shown.getBitmap().sameAs(((BitmapDrawable) v.getContext().getDrawable(drawable)).getBitmap()));
	}

	/**
	 * Passing a null convertView makes the adapter inflate a fresh row. Rows that would be
	 * off-screen can therefore be checked without scrolling or layout.
	 */
	private static View row(Activity activity, int list, int i) {
		ListView lv = activity.findViewById(list);
		return lv.getAdapter().getView(i, null, lv);
	}

	@Test
	public void homeButtonsOpenTheirSections() {
		Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] buttons = {R.id.buttonCompletePlan, R.id.buttonDietPlan, R.id.buttonCrunches, R.id.buttonOtherTips};
		Class<?>[] sections = {CompletePlan.class, DietPlan.class, Crunches.class, OtherTips.class};
		for (int i = 0; i < buttons.length; i++) {
			// Each click queues one intent, and getNextStartedActivity removes it. This pairs
			// every button with its own intent in order.
			home.findViewById(buttons[i]).performClick();
			assertEquals(sections[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
		// Opening a section must not close the home screen.
		assertFalse(home.isFinishing());
	}

	@Test
	public void dietPlanShowsSevenDaysWithTheirMeals() {
		Activity activity = Robolectric.buildActivity(DietPlan.class).setup().get();
		assertEquals(7, ((ListView) activity.findViewById(R.id.listviewdiet)).getCount());
		View first = row(activity, R.id.listviewdiet, 0), last = row(activity, R.id.listviewdiet, 6);
		assertEquals("Day 01", text(first, R.id.titletime1));
		// startsWith pins only the opening words, so the rest of the meal text may change.
		assertTrue(text(first, R.id.description1).startsWith("Grilled chicken 100g"));
		assertEquals("Day 07", text(last, R.id.titletime1));
		assertTrue(text(last, R.id.description1).startsWith("Green peas"));
	}

	@Test
	public void otherTipsShowFiveTipsEachWithItsPictureTitleAndText() {
		Activity activity = Robolectric.buildActivity(OtherTips.class).setup().get();
		int[] pictures = {R.drawable.drinkwater, R.drawable.drinkgreentea, R.drawable.eatfruits, R.drawable.nocarbonated, R.drawable.ginger};
		String[] titles = {"Drink Water", "Drink Green tea", "Eat Fruits", "No carbonated drinks", "Use Ginger and Lemon"};
		String[] texts = {"Drink water", "Green tea", "Eat Fruits", "Large consumption", "Ginger and Lemon"};
		assertEquals(5, ((ListView) activity.findViewById(R.id.listviewother)).getCount());
		for (int i = 0; i < 5; i++) {
			View row = row(activity, R.id.listviewother, i);
			assertEquals(titles[i], text(row, R.id.txtTips));
			assertTrue(text(row, R.id.descriptionTips).startsWith(texts[i]));
			assertPicture(pictures[i], row, R.id.resImagesTips);
		}
	}

	@Test
	public void completePlanShowsThePlan() {
		Activity activity = Robolectric.buildActivity(CompletePlan.class).setup().get();
		// findViewsWithText matches case-insensitive substrings anywhere under the content view,
		// so each phrase only has to appear in some text.
		for (String part : new String[] {"Vertical Leg Crunch", "Day 07", "green tea"}) {
			ArrayList<View> found = new ArrayList<>();
			activity.findViewById(android.R.id.content).findViewsWithText(found, part, View.FIND_VIEWS_WITH_TEXT);
			assertFalse(part, found.isEmpty());
		}
	}

	@Test
	public void crunchScreensShowTheirHeadingPictureAndSteps() {
		Class<?>[] screens = {Crunches.class, Crunch2.class, Crunch3.class};
		String[] headings = {"Reverse Crunch", "Twist Crunch", "Vertical Leg Crunch"};
		int[] pictures = {R.drawable.reversecrunch, R.drawable.twistcrunch, R.drawable.vlegcrunch};
		int[] steps = {4, 5, 5};
		for (int i = 0; i < 3; i++) {
			// asSubclass narrows the wildcard class so buildActivity accepts it.
			Activity activity = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
			View screen = activity.findViewById(android.R.id.content);
			assertEquals(headings[i], text(screen, R.id.textviewCrunch));
			assertPicture(pictures[i], screen, R.id.imageViewCrunch);
			assertEquals(steps[i], ((ListView) activity.findViewById(R.id.listviewcrunches)).getCount());
			// The last row's index is the step count minus one, e.g. index 3 for Reverse Crunch's
			// four steps.
			View last = row(activity, R.id.listviewcrunches, steps[i] - 1);
			// The label is built as "Step 0" plus the count, which fits only for fewer than ten
			// steps.
			assertEquals("Step 0" + steps[i], text(last, R.id.txt));
			assertFalse(text(last, R.id.description).isEmpty());
		}
	}
}
