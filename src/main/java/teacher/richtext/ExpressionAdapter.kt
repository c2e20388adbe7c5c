/*
 * Shows one expression image for each file name in the list and reuses recycled rows.
 */
package teacher.richtext

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import com.shuyu.textutillib.R
import com.shuyu.textutillib.SmileUtils

open class ExpressionAdapter(
    context: Context,
    textViewResourceId: Int,
    objects: List<String>
) : ArrayAdapter<String>(context, textViewResourceId, objects) {
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var convertView = convertView
        // A recycled row is reused as is; a new row is inflated only when none is passed in.
        if (convertView == null) {
            convertView =
                View.inflate(context, R.layout.rich_smile_image_row_expression, null)
        }
        val imageView = convertView!!.findViewById<View>(R.id.iv_expression) as ImageView
        val filename = getItem(position)
        // The delete key is a drawable resource looked up by its name
        if ("delete_expression" == filename) {
            // getIdentifier returns 0 when no drawable of that name exists in the app's package.
            imageView.setImageResource(
                context.resources.getIdentifier(filename, "drawable", context.packageName)
            )
        } else {
            // Every other name is mapped to its image resource through SmileUtils.getRedId.
            imageView.setImageResource(SmileUtils.getRedId(filename!!))
        }
        return convertView
    }
}
