// Stand-in for ByteDance Scene (com.bytedance.scene), not served by any registry: what NavigationSceneUtility hands back to the activity that hosts the scenes.
package com.bytedance.scene;

import androidx.annotation.Nullable;

import com.bytedance.scene.navigation.NavigationScene;

public interface SceneDelegate {
    /** True when the scenes used the back key. */
    boolean onBackPressed();

    @Nullable
    NavigationScene getNavigationScene();
}
