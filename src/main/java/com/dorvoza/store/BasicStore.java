/*
 * Default store whose lifecycle and purchase hooks do nothing, so a subclass overrides only what
 * its store needs, and type names that subclass. mActivity and currentPurchase are static and
 * shared by every store instance; each constructor overwrites mActivity.
 */
package com.dorvoza.store;

import android.app.Activity;
import android.util.Log;

public class BasicStore {
	public static final String AMAZON_STORE="amazon";
	public static final String GOOGLE_STORE="google";
	public String type="basic";
	protected static Activity mActivity;
	protected static String currentPurchase;
	
	public BasicStore(Activity activity) {
	     mActivity=activity;
	     init();
	}
	
	private void init() {
		
	}

	public void onCreate() {
		
  }
	
	public void onResume() {
		
  }

  public void checkPrices() {
	
  }
  
  public void handleActivityResult() {}
  public void checkOwned() {
	
  }
  
  public void onPause() {
	
}
  
  public void onDestroy() {
	
 }

  public void purchase(String SKU) {
      
  }


	public void trace(String msg) {
		Log.d("BasicStore","**** BasicStore **** "+msg);
	}
}
