/*
 * Shows the app's about screen. It renders the HTML-formatted about text into a TextView, and its
 * rate button opens the developer page through a view intent.
 */
package pw.zenlerel.OilindicatorReset;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class AboutApp extends Activity {
	/**
	 * This is HTML markup. Html.fromHtml in onCreate turns its bold and line-break tags into
	 * styled text instead of showing the tags.
	 */
	String aboutContent = "<b>Oil indicator Reset:</b>" +
			"<br/>We tried to gather the maximum of information concerning the proper procedure to reset the Oil indicator light from the experts using popular sites."
			+ "<br/>Majority of cars and year of profuction can be found in our application, if you need to know about cars or production years feel free to contact us so we add them in the new update.<br/><b>Oil Indicator Reset</b> contains the majority of procedures of Oil indication reset and all informations were gathered from professional sites.";
	String developerUrl = "https://play.google.com/store/apps/developer?id=Sample+Studio";
	TextView txtAbout;
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_app);
		// Called after setContentView and before any view lookup.
		MainActivity.setContent();
		txtAbout = (TextView) findViewById(R.id.txtAbout);
		txtAbout.setText(Html.fromHtml(aboutContent));
		ImageButton b = (ImageButton) findViewById(R.id.rate);
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_VIEW with a web URI lets the system choose which installed app opens the
				// page.
				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.parse(developerUrl));
				startActivity(i);
			}
		});
	}

}
