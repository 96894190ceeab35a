/*
 * Holds one JSON reply that Gson maps into objects, with each field tied by @SerializedName to a
 * key of the same name. The top level carries the scalar fields coin, gain, get, gold, seeNum and
 * type, plus two nested objects: task, a TaskDTO, and taskInfo, a TaskInfoDTO that repeats most of
 * the top-level scalars and has its own task. Gson fills the fields through reflection and callers
 * then read them through the getters. No method does more than read or write a single field, so no
 * call order matters.
 */
package com.selvotra.welfare.bean.result;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a boxed Integer or a String. A key that is missing from the JSON, or sent as
 * null, therefore leaves its field null rather than 0. Unboxing such a value, as in int c =
 * getCoin(), throws NullPointerException.
 */
public class Log2DataResult {
    /**
     * Each annotation key matches its field name, so Gson's default naming would give the same
     * keys. The annotations keep every key fixed if a field is renamed in Java or Gson is built
     * with a FieldNamingPolicy that would change it.
     */
    @SerializedName("coin")
    private Integer coin;
    /**
     * gain is a String while coin, get and gold are Integer. Gson reads a JSON number sent here as
     * its text, so 5 becomes "5". A non-numeric string sent to one of the Integer fields makes
     * Gson throw JsonSyntaxException.
     */
    @SerializedName("gain")
    private String gain;
    @SerializedName("get")
    private Integer get;
    @SerializedName("gold")
    private Integer gold;
    /**
     * seeNum exists only at this level. TaskInfoDTO has no matching field, so Gson ignores a
     * seeNum key inside taskInfo.
     */
    @SerializedName("seeNum")
    private Integer seeNum;
    /**
     * Bound to the outer TaskDTO declared below. That type is distinct from TaskInfoDTO.TaskDTO
     * even though both declare the same eleven fields.
     */
    @SerializedName("task")
    private TaskDTO task;
    /**
     * Stays null when the taskInfo key is absent, so a chain such as
     * getTaskInfo().getTask().getId() needs a null check at each step.
     */
    @SerializedName("taskInfo")
    private TaskInfoDTO taskInfo;
    @SerializedName("type")
    private Integer type;

    /**
     * Getters return the stored value as is, null included; nothing is computed or defaulted.
     */
    public Integer getCoin() {
        return coin;
    }

    public String getGain() {
        return gain;
    }

    public Integer getGet() {
        return get;
    }

    public Integer getGold() {
        return gold;
    }

    public Integer getSeeNum() {
        return seeNum;
    }

    public TaskDTO getTask() {
        return task;
    }

    public TaskInfoDTO getTaskInfo() {
        return taskInfo;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Setters store the argument without checks, so null, zero or negative numbers are kept
     * exactly as passed.
     */
    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public void setGain(String gain) {
        this.gain = gain;
    }

    public void setGet(Integer get) {
        this.get = get;
    }

    public void setGold(Integer gold) {
        this.gold = gold;
    }

    public void setSeeNum(Integer seeNum) {
        this.seeNum = seeNum;
    }

    public void setTask(TaskDTO task) {
        this.task = task;
    }

    public void setTaskInfo(TaskInfoDTO taskInfo) {
        this.taskInfo = taskInfo;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Declared static, so Gson or any caller can create it without an enclosing Log2DataResult
     * instance. All its numeric fields are boxed and read null when their key is absent.
     */
    public static class TaskDTO {
        @SerializedName("achieveDay")
        private Integer achieveDay;
        @SerializedName("achieveNum")
        private Integer achieveNum;
        @SerializedName("commodityId")
        private Integer commodityId;
        /**
         * createTime is kept as the raw JSON string and is not parsed as a date. Any check of its
         * format is left to the code that reads it.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("id")
        private Integer id;
        @SerializedName("ifReset")
        private Integer ifReset;
        @SerializedName("remark")
        private String remark;
        @SerializedName("rewardNum")
        private Integer rewardNum;
        @SerializedName("rewardType")
        private Integer rewardType;
        @SerializedName("taskName")
        private String taskName;
        @SerializedName("taskType")
        private Integer taskType;

        public Integer getAchieveDay() {
            return achieveDay;
        }

        public Integer getAchieveNum() {
            return achieveNum;
        }

        public Integer getCommodityId() {
            return commodityId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIfReset() {
            return ifReset;
        }

        public String getRemark() {
            return remark;
        }

        public Integer getRewardNum() {
            return rewardNum;
        }

        public Integer getRewardType() {
            return rewardType;
        }

        public String getTaskName() {
            return taskName;
        }

        public Integer getTaskType() {
            return taskType;
        }

        public void setAchieveDay(Integer achieveDay) {
            this.achieveDay = achieveDay;
        }

        public void setAchieveNum(Integer achieveNum) {
            this.achieveNum = achieveNum;
        }

        public void setCommodityId(Integer commodityId) {
            this.commodityId = commodityId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIfReset(Integer ifReset) {
            this.ifReset = ifReset;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRewardNum(Integer rewardNum) {
            this.rewardNum = rewardNum;
        }

        public void setRewardType(Integer rewardType) {
            this.rewardType = rewardType;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskType(Integer taskType) {
            this.taskType = taskType;
        }
    }

    /**
     * Repeats the outer coin, gain, get, gold, task and type fields but has neither seeNum nor
     * taskInfo. A taskInfo object therefore cannot contain another taskInfo, and the nesting stops
     * at this level.
     */
    public static class TaskInfoDTO {
        @SerializedName("coin")
        private Integer coin;
        @SerializedName("gain")
        private String gain;
        @SerializedName("get")
        private Integer get;
        @SerializedName("gold")
        private Integer gold;
        /**
         * Typed as TaskInfoDTO.TaskDTO, the class nested below. A value from
         * getTaskInfo().getTask() cannot be passed where a Log2DataResult.TaskDTO is expected, and
         * converting between the two means copying each of the eleven fields.
         */
        @SerializedName("task")
        private TaskDTO task;
        @SerializedName("type")
        private Integer type;

        /**
         * These accessors read only this TaskInfoDTO's own fields. They never fall back to the
         * outer Log2DataResult values when a field here is null, so the two levels can hold
         * different numbers.
         */
        public Integer getCoin() {
            return coin;
        }

        public String getGain() {
            return gain;
        }

        public Integer getGet() {
            return get;
        }

        public Integer getGold() {
            return gold;
        }

        public TaskDTO getTask() {
            return task;
        }

        public Integer getType() {
            return type;
        }

        public void setCoin(Integer coin) {
            this.coin = coin;
        }

        public void setGain(String gain) {
            this.gain = gain;
        }

        public void setGet(Integer get) {
            this.get = get;
        }

        public void setGold(Integer gold) {
            this.gold = gold;
        }

        public void setTask(TaskDTO task) {
            this.task = task;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        /**
         * Has the same fields and keys as the outer TaskDTO but is a separate class. A key added
         * to the JSON task object must be declared in both classes to be read at both levels.
         */
        public static class TaskDTO {
            @SerializedName("achieveDay")
            private Integer achieveDay;
            @SerializedName("achieveNum")
            private Integer achieveNum;
            @SerializedName("commodityId")
            private Integer commodityId;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("id")
            private Integer id;
            @SerializedName("ifReset")
            private Integer ifReset;
            @SerializedName("remark")
            private String remark;
            @SerializedName("rewardNum")
            private Integer rewardNum;
            @SerializedName("rewardType")
            private Integer rewardType;
            @SerializedName("taskName")
            private String taskName;
            @SerializedName("taskType")
            private Integer taskType;

            /**
             * Like the outer TaskDTO, each getter returns null for a key the JSON left out.
             */
            public Integer getAchieveDay() {
                return achieveDay;
            }

            public Integer getAchieveNum() {
                return achieveNum;
            }

            public Integer getCommodityId() {
                return commodityId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Integer getId() {
                return id;
            }

            public Integer getIfReset() {
                return ifReset;
            }

            public String getRemark() {
                return remark;
            }

            public Integer getRewardNum() {
                return rewardNum;
            }

            public Integer getRewardType() {
                return rewardType;
            }

            public String getTaskName() {
                return taskName;
            }

            public Integer getTaskType() {
                return taskType;
            }

            public void setAchieveDay(Integer achieveDay) {
                this.achieveDay = achieveDay;
            }

            public void setAchieveNum(Integer achieveNum) {
                this.achieveNum = achieveNum;
            }

            public void setCommodityId(Integer commodityId) {
                this.commodityId = commodityId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIfReset(Integer ifReset) {
                this.ifReset = ifReset;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setRewardNum(Integer rewardNum) {
                this.rewardNum = rewardNum;
            }

            public void setRewardType(Integer rewardType) {
                this.rewardType = rewardType;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public void setTaskType(Integer taskType) {
                this.taskType = taskType;
            }
        }
    }
}
