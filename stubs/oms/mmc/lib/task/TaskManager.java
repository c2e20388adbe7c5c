// Stands in for the maker's oms.mmc.lib.task.TaskManager: the running image tasks, so they can be cancelled by tag.
package oms.mmc.lib.task;

import java.util.ArrayList;
import java.util.List;

public class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();
    private final List<Task> tasks = new ArrayList<>();

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    synchronized void add(Task task) {
        tasks.add(task);
    }

    synchronized void remove(Task task) {
        tasks.remove(task);
    }

    /**
     * Cancels the tasks with this tag; a null tag cancels all of them.
     */
    public synchronized void cancel(String tag) {
        for (Task task : new ArrayList<>(tasks)) {
            if (tag == null || tag.equals(task.tag)) {
                task.cancel();
                tasks.remove(task);
            }
        }
    }
}
