package app.payload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.serialization.PayloadSerializer;

/**
 * An immutable identification for a given payload.
 */
public final
class Payload
{// immutable payload

    private static final Payload DEFAULT = Payload.newBuilder().build();
    private final PayloadSource source;
    /**
     * Holds a read-only list of the entries given to the builder.
     */
    private final List entries;
    private final PayloadKind kind;
    private final String label;

    Payload(PayloadSource source,
            List entries,
            PayloadKind kind,
            String label)
    {
        this.source = source;
        this.entries = entries;
        this.kind = kind;
        this.label = label;
    }

    /** Returns a new builder for a Payload object. */
    public static
    PayloadBuilder newBuilder()
    {
        return new PayloadBuilder();
    }

    /** Returns the label associated with this payload. */
    public
    String getLabel()
    {
        return label;
    }

    /** Returns the kind of this payload. */
    public
    PayloadKind getKind()
    {
        return kind;
    }

    /** Returns the data associated with this payload. */
    public
    List getEntries()
    {
        return entries;
    }

    /** Returns the source of this payload. */
    public
    PayloadSource getSource()
    {
        return source;
    }

    /** Serializes this payload to a byte array. */
    public
    byte[] toBytes()
    {
        return PayloadSerializer.serialize(this);
    }

    /** A simple builder for creating new Payload object. */
    public static final
    class PayloadBuilder
    {

        /**
         * Kind and source stay null unless set; build does not check them.
         */
        private PayloadKind kind = null;

        private PayloadSource source = null;
        private List entries = new ArrayList<>();
        /**
         * Label defaults to an empty string, not null.
         */
        private String label = "";

        PayloadBuilder()
        {
        }

        /**
         * Adds the given data to the payload.
         */
        public
        PayloadBuilder addEntry(PayloadEntry data)
        {
            // Null and duplicate entries are accepted and kept in insertion order.
            entries.add(data);
            return this;
        }

        /** Builds a new Payload from the data collected so far. */
        public
        Payload build()
        {
            // A read-only copy, so entries added to this builder later stay out of built payloads.
            return new Payload(source,
                               Collections.unmodifiableList(new ArrayList<>(entries)),
                               kind,
                               label);
        }

        /**
         * Sets the label for this payload.
         *
         * @param label
         *         A label for this payload. Can be an empty string.
         */
        public
        PayloadBuilder setLabel(String label)
        {
            this.label = label;
            return this;
        }

        /**
         * Sets the kind for this payload.
         *
         * @param kind
         *         The payload kind.
         */
        public
        PayloadBuilder setKind(PayloadKind kind)
        {
            this.kind = kind;
            return this;
        }

        /**
         * Sets the source for this payload.
         *
         * @param source payload description
         */
        public
        PayloadBuilder setSource(PayloadSource source)
        {
            this.source = source;
            return this;
        }

    }

}
