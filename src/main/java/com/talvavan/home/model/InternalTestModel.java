/*
 * Gson-style data holder for a JSON object with a nested internal_test block and an over_time
 * number. The outer object holds one InternalTestBean, which holds two TaskBean entries under
 * task_one and task_two, each with a text, a status, a limit and a finish count. @SerializedName
 * ties each snake_case key to its camelCase field, and every class implements Serializable so the
 * whole tree can go through Java serialization.
 */
package com.talvavan.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InternalTestModel implements Serializable {

    /**
     * internal_test : {"task_one":{"task":"您满足加载条件5元红包","status":1,"limit":0,"finish_num":0},"task_two":{"task":"今日完成0个有效咨询，完成3个赢5元红包","status":1,"limit":3,"finish_num":0}}
     * over_time : 1591888000
     */

    @SerializedName("internal_test")
    private InternalTestBean internalTest;
    /**
     * A primitive long, so a missing over_time key leaves 0 rather than null, and callers cannot
     * tell an absent value from zero.
     */
    @SerializedName("over_time")
    private long overTime;

    public InternalTestBean getInternalTest() {
        return internalTest;
    }

    public long getOverTime() {
        return overTime;
    }

    public void setInternalTest(InternalTestBean internalTest) {
        this.internalTest = internalTest;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    /**
     * Either task may be null when its key is missing from the JSON, so check it before calling
     * TaskBean getters.
     */
    public static class InternalTestBean implements Serializable {
        /**
         * task_one : {"task":"您满足加载条件5元红包","status":1,"limit":0,"finish_num":0}
         * task_two : {"task":"今日完成0个有效咨询，完成3个赢5元红包","status":1,"limit":3,"finish_num":0}
         */

        @SerializedName("task_one")
        private TaskBean taskOne;
        @SerializedName("task_two")
        private TaskBean taskTwo;

        public TaskBean getTaskOne() {
            return taskOne;
        }

        public TaskBean getTaskTwo() {
            return taskTwo;
        }

        public void setTaskOne(TaskBean taskOne) {
            this.taskOne = taskOne;
        }

        public void setTaskTwo(TaskBean taskTwo) {
            this.taskTwo = taskTwo;
        }
    }

    public static class TaskBean implements Serializable {
        /**
         * task : 您满足加载条件5元红包
         * status : 1
         * limit : 0
         * finish_num : 0
         */

        @SerializedName("task")
        private String task;
        @SerializedName("status")
        private int status;
        @SerializedName("limit")
        private int limit;
        /**
         * Nothing here compares finishNum with limit; in the sample above limit is 3 and
         * finish_num is 0, and any such check belongs to the caller.
         */
        @SerializedName("finish_num")
        private int finishNum;

        public int getFinishNum() {
            return finishNum;
        }

        public int getLimit() {
            return limit;
        }

        public int getStatus() {
            return status;
        }

        public String getTask() {
            return task;
        }

        public void setFinishNum(int finishNum) {
            this.finishNum = finishNum;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTask(String task) {
            this.task = task;
        }
    }
}
