// Stand-in for the banner view of the com.qq.e.ads ad SDK, which is not part of this project and
// is not rebuilt: it shows nothing, loads nothing and always answers that there is no ad.
package com.qq.e.ads;

import android.app.Activity;
import android.widget.LinearLayout;

public class AdView extends LinearLayout {
	
	private AdListener m_listener;
	
	public AdView(Activity activity, AdSize size, String appId, String posId) {
		super(activity);
	}
	
	public void setAdListener(AdListener listener) {
		m_listener = listener;
	}
	
	/**
	 * Answers at once, on the calling thread, that no ad is available.
	 */
	public void fetchAd(AdRequest request) {
		if (m_listener != null) {
			m_listener.onNoAd();
		}
	}
}
