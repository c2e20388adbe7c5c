package state

/**
 * A list row that shows a label with a count (for example a coupon type and how many there are).
 */
data class LabelCountHolder(val name: String, val count: Int)
