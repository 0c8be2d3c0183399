// Stand-in for Amazon's in-app purchasing SDK (v1): the observer base.
package com.amazon.inapp.purchasing;

import android.content.Context;

public class BasePurchasingObserver {
	public BasePurchasingObserver(Context context) {}

	public void onSdkAvailable(boolean isSandboxMode) {}

	public void onGetUserIdResponse(GetUserIdResponse response) {}

	public void onItemDataResponse(ItemDataResponse response) {}

	public void onPurchaseResponse(PurchaseResponse response) {}

	public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {}
}
