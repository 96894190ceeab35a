/*
 * Abstract base class whose subclasses each define a boolean check() method.
 */
package com.selvotra.welfare.bean.result;

public abstract class BaseResult {
    public abstract boolean check();
}
