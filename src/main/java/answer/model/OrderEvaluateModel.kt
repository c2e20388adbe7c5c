/*
 * Wraps a list of AskEvaluateModel entries as one value object.
 */
package answer.model

import com.talvavan.service.answer.model.AskEvaluateModel

data class OrderEvaluateModel(
    val list: List<AskEvaluateModel>
)
