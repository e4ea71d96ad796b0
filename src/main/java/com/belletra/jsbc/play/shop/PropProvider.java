/*
 * Gives the object used for the prop with a numeric index.
 */
package com.belletra.jsbc.play.shop;

public interface PropProvider {
	Object getProp(int index);
}
