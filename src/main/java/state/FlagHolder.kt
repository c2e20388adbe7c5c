package state

/**
 * A list row that carries one on/off flag (for example "managing" on the coupon list).
 */
class FlagHolder(var flag: Boolean = false)
