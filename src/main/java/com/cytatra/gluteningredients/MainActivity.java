/*
 * Shows a list of ingredients, each marked gluten free or not, with a banner ad added to the main
 * layout. onCreate loads the ad first, then fills the list with safe ingredients on a normal
 * launch, or with case-insensitive name matches across all ingredients when started by a search
 * intent. Menu items switch the list between the unsafe and safe sets, start a search, or open a
 * store page. Every list change builds a new CustomAdapter over a fresh list and replaces the
 * ListView's adapter.
 */
package com.cytatra.gluteningredients;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cytatra.gluteningredients.adapters.CustomAdapter;
import com.cytatra.gluteningredients.ingredients.AllIngredients;
import com.cytatra.gluteningredients.ingredients.Ingredient;
import com.cytatra.gluteningredients.ingredients.Ingredients;
import com.cytatra.gluteningredients.ingredients.SafeIngredients;
import com.cytatra.gluteningredients.ingredients.UnsafeIngredients;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.List;

public class MainActivity extends ActionBarActivity {

	private final static String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	private final static String PLAY_STORE_URL="https://play.google.com/store/apps/details?id=com.example.gluteningredientspaid";
	private final static String MARKET_URL="market://details?id=com.example.gluteningredientspaid";

	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Intent intent = getIntent();
		String action = intent.getAction();
		// This must run after setContentView, because createAdBar looks up mainLayout in the
		// inflated layout.
		createAdBar();
		getSupportActionBar().setTitle("Gluten Free?");
		// The launch and search checks are independent, so an intent with any other action leaves
		// the list with no adapter.
		if(Intent.ACTION_MAIN.equals(action)){
			ListView ingredients = (ListView) findViewById(R.id.ingredientlist);
			showItems(ingredients, new SafeIngredients());
		}
		if(Intent.ACTION_SEARCH.equals(action)){
			String query = intent.getStringExtra(SearchManager.QUERY);
			// A missing query extra arrives as null, and getMatchingIngredients would then throw a
			// NullPointerException when it lowercases the pattern.
			doMySearch(query);
		}

	}

	@Override
	public void onDestroy(){
		//stop updating ad
		if(adView != null)
			adView.destroy();
		super.onDestroy();
	}

	/*
	 * create the advertising bar
	 * and show one if the internet connection is available
	 * and an ad can be shown
	 */
	public void createAdBar(){
		// The ad view is built in code and appended as the last child of mainLayout, after
		// whatever the layout file already holds.
		adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);

		LinearLayout layout = (LinearLayout) findViewById(R.id.mainLayout);
		layout.addView(adView);
		AdRequest ad = new AdRequest();
		// Initiate a generic request to load it with an ad
		adView.loadAd(ad);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		boolean status;
		// Each handled item returns true to mark the click as consumed; any other id falls through
		// to the superclass.
		if (item.getItemId() == R.id.action_thumbs_down) {
			showItems((ListView) findViewById(R.id.ingredientlist), new UnsafeIngredients());
			status = true;
		} else if (item.getItemId() == R.id.action_thumbs_up) {
			showItems((ListView) findViewById(R.id.ingredientlist), new SafeIngredients());
			status = true;
		} else if (item.getItemId() == R.id.action_search) {
			onSearchRequested();
			status = true;
		} else if (item.getItemId() == R.id.action_play_store) {
			openGooglePlay();
			status = true;
		} else {
			status = super.onOptionsItemSelected(item);
		}
		return status;
	}

	/**
	 * getIngredientsAsList hands the adapter a copy, so the adapter never holds a set's shared
	 * static list.
	 */
	private void showItems(ListView ingredients, Ingredients i){
		List<Ingredient> ingredientList = i.getIngredientsAsList();
		ArrayAdapter<?> adapter = new CustomAdapter(this, ingredientList);
		ingredients.setAdapter(adapter);
	}

	/**
	 * The search always runs over every ingredient, whatever set is shown. For example, "whe"
	 * matches a name such as "Wheat" because the match ignores case.
	 */
	private void doMySearch(String pattern){
		Ingredients i = new AllIngredients();
		List<Ingredient> ingredientList = i.getMatchingIngredients(pattern);
		ListView ingredients = (ListView) findViewById(R.id.ingredientlist);
		ArrayAdapter<?> adapter = new CustomAdapter(this, ingredientList);
		ingredients.setAdapter(adapter);
	}

	private void openGooglePlay(){
		// The market: URI opens an installed store app. If no activity handles it,
		// ActivityNotFoundException leads to a retry with the https page in a browser. The retry
		// is not wrapped in a try block.
		try {
			Intent i = new Intent(Intent.ACTION_VIEW,
					Uri.parse(MARKET_URL));
			startActivity(i);  

		} catch (ActivityNotFoundException anfe) {
			System.out.println("exception:"+anfe.getMessage());
			startActivity(new Intent(Intent.ACTION_VIEW,   
					Uri.parse(PLAY_STORE_URL)));
		}
	}
}
