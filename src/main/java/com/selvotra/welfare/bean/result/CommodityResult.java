package com.selvotra.welfare.bean.result;

/** Answer of COMMODITY_URL: one commodity, of which the sign-in tip shows the name. */
public class CommodityResult extends DataResult<CommodityResult.DataBean> {
    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
