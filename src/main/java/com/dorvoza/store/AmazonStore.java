/*
 * Connects the generic store hooks to the Amazon purchasing SDK, whose responses arrive in the
 * observer registered by onCreate. purchase records the SKU in the shared currentPurchase before
 * sending the request, which lets the observer tell a post-purchase item-data response from a
 * price query.
 */
package com.dorvoza.store;

import android.app.Activity;

import com.amazon.inapp.purchasing.PurchasingManager;
import com.dorvoza.icebreaker.InApps;

public class AmazonStore extends BasicStore {

      public AmazonStore(Activity activity) {
        super(activity);
        this.type=AMAZON_STORE;
      }

      @Override
      public void onCreate() {
           PurchasingManager.registerObserver(new AmazonPurchasingObserver(mActivity));
      }
      
      @Override
      public void onResume() {
            // The user-id response triggers a purchase-updates request, so each resume re-reads
            // entitlements as well as item data.
            PurchasingManager.initiateGetUserIdRequest();
            PurchasingManager.initiateItemDataRequest(InApps.getAll());
            
      }
      
      @Override
      public void checkPrices() {

      }

      @Override
      public void checkOwned() {
          PurchasingManager.initiateItemDataRequest(InApps.getAll());
      }
      
      @Override
      public void purchase(String SKU) { 
            trace("Launching purchase for: " + SKU);
            // Set before the request so it is already in place when the observer handles the
            // responses.
            currentPurchase=SKU;
            PurchasingManager.initiatePurchaseRequest(SKU);
      }
      
      
}
