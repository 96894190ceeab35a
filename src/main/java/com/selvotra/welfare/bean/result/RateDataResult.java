package com.selvotra.welfare.bean.result;

/** One ad source and its share of the 1-10 cycle. */
public class RateDataResult {
    private int id;
    private int rate;

    public int getId() {
        return id;
    }

    public int getRate() {
        return rate;
    }
}
