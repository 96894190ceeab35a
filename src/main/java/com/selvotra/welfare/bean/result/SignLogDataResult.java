/*
 * Gson fills this class from a reply holding flag, num, a list of uid and signTime entries, and a
 * task list, matching each key through @SerializedName. The two lists are independent: nothing
 * here links an entry in list to one in task, and num is stored as sent rather than derived, so it
 * need not equal getList().size(). A key missing from the reply leaves its field null, the lists
 * included, so callers check before iterating.
 */
package com.selvotra.welfare.bean.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignLogDataResult {

    @SerializedName("flag")
    private Integer flag;
    @SerializedName("num")
    private Integer num;
    /**
     * Gson builds an ArrayList of ListDTO from the JSON array; an empty array gives an empty list,
     * while a missing key gives null.
     */
    @SerializedName("list")
    private List<ListDTO> list;
    /**
     * getTask() and getList() return the stored list itself, so adding or removing elements
     * through them changes this result.
     */
    @SerializedName("task")
    private List<TaskDTO> task;

    public Integer getFlag() {
        return flag;
    }

    public Integer getNum() {
        return num;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public List<TaskDTO> getTask() {
        return task;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setTask(List<TaskDTO> task) {
        this.task = task;
    }

    /**
     * Each entry pairs a uid with a signTime, both kept as raw strings, so sorting by signTime
     * here compares text, not dates.
     */
    public static class ListDTO {

        @SerializedName("uid")
        private String uid;
        @SerializedName("signTime")
        private String signTime;

        public String getUid() {
            return uid;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }
    }

    /**
     * Has the same keys as SignInResult.DataDTO.TaskDTO without the total, totalDate, totalTask
     * and totalUser fields; the two classes are separate types and do not convert into each other.
     */
    public static class TaskDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("taskType")
        private Integer taskType;
        @SerializedName("taskName")
        private String taskName;
        @SerializedName("rewardType")
        private Integer rewardType;
        @SerializedName("rewardNum")
        private Integer rewardNum;
        @SerializedName("commodityId")
        private Integer commodityId;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("achieveNum")
        private Integer achieveNum;
        /**
         * achieveDay and achieveNum are Integer wrappers, so a missing key reads as null, and
         * unboxing it throws NullPointerException.
         */
        @SerializedName("achieveDay")
        private Integer achieveDay;
        @SerializedName("ifReset")
        private Integer ifReset;
        @SerializedName("remark")
        private String remark;

        public Integer getId() {
            return id;
        }

        public Integer getTaskType() {
            return taskType;
        }

        public String getTaskName() {
            return taskName;
        }

        public Integer getRewardType() {
            return rewardType;
        }

        public Integer getRewardNum() {
            return rewardNum;
        }

        public Integer getCommodityId() {
            return commodityId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getAchieveNum() {
            return achieveNum;
        }

        public Integer getAchieveDay() {
            return achieveDay;
        }

        public Integer getIfReset() {
            return ifReset;
        }

        public String getRemark() {
            return remark;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setTaskType(Integer taskType) {
            this.taskType = taskType;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setRewardType(Integer rewardType) {
            this.rewardType = rewardType;
        }

        public void setRewardNum(Integer rewardNum) {
            this.rewardNum = rewardNum;
        }

        public void setCommodityId(Integer commodityId) {
            this.commodityId = commodityId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setAchieveNum(Integer achieveNum) {
            this.achieveNum = achieveNum;
        }

        public void setAchieveDay(Integer achieveDay) {
            this.achieveDay = achieveDay;
        }

        public void setIfReset(Integer ifReset) {
            this.ifReset = ifReset;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
