/*
 * Shows the fixed complete_plan layout; no views are looked up, filled or given listeners here.
 */
package com.ralrabex.bellyfatburner;

import android.app.Activity;
import android.os.Bundle;

public class CompletePlan extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.complete_plan);
	}
}
