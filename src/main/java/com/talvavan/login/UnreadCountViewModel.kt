package com.talvavan.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The unread counts of the logged-in teacher, as the server last gave them
 * (app.login.request.UserRepository fills them); screens of the same owner observe them.
 */
class UnreadCountViewModel : ViewModel() {
    val notAnswer = MutableLiveData<Int>()
    val notMingshuAnswer = MutableLiveData<Int>()
    val message = MutableLiveData<Int>()
    val service = MutableLiveData<Int>()
    val complaint = MutableLiveData<Int>()
    val announce = MutableLiveData<Int>()
    val privateChat = MutableLiveData<Int>()
    val grabOrder = MutableLiveData<Int>()

    fun setNotAnswer(count: Int) = notAnswer.postValue(count)
    fun setNotMingshuAnswer(count: Int) = notMingshuAnswer.postValue(count)
    fun setMessage(count: Int) = message.postValue(count)
    fun setService(count: Int) = service.postValue(count)
    fun setComplaint(count: Int) = complaint.postValue(count)
    fun setAnnounce(count: Int) = announce.postValue(count)
    fun setPrivateChat(count: Int) = privateChat.postValue(count)
    fun setGrabOrder(count: Int) = grabOrder.postValue(count)
}
