// Stand-in for the ad request of the com.qq.e.ads ad SDK, which is not part of this project and
// is not rebuilt: its settings are accepted and ignored.
package com.qq.e.ads;

public class AdRequest {
	
	public void setTestAd(boolean testAd) {
	}
	
	public void setRefresh(int seconds) {
	}
}
