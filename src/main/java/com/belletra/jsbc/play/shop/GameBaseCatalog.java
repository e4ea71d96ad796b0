package com.belletra.jsbc.play.shop;

/**
 * Sells the same items as FreeCatalog.
 */
class GameBaseCatalog extends FreeCatalog {
}
