/*
 * An immutable holder of a single name. PayloadSerializer writes it first, or an absent flag when
 * the source is null.
 */
package app.payload;

/**
 * Where a {@link Payload} comes from, named by the caller.
 */
public final
class PayloadSource
{
    private final String name;

    public PayloadSource(String name)
    {
        this.name = name;
    }

    /** Returns the name of this source. */
    public
    String getName()
    {
        return name;
    }
}
