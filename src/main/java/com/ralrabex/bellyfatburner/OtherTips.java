/*
 * Shows a list of five tips, each with a picture, a title and a text. The three parallel arrays
 * are merged row by row into maps. A SimpleAdapter then binds each map to listview_layout, and the
 * drawable id goes in as a string. The screen has no gestures or navigation, and the list is built
 * once in onCreate.
 */
package com.ralrabex.bellyfatburner;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OtherTips extends Activity{
	/**
	 * The titles set the loop length, so resImagesTips and descriptionsTips need at least five
	 * entries each, in the same order.
	 */
	String [] titlesTips = {"Drink Water", "Drink Green tea","Eat Fruits","No carbonated drinks","Use Ginger and Lemon"};
	/**
	 * The drawable ids line up with the titles by index: the first image belongs to "Drink Water",
	 * and so on.
	 */
	int[] resImagesTips={R.drawable.drinkwater,R.drawable.drinkgreentea,R.drawable.eatfruits,R.drawable.nocarbonated,R.drawable.ginger};
	String [] descriptionsTips = {"Drink water as much as you can. Water is an amazing remedy for burning belly fat. Drinking at least 8-12 glasses of water per day will improve blood circulation and help to burn excess of fat. Do not try to consume all at once. You can gradually have it through out the day.","Green tea helps you to reduce belly fat. It boosts up the metabolic rate and the abdominal fat will be burnt more faster.","Eat Fruits rich with vitamins. Berries, Apples, Oranges, Pears, Grapefruit,Pomegranate are excellent fruits which helps you to melt out the excess fat around the belly.","Large consumption of carbonated drinks such as cola, tonic can increase your belly. The carbonated drinks contain gases which can be a cause for your big belly. And also the sugar contaned in these beverages are extremely harmful for the belly.",""
			+ "Ginger and Lemon is a good combination belly fat burining. Use Ginger and Lemon with your tea."};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.other_tips);
	    
	    List<HashMap<String, String>> myItems = new ArrayList<HashMap<String, String>>();
	     
	    for(int i = 0; i < titlesTips.length; i++)
	    {
	      HashMap<String, String> item = new HashMap<String, String>();
	      item.put("txtTips", titlesTips[i]);
	      item.put("descriptionTips", descriptionsTips[i]);
	      // SimpleAdapter only binds strings to an ImageView, so the resource id is stored as
	      // text. The adapter first tries to read that text back as an int resource id.
	      item.put("resImagesTips", Integer.toString(resImagesTips[i]));
	      myItems.add(item);
	    }
	     
	    // The from and to arrays pair by position, so each of the three keys fills the view with
	    // the same name in listview_layout.
	    SimpleAdapter adapter = new SimpleAdapter(getBaseContext(),
	      myItems, R.layout.listview_layout,
	      new String[] {"resImagesTips","txtTips" ,"descriptionTips"},
	      new int[] {R.id.resImagesTips, R.id.txtTips,R.id.descriptionTips
	      
			});
	     
	    // listviewother must exist in other_tips, set above; otherwise findViewById returns null
	    // and setAdapter throws.
	    ListView lv=findViewById(R.id.listviewother);
	    lv.setAdapter(adapter);
	}
}
