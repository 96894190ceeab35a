/*
 * Pairs a category number with a name; getId() and setId() read and write the categoryId field, so
 * the accessor name differs from the field name.
 */
package com.selvotra.welfare.bean.result;

import java.io.Serializable;

public class TabDataResult implements Serializable {

    private int categoryId;
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public int getId() {
        return categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setId(int categoryId) {
        this.categoryId = categoryId;
    }
}
