/*
 * Binds a treasure list of header, title and content rows, each inflating the layout registered
 * for its itemType. Header rows forward taps on their rules and record icons to the child-click
 * listener, while content rows, cast to TreasureInfo, fill an image, texts and a progress bar.
 * Whether the activity has ended decides which of two areas is hidden.
 */
package com.selvotra.tiku.ui.treasure

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvotra.tiku.R
import com.selvotra.tiku.base.hide
import com.selvotra.tiku.model.bean.TreasureInfo

class TreasureAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {

    companion object {

        const val ITEM_TYPE_HEADER = 1
        const val ITEM_TYPE_TITLE = 2
        const val ITEM_TYPE_CONTENT = 3
    }

    /**
     * Each itemType constant is paired with the layout its rows inflate.
     */
    init {
        //设置item类型
        addItemType(ITEM_TYPE_HEADER, R.layout.header_treasure)
        addItemType(ITEM_TYPE_CONTENT, R.layout.recycle_item_treasure)
        addItemType(ITEM_TYPE_TITLE, R.layout.recycle_item_treasure_title)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // ITEM_TYPE_TITLE has no branch, so title rows keep their layout as inflated.
        when (item.itemType) {

            ITEM_TYPE_HEADER -> {
                // Clicks report the current adapter position and are dropped when no child-click
                // listener is set.
                holder.getView<ImageView>(R.id.ivRules).setOnClickListener {
                    getOnItemChildClickListener()?.onItemChildClick(
                        this,
                        holder.getView(R.id.ivRules),
                        holder.adapterPosition
                    )
                }
                holder.getView<ImageView>(R.id.ivRecord).setOnClickListener {
                    getOnItemChildClickListener()?.onItemChildClick(
                        this,
                        holder.getView(R.id.ivRecord),
                        holder.adapterPosition
                    )
                }
            }
            ITEM_TYPE_CONTENT -> {
                item as TreasureInfo
                val ivImage = holder.getView<ImageView>(R.id.ivImage)
                // An empty picture is replaced on the item itself, so later binds of the same item
                // load the fallback directly.
                if (item.goodsPic.isEmpty()) item.goodsPic =
                    "https://images.example/goods/cover.jpg"
                Glide.with(context).load(item.goodsPic).into(ivImage)
                holder.setText(R.id.tvPeriods, "第${item.periods}期")
                holder.setText(R.id.tvEndTime, "活动截止时间：${item.endTime}")
                holder.setText(R.id.tvGoodsName, item.goodsName)
                holder.setText(R.id.tvGoodsPrice, "¥${item.goodsPrice}/元")
                holder.setText(R.id.tvSubTitle, item.goodsRemark)
                holder.setText(R.id.tvProgressMax, "/${item.progressMax}")
                holder.setText(R.id.tvProgress, item.initNum.toString())
                val progressBar = holder.getView<ProgressBar>(R.id.progressBar)
                // Max is set before progress because the bar clamps progress to its max: with max
                // still at the default 100, an initNum of 150 against progressMax 200 would show
                // 100.
                progressBar.max = item.progressMax
                progressBar.progress = item.initNum

                holder.setText(R.id.tvFreeNum, "您还可夺宝${item.freeNum}次")
                val clButton = holder.getView<ConstraintLayout>(R.id.clButton)
                val rlLuckyUser = holder.getView<RelativeLayout>(R.id.rlLuckyUser)

                // isEnd 0 passes true to the lucky-user row and false to the button area; any
                // other value swaps them.
                rlLuckyUser.hide(item.isEnd == 0)
                clButton.hide(item.isEnd != 0)

            }

        }
    }
}
