/*
 * Compound view for one ability figure. It inflates home_ability_data_item into itself, then fills
 * and styles those child views. setData writes the number, unit and title and colours them
 * according to model.color. updateBackground draws a rounded fill whose tint also depends on
 * model.color, and it adds an outline when the item is selected.
 */
package com.talvavan.home.main.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import com.airbnb.lottie.LottieAnimationView
import com.talvavan.base.ext.setNumberTypeface
import com.talvavan.home.R
import com.talvavan.home.model.EfficiencyModel
import com.noober.background.drawable.DrawableCreator

/**
 * 能力数据数值项
 */
class AbilityDataNumView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    init {
        // attachToRoot is true, so the layout's views become children of this ConstraintLayout,
        // and the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.home_ability_data_item, this, true)
    }

    /**
     * The fill and corners are the same in both branches. Selection adds only the stroke.
     */
    fun updateBackground(model: EfficiencyModel, isSelected: Boolean) {
        // Example: color 3 gives "#FFF1F1". Colors 1, 2 and any other value give "#F6F7FC".
        val bgColor = (if (model.color == 3) "#FFF1F1" else "#F6F7FC")
        // The selected state adds a "#FFB696" outline of width 2 around the same rounded fill.
        if (isSelected) {
            findViewById<ConstraintLayout>(R.id.item).background =
                DrawableCreator.Builder()
                    .setSolidColor(bgColor.toColorInt())
                    .setCornersRadius(10f)
                    .setStrokeColor("#FFB696".toColorInt())
                    .setStrokeWidth(2f)
                    .build()
        } else {
            findViewById<ConstraintLayout>(R.id.item).background =
                DrawableCreator.Builder()
                    .setSolidColor(bgColor.toColorInt())
                    .setCornersRadius(10f)
                    .build()
        }
    }

    /**
     * color : 1 #16B641，2 #F68135，3 #E42424
     */
    fun setData(model: EfficiencyModel) {
        // 数值
        findViewById<TextView>(R.id.numTv).text = model.numerical_value
        // The number text gets a separate typeface from the extension, while the unit and title
        // keep the layout's default.
        findViewById<TextView>(R.id.numTv).setNumberTypeface(context)
        // 单位
        findViewById<TextView>(R.id.unitTv).text = model.unit
        // 标题
        findViewById<TextView>(R.id.titleTv).text = model.title
        // 颜色
        when (model.color) {
            // Cases 1 and 2 differ only in the number colour. Both use grey unit and title text
            // and hide the animation.
            1 -> {
                findViewById<TextView>(R.id.numTv).setTextColor("#16B641".toColorInt())
                findViewById<TextView>(R.id.unitTv).setTextColor("#666666".toColorInt())
                findViewById<TextView>(R.id.titleTv).setTextColor("#666666".toColorInt())
                findViewById<LottieAnimationView>(R.id.redLottie).visibility = View.GONE
            }

            2 -> {
                findViewById<TextView>(R.id.numTv).setTextColor("#F68135".toColorInt())
                findViewById<TextView>(R.id.unitTv).setTextColor("#666666".toColorInt())
                findViewById<TextView>(R.id.titleTv).setTextColor("#666666".toColorInt())
                findViewById<LottieAnimationView>(R.id.redLottie).visibility = View.GONE
            }

            // Only color 3 shows the redLottie animation, and it darkens the unit and title to
            // "#333333".
            3 -> {
                findViewById<TextView>(R.id.numTv).setTextColor("#E42424".toColorInt())
                findViewById<TextView>(R.id.unitTv).setTextColor("#333333".toColorInt())
                findViewById<TextView>(R.id.titleTv).setTextColor("#333333".toColorInt())
                findViewById<LottieAnimationView>(R.id.redLottie).visibility = View.VISIBLE
            }
        }
    }
}
