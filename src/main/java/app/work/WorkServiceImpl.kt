/*
 * Exposes the work module through the WorkService interface and is registered with ARouter at the
 * given path. It names the work-table fragment, opens AiQuestionActivity with the id as an extra,
 * and fetches paid consultations. init must run before requestPayConsult, because the repository
 * call uses the stored context.
 */
package app.work

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.service.answer.model.PayConsultModel
import com.talvavan.service.work.WorkService
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.work.main.ui.activity.AiQuestionActivity
import com.talvavan.work.main.ui.fragment.WorkTableFragment
import app.consult.ConsultRepository
import io.reactivex.Observable

@Route(name = "工作台服务", path = "/teacher_works/main")
class WorkServiceImpl : WorkService {

    private lateinit var mContext: Context
    override fun getWorkTableFragmentName(): String {
        return WorkTableFragment::class.java.name
    }

    override fun startAiQuestion(activity: Activity, id: String) {
        val intent = Intent(activity, AiQuestionActivity::class.java)
        intent.putExtra("ext_data", id)
        activity.startActivity(intent)
    }


    override fun requestPayConsult(page: Int): Observable<HttpModel<PayConsultModel>> {
        return ConsultRepository().getPayConsult(mContext, page)
    }

    override fun init(context: Context?) {
        // A null context throws here, because the !! operator rejects null.
        mContext = context!!
    }
}
