/*
 * Gson maps a reply object with code, msg and data keys onto this class, and the data object onto
 * DataDTO, whose baCommodity, reward and task keys bind in turn to BaCommodityDTO, RewardDTO and
 * TaskDTO. Binding goes by the string in each @SerializedName, so a Java field can be renamed
 * without effect, but changing the annotation string changes which JSON key it reads. Nothing here
 * validates or computes: each getter returns what Gson stored, and a key missing from the reply
 * leaves its field null. Callers therefore null-check each level, for example getData() and then
 * getData().getTask(), before reading nested values.
 */
package com.selvotra.welfare.bean.result;

import com.google.gson.annotations.SerializedName;

/**
 * Plain holder with an implicit no-argument constructor, which Gson uses to create the instance
 * before it fills the private fields by reflection.
 */
public class SignInResult {

    /**
     * Kept as a String, so a numeric code such as 200 in the JSON still binds, as the text "200";
     * compare with "200".equals(getCode()) rather than as a number, and expect null when the key
     * is missing.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no data key or sends data as JSON null; getData() passes that null
     * straight through.
     */
    @SerializedName("data")
    private DataDTO data;

    /**
     * Getters return the stored reference, so getData() hands out the same DataDTO that Gson
     * built, and changes made through it are seen by every holder of this result.
     */
    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Setters only let code build or change the object; Gson writes the private fields directly by
     * reflection and does not call them.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Mirrors the data object. Its numeric fields are Integer wrappers, so an absent key reads as
     * null rather than 0, and unboxing, as in int g = getGold(), throws NullPointerException when
     * gold was missing.
     */
    public static class DataDTO {

        /**
         * A JSON value with a fraction, such as 1.5, in any Integer field makes Gson throw
         * JsonSyntaxException for the whole reply instead of truncating it to 1.
         */
        @SerializedName("type")
        private Integer type;
        @SerializedName("baCommodity")
        private BaCommodityDTO baCommodity;
        @SerializedName("reward")
        private RewardDTO reward;
        @SerializedName("task")
        private TaskDTO task;
        /**
         * Unlike gold and coin, gain is a String, so whatever number or text the reply sends is
         * kept as text, and arithmetic needs a parse first; for example, Integer.parseInt("5")
         * gives 5.
         */
        @SerializedName("gain")
        private String gain;
        @SerializedName("gold")
        private Integer gold;
        /**
         * gold and coin are separate counters; this class never adds them together or relates them
         * to gain.
         */
        @SerializedName("coin")
        private Integer coin;
        @SerializedName("get")
        private Integer get;

        public Integer getType() {
            return type;
        }

        public BaCommodityDTO getBaCommodity() {
            return baCommodity;
        }

        public RewardDTO getReward() {
            return reward;
        }

        public TaskDTO getTask() {
            return task;
        }

        public String getGain() {
            return gain;
        }

        public Integer getGold() {
            return gold;
        }

        public Integer getCoin() {
            return coin;
        }

        public Integer getGet() {
            return get;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setBaCommodity(BaCommodityDTO baCommodity) {
            this.baCommodity = baCommodity;
        }

        public void setReward(RewardDTO reward) {
            this.reward = reward;
        }

        public void setTask(TaskDTO task) {
            this.task = task;
        }

        public void setGain(String gain) {
            this.gain = gain;
        }

        public void setGold(Integer gold) {
            this.gold = gold;
        }

        public void setCoin(Integer coin) {
            this.coin = coin;
        }

        public void setGet(Integer get) {
            this.get = get;
        }

        /**
         * Mirrors data.baCommodity. Each field is stored as sent and no field is checked against
         * another, so a relation such as randMin not exceeding randMax holds only if the reply
         * keeps it.
         */
        public static class BaCommodityDTO {

            @SerializedName("id")
            private Integer id;
            @SerializedName("categoryId")
            private Integer categoryId;
            @SerializedName("goodsId")
            private Integer goodsId;
            @SerializedName("goodsName")
            private String goodsName;
            @SerializedName("consume")
            private Integer consume;
            @SerializedName("flag")
            private Integer flag;
            /**
             * isHot, isNew and isPut are Integer, not Boolean, so the reply must send numbers
             * here; a JSON true or false makes Gson fail the parse with JsonSyntaxException.
             */
            @SerializedName("isHot")
            private Integer isHot;
            @SerializedName("isNew")
            private Integer isNew;
            @SerializedName("isPut")
            private Integer isPut;
            /**
             * goodsImg is kept as raw text; no URL parsing or checking happens at this level.
             */
            @SerializedName("goodsImg")
            private String goodsImg;
            @SerializedName("initNum")
            private Integer initNum;
            /**
             * price, consume and weight are Integer, so a JSON value beyond the int range makes
             * Gson fail the parse rather than wrap around.
             */
            @SerializedName("price")
            private Integer price;
            @SerializedName("weight")
            private Integer weight;
            @SerializedName("randMax")
            private Integer randMax;
            @SerializedName("randMin")
            private Integer randMin;
            @SerializedName("remark")
            private String remark;
            /**
             * createTime stays the raw string from the reply; no date parsing happens here, so any
             * ordering or formatting is the caller's work.
             */
            @SerializedName("createTime")
            private String createTime;

            public Integer getId() {
                return id;
            }

            public Integer getCategoryId() {
                return categoryId;
            }

            public Integer getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public Integer getConsume() {
                return consume;
            }

            public Integer getFlag() {
                return flag;
            }

            public Integer getIsHot() {
                return isHot;
            }

            public Integer getIsNew() {
                return isNew;
            }

            public Integer getIsPut() {
                return isPut;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public Integer getInitNum() {
                return initNum;
            }

            public Integer getPrice() {
                return price;
            }

            public Integer getWeight() {
                return weight;
            }

            public Integer getRandMax() {
                return randMax;
            }

            public Integer getRandMin() {
                return randMin;
            }

            public String getRemark() {
                return remark;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setCategoryId(Integer categoryId) {
                this.categoryId = categoryId;
            }

            public void setGoodsId(Integer goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setConsume(Integer consume) {
                this.consume = consume;
            }

            public void setFlag(Integer flag) {
                this.flag = flag;
            }

            public void setIsHot(Integer isHot) {
                this.isHot = isHot;
            }

            public void setIsNew(Integer isNew) {
                this.isNew = isNew;
            }

            public void setIsPut(Integer isPut) {
                this.isPut = isPut;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public void setInitNum(Integer initNum) {
                this.initNum = initNum;
            }

            public void setPrice(Integer price) {
                this.price = price;
            }

            public void setWeight(Integer weight) {
                this.weight = weight;
            }

            public void setRandMax(Integer randMax) {
                this.randMax = randMax;
            }

            public void setRandMin(Integer randMin) {
                this.randMin = randMin;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }

        /**
         * Mirrors data.reward. uid is a String while id and commodityId are Integer, so a numeric
         * uid in the JSON still binds, as its text.
         */
        public static class RewardDTO {

            @SerializedName("id")
            private Integer id;
            @SerializedName("uid")
            private String uid;
            @SerializedName("commodityId")
            private Integer commodityId;
            /**
             * Typed Object, so with a default Gson the JSON token decides the Java type: a string
             * gives String, a number gives Double (7 becomes 7.0), an object gives a Map and an
             * array gives a List. Check with instanceof before casting what getCommodityName()
             * returns.
             */
            @SerializedName("commodityName")
            private Object commodityName;
            @SerializedName("isUsed")
            private Integer isUsed;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("modifyTime")
            private String modifyTime;
            @SerializedName("remark")
            private String remark;
            @SerializedName("exUrl")
            private String exUrl;
            /**
             * params is a single String, so if the reply sends a JSON object or array under this
             * key instead of text, Gson fails the parse rather than flattening it.
             */
            @SerializedName("params")
            private String params;

            public Integer getId() {
                return id;
            }

            public String getUid() {
                return uid;
            }

            public Integer getCommodityId() {
                return commodityId;
            }

            public Object getCommodityName() {
                return commodityName;
            }

            public Integer getIsUsed() {
                return isUsed;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public String getRemark() {
                return remark;
            }

            public String getExUrl() {
                return exUrl;
            }

            public String getParams() {
                return params;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setCommodityId(Integer commodityId) {
                this.commodityId = commodityId;
            }

            public void setCommodityName(Object commodityName) {
                this.commodityName = commodityName;
            }

            public void setIsUsed(Integer isUsed) {
                this.isUsed = isUsed;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setExUrl(String exUrl) {
                this.exUrl = exUrl;
            }

            public void setParams(String params) {
                this.params = params;
            }
        }

        /**
         * Mirrors data.task. It shares most keys with SignLogDataResult.TaskDTO but is a separate
         * type that also carries total, totalDate, totalTask and totalUser, so instances of the
         * two cannot be passed for each other.
         */
        public static class TaskDTO {

            @SerializedName("id")
            private Integer id;
            @SerializedName("taskType")
            private Integer taskType;
            /**
             * total, totalDate, totalTask and totalUser are Object, so the same token-to-type rule
             * as RewardDTO.commodityName applies: a count of 3 comes back as the Double 3.0, and
             * ((Number) getTotal()).intValue() recovers 3 when the value is not null.
             */
            @SerializedName("total")
            private Object total;
            @SerializedName("totalDate")
            private Object totalDate;
            @SerializedName("totalTask")
            private Object totalTask;
            @SerializedName("achieveDay")
            private Integer achieveDay;
            @SerializedName("totalUser")
            private Object totalUser;
            @SerializedName("ifReset")
            private Integer ifReset;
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
             * remark, like every String field in this file, is null rather than empty when its key
             * is absent.
             */
            @SerializedName("remark")
            private String remark;

            public Integer getId() {
                return id;
            }

            public Integer getTaskType() {
                return taskType;
            }

            public Object getTotal() {
                return total;
            }

            public Object getTotalDate() {
                return totalDate;
            }

            public Object getTotalTask() {
                return totalTask;
            }

            public Integer getAchieveDay() {
                return achieveDay;
            }

            public Object getTotalUser() {
                return totalUser;
            }

            public Integer getIfReset() {
                return ifReset;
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

            public String getRemark() {
                return remark;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setTaskType(Integer taskType) {
                this.taskType = taskType;
            }

            public void setTotal(Object total) {
                this.total = total;
            }

            public void setTotalDate(Object totalDate) {
                this.totalDate = totalDate;
            }

            public void setTotalTask(Object totalTask) {
                this.totalTask = totalTask;
            }

            public void setAchieveDay(Integer achieveDay) {
                this.achieveDay = achieveDay;
            }

            public void setTotalUser(Object totalUser) {
                this.totalUser = totalUser;
            }

            public void setIfReset(Integer ifReset) {
                this.ifReset = ifReset;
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

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
