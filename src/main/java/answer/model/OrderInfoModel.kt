/*
 * Holds an order's service type, times and money figures as strings, plus an Int evaluation flag.
 */
package answer.model

data class OrderInfoModel(
    val serviceType: String,
    val orderDownTime: String,
    val payAmount: String,
    val payTime: String,
    val askMoney: String,
    val discountAmount: String,
    val settlePrice: String,
    val settleComission: String,
    val dividedAmount: String,
    val isEvaluate: Int,
)
