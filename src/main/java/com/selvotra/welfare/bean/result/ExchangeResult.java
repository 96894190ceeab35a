/*
 * Models an exchange response on three levels: code and msg as strings, with one DataBean that
 * holds a BaCommodity plus key, surplus, type and url. No field has @SerializedName, so a mapper
 * that binds fields uses the Java field names as JSON keys. None of the three classes implements
 * Serializable. Every numeric field is a primitive int, so a missing key reads as 0 and cannot be
 * told apart from an explicit 0.
 */
package com.selvotra.welfare.bean.result;

public class ExchangeResult {

    /**
     * code is a String, so checks on it should use equals rather than ==.
     */
    private String code;
    /**
     * This is null when the response carries no data object. Calls such as getData().getKey()
     * throw NullPointerException in that case.
     */
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * The field is named baCommodity but its accessors are getExCommodity and setExCommodity.
         * A field-based mapper binds the JSON key baCommodity, while a mapper that goes through
         * getters and setters would look for exCommodity.
         */
        private BaCommodity baCommodity;
        private String key;
        /**
         * As a primitive, an absent surplus key leaves 0. A response that omits it looks the same
         * as one that sends 0.
         */
        private int surplus;
        private int type;
        private String url;

        /**
         * This returns the baCommodity field, which is null if that key was absent.
         */
        public BaCommodity getExCommodity() {
            return baCommodity;
        }

        public String getKey() {
            return key;
        }

        public int getSurplus() {
            return surplus;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setExCommodity(BaCommodity exCommodity) {
            this.baCommodity = exCommodity;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setSurplus(int surplus) {
            this.surplus = surplus;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * This holds the same 13 fields as GoodsDataResult, also as ints, but the two are separate
         * classes with no shared base.
         */
        public static class BaCommodity {

            private int categoryId;
            private int consume;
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
    }
}
