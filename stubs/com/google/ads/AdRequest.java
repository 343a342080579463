// Stand-in for the ad SDK's ad request (ad services are not rebuilt): it only logs what was set
// on it. No network.
package com.google.ads;

import android.util.Log;

public class AdRequest {

	public void setTesting(boolean testing) {
		Log.i("AdRequest", "setTesting " + testing);
	}
}
