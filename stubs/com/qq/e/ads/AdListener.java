// Stand-in for the banner listener of the com.qq.e.ads ad SDK, which is not part of this project
// and is not rebuilt: the calls a banner makes to the game. The stand-in AdView only ever calls
// onNoAd.
package com.qq.e.ads;

public interface AdListener {
	
	void onNoAd();
	
	void onAdReceiv();
	
	void onAdExposure();
	
	void onBannerClosed();
	
	void onAdClicked();
}
