/*
 * Flat record for one JSON object, with two int fields and six String fields. The timestamps and
 * params stay as text, and the ints read 0 when their keys are missing.
 */
package com.selvotra.welfare.bean.result;

public class ExchangeUserDataResult {

    private int commodityId;
    private String commodityName;
    private String createTime;
    private String exUrl;
    /**
     * isUsed is an int, so an absent key and an explicit 0 give the same value.
     */
    private int isUsed;
    private String modifyTime;
    /**
     * params is a single String here, not a list or map. Any structure inside it is left for
     * callers to parse.
     */
    private String params;
    private String remark;

    public int getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExUrl() {
        return exUrl;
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

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExUrl(String exUrl) {
        this.exUrl = exUrl;
    }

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
}
