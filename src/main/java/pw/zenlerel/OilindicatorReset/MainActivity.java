package pw.zenlerel.OilindicatorReset;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * Lists the guides of the year given in the "year" extra; a tap opens GuideDetail with the id of
 * the guide.
 */
public class MainActivity extends Activity {
	public static final String ADMOB_INTERSTITIAL_ID = "ca-app-pub-0000000000000000/0000000000";
	public static final String ADMOB_BANNER_ID = "ca-app-pub-0000000000000000/0000000001";
	/**
	 * Static because GuideDetail shows its ads through it. Each onCreate here replaces it.
	 */
	public static ADSNetwork adsNetwork;
	// Flipped by setContent() on each move to another screen and on each odd guide opened; an odd
	// guide shows the interstitial only while it is false.
	private static boolean content;
	DataBase dbhelper;

	public static boolean is() {
		return content;
	}

	public static void setContent() {
		content = !content;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		adsNetwork = new ADSNetwork(this);
		LinearLayout ll = (LinearLayout) findViewById(R.id.lytContent);
		// Index 0 puts the banner above the list.
		ll.addView(adsNetwork.banner(), 0);
		dbhelper = new DataBase(this);
		dbhelper.openDataBase();
		ListView lstGuides = (ListView) findViewById(R.id.lstGuides);
		// A missing extra reads as year 0.
		lstGuides.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1,
				dbhelper.getGuides(getIntent().getIntExtra("year", 0)),
				new String[] { "name" }, new int[] { android.R.id.text1 }, 0));
		lstGuides.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MainActivity.setContent();
				Intent i = new Intent(MainActivity.this, GuideDetail.class);
				// The item id is the guide's _id column. It is narrowed to int to match
				// getDetail(int).
				i.putExtra("id_for_detail", (int) id);
				startActivity(i);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		dbhelper.close();
	}
}
