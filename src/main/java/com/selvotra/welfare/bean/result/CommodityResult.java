package com.selvotra.welfare.bean.result;

/** Answer of COMMODITY_URL: one commodity, of which the sign-in tip shows the name. */
public class CommodityResult {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
