/*
 * Holds a reply made of the scalar values coin, gain, get, gold and type plus two nested objects,
 * a BaCommodity and a TaskBean. No field carries a serialization annotation, so a mapper binds
 * keys by field name or by accessor name. Each getter returns its field unchanged and each setter
 * stores its argument without checks. Nothing links the fields to one another, so they can be set
 * in any order.
 */
package com.selvotra.welfare.bean.result;

/**
 * Every numeric field is a primitive int, so a fresh instance, or one filled from JSON that lacks
 * a key, reports 0 for that field. getCoin() therefore cannot tell an absent coin from a coin of
 * 0, but no getter here can throw on unboxing.
 */
public class ReceiveDataResult {

    private int coin;
    /**
     * The field is named baCommodity but its accessors are getExCommodity and setExCommodity. A
     * mapper that reads fields, as Gson does by default, binds the key baCommodity. One that reads
     * bean properties, as Jackson does by default, binds exCommodity.
     */
    private BaCommodity baCommodity;
    private String gain;
    private int get;
    private int gold;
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

    public void setTask(TaskBean task) {
        this.task = task;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * All its numeric fields are int and read 0 when absent. Nothing here checks that randMin is
     * at most randMax or that price, weight or initNum are non-negative, so values are kept
     * exactly as they arrive.
     */
    public static class BaCommodity {
        private int categoryId;
        private int consume;
        /**
         * Kept as unparsed text; no date handling happens in this class.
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
     * Has the same eleven fields as the task objects in Log2DataResult but uses int instead of
     * Integer. A missing achieveNum or rewardNum therefore reads as 0 here and as null there.
     */
    public static class TaskBean {
        private int achieveDay;
        private int achieveNum;
        private int commodityId;
        /**
         * Kept as unparsed text, like the other createTime fields.
         */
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
}
