/*
 * Year picker screen with seventeen buttons, one for each year from 2000 to 2016. Each button
 * starts MainActivity and passes the year parsed from the button's own label as the int extra
 * year. onCreate also loads the banner declared in the layout, plus its own interstitial that is
 * shown as soon as it finishes loading, and wires the about icon to AboutApp. Every click handler
 * calls MainActivity.setContent() before it starts the next activity.
 */
package pw.zenlerel.OilindicatorReset;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Year extends Activity {
	/**
	 * The buttons are kept as fields because each click listener reads its own button's label when
	 * it fires.
	 */
	Button y2000, y2001, y2002, y2003, y2004, y2005, y2006, y2007, y2008, y2009, y2010,y2011,y2012,y2013,y2014,y2015,y2016;
	ImageView imgAbout;
	InterstitialAd mInterstitialAd;
	/**
	 * Interstitial owned by this screen, separate from MainActivity.adsNetwork.
	 */
	private InterstitialAd interstitial;
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.rowy);
		// This banner comes from the rowy layout (id adView1) instead of being built in code by
		// ADSNetwork.
		AdView mAdView = (AdView) findViewById(R.id.adView1);
		// The same request object is used for both the banner load and the interstitial load.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		interstitial = new InterstitialAd(Year.this);
		interstitial.setAdUnitId(MainActivity.ADMOB_INTERSTITIAL_ID);
		interstitial.loadAd(adRequest);
		// The listener is attached after loadAd. onAdLoaded calls displayInterstitial, so the ad
		// appears as soon as it is ready rather than on a user action.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
		// The about icon opens AboutApp and calls MainActivity.setContent() first, the same way
		// the year buttons do.
		imgAbout = (ImageView) findViewById(R.id.imgAbout);
		imgAbout.setOnClickListener(new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {
				MainActivity.setContent();
				Intent i = new Intent(Year.this, AboutApp.class);
				startActivity(i);
			}
		});
		// From here down, each year button is wired the same way; only the button and its label
		// differ.
		y2016 = (Button) findViewById(R.id.y2016);
		y2016.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.setContent();
				Intent i = new Intent(Year.this, MainActivity.class);
				// The year is taken from the button text, not the field name, so the label in the
				// layout must be a plain integer. Any other text makes Integer.parseInt throw
				// NumberFormatException on click.
				i.putExtra("year", Integer.parseInt(y2016.getText().toString()));
				startActivity(i);

			}
		});
		y2015 = (Button) findViewById(R.id.y2015);
		y2015.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.setContent();
				Intent i = new Intent(Year.this, MainActivity.class);
				i.putExtra("year", Integer.parseInt(y2015.getText().toString()));
				startActivity(i);

			}
		});
		// The label is read when the click happens, so if the button text changes at runtime, the
		// new text is the year that gets sent.
		y2014 = (Button) findViewById(R.id.y2014);
		y2014.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.setContent();
				Intent i = new Intent(Year.this, MainActivity.class);
				i.putExtra("year", Integer.parseInt(y2014.getText().toString()));
				startActivity(i);

			}
		});
		y2013 = (Button) findViewById(R.id.y2013);
		y2013.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.setContent();
				Intent i = new Intent(Year.this, MainActivity.class);
				i.putExtra("year", Integer.parseInt(y2013.getText().toString()));
				startActivity(i);

			}
		});
		y2012 = (Button) findViewById(R.id.y2012);
		y2012.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.setContent();
				Intent i = new Intent(Year.this, MainActivity.class);
				i.putExtra("year", Integer.parseInt(y2012.getText().toString()));
				startActivity(i);

			}
		});
		y2011 = (Button) findViewById(R.id.y2011);
		y2011.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.setContent();
				Intent i = new Intent(Year.this, MainActivity.class);
				i.putExtra("year", Integer.parseInt(y2011.getText().toString()));
				startActivity(i);

			}
		});
		// Sends 2010 only if the layout label reads 2010; the id and field name play no part in
		// the value.
		y2010 = (Button) findViewById(R.id.y2010);
		y2010.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.setContent();
				Intent i = new Intent(Year.this, MainActivity.class);
				i.putExtra("year", Integer.parseInt(y2010.getText().toString()));
				startActivity(i);

			}
		});
		y2009 = (Button) findViewById(R.id.y2009);
		y2009.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.setContent();
				Intent i = new Intent(Year.this, MainActivity.class);
				i.putExtra("year", Integer.parseInt(y2009.getText().toString()));
				startActivity(i);

			}
		});
		y2008 = (Button) findViewById(R.id.y2008);
		y2008.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.setContent();
				Intent i = new Intent(Year.this, MainActivity.class);
				i.putExtra("year", Integer.parseInt(y2008.getText().toString()));
				startActivity(i);

			}
		});
		y2007 = (Button) findViewById(R.id.y2007);
		y2007.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.setContent();
				Intent i = new Intent(Year.this, MainActivity.class);
				i.putExtra("year", Integer.parseInt(y2007.getText().toString()));
				startActivity(i);

			}
		});
		y2006 = (Button) findViewById(R.id.y2006);
		y2006.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.setContent();
				Intent i = new Intent(Year.this, MainActivity.class);
				i.putExtra("year", Integer.parseInt(y2006.getText().toString()));
				startActivity(i);

			}
		});
		// Same pattern: find the button by id, then send its parsed label as year.
		y2005 = (Button) findViewById(R.id.y2005);
		y2005.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.setContent();
				Intent i = new Intent(Year.this, MainActivity.class);
				i.putExtra("year", Integer.parseInt(y2005.getText().toString()));
				startActivity(i);

			}
		});
		y2004 = (Button) findViewById(R.id.y2004);
		y2004.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.setContent();
				Intent i = new Intent(Year.this, MainActivity.class);
				i.putExtra("year", Integer.parseInt(y2004.getText().toString()));
				startActivity(i);

			}
		});
		y2003 = (Button) findViewById(R.id.y2003);
		y2003.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.setContent();
				Intent i = new Intent(Year.this, MainActivity.class);
				i.putExtra("year", Integer.parseInt(y2003.getText().toString()));
				startActivity(i);

			}
		});
		y2002 = (Button) findViewById(R.id.y2002);
		y2002.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.setContent();
				Intent i = new Intent(Year.this, MainActivity.class);
				i.putExtra("year", Integer.parseInt(y2002.getText().toString()));
				startActivity(i);

			}
		});
		y2001 = (Button) findViewById(R.id.y2001);
		y2001.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.setContent();
				Intent i = new Intent(Year.this, MainActivity.class);
				i.putExtra("year", Integer.parseInt(y2001.getText().toString()));
				startActivity(i);

			}
		});
		// Oldest year offered. To change the range, add or remove a field, a button in the layout
		// and a block like this one.
		y2000 = (Button) findViewById(R.id.y2000);
		y2000.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.setContent();
				Intent i = new Intent(Year.this, MainActivity.class);
				i.putExtra("year", Integer.parseInt(y2000.getText().toString()));
				startActivity(i);

			}
		});

	}

	/**
	 * Does nothing unless an ad is loaded. Its only caller is the onAdLoaded callback in onCreate.
	 */
	public void displayInterstitial() {

		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

}
