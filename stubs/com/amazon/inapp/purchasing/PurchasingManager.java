// Stand-in for Amazon's in-app purchasing SDK (v1), which no registry serves; billing and sign-in
// are not rebuilt. Each request is answered at once to the observer from the static state below,
// which only tests and runs set: nobody signed in (every request FAILS), no catalog, unpaid.
package com.amazon.inapp.purchasing;

import java.util.*;

public class PurchasingManager {
	public static String userId;
	public static Map<String, Item> catalog = new HashMap<>();
	public static Set<Receipt> receipts = new LinkedHashSet<>();
	public static boolean paid;

	private static BasePurchasingObserver observer;

	public static void registerObserver(BasePurchasingObserver purchasingObserver) {
		observer = purchasingObserver;
		observer.onSdkAvailable(true);
	}

	public static void initiateGetUserIdRequest() {
		observer.onGetUserIdResponse(new GetUserIdResponse(userId == null
				? GetUserIdResponse.GetUserIdRequestStatus.FAILED : GetUserIdResponse.GetUserIdRequestStatus.SUCCESSFUL, userId));
	}

	public static void initiateItemDataRequest(Set<String> skus) {
		Set<String> unavailable = new HashSet<>();
		Map<String, Item> items = new HashMap<>();
		for (String sku : skus) {
			if (catalog.containsKey(sku)) items.put(sku, catalog.get(sku));
			else unavailable.add(sku);
		}
		observer.onItemDataResponse(new ItemDataResponse(userId == null ? ItemDataResponse.ItemDataRequestStatus.FAILED
				: unavailable.isEmpty() ? ItemDataResponse.ItemDataRequestStatus.SUCCESSFUL
				: ItemDataResponse.ItemDataRequestStatus.SUCCESSFUL_WITH_UNAVAILABLE_SKUS, unavailable, items));
	}

	public static void initiatePurchaseRequest(String sku) {
		Receipt receipt = null;
		if (userId != null && paid && catalog.containsKey(sku)) {
			receipts.add(receipt = new Receipt(sku, catalog.get(sku).getItemType()));
		}
		observer.onPurchaseResponse(new PurchaseResponse(receipt == null
				? PurchaseResponse.PurchaseRequestStatus.FAILED : PurchaseResponse.PurchaseRequestStatus.SUCCESSFUL, receipt));
	}

	/**
	 * The offset is ignored and all receipts come in one response; the real SDK pages from the
	 * offset.
	 */
	public static void initiatePurchaseUpdatesRequest(Offset offset) {
		observer.onPurchaseUpdatesResponse(new PurchaseUpdatesResponse(userId == null
				? PurchaseUpdatesResponse.PurchaseUpdatesRequestStatus.FAILED : PurchaseUpdatesResponse.PurchaseUpdatesRequestStatus.SUCCESSFUL,
				new HashSet<>(), new LinkedHashSet<>(receipts)));
	}
}
