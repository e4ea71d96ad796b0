/*
 * Stand-in: props are objects of the game's 3D engine, which is not part of this code. This
 * factory hands out the prop's name instead.
 */
package com.belletra.jsbc.play.shop;

class PropFactory implements PropProvider {
	/**
	 * Only prop types 1 to 5 are accepted; any other value throws.
	 */
	@Override
	public Object getProp(int index) {
		// The prop is the item's name string from ShopManager.getItemName; for example, index 1
		// gives "missile".
		return ShopManager.getItemName(index);
	}
}
