/*
 * Plain mutable record of one catalog entry, with public fields set by whichever catalog registers
 * it.
 */
package com.belletra.thirdparty.pay;

/**
 * One item of a pay catalog. price is in fen.
 */
public class PayItem {
	public String name;
	public String productId;
	public String description;
	public int price;
	public int coins;
	public int goldCoins;
	public int count;
	public int bonus;
	public int unlockCode;
}
