/*
 * Shows a seven-day meal plan as a scrolling list. Each day's title and meal text are packed into
 * a map, and a SimpleAdapter binds the maps to rows built from diet_layout. The screen has no
 * gesture handling or navigation of its own, and the list is built once in onCreate.
 */
package com.ralrabex.bellyfatburner;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DietPlan extends Activity{
	/**
	 * Days and meal texts pair up by index; the loop runs to titles.length, so there must be at
	 * least seven descriptions.
	 */
	String [] titles = {"Day 01", "Day 02","Day 03","Day 04","Day 05","Day 06","Day 07"};
	String [] descriptions = {"Grilled chicken 100g (Not fried), 3 slices of cucumber, 3 slices of brown bread, 3 boiled egg whites, mixed green salad, tea or coffee with milk, fresh juice",
			"Grilled fish/turkey, steamed carrot 100g, steamed beans 100g, 1/2 avacado, fresh lime juice, 2 scrambled eggs, green tea.",
			"Grilled tomatoes, omelet with three egg whites, green salad, Mullet fish 100g, 3 cucumber slices, 2slices of brown bread with peanut butter, fresh juice",
			"3/4 cup bran flakes, 1 banana, vegetable soup, chicken/fish 100g, 2 boiled eggs, 1/2 cup of backed beans, 1/2 cup rice with boiled vegetables",
			"Tuna 100g, 1 cup of yogurt or curd, 1 sandwich with bacon 1 slice, green salad, 1/2 cup of rice with vegetables, 2 boiled eggs, fresh juice",
			"Green salad twisted with 2 spoons of olive oil, chicken/turkey 100g, vegetable soup, lime/orange juice, 2 slices of brown bread, 2 slices of bacon",
			"Green peas, Tuna/fish 100g, rice 1/2 cup with 2 boiled eggs and vegetables, grilled tomatoes, grilled prawns 100g, fresh juice, green tea"};

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.diet_plan);
	    
	    // One map per day; the list order is the row order shown.
	    List<HashMap<String, String>> myItems = new ArrayList<HashMap<String, String>>();
	     
	    for(int i = 0; i < titles.length; i++)
	    {
	      HashMap<String, String> item = new HashMap<String, String>();
	      // The keys "txt1" and "description1" differ from those on the crunch screens and must
	      // match the adapter's from array exactly, or the fields stay blank.
	      item.put("txt1", titles[i]);
	      item.put("description1", descriptions[i]);
	      myItems.add(item);
	    }
	     
	    // The from and to arrays pair by position: "txt1" fills R.id.titletime1 and "description1"
	    // fills R.id.description1 in diet_layout.
	    SimpleAdapter adapter = new SimpleAdapter(getBaseContext(),
	      myItems, R.layout.diet_layout,
	      new String[] {"txt1", "description1"},
	      new int[] {R.id.titletime1,R.id.description1});
	     
	    // listviewdiet must exist in diet_layout, set just above; otherwise findViewById returns
	    // null and setAdapter throws.
	    ListView lv=findViewById(R.id.listviewdiet);
	    lv.setAdapter(adapter);
	}
}
