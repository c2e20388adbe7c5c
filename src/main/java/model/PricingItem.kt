package model

/**
 * One row of the teacher's pricing list: the service name and its price as shown.
 */
data class PricingItem(val name: String, val price: String)
