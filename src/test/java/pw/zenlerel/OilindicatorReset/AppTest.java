/*
 * Robolectric tests drive the app's activities on the main looper: the launcher screen with its
 * year buttons, the about screen, the guide list for one year, the guide detail and the
 * interstitial reload. Each test builds an activity, clicks views, then follows the intent the
 * shadow recorded into the next activity. The static adsNetwork and content flag in MainActivity
 * carry over between calls, so the parity test reads is() before each open instead of assuming a
 * start value.
 */
package pw.zenlerel.OilindicatorReset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Context app = RuntimeEnvironment.getApplication();

	/**
	 * getDeclaredField looks only at the runtime class itself, so a field declared in a superclass
	 * throws NoSuchFieldException.
	 */
	private static Object field(Object owner, String name) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	/**
	 * Pops the next started intent; if none was started, i is null and getComponent() throws.
	 */
	private static Intent next(Activity from, Class<?> expected) {
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), i.getComponent().getClassName());
		return i;
	}

	/** Opens a guide and waits for its background task to show it. */
	private GuideDetail openGuide(int id) throws Exception {
		Intent i = new Intent(app, GuideDetail.class).putExtra("id_for_detail", id);
		GuideDetail detail = Robolectric.buildActivity(GuideDetail.class, i).setup().get();
		View sclDetail = detail.findViewById(R.id.sclDetail);
		// Polls up to 500 times with 10 ms waits, about 5 seconds; each idle() runs work posted to
		// the main thread, such as the result of the background task.
		for (int n = 0; n < 500 && sclDetail.getVisibility() != View.VISIBLE; n++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(View.VISIBLE, sclDetail.getVisibility());
		return detail;
	}

	@Test
	public void launcherStartsYearWithItsButtonsAndShowsTheInterstitial() throws Exception {
		// Resolves the launcher from the manifest, so the test also checks which activity the
		// manifest starts.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity year = Robolectric.buildActivity(start, launch).setup().get();
		assertTrue(year instanceof Year);
		// 17 buttons, ids y2000 to y2016, looked up by name; each must show its own year as text.
		for (int y = 2000; y <= 2016; y++) {
			Button b = year.findViewById(year.getResources().getIdentifier("y" + y, "id", app.getPackageName()));
			assertEquals(String.valueOf(y), b.getText().toString());
		}
		shadowOf(Looper.getMainLooper()).idle();
		// A posted load sets loaded, and show() clears it again, so false after idle() is the
		// state left once the ad was shown.
		assertFalse(((InterstitialAd) field(year, "interstitial")).isLoaded());
	}

	@Test
	public void aboutShowsHtmlTextAndRateOpensTheDeveloperPage() {
		Year year = Robolectric.buildActivity(Year.class).setup().get();
		year.findViewById(R.id.imgAbout).performClick();
		AboutApp about = Robolectric.buildActivity(AboutApp.class, next(year, AboutApp.class)).setup().get();
		CharSequence text = ((TextView) about.findViewById(R.id.txtAbout)).getText();
		assertTrue(text.toString().startsWith("Oil indicator Reset:\nWe tried"));
		// Two StyleSpans are expected from the styled markup in the about text.
		assertEquals(2, ((Spanned) text).getSpans(0, text.length(), StyleSpan.class).length);
		about.findViewById(R.id.rate).performClick();
		Intent view = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(about.developerUrl, view.getDataString());
	}

	@Test
	public void yearButtonListsThatYearsGuidesAndOpensOne() {
		Year year = Robolectric.buildActivity(Year.class).setup().get();
		year.findViewById(R.id.y2005).performClick();
		Intent i = next(year, MainActivity.class);
		assertEquals(2005, i.getIntExtra("year", 0));
		MainActivity main = Robolectric.buildActivity(MainActivity.class, i).setup().get();
		// The banner is inserted at index 0 and wraps the AdView as its first child.
		ViewGroup banner = (ViewGroup) ((ViewGroup) main.findViewById(R.id.lytContent)).getChildAt(0);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		ListView list = main.findViewById(R.id.lstGuides);
		ArrayList<String> names = new ArrayList<String>();
		for (int p = 0; p < list.getCount(); p++) {
			// Column 1 is name, since the cursor selects _id then name.
			names.add(((Cursor) list.getItemAtPosition(p)).getString(1));
		}
		assertEquals(Arrays.asList("Toyota Corolla", "Chevrolet Impala"), names);
		// Rows are ordered by id, so position 1, Chevrolet Impala, carries id 7, passed on as the
		// int extra.
		shadowOf(list).performItemClick(1);
		assertEquals(7, next(main, GuideDetail.class).getIntExtra("id_for_detail", 0));
	}

	@Test
	public void evenGuideAlwaysShowsTheInterstitialAndOddOnlyWhileIsIsFalse() throws Exception {
		final int[] shown = { 0 };
		MainActivity.adsNetwork = new ADSNetwork(app) {
			@Override
			public void showFullInterstitial() {
				shown[0]++;
			}
		};
		// Starting from false: id 2 shows and keeps false; id 1 shows and flips to true; the
		// second id 1 shows nothing and flips back to false.
		for (int id : new int[] { 2, 1, 1 }) {
			boolean before = MainActivity.is();
			int count = shown[0];
			openGuide(id);
			assertEquals(id % 2 == 0 || !before ? 1 : 0, shown[0] - count);
			// The XOR says odd ids flip the flag and even ids leave it.
			assertEquals(before ^ (id % 2 != 0), MainActivity.is());
		}
	}

	@Test
	public void guideDetailShowsTheGuideOfItsId() throws Exception {
		MainActivity.adsNetwork = new ADSNetwork(app);
		GuideDetail detail = openGuide(6);
		assertEquals("Toyota Corolla", ((TextView) detail.findViewById(R.id.txtRecipeName)).getText().toString());
		String summary = ((TextView) detail.findViewById(R.id.txtSummary)).getText().toString();
		assertTrue(summary.startsWith("How to reset the oil light:\n1. Turn the ignition off."));
		ViewGroup content = detail.findViewById(R.id.lytContentDetail);
		assertTrue(((ViewGroup) content.getChildAt(1)).getChildAt(0) instanceof AdView);
		detail.findViewById(R.id.imgAbout).performClick();
		next(detail, AboutApp.class);
	}

	@Test
	public void interstitialReloadsAfterItIsShown() throws Exception {
		ADSNetwork ads = new ADSNetwork(app);
		// loadAd is queued on the main looper, so loaded turns true only after idle(); the second
		// idle() can reload only if closing the shown ad queues a fresh load.
		InterstitialAd ad = (InterstitialAd) field(ads, "interstitialAd");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ad.isLoaded());
		ads.showFullInterstitial();
		assertFalse(ad.isLoaded());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ad.isLoaded());
	}
}
