// Stand-in for Amazon's in-app purchasing SDK (v1): a catalog item.
package com.amazon.inapp.purchasing;

public class Item {
	public enum ItemType { CONSUMABLE, ENTITLED }

	private final String sku;
	private final ItemType itemType;
	private final String price;

	public Item(String sku, ItemType itemType, String price) {
		this.sku = sku;
		this.itemType = itemType;
		this.price = price;
	}

	public String getSku() { return sku; }

	public ItemType getItemType() { return itemType; }

	public String getPrice() { return price; }
}
