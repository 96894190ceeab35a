/*
 * Reuses the server envelope with its data kept as a string.
 */
package com.selvotra.welfare.bean.result;

public class ExchangeUserResult extends DataResult<String> {
}
