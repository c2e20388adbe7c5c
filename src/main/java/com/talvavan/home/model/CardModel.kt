package com.talvavan.home.model

/**
 * The home card row: the flash-test order package (with its discount mark) and the live square.
 */
class CardModel(var isDiscount: Boolean = false)
