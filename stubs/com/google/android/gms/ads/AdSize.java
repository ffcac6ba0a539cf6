// Stand-in for Google Mobile Ads, which is not rebuilt here: shows no real ads.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
	public static final AdSize SMART_BANNER = new AdSize();
}
