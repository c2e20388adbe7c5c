// Stand-in for ByteDance Scene (com.bytedance.scene), not served by any registry: puts a NavigationScene with the given root scene into an activity's content view and runs the scenes'
// lifecycle from the activity's.
package com.bytedance.scene;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.scene.navigation.NavigationScene;

public final class NavigationSceneUtility {
    private NavigationSceneUtility() {
    }

    public static Builder setupWithActivity(@NonNull Activity activity, @NonNull Class<? extends Scene> rootScene) {
        return new Builder(activity, rootScene);
    }

    public static final class Builder {
        private final Activity activity;
        private final Class<? extends Scene> rootScene;

        private Builder(Activity activity, Class<? extends Scene> rootScene) {
            this.activity = activity;
            this.rootScene = rootScene;
        }

        public SceneDelegate build() {
            NavigationScene navigationScene = new NavigationScene();
            ViewGroup container = activity.findViewById(android.R.id.content);
            navigationScene.dispatchAttachActivity(activity);
            navigationScene.dispatchAttachScene(null);
            navigationScene.dispatchCreate(null);
            navigationScene.dispatchCreateView(null, container);
            container.addView(navigationScene.requireView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            navigationScene.dispatchActivityCreated(null);
            navigationScene.push(rootScene);
            LifecycleEventObserver observer = (source, event) -> {
                switch (event) {
                    case ON_START: navigationScene.dispatchStart(); break;
                    case ON_RESUME: navigationScene.dispatchResume(); break;
                    case ON_PAUSE: navigationScene.dispatchPause(); break;
                    case ON_STOP: navigationScene.dispatchStop(); break;
                    case ON_DESTROY:
                        navigationScene.dispatchDestroyView();
                        navigationScene.dispatchDestroy();
                        break;
                    default: break;
                }
            };
            if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().addObserver(observer);
            return new SceneDelegate() {
                @Override
                public boolean onBackPressed() {
                    return navigationScene.onBackPressed();
                }

                @Override
                public NavigationScene getNavigationScene() {
                    return navigationScene;
                }
            };
        }
    }
}
