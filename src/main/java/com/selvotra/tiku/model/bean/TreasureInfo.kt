package com.selvotra.tiku.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selvotra.tiku.ui.treasure.TreasureAdapter

/**
 * One treasure round, or (by itemType) the header or title row of the treasure list. Rounds come from
 * the treasure data file in the assets.
 */
data class TreasureInfo(
    override val itemType: Int = TreasureAdapter.ITEM_TYPE_CONTENT,
    var periods: Int = 0,
    var goodsName: String = "",
    var goodsRemark: String = "",
    var goodsPrice: String = "",
    var goodsPic: String = "",
    var endTime: String = "",
    var initNum: Int = 0,
    var progressMax: Int = 0,
    var freeNum: Int = 0,
    var isEnd: Int = 0
) : MultiItemEntity
