/*
 * Builds MainActivity under Robolectric from either a launcher or a search intent, can then fire
 * one options-menu item, and prints the action bar title, one tab-separated line per list row with
 * its icon's resource name, and every activity the screen started.
 */
package com.cytatra.gluteningredients;

import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: launches MainActivity as its host would and prints what the screen shows.
 * Run it as the README says; -Dquery=TEXT sends a search, -Dmenu=ID_NAME selects a menu item.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() {
		Context context = RuntimeEnvironment.getApplication();
		String query = System.getProperty("query");
		// Without a query the activity gets the package's normal launcher intent; with one it gets
		// ACTION_SEARCH carrying the text as the QUERY extra, as the search dialog would send it.
		Intent intent = query == null
				? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
				: new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		String menu = System.getProperty("menu");
		if (menu != null) {
			// The menu property is an id name such as action_thumbs_down, resolved to its
			// generated id at run time; an unknown name yields 0.
			int id = activity.getResources().getIdentifier(menu, "id", activity.getPackageName());
			shadowOf(activity).getOptionsMenu().performIdentifierAction(id, 0);
		}

		System.out.println(activity.getSupportActionBar().getTitle());
		ListView list = (ListView) activity.findViewById(R.id.ingredientlist);
		ListAdapter adapter = list.getAdapter();
		// The null check covers intents that leave the list without an adapter, in which case no
		// rows are printed.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			TextView row = (TextView) adapter.getView(i, null, list);
			// Index 0 of the compound drawables is the left icon; the shadow reports the drawable
			// resource it was inflated from, so its entry name shows which icon the row carries.
			int icon = shadowOf(row.getCompoundDrawables()[0]).getCreatedFromResId();
			System.out.println(row.getText() + "\t" + activity.getResources().getResourceEntryName(icon));
		}
		// Each call removes one intent from the shadow's queue, so the loop prints every started
		// activity once, oldest first.
		for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; )
			System.out.println("started: " + started.getAction() + " " + started.getData());
	}
}
