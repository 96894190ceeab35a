/*
 * Flat record of 13 fields with the same names and types as ExchangeResult's BaCommodity, and the
 * same fields as AuthDataResult's HotDTO minus isHot, isNew, isPut and remark. Every numeric field
 * is a primitive int, so absent keys read as 0. createTime stays unparsed text.
 */
package com.selvotra.welfare.bean.result;

public class GoodsDataResult {

    /**
     * Being primitive, categoryId cannot be null. A missing key and an explicit 0 look the same.
     */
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
    /**
     * randMin and randMax are stored independently, with no check that randMin is less than or
     * equal to randMax.
     */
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
