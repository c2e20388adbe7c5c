/*
 * Holds the create-fans-group form as LiveData, limits tag selection to three and checks the form
 * before sending it. The screen writes fields through the setters and reads avatarData and
 * tagsData. Tag edits change the current list in place and then reassign it. createGroup checks
 * name, rank and avatar in that order and stops at the first empty one with a toast; otherwise it
 * sends the selected tags to the repository, subscribing a CreateFansGroupObserver that carries
 * the success callback.
 */
package com.lanvovo.dashi.association.create.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.association.create.model.CreateFansGroupRepository
import com.lanvovo.dashi.association.create.model.bean.FansGroupTagModel
import com.talvavan.base.ext.showAppToastRes
import kotlin.LazyThreadSafetyMode

class CreateFansGroupViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Every lazy field here uses NONE, so first creation takes no lock and is not guarded against
     * access from several threads at once.
     */
    private val mRepository: CreateFansGroupRepository by lazy(LazyThreadSafetyMode.NONE) {
        CreateFansGroupRepository()
    }

    private val mGroupName: MutableLiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData<String>()
    }

    private val mGroupRank: MutableLiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData<String>()
    }

    private val mGroupIntroduce: MutableLiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData<String>()
    }

    private val mAvatarData: MutableLiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData<String>()
    }

    private val mTagsData: MutableLiveData<MutableList<FansGroupTagModel>> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData()
    }

    /**
     * When the tag list has no value or is empty, it is seeded with a single tag named by the
     * custom-tag string; a non-empty list is kept as is.
     */
    init {
        // default tags
        mTagsData.value?.let {
            if (it.isEmpty()) {
                mTagsData.value = ArrayList()
                mTagsData.value?.add(FansGroupTagModel(application.resources.getString(R.string.association_group_custom_tag)))
            }
        } ?: let {
            mTagsData.value = ArrayList()
            mTagsData.value?.add(FansGroupTagModel(application.resources.getString(R.string.association_group_custom_tag)))
        }
    }

    /**
     * 是否超过了最大可选择数
     */
    private fun isMaxTagSelected(): Boolean {
        var selectedCount = 0
        mTagsData.value?.forEach {
            if (it.isSelected) {
                selectedCount++
            }
        }
        // Three is the cap: once three tags are selected, no further tag may be selected.
        return selectedCount >= 3
    }

    /**
     * 获取选中的标签
     */
    private fun getSelectedTags(): MutableList<FansGroupTagModel> {
        val result: MutableList<FansGroupTagModel> = ArrayList()
        mTagsData.value?.forEach {
            if (it.isSelected) {
                result.add(it)
            }
        }
        return result
    }

    fun addCustomTag(tagName: String) {
        mTagsData.value?.let {
            // The new tag starts selected only while fewer than three are selected: with two
            // selected it becomes the third, with three it is added unselected.
            it.add(FansGroupTagModel(tagName, !isMaxTagSelected()))
            setTagsData(it)
        }
    }

    fun createGroup(createSuccess: () -> Unit) {
        val groupName = mGroupName.value
        if (groupName.isNullOrEmpty()) {
            showAppToastRes(R.string.association_group_name_no_empty)
            return
        }
        val groupRank = mGroupRank.value
        if (groupRank.isNullOrEmpty()) {
            showAppToastRes(R.string.association_group_rank_no_empty)
            return
        }
        val groupAvatar = mAvatarData.value
        if (groupAvatar.isNullOrEmpty()) {
            showAppToastRes(R.string.association_group_avatar_no_empty)
            return
        }
        val groupIntroduce = mGroupIntroduce.value
        // Only selected tags are sent; if none are selected the list is empty.
        val tags: List<FansGroupTagModel> = getSelectedTags()
        // The argument order maps avatar to cover and rank to fanTitle.
        mRepository.createGroup(
            getApplication<Application>(), groupName, groupAvatar, groupRank, tags, groupIntroduce
        ).subscribe(CreateFansGroupObserver(createSuccess))
    }

    fun setAvatarData(avatarData: String) {
        mAvatarData.value = avatarData
    }

    fun setGroupIntroduce(introduce: String) {
        mGroupIntroduce.value = introduce
    }

    fun setGroupName(groupName: String) {
        mGroupName.value = groupName
    }

    fun setGroupRank(rank: String) {
        mGroupRank.value = rank
    }

    fun setTagsData(tagData: MutableList<FansGroupTagModel>) {
        mTagsData.value = tagData
    }

    /**
     * 标签的选中与取消
     */
    fun toggleTag(pos: Int) {
        mTagsData.value?.let {
            if (pos < it.size) {
                val isSelected = it[pos].isSelected
                // Deselecting always goes through; selecting is refused with a toast when three
                // are already selected, and the list stays unchanged.
                if (!isSelected && isMaxTagSelected()) {
                    showAppToastRes(R.string.association_group_max_tag)
                } else {
                    it[pos].isSelected = !isSelected
                    // Reassigning the same list notifies observers, which flipping isSelected
                    // inside it does not do.
                    setTagsData(it)
                }
            }
        }
    }

    val avatarData: MutableLiveData<String> get() = mAvatarData

    val tagsData: MutableLiveData<MutableList<FansGroupTagModel>> get() = mTagsData
}
