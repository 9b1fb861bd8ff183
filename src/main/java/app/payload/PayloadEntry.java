/*
 * An immutable key and value, both set once in the constructor. Either may be null, and
 * PayloadSerializer writes a null as absent.
 */
package app.payload;

/**
 * One key and value of the data a {@link Payload} carries.
 */
public final
class PayloadEntry
{
    private final String key;
    private final String value;

    public PayloadEntry(String key, String value)
    {
        this.key = key;
        this.value = value;
    }

    public
    String getKey()
    {
        return key;
    }

    public
    String getValue()
    {
        return value;
    }
}
