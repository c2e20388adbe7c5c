// Stands in for the maker's oms.mmc.lib.task.TaskBuilder: starts an image compression Task for an owner (its context gives the output folder) or a tag.
package oms.mmc.lib.task;

import android.app.Activity;
import android.app.Fragment;

import androidx.fragment.app.FragmentActivity;

public class TaskBuilder {

    public Task create() {
        return register(new Task(null, null));
    }

    public Task withActivity(Activity activity) {
        return register(new Task(activity, activity.getClass().getName()));
    }

    public Task withFragment(Fragment fragment) {
        return register(new Task(fragment.getActivity(), fragment.getClass().getName()));
    }

    public Task withSupportFragment(androidx.fragment.app.Fragment fragment) {
        return register(new Task(fragment.getContext(), fragment.getClass().getName()));
    }

    public Task withFragmentActivity(FragmentActivity activity) {
        return register(new Task(activity, activity.getClass().getName()));
    }

    public Task withTag(String tag) {
        return register(new Task(null, tag));
    }

    private static Task register(Task task) {
        TaskManager.getInstance().add(task);
        return task;
    }
}
