/*
 * Shows one guide entry, read from the database by the integer id passed in the intent extra
 * id_for_detail. onCreate adds a smart banner, may show an interstitial, opens the database and
 * then starts getDetailTask. That task reads the row off the UI thread; back on the UI thread it
 * fills the title and HTML summary, reveals the scroll view and closes the database. The database
 * must therefore be open before the task starts, and it stays open until onPostExecute.
 */
package pw.zenlerel.OilindicatorReset;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.SQLException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

public class GuideDetail extends Activity {
	DataBase dbhelper;
	TextView  txtRecipeName, txtSummary;
	ScrollView sclDetail;
	int id;
	ArrayList<Object> data;
	String RecipeName, Preview, Summary;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.article_detail);
		LinearLayout ll = (LinearLayout)findViewById(R.id.lytContentDetail);
		// Index 1 places the banner right after the first child of lytContentDetail.
		ll.addView(MainActivity.adsNetwork.smartBanner(), 1);
		// A missing extra gives id 0, which counts as even below.
		id = getIntent().getIntExtra("id_for_detail", 0);
		// Shows the interstitial for every even id, and for odd ids only when MainActivity.is()
		// returns false. For example, id 4 always shows one, while for id 3 it depends on is().
		if (!MainActivity.is() || id%2==0) {
			MainActivity.adsNetwork.showFullInterstitial();
		}
		dbhelper = new DataBase(this);
		
		txtRecipeName = (TextView) findViewById(R.id.txtRecipeName);
		txtSummary = (TextView) findViewById(R.id.txtSummary);
		
		sclDetail = (ScrollView) findViewById(R.id.sclDetail);
		try {
			dbhelper.openDataBase();
			if(id%2!=0){
			MainActivity.setContent();}
		} catch (SQLException sqle) {
			throw sqle;
		}
		
		new getDetailTask().execute();
	
		ImageView imgAbout = (ImageView) findViewById(R.id.imgAbout);
		imgAbout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.setContent();
				Intent i = new Intent(GuideDetail.this, AboutApp.class);
				startActivity(i);
			}
		});
	}
	
	public void getDetailFromDatabase(){
		// Expects at least three entries in the order name, preview, summary, and each entry is
		// converted with toString.
		ArrayList<Object> row = dbhelper.getDetail(id);
		RecipeName = row.get(0).toString();
		Preview = row.get(1).toString();
		Summary = row.get(2).toString();
	}
	
	public void showDetail(){
		txtRecipeName.setText(RecipeName);
		getResources().getIdentifier(Preview, "drawable", getPackageName());
		// The summary is stored as HTML and rendered as styled text.
		txtSummary.setText(Html.fromHtml(Summary));
	}
	
 	public class getDetailTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected Void doInBackground(Void... params) {
			getDetailFromDatabase();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Runs on the UI thread, so views can be touched here. The scroll view stays hidden
			// until the data is ready.
			sclDetail.setVisibility(View.VISIBLE);
			showDetail();
			// The database is closed only after the detail is displayed.
			dbhelper.close();
		}
	}

 	@Override
 	public void onConfigurationChanged(Configuration newConfig) {
 		super.onConfigurationChanged(newConfig);
 	}
}
