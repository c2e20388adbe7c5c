/*
 * Wraps the paged paid-consultation request, passing the caller's context and page number to
 * ConsultApi with this class's name as the tag.
 */
package app.consult

import android.content.Context
import com.talvavan.service.answer.model.PayConsultModel
import com.talvavan.teacherbase.http.HttpModel
import io.reactivex.Observable

class ConsultRepository {

    fun getPayConsult(context: Context, page: Int): Observable<HttpModel<PayConsultModel>> {
        return ConsultApi.getPayConsultPage(context, TAG, page)
    }

    companion object {
        private val TAG = app.consult.ConsultRepository::class.java.name
    }
}
