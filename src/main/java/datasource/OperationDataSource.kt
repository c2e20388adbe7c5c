package datasource

import android.content.Context
import app.mine.MinePrefs
import com.talvavan.mine.R
import com.talvavan.mine.enums.OperationType
import com.talvavan.mine.main.model.ItemType
import model.MineItemTypeModel
import model.OperationItem

/**
 * The mine page's function entries, by section: the defaults, self-management (promotion only for
 * teachers), content operation, and the bottom row. Messaging and goods recommendation carry a red
 * dot until opened.
 */
class OperationDataSource(private val context: Context) {

    fun getMineItems(isTeacher: Boolean): MutableList<MineItemTypeModel> {
        val selfManagement = mutableListOf(
            item(OperationType.MESSAGING, R.string.mine_operation_messaging, R.drawable.mine_ic_operation_messaging,
                if (MinePrefs.isShowMessaging()) 1 else 0),
            item(OperationType.MY_COUPON, R.string.mine_operation_coupon, R.drawable.mine_ic_operation_coupon),
            item(OperationType.GOODS_RECOMMEND, R.string.mine_operation_goods, R.drawable.mine_ic_operation_goods,
                if (MinePrefs.isShowGoodsRecommendMessaging()) 1 else 0))
        if (isTeacher) {
            selfManagement.add(item(OperationType.PROMOTE, R.string.mine_operation_promote, R.drawable.mine_ic_operation_promote))
        }
        return mutableListOf(
            MineItemTypeModel(ItemType.DEFAULT_FUNCTION, mutableListOf(
                item(OperationType.LIVE, R.string.mine_operation_live, R.drawable.mine_ic_operation_live),
                item(OperationType.ORDER_MANAGEMENT, R.string.mine_operation_order, R.drawable.mine_ic_operation_order),
                item(OperationType.MY_STORE, R.string.mine_operation_store, R.drawable.mine_ic_operation_store),
                item(OperationType.MY_COMPLAIN, R.string.mine_operation_complain, R.drawable.mine_ic_operation_complain))),
            MineItemTypeModel(ItemType.SELF_MANAGEMENT, selfManagement),
            MineItemTypeModel(ItemType.CONTENT_OPERATION, mutableListOf(
                item(OperationType.DYNAMIC, R.string.mine_operation_dynamic, R.drawable.mine_ic_operation_dynamic),
                item(OperationType.RADIO_STATION, R.string.mine_operation_radio, R.drawable.mine_ic_operation_radio),
                item(OperationType.COMMUNITY, R.string.mine_operation_community, R.drawable.mine_ic_operation_community))),
            MineItemTypeModel(ItemType.BOTTOM, mutableListOf(
                item(OperationType.FUNCTION_SHOW, R.string.mine_operation_function, R.drawable.mine_ic_operation_function),
                item(OperationType.APP_RULES, R.string.mine_operation_rules, R.drawable.mine_ic_operation_rules),
                item(OperationType.APP_SIGN, R.string.mine_operation_sign, R.drawable.mine_ic_operation_sign))))
    }

    private fun item(type: OperationType, title: Int, icon: Int, badgeCount: Int = 0) =
        OperationItem(type.id, type.id, context.getString(title), icon, badgeCount)
}
