package app.consult

import android.content.Context
import com.talvavan.service.answer.model.PayConsultModel
import com.talvavan.teacherbase.http.HttpModel
import io.reactivex.z_2

class ConsultRepository {

    fun getPayConsult(context: Context, page: Int): z_2<HttpModel<PayConsultModel>> {
        // This class's name is passed as the request tag with the page.
        return ConsultApi.getPayConsultPage(context, TAG, page)
    }

    companion object {
        private val TAG = app.consult.ConsultRepository::class.java.name
    }
}
