/*
 * Holds one JSON response as an object graph that Gson fills. The outer class has plain values,
 * one StartTaskDTO, one UserStartTaskDTO and four lists of nested DTOs, and each field is tied to
 * its JSON key by @SerializedName. Gson's reflective mapping writes the fields directly, so the
 * getters and setters play no part in parsing; they only read or replace what parsing stored.
 * Every field is a boxed or reference type, so a key missing from the JSON leaves null rather than
 * 0 or false. The outer type and every nested type implement Serializable, so the whole graph can
 * go through Java serialization.
 */
package com.selvotra.welfare.bean.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AuthDataResult implements Serializable {
    /**
     * The annotation string, not the Java field name, decides which JSON key fills this field.
     * Renaming the field keeps the binding, but editing the string moves it to another key.
     */
    @SerializedName("coin")
    private Integer coin;
    /**
     * This is Integer rather than int, so an absent key or a JSON null leaves null here. Unboxing
     * it straight into an int, as in int g = getGold(), then throws NullPointerException.
     */
    @SerializedName("gold")
    private Integer gold;
    /**
     * The string is stored exactly as received. This class does not trim, validate or check its
     * length.
     */
    @SerializedName("inviteCode")
    private String inviteCode;
    /**
     * This field has three states: true, false, or null when the key is absent. A test written as
     * if (getSignIn()) throws on null, while Boolean.TRUE.equals(getSignIn()) treats null as
     * false.
     */
    @SerializedName("signIn")
    private Boolean signIn;
    /**
     * This is a single nested object, not a list. It stays null when the key is missing, so
     * callers must check it before reading its fields.
     */
    @SerializedName("startTask")
    private StartTaskDTO startTask;
    /**
     * This class holds the status value as received and gives no meaning to any of its values.
     */
    @SerializedName("status")
    private Integer status;
    /**
     * The token is carried as an opaque string. Nothing here parses it or checks when it expires.
     */
    @SerializedName("token")
    private String token;
    @SerializedName("url")
    private String url;
    @SerializedName("userName")
    private String userName;
    /**
     * This is a different type from startTask and has its own fields. Either one can be present
     * while the other is null, because nothing here ties them together.
     */
    @SerializedName("userStartTask")
    private UserStartTaskDTO userStartTask;
    /**
     * An absent key gives null, while an empty JSON array gives an empty list. Code that loops
     * over this must handle both cases.
     */
    @SerializedName("banner")
    private List<BannerDTO> banner;
    /**
     * Each element is a HotDTO. List order follows the JSON array, since nothing here sorts or
     * removes duplicates.
     */
    @SerializedName("hot")
    private List<HotDTO> hot;
    /**
     * These elements use NewsDTO, which has one more key (newImg) than HotDTO, so the two lists
     * cannot share an element type.
     */
    @SerializedName("news")
    private List<NewsDTO> news;
    /**
     * The parameters come as a list of name/value pairs, not a map. Finding one by name means
     * scanning the list, and a repeated name stays as separate entries, so the first match wins
     * only if the caller stops there.
     */
    @SerializedName("params")
    private List<ParamsDTO> params;

    /**
     * This returns the stored list itself, not a copy. Adding or removing elements through the
     * returned list changes this object.
     */
    public List<BannerDTO> getBanner() {
        return banner;
    }

    public Integer getCoin() {
        return coin;
    }

    public Integer getGold() {
        return gold;
    }

    public List<HotDTO> getHot() {
        return hot;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public List<NewsDTO> getNews() {
        return news;
    }

    public List<ParamsDTO> getParams() {
        return params;
    }

    public Boolean getSignIn() {
        return signIn;
    }

    public StartTaskDTO getStartTask() {
        return startTask;
    }

    public Integer getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    public UserStartTaskDTO getUserStartTask() {
        return userStartTask;
    }

    /**
     * The caller's list reference is stored as is. Later changes to that list show up here, and
     * passing null clears the field.
     */
    public void setBanner(List<BannerDTO> banner) {
        this.banner = banner;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public void setGold(Integer gold) {
        this.gold = gold;
    }

    public void setHot(List<HotDTO> hot) {
        this.hot = hot;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setNews(List<NewsDTO> news) {
        this.news = news;
    }

    public void setParams(List<ParamsDTO> params) {
        this.params = params;
    }

    public void setSignIn(Boolean signIn) {
        this.signIn = signIn;
    }

    public void setStartTask(StartTaskDTO startTask) {
        this.startTask = startTask;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserStartTask(UserStartTaskDTO userStartTask) {
        this.userStartTask = userStartTask;
    }

    /**
     * The class is static, so an instance exists without an AuthDataResult and Gson can build it
     * on its own. It implements Serializable because the outer startTask field must be
     * serializable too, or Java serialization of the outer object fails with
     * NotSerializableException.
     */
    public static class StartTaskDTO implements Serializable {
        /**
         * achieveDay and achieveNum are independent Integers. No relation between them is checked,
         * and either may be null.
         */
        @SerializedName("achieveDay")
        private Integer achieveDay;
        @SerializedName("achieveNum")
        private Integer achieveNum;
        @SerializedName("commodityId")
        private Integer commodityId;
        /**
         * The creation time is kept as raw text. Parsing it into a date, and handling a format
         * that does not parse, is up to callers.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("id")
        private Integer id;
        /**
         * This is a numeric Integer, not a Boolean. A JSON true or false under this key fails
         * Gson's integer parsing rather than turning into 1 or 0.
         */
        @SerializedName("ifReset")
        private Integer ifReset;
        @SerializedName("remark")
        private String remark;
        /**
         * rewardNum and rewardType are stored side by side with no check that they fit together. A
         * null in either one reaches callers unchanged.
         */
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
     * This is a separate object from StartTaskDTO with its own id. It implements Serializable for
     * the same reason, because the outer userStartTask field refers to it.
     */
    public static class UserStartTaskDTO implements Serializable {
        @SerializedName("createTime")
        private String createTime;
        /**
         * These Integer fields must be compared with equals, not ==. Two separately parsed values
         * of 1000 are distinct objects, so == gives false, while values from -128 to 127 may come
         * from the shared cache and compare true.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("status")
        private Integer status;
        @SerializedName("tid")
        private Integer tid;
        /**
         * uid is a String, unlike id and tid, so any numeric-looking value stays text and is never
         * converted here.
         */
        @SerializedName("uid")
        private String uid;

        public String getCreateTime() {
            return createTime;
        }

        public Integer getId() {
            return id;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getTid() {
            return tid;
        }

        public String getUid() {
            return uid;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTid(Integer tid) {
            this.tid = tid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * Each banner entry is a flat record of eight keys. The banner field stores these entries as a
     * list.
     */
    public static class BannerDTO implements Serializable {
        @SerializedName("bannerName")
        private String bannerName;
        @SerializedName("bannerType")
        private Integer bannerType;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("id")
        private Integer id;
        /**
         * imgUrl and uri are separate strings, and neither is validated or resolved here. An empty
         * or malformed value is stored unchanged.
         */
        @SerializedName("imgUrl")
        private String imgUrl;
        @SerializedName("remark")
        private String remark;
        @SerializedName("status")
        private Integer status;
        @SerializedName("uri")
        private String uri;

        public String getBannerName() {
            return bannerName;
        }

        public Integer getBannerType() {
            return bannerType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getRemark() {
            return remark;
        }

        public Integer getStatus() {
            return status;
        }

        public String getUri() {
            return uri;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }

        public void setBannerType(Integer bannerType) {
            this.bannerType = bannerType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }
    }

    /**
     * These 17 keys also appear in NewsDTO, which adds newImg. They are separate classes, so a
     * change to one is not carried into the other.
     */
    public static class HotDTO implements Serializable {
        @SerializedName("categoryId")
        private Integer categoryId;
        @SerializedName("consume")
        private Integer consume;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("flag")
        private Integer flag;
        @SerializedName("goodsId")
        private Integer goodsId;
        @SerializedName("goodsImg")
        private String goodsImg;
        @SerializedName("goodsName")
        private String goodsName;
        @SerializedName("id")
        private Integer id;
        @SerializedName("initNum")
        private Integer initNum;
        /**
         * isHot, isNew and isPut are numeric Integers, not Booleans. Any value, including null,
         * passes through unchecked.
         */
        @SerializedName("isHot")
        private Integer isHot;
        @SerializedName("isNew")
        private Integer isNew;
        @SerializedName("isPut")
        private Integer isPut;
        @SerializedName("price")
        private Integer price;
        /**
         * No order between randMin and randMax is enforced. A response with randMin 10 and randMax
         * 5 is stored exactly as given.
         */
        @SerializedName("randMax")
        private Integer randMax;
        @SerializedName("randMin")
        private Integer randMin;
        @SerializedName("remark")
        private String remark;
        @SerializedName("weight")
        private Integer weight;

        public Integer getCategoryId() {
            return categoryId;
        }

        public Integer getConsume() {
            return consume;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getFlag() {
            return flag;
        }

        public Integer getGoodsId() {
            return goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public Integer getId() {
            return id;
        }

        public Integer getInitNum() {
            return initNum;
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

        public Integer getPrice() {
            return price;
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

        public Integer getWeight() {
            return weight;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public void setConsume(Integer consume) {
            this.consume = consume;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFlag(Integer flag) {
            this.flag = flag;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setInitNum(Integer initNum) {
            this.initNum = initNum;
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

        public void setPrice(Integer price) {
            this.price = price;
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

        public void setWeight(Integer weight) {
            this.weight = weight;
        }
    }

    /**
     * This has the same fields as HotDTO plus newImg. Copying between the two types has to be done
     * field by field.
     */
    public static class NewsDTO implements Serializable {
        @SerializedName("categoryId")
        private Integer categoryId;
        @SerializedName("consume")
        private Integer consume;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("flag")
        private Integer flag;
        @SerializedName("goodsId")
        private Integer goodsId;
        @SerializedName("goodsImg")
        private String goodsImg;
        @SerializedName("goodsName")
        private String goodsName;
        @SerializedName("id")
        private Integer id;
        @SerializedName("initNum")
        private Integer initNum;
        @SerializedName("isHot")
        private Integer isHot;
        @SerializedName("isNew")
        private Integer isNew;
        @SerializedName("isPut")
        private Integer isPut;
        /**
         * newImg is the only key that sets this class apart from HotDTO.
         */
        @SerializedName("newImg")
        private String newImg;
        @SerializedName("price")
        private Integer price;
        @SerializedName("randMax")
        private Integer randMax;
        @SerializedName("randMin")
        private Integer randMin;
        @SerializedName("remark")
        private String remark;
        @SerializedName("weight")
        private Integer weight;

        public Integer getCategoryId() {
            return categoryId;
        }

        public Integer getConsume() {
            return consume;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getFlag() {
            return flag;
        }

        public Integer getGoodsId() {
            return goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public Integer getId() {
            return id;
        }

        public Integer getInitNum() {
            return initNum;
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

        public String getNewImg() {
            return newImg;
        }

        public Integer getPrice() {
            return price;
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

        public Integer getWeight() {
            return weight;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public void setConsume(Integer consume) {
            this.consume = consume;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFlag(Integer flag) {
            this.flag = flag;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setInitNum(Integer initNum) {
            this.initNum = initNum;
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

        public void setNewImg(String newImg) {
            this.newImg = newImg;
        }

        public void setPrice(Integer price) {
            this.price = price;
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

        public void setWeight(Integer weight) {
            this.weight = weight;
        }
    }

    /**
     * Each entry pairs a paramName with a paramValue. The outer params list holds them in JSON
     * order.
     */
    public static class ParamsDTO implements Serializable {
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("id")
        private Integer id;
        @SerializedName("paramName")
        private String paramName;
        /**
         * The value is always held as a String. A caller needing a number must parse it, and
         * Integer.parseInt throws NumberFormatException on text such as "abc".
         */
        @SerializedName("paramValue")
        private String paramValue;

        public String getCreateTime() {
            return createTime;
        }

        public Integer getId() {
            return id;
        }

        public String getParamName() {
            return paramName;
        }

        public String getParamValue() {
            return paramValue;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setParamName(String paramName) {
            this.paramName = paramName;
        }

        public void setParamValue(String paramValue) {
            this.paramValue = paramValue;
        }
    }
}
