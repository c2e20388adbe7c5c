/*
 * Forwards each consultation query or action to ConsultApi with the application context and one
 * shared tag, and returns that call's result unchanged. It also stores the ascending or descending
 * choice for the wait-answer list, which callers must read and pass in themselves.
 */
package com.talvavan.work.main.viewmodel

import android.app.Application
import com.talvavan.teacherbase.viewmodel.BaseViewModel
import com.talvavan.work.enums.ConsultStatus
import app.consult.ConsultApi

class WorkViewModel(application: Application) :
    BaseViewModel(application) {
    companion object {
        /**
         * Inside the companion, javaClass is the companion object's class, so every request from
         * this view model carries that one name.
         */
        private val tag = javaClass.name
    }

    fun queryRooms(roomIds: List<String>) =
        ConsultApi.getRoomsByIds(getApplication(), tag, roomIds)

    fun searchFreeConsult(page: Int, name: String) =
        ConsultApi.searchFreeConsult(getApplication(), tag, page, name)

    fun cancelAsk(askId: String) =
        ConsultApi.postAskAction(getApplication(), tag, askId)

    fun getPayConsult(page: Int) =
        ConsultApi.getPayConsultList(getApplication(), tag, page)

    fun getWaitAnswer(page: Int) =
        ConsultApi.getWaitAnswerList(getApplication(), tag, page)

    fun getFreeConsult(page: Int, type: Int) =
        ConsultApi.getFreeConsultByType(getApplication(), tag, page, type)

    fun getGrabOrders(page: Int) = ConsultApi.getGrabOrders(getApplication(), tag, page)

    /**
     * Uses the same RUNNING filter as getRunningConsults, but through getPayConsultPage instead of
     * getPayConsultList.
     */
    fun getRunningPayConsults(page: Int) =
        ConsultApi.getPayConsultPage(getApplication(), tag, page, ConsultStatus.RUNNING)

    fun getReminders() = ConsultApi.getReminders(getApplication(), tag)

    fun getRunningConsults(page: Int) =
        ConsultApi.getPayConsultList(getApplication(), tag, page, ConsultStatus.RUNNING)

    /**
     * Hands isAsc to the API before page, the reverse of this method's own order; the stored
     * isAscSort is not read here.
     */
    fun getWaitAnswerSorted(page: Int, isAsc: Boolean) =
        ConsultApi.getSortedWaitAnswers(getApplication(), tag, isAsc, page)

    /**
     * 待答疑列表的排序标志 true升序 false 降序
     */
    private var isAscSort: Boolean = true

    fun isAscSort(): Boolean = isAscSort

    /**
     * Changes only the stored flag; nothing is reloaded until getWaitAnswerSorted is called again.
     */
    fun setAscSort(isAsc: Boolean) {
        this.isAscSort = isAsc
    }

}
