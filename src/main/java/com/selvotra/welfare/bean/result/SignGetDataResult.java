/*
 * Holds a reply with the same scalar fields, BaCommodity and TaskBean shapes as ReceiveDataResult,
 * plus a RewardBean under reward. Every class here has one getter and one setter per field, and
 * nothing ties the fields together or checks their values. The nested classes are separate types
 * from the same-named classes in ReceiveDataResult, so an object of one cannot be assigned to a
 * field of the other.
 */
package com.selvotra.welfare.bean.result;

/**
 * Numeric fields are primitive int and default to 0, so an absent coin, get, gold or type cannot
 * be told apart from a sent 0.
 */
public class SignGetDataResult {

    private int coin;
    /**
     * As in ReceiveDataResult, the field name baCommodity differs from the accessor name
     * exCommodity. The key that binds depends on whether the mapper reads fields or bean
     * properties.
     */
    private BaCommodity baCommodity;
    private String gain;
    private int get;
    private int gold;
    /**
     * The one field that ReceiveDataResult lacks. It stays null when the key is absent, so
     * getReward() needs a null check before any of its members are read.
     */
    private RewardBean reward;
    private TaskBean task;
    private int type;

    public int getCoin() {
        return coin;
    }

    /**
     * Returns the baCommodity field, which is null when no commodity object was supplied.
     */
    public BaCommodity getExCommodity() {
        return baCommodity;
    }

    public String getGain() {
        return gain;
    }

    public int getGet() {
        return get;
    }

    public int getGold() {
        return gold;
    }

    public RewardBean getReward() {
        return reward;
    }

    public TaskBean getTask() {
        return task;
    }

    public int getType() {
        return type;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    /**
     * Writes baCommodity; passing null clears it.
     */
    public void setExCommodity(BaCommodity baCommodity) {
        this.baCommodity = baCommodity;
    }

    public void setGain(String gain) {
        this.gain = gain;
    }

    public void setGet(int get) {
        this.get = get;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setReward(RewardBean reward) {
        this.reward = reward;
    }

    public void setTask(TaskBean task) {
        this.task = task;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Matches ReceiveDataResult.BaCommodity field for field but is a distinct type. A field added
     * to one must be repeated in the other for both replies to be read alike.
     */
    public static class BaCommodity {
        private int categoryId;
        private int consume;
        /**
         * Kept as unparsed text.
         */
        private String createTime;
        private int flag;
        private int goodsId;
        private String goodsImg;
        private String goodsName;
        private int id;
        private int initNum;
        private int price;
        private int randMax;
        private int randMin;
        private int weight;

        public int getCategoryId() {
            return categoryId;
        }

        public int getConsume() {
            return consume;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getFlag() {
            return flag;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getId() {
            return id;
        }

        public int getInitNum() {
            return initNum;
        }

        public int getPrice() {
            return price;
        }

        public int getRandMax() {
            return randMax;
        }

        public int getRandMin() {
            return randMin;
        }

        public int getWeight() {
            return weight;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setConsume(int consume) {
            this.consume = consume;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInitNum(int initNum) {
            this.initNum = initNum;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setRandMax(int randMax) {
            this.randMax = randMax;
        }

        public void setRandMin(int randMin) {
            this.randMin = randMin;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    /**
     * Matches ReceiveDataResult.TaskBean field for field, ints included, so a missing rewardNum or
     * achieveDay reads as 0.
     */
    public static class TaskBean {
        private int achieveDay;
        private int achieveNum;
        private int commodityId;
        private String createTime;
        private int id;
        private int ifReset;
        private String remark;
        private int rewardNum;
        private int rewardType;
        private String taskName;
        private int taskType;

        public int getAchieveDay() {
            return achieveDay;
        }

        public int getAchieveNum() {
            return achieveNum;
        }

        public int getCommodityId() {
            return commodityId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getIfReset() {
            return ifReset;
        }

        public String getRemark() {
            return remark;
        }

        public int getRewardNum() {
            return rewardNum;
        }

        public int getRewardType() {
            return rewardType;
        }

        public String getTaskName() {
            return taskName;
        }

        public int getTaskType() {
            return taskType;
        }

        public void setAchieveDay(int achieveDay) {
            this.achieveDay = achieveDay;
        }

        public void setAchieveNum(int achieveNum) {
            this.achieveNum = achieveNum;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIfReset(int ifReset) {
            this.ifReset = ifReset;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRewardNum(int rewardNum) {
            this.rewardNum = rewardNum;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }
    }

    /**
     * Mixes int fields (commodityId, id, isUsed) with String fields. The int fields read 0 when
     * missing and the String fields read null. uid is a String, so a value with leading zeros, or
     * one beyond the int range, is kept intact as text.
     */
    public static class RewardBean {
        private int commodityId;
        private String createTime;
        /**
         * Stored as given, with no URL parsing or validation.
         */
        private String exUrl;
        private int id;
        /**
         * isUsed is a plain int, not a boolean, so any integer is stored. Code that reads it
         * decides for itself which values it accepts.
         */
        private int isUsed;
        /**
         * modifyTime, like createTime, is kept as unparsed text. Comparing the two requires
         * parsing them outside this class.
         */
        private String modifyTime;
        /**
         * params is one String. Any structure inside it is not parsed here and must be decoded by
         * the code that reads it.
         */
        private String params;
        private String remark;
        private String uid;

        public int getCommodityId() {
            return commodityId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExUrl() {
            return exUrl;
        }

        public int getId() {
            return id;
        }

        public int getIsUsed() {
            return isUsed;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public String getParams() {
            return params;
        }

        public String getRemark() {
            return remark;
        }

        public String getUid() {
            return uid;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExUrl(String exUrl) {
            this.exUrl = exUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Stores any int, including values other than 0 and 1.
         */
        public void setIsUsed(int isUsed) {
            this.isUsed = isUsed;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
