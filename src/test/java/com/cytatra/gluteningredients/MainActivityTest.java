/*
 * Drives MainActivity through launch intents and options-menu taps under Robolectric, then checks
 * what the screen shows against lists built directly from SafeIngredients and UnsafeIngredients.
 * Both sides are reduced to "name icon" strings by the two rows helpers, so a mismatch in text,
 * order or icon fails a test. Store tests read started intents from the activity's shadow, and the
 * search test inspects private framework fields and manifest metadata.
 */
package com.cytatra.gluteningredients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cytatra.gluteningredients.ingredients.Ingredient;
import com.cytatra.gluteningredients.ingredients.SafeIngredients;
import com.cytatra.gluteningredients.ingredients.UnsafeIngredients;
import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Expected target when some app handles market links, which is the case by default because
	 * Robolectric does not check whether a started intent resolves.
	 */
	private static final String MARKET_URL = "market://details?id=com.example.gluteningredientspaid";
	private static final String PLAY_STORE_URL =
			"https://play.google.com/store/apps/details?id=com.example.gluteningredientspaid";

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * setup() runs the activity through create, start and resume, so the list and options menu
	 * exist when this returns.
	 */
	private MainActivity launch(Intent intent) {
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	private Intent launcherIntent() {
		return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
	}

	/**
	 * Acts like a tap on the item in the inflated options menu, reaching the activity's
	 * menu-selection handler.
	 */
	private static void select(MainActivity activity, int itemId) {
		shadowOf(activity).getOptionsMenu().performIdentifierAction(itemId, 0);
	}

	/** Each row as the screen shows it: its text and its icon's name. */
	private static List<String> rows(MainActivity activity) {
		ListView list = (ListView) activity.findViewById(R.id.ingredientlist);
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			TextView row = (TextView) list.getAdapter().getView(i, null, list);
			int icon = shadowOf(row.getCompoundDrawables()[0]).getCreatedFromResId();
			rows.add(row.getText() + " " + activity.getResources().getResourceEntryName(icon));
		}
		return rows;
	}

	/**
	 * Formats expected rows the same way as rows(MainActivity), with one icon name for a whole
	 * list.
	 */
	private static List<String> rows(List<Ingredient> ingredients, String icon) {
		return ingredients.stream().map(i -> i.getName() + " " + icon).collect(Collectors.toList());
	}

	@Test
	public void launchShowsSafeIngredientsWithBannerBelowList() {
		ActivityController<MainActivity> controller =
				Robolectric.buildActivity(MainActivity.class, launcherIntent()).setup();
		MainActivity activity = controller.get();

		assertEquals("Gluten Free?", activity.getSupportActionBar().getTitle());
		// Also checks order: the screen must keep the order in which SafeIngredients returns its
		// ingredients.
		assertEquals(rows(new SafeIngredients().getIngredients(), "thumbs_up"), rows(activity));
		LinearLayout layout = (LinearLayout) activity.findViewById(R.id.mainLayout);
		// The banner must be the layout's last child, that is, placed after the list.
		assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);
		// Destroying runs the teardown path that the other tests never reach.
		controller.destroy();
	}

	@Test
	public void thumbsDownShowsUnsafeIngredients() {
		MainActivity activity = launch(launcherIntent());
		select(activity, R.id.action_thumbs_down);
		assertEquals(rows(new UnsafeIngredients().getIngredients(), "thumbs_down"), rows(activity));
	}

	@Test
	public void thumbsUpBringsSafeIngredientsBack() {
		MainActivity activity = launch(launcherIntent());
		select(activity, R.id.action_thumbs_down);
		select(activity, R.id.action_thumbs_up);
		assertEquals(rows(new SafeIngredients().getIngredients(), "thumbs_up"), rows(activity));
	}

	@Test
	public void searchShowsSortedMatchesOfBothLists() {
		List<String[]> all = new ArrayList<>();
		for (Ingredient i : new SafeIngredients().getIngredients())
			all.add(new String[]{i.getName(), "thumbs_up"});
		for (Ingredient i : new UnsafeIngredients().getIngredients())
			all.add(new String[]{i.getName(), "thumbs_down"});
		// Matches are found case-insensitively but sorted by String's case-sensitive order, and
		// each keeps its own list's icon; for example a safe and an unsafe name containing "Wheat"
		// both appear, one with thumbs_up and one with thumbs_down.
		List<String> expected = all.stream()
				.filter(row -> row[0].toLowerCase(Locale.US).contains("wheat"))
				.sorted(Comparator.comparing((String[] row) -> row[0]))
				.map(row -> row[0] + " " + row[1]).collect(Collectors.toList());

		MainActivity activity = launch(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "wheat"));
		assertEquals(expected, rows(activity));
	}

	@Test
	public void searchMenuOpensSearchDialogThatSearchesInMainActivity() throws Exception {
		MainActivity activity = launch(launcherIntent());
		select(activity, R.id.action_search);
		// Private framework fields show that selecting search actually opened the search dialog.
		SearchManager searchManager = ReflectionHelpers.getField(activity, "mSearchManager");
		assertNotNull(searchManager);
		assertNotNull(ReflectionHelpers.getField(searchManager, "mSearchDialog"));

		PackageManager packageManager = context.getPackageManager();
		List<ResolveInfo> searchers = packageManager.queryIntentActivities(
				new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName()), 0);
		// The first activity in this package answering ACTION_SEARCH must be MainActivity, so a
		// submitted search comes back to the same screen.
		assertEquals(MainActivity.class.getName(), searchers.get(0).activityInfo.name);
		ActivityInfo info = packageManager.getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);
		// The manifest metadata must point at the searchable XML, which the dialog needs for its
		// configuration.
		assertEquals(R.xml.searchable, info.metaData.getInt("android.app.searchable"));
	}

	@Test
	public void playStoreOpensMarket() {
		MainActivity activity = launch(launcherIntent());
		select(activity, R.id.action_play_store);
		// Exactly one intent is expected here: a VIEW of the market link.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse(MARKET_URL), started.getData());
	}

	@Test
	public void playStoreOpensWebPageWhereNoAppHandlesMarket() {
		MainActivity activity = launch(launcherIntent());
		// With activity checking on, starting an intent that nothing resolves fails, and only the
		// web address is given a handler, so the market link cannot open and the activity must
		// fall back to the web page.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(context.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URL)), browser);

		select(activity, R.id.action_play_store);
		assertEquals(Uri.parse(PLAY_STORE_URL), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void otherActionLeavesListWithoutAdapter() {
		// ACTION_VIEW is neither a launch nor a search, so the activity must not fill the list.
		MainActivity activity = launch(new Intent(Intent.ACTION_VIEW));
		assertNull(((ListView) activity.findViewById(R.id.ingredientlist)).getAdapter());
	}
}
