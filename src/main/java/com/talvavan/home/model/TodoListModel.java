/*
 * Groups a list of ServiceItemModel entries with a title and two task counts; it has no Gson
 * annotations, so any Gson mapping would use the field names as keys.
 */
package com.talvavan.home.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TodoListModel implements Serializable {

    /**
     * Starts as an empty list, so getTodoList is non-null until setTodoList is given null.
     */
    private List<ServiceItemModel> todoList = new ArrayList<>();
    /**
     * Nothing ties completedTask to totalTask or to the list size.
     */
    private int completedTask;
    private int totalTask;
    private String title;

    public int getCompletedTask() {
        return completedTask;
    }

    public String getTitle() {
        return title;
    }

    public List<ServiceItemModel> getTodoList() {
        return todoList;
    }

    public int getTotalTask() {
        return totalTask;
    }

    public void setCompletedTask(int completedTask) {
        this.completedTask = completedTask;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTodoList(List<ServiceItemModel> todoList) {
        this.todoList = todoList;
    }

    public void setTotalTask(int totalTask) {
        this.totalTask = totalTask;
    }
}
