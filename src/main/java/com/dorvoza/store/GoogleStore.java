/*
 * Google variant that only sets its type; its overrides call the empty BasicStore methods.
 */
package com.dorvoza.store;

import android.app.Activity;

public class GoogleStore extends BasicStore {

  	public GoogleStore(Activity activity) {
        super(activity);
        this.type=GOOGLE_STORE;
    }
    @Override
    public void checkOwned() {
    	super.checkOwned();
    }    

    @Override
    public void checkPrices() {
    	super.checkPrices();
    }
}
