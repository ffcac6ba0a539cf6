/*
 * Wraps the Google Mobile Ads SDK for the app's screens. Each instance creates and loads one
 * interstitial in its constructor, and hands out a new banner view on each call. The
 * interstitial's listener sends a new request after every close and every failed load, so
 * showFullInterstitial only checks isLoaded and shows nothing when no ad is ready. Ad unit IDs
 * come from constants on MainActivity.
 */
package pw.zenlerel.OilindicatorReset;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ADSNetwork {
	private Context context;
	private InterstitialAd interstitialAd;

    public ADSNetwork(Context context) {
        this.context = context;
        // Any exception thrown while setting up the interstitial is discarded, so the constructor
        // itself does not fail.
        try {
        	findAd();
        } catch (Exception e) {
		}

    }

    private void findAd() {
    	interstitialAd = new InterstitialAd(this.context);
        interstitialAd.setAdUnitId(MainActivity.ADMOB_INTERSTITIAL_ID);
         interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Queues the next interstitial so that a later showFullInterstitial call can find
                // one already loaded.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Sends a new request straight away after a failed load.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    public void showFullInterstitial()
    {
    	if(interstitialAd.isLoaded()){
    		interstitialAd.show();
    	}
    }
    /**
     * Returns a new LinearLayout holding a standard-size AdView that is centered with wrap-content
     * params. The lint suppression covers ActionBar.LayoutParams, which needs a newer API level.
     */
    @SuppressLint("NewApi")
	public  LinearLayout banner()
    {
    	LinearLayout ll = new LinearLayout(context);
        AdView adView = new AdView(context);
        AdRequest adRequest = new AdRequest.Builder().build();
        ActionBar.LayoutParams lParams = new ActionBar.LayoutParams(
        		ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        adView.setLayoutParams(lParams);
        adView.setAdUnitId(MainActivity.ADMOB_BANNER_ID);
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(adRequest);
        ll.addView(adView);
        return ll;
    }
    /**
     * Same as banner but with the smart banner size and no explicit layout params. Each call
     * builds and loads a new AdView, which the caller must add to its own layout.
     */
    public LinearLayout smartBanner()
    {
    	LinearLayout ll = new LinearLayout(context);
        AdView adView = new AdView(context);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdUnitId(MainActivity.ADMOB_BANNER_ID);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.loadAd(adRequest);
        ll.addView(adView);
    	return ll;
    }
}
