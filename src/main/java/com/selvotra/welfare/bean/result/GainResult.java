package com.selvotra.welfare.bean.result;

/** Answer of GAIN_URL: the user's current gold and coin. */
public class GainResult {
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
        private int gold;
        private int coin;

        public int getGold() {
            return gold;
        }

        public int getCoin() {
            return coin;
        }
    }
}
