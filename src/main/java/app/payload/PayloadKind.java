/*
 * An immutable wrapper around one name. PayloadSerializer writes only this name for a payload's
 * kind.
 */
package app.payload;

/**
 * The kind of a {@link Payload}, named by the caller.
 */
public final
class PayloadKind
{
    private final String name;

    public PayloadKind(String name)
    {
        this.name = name;
    }

    /** Returns the name of this kind. */
    public
    String getName()
    {
        return name;
    }
}
