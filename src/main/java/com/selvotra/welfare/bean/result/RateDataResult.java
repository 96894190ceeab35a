package com.selvotra.welfare.bean.result;

import java.util.Objects;

/** One ad source and its share of the 1-10 cycle. Equal when id and rate are equal. */
public class RateDataResult {
    private int id;
    private int rate;

    public int getId() {
        return id;
    }

    public int getRate() {
        return rate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RateDataResult)) {
            return false;
        }
        RateDataResult other = (RateDataResult) o;
        return id == other.id && rate == other.rate;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, rate);
    }
}
