/*
 * Gson fills one record of id, name, type, image address, creation time, status, uri and remark
 * from the JSON keys named in each @SerializedName, and the class only stores and returns them.
 * Absent keys leave the wrapper fields null.
 */
package com.selvotra.welfare.bean.result;

import com.google.gson.annotations.SerializedName;

public class TopGameDataResult {

    @SerializedName("id")
    private Integer id;
    @SerializedName("bannerName")
    private String bannerName;
    /**
     * bannerType and status are numeric codes kept as sent; a fractional or boolean JSON value
     * here fails the parse.
     */
    @SerializedName("bannerType")
    private Integer bannerType;
    /**
     * imgUrl and uri are plain text with no parsing or checking at this level.
     */
    @SerializedName("imgUrl")
    private String imgUrl;
    /**
     * createTime is the raw string from the reply, not a parsed date.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("status")
    private Integer status;
    @SerializedName("uri")
    private String uri;
    @SerializedName("remark")
    private String remark;

    public Integer getId() {
        return id;
    }

    public String getBannerName() {
        return bannerName;
    }

    public Integer getBannerType() {
        return bannerType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUri() {
        return uri;
    }

    public String getRemark() {
        return remark;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setBannerType(Integer bannerType) {
        this.bannerType = bannerType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
