package com.selvotra.welfare.bean.result;

/** Answer of GAIN_URL: the user's current gold and coin. */
public class GainResult extends DataResult<GainResult.DataBean> {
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
