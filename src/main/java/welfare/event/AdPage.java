/*
 * Kinds of page an ad can be placed in; POPUP is the only one.
 */
package welfare.event;

public enum AdPage {
    POPUP
}
