/*
 * Reuses the server envelope with its data kept as a string.
 */
package com.selvotra.welfare.bean.result;

public class FoundActivityResult extends DataResult<String> {
}
