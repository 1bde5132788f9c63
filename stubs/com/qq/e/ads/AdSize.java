// Stand-in for the banner sizes of the com.qq.e.ads ad SDK, which is not part of this project
// and is not rebuilt: only the size the game asks for exists.
package com.qq.e.ads;

public class AdSize {
	
	public static final AdSize BANNER = new AdSize();
	
	private AdSize() {
	}
}
