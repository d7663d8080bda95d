// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): a banner that, once loaded,
// shows a plain "Ad" placeholder where the banner sits.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	/**
	 * Sends nothing; the SDK's loadAd fetches a banner.
	 */
	public void loadAd(AdRequest adRequest) {
		setText("Ad");
	}
}
