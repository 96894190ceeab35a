package welfare.model;

/** A label with its value; the store and CDKEY tabs keep lists of them. */
public class TextPair {
}
