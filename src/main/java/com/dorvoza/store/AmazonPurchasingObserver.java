/*
 * Receives the Amazon in-app purchasing SDK callbacks and turns them into unlock flags, prices and
 * purchase results on Cocos2dxActivity. A successful user-id response starts a purchase-updates
 * request, whose entitled receipts set the unlock flags. Item-data responses come from
 * AmazonStore.onResume and checkOwned, and they are read in two ways through the static
 * AmazonStore.currentPurchase. When it is null they record prices and owned content. When it holds
 * a SKU they report that SKU to the game as confirmed and then clear it. Purchase responses report
 * success or failure directly.
 */
package com.dorvoza.store;

import android.app.Activity;
import android.util.Log;

import com.amazon.inapp.purchasing.BasePurchasingObserver;
import com.amazon.inapp.purchasing.GetUserIdResponse;
import com.amazon.inapp.purchasing.Item;
import com.amazon.inapp.purchasing.ItemDataResponse;
import com.amazon.inapp.purchasing.Offset;
import com.amazon.inapp.purchasing.PurchaseResponse;
import com.amazon.inapp.purchasing.PurchaseUpdatesResponse;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.amazon.inapp.purchasing.Receipt;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Observer that handles Amazon in-app purchase responses and forwards the results to the game.
 */
public class AmazonPurchasingObserver extends BasePurchasingObserver {


	private static final String TAG = "IAPPurchasingObserver";

	private boolean rvsProductionMode=false;

	public interface OnPurchaseFinishedListener {

	}

	public AmazonPurchasingObserver(final Activity activity) {
		super(activity);
	}

	/**
	 * Holds the user id from the latest successful user-id response; it stays null until one
	 * arrives.
	 */
	private String currentUserID=null;

	@Override
	public void onGetUserIdResponse(GetUserIdResponse getUserIdResponse) {
        Log.d("EHLO", getUserIdResponse.toString());
		// Only a successful response starts the updates request; Offset.BEGINNING asks for every
		// receipt from the start rather than from a saved offset.
		if (getUserIdResponse.getUserIdRequestStatus() == GetUserIdResponse.GetUserIdRequestStatus.SUCCESSFUL) {
			currentUserID = getUserIdResponse.getUserId();
			PurchasingManager.initiatePurchaseUpdatesRequest(Offset.BEGINNING);
		}
	}

	@Override
	public void onItemDataResponse(final ItemDataResponse itemDataResponse) {
		Log.v(TAG, "onItemDataResponse:" + itemDataResponse.toString());
		final ItemDataResponse.ItemDataRequestStatus status = itemDataResponse.getItemDataRequestStatus();
		switch (status) {
			case SUCCESSFUL_WITH_UNAVAILABLE_SKUS:
				// Unavailable SKUs are only logged; nothing about them reaches the game.
				final Set<String> unavailableSkus = itemDataResponse.getUnavailableSkus();
				Log.i(TAG,"onItemDataResponse: " + unavailableSkus.size() + " unavailable skus");
				if (!unavailableSkus.isEmpty()) {
					Log.i(TAG, "onItemDataResponse: call onItemDataResponseUnavailableSkus");
				}
				// falls through: the available SKUs are handled as on success

			case SUCCESSFUL:
				Log.d(TAG,"onItemDataResponse: successful.  The item data map in this response includes the valid SKUs");
				// Any successful item-data response marks the store as initialized, whether or not
				// a purchase is pending.
				Cocos2dxActivity.iap_initialized = true;
				// A null currentPurchase means this answers a price or ownership query; otherwise
				// the response is taken as the follow-up to a pending purchase and only reports
				// that SKU with code 0, without updating prices.
				if (AmazonStore.currentPurchase == null) {
					final Map<String, Item> itemData = itemDataResponse.getItemData();
					final Iterator<String> iterator = itemData.keySet().iterator();
					while (iterator.hasNext()) {
						final String itemSKU = iterator.next();
						Item item = itemData.get(itemSKU);

						String sku = item.getSku();
						// Ownership is matched by substring, so a SKU such as one ending in
						// unlock_kraken contains kraken and sets unlocked_kraken; a SKU containing
						// several of these words sets each matching flag.
						if (item.getItemType() == Item.ItemType.ENTITLED) {
							Log.v(TAG, "ALREADY UNLOCKED");
							Log.v(TAG, sku);
							if (sku.contains("trollmarsh")) {
								Cocos2dxActivity.unlocked_trollmarsh=true;
							}

							if (sku.contains("kraken")) {
								Cocos2dxActivity.unlocked_kraken=true;
							}

							if (sku.contains("underdwell")) {
								Cocos2dxActivity.unlocked_underdwell=true;
							}


						}

						// A price is passed for every returned SKU, entitled or not.
						Cocos2dxActivity.setPrice(sku,item.getPrice());

					}
					Cocos2dxActivity.checkUnconsumedJava(false);
				} else {
					Cocos2dxActivity.purchaseConfirmed(0,AmazonStore.currentPurchase);
					Log.d(TAG, AmazonStore.currentPurchase);
					// Cleared so that the next item-data response is handled as a price query
					// again.
					AmazonStore.currentPurchase = null;
				}
				break;

			case FAILED:
				Log.d(TAG,"onItemDataResponse: failed, should retry request");
				// A failure drops any pending purchase and reports -1 with an empty SKU, even when
				// no purchase was pending.
				if (AmazonStore.currentPurchase != null) {
					AmazonStore.currentPurchase = null;
				}
				Cocos2dxActivity.purchaseConfirmed(-1,"");
				break;

		}
	}

	@Override
	public void onPurchaseResponse(final PurchaseResponse purchaseResponse) {
		Log.v(TAG, "AMAZON PURCHASING OBSERVER: onPurchaseResponse:" + purchaseResponse.toString());

		// Statuses other than SUCCESSFUL and FAILED match no case and report nothing.
		switch(purchaseResponse.getPurchaseRequestStatus()){
			case SUCCESSFUL:
				Log.d(TAG,"TERA DOPIERO DODAC DO GRY");
				Log.d(TAG,purchaseResponse.getReceipt().getSku());
				// Success reports code 1 with the receipt SKU but leaves currentPurchase set, so
				// the next item-data response reports the same SKU again with code 0.
				Cocos2dxActivity.purchaseConfirmed(1,purchaseResponse.getReceipt().getSku());

				break;
			case FAILED:
				if (AmazonStore.currentPurchase != null) {
					AmazonStore.currentPurchase = null;
				}
				Cocos2dxActivity.purchaseConfirmed(-1,"");
				break;
		}
	}

	/**
	 * Logs revoked SKUs and unlocks the entitled items listed in the receipts.
	 *
	 * @param purchaseUpdatesResponse
	 */
	@Override
	public void onPurchaseUpdatesResponse(final PurchaseUpdatesResponse purchaseUpdatesResponse) {
		Log.v(TAG, "onPurchaseUpdatesResponse:" + purchaseUpdatesResponse.toString());
		final PurchaseUpdatesResponse.PurchaseUpdatesRequestStatus status = purchaseUpdatesResponse.getPurchaseUpdatesRequestStatus();
		switch (status) {
			case SUCCESSFUL:
				// Revoked SKUs are only logged; no unlock flag is ever cleared here.
				for (final String revokedSku : purchaseUpdatesResponse.getRevokedSkus()) {
					Log.v(TAG, "Revoked Sku:" + revokedSku);
				}

				for (final Receipt receipt : purchaseUpdatesResponse.getReceipts()) {
					// Only ENTITLED receipts are handled; other item types are skipped.
					switch (receipt.getItemType()) {
					case ENTITLED:

						// Exact SKU matches here, unlike the substring test in onItemDataResponse;
						// flags are only ever set to true.
						if ("com.dorvoza.icebreaker.unlock_trollmarsh".equals(receipt.getSku())) Cocos2dxActivity.unlocked_trollmarsh = true;
						if ("com.dorvoza.icebreaker.unlock_kraken".equals(receipt.getSku())) Cocos2dxActivity.unlocked_kraken = true;
						if ("com.dorvoza.icebreaker.unlock_underdwell".equals(receipt.getSku())) Cocos2dxActivity.unlocked_underdwell = true;
						break;


					}
				}
				break;
		}
	}


	@Override
	public void onSdkAvailable(final boolean isSandboxMode) {
		// Stored as the inverse of the sandbox flag passed by the SDK.
		this.rvsProductionMode = !isSandboxMode;
	}
}
