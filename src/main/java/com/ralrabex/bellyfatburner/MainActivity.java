/*
 * Shows the main layout and starts the section activity matching the tapped button. The layout's
 * onClick attributes call openSection, so it must stay public, non-static and take a single View.
 */
package com.ralrabex.bellyfatburner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Launcher screen with one button per section; each button's onClick in the main layout opens it.
 */
public class MainActivity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.main);
	}

	public void openSection(View v) {
		int id = v.getId();
		// Ids are compared in order, and any id other than the first three falls through to
		// OtherTips.
		Class<?> section = id == R.id.buttonCompletePlan ? CompletePlan.class
				: id == R.id.buttonDietPlan ? DietPlan.class
				: id == R.id.buttonCrunches ? Crunches.class : OtherTips.class;
		startActivity(new Intent(this, section));
	}
}
