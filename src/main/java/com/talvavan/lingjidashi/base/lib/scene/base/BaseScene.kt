/*
 * Serves as the base for Scene-framework pages. When the activity is created, it hides the toolbar
 * and status bar, shows the navigation bar and attaches a loading controller to the host activity.
 * It then runs initViews, onBindView, initListeners and, unless isInitOnce is true, loadData, in
 * that order. Content is inflated from getLayoutId under a fixed theme with a transparent
 * container. Navigation pushes and pops scenes on the navigation scene using slide animations.
 */
package com.talvavan.lingjidashi.base.lib.scene.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bytedance.scene.Scene
import com.bytedance.scene.interfaces.PopOptions
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ui.template.AppCompatScene
import com.talvavan.lingjidashi.base.R
import com.talvavan.lingjidashi.base.lib.utils.WaitLoadingController

abstract class BaseScene : AppCompatScene(), BaseSceneCallbacks {

    /**
     * 是否初始化过一次
     */
    protected var isInitOnce = false
    private var waitLoading: WaitLoadingController? = null

    /**
     * 初始化视图
     */
    override fun initViews() {}

    /**
     * 监听设置
     */
    override fun initListeners() {}

    /*初始化数据*/
    override fun loadData() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarVisible(false)
        setStatusBarVisible(false)
        setNavigationBarVisible(true)
        // With no host activity, waitLoading stays null and showLoading and hideLoading do
        // nothing.
        getHostActivity()?.let {
            waitLoading = WaitLoadingController(it, this)
        }
        initViews()
        onBindView(requireView())
        initListeners()
        // Nothing in this class sets isInitOnce to true, so skipping loadData on a later call
        // depends on subclasses setting it.
        if (!isInitOnce) loadData()
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View? {
        //设置主题
        setTheme(R.style.base_scene_theme)
        // With a null root and attachToRoot false, the layout's root layout_* attributes are not
        // resolved against container, and the returned view is attached by the framework.
        var layoutResId = inflater.inflate(getLayoutId(), null, false)
        //将容器背景设置为透明
        container.setBackground(requireSceneContext().getDrawable(R.drawable.oms_mmc_transparent))
        return layoutResId
    }

    override fun getHostActivity(): Activity? {
        return activity
    }
    //获取color
    fun getColor(res: Int): Int {
        // Falls back to 0 without a host activity, which also reads as a fully transparent color.
        return getHostActivity()?.let {
            ContextCompat.getColor(it, res)
        } ?: 0
    }
    fun hideLoading() {
        waitLoading?.dismissLoading()
    }

    /**
     *显示加载
     */
    fun showLoading() {
        waitLoading?.showLoading()
    }

    open fun showViews(vararg views: View) {
        for (view in views) view.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the view's layout space, while GONE in hideViews releases it.
     */
    open fun invisibleViews(vararg views: View) {
        for (view in views) view.visibility = View.INVISIBLE
    }

    open fun hideViews(vararg views: View) {
        for (view in views) view.visibility = View.GONE
    }

    /**
     * 返回上一级界面
     */
    override fun navigateBack() {
        // Pop reuses the same animation resources as pushScene.
        requireNavigationScene().pop(PopOptions.Builder().setAnimation(requireActivity(), R.anim.base_slide_in_right, R.anim.base_slide_normal).build())
    }

    fun startScene(scene: Class<out Scene>) {
        pushScene(scene, null,true)
    }

    fun startSceneWithBundle(scene: Class<out Scene>,bundle: Bundle) {
        pushScene(scene,bundle,true)
    }
    
    /**
     * 跳转scene页面
     */
    fun pushScene(scene: Class<out Scene>, bundle: Bundle?, isAnim:Boolean) {
        val option: PushOptions = PushOptions.Builder().setAnimation(requireActivity(), R.anim.base_slide_in_right, R.anim.base_slide_normal).build()
        if (isAnim) {
            requireNavigationScene().push(scene, bundle, option)
        } else {
            requireNavigationScene().push(scene, bundle)
        }

    }


}
