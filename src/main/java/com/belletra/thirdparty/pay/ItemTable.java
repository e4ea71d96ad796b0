/*
 * Base for pay catalogs: the constructor calls the subclass's loadItems, which fills the
 * id-to-item map through registerItem; getItem and fillItemQuery then only read that map.
 */
package com.belletra.thirdparty.pay;

import java.util.HashMap;
import java.util.Map;

/**
 * A pay catalog: items by id, filled by loadItems when the table is made.
 */
public abstract class ItemTable {
	private final Map<Integer, PayItem> items = new HashMap<Integer, PayItem>();

	protected ItemTable() {
		// loadItems runs before subclass field initializers and constructor bodies, so it must not
		// rely on subclass fields.
		loadItems();
	}

	protected abstract void loadItems();

	protected void registerItem(int id, PayItem item) {
		// A repeated id replaces the earlier item.
		items.put(id, item);
	}

	/**
	 * null when no item has that id.
	 */
	public PayItem getItem(int id) {
		return items.get(id);
	}

	/**
	 * Puts "type" (the item's id) and "num" as strings for the item with that product id. An
	 * unknown product id leaves the query as it was.
	 */
	public void fillItemQuery(String productId, int num, Map<String, String> query) {
		// HashMap order is unspecified, so if two items share a product id, either one's id may
		// end up in the query.
		for (Map.Entry<Integer, PayItem> entry : items.entrySet()) {
			if (entry.getValue().productId.equals(productId)) {
				query.put("type", String.valueOf(entry.getKey()));
				query.put("num", String.valueOf(num));
				return;
			}
		}
	}
}
