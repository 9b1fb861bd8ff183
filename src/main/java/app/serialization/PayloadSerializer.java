/*
 * Converts a payload into a byte array in one pass over an in-memory stream. A reader must take
 * the fields in the same order and read each presence flag before its string.
 */
package app.serialization;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import app.payload.Payload;
import app.payload.PayloadEntry;

/**
 * Writes a {@link Payload} as bytes: source name, kind name, label, the entry count, then each
 * entry's key and value. Every string is a presence flag followed, when present, by its modified
 * UTF-8 form (DataOutput.writeUTF); a null entry is written as two absent strings.
 */
public final
class PayloadSerializer
{
    private PayloadSerializer()
    {
    }

    public static
    byte[] serialize(Payload payload)
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try
        {
            // A null source or kind is written as an absent flag instead of failing.
            writeString(out, payload.getSource() == null ? null : payload.getSource().getName());
            writeString(out, payload.getKind() == null ? null : payload.getKind().getName());
            writeString(out, payload.getLabel());
            // The count is a four-byte big-endian int, and getEntries must not return null.
            out.writeInt(payload.getEntries().size());
            for (Object o : payload.getEntries())
            {
                // An element that is not a PayloadEntry fails here with a ClassCastException.
                PayloadEntry entry = (PayloadEntry) o;
                writeString(out, entry == null ? null : entry.getKey());
                writeString(out, entry == null ? null : entry.getValue());
            }
            out.flush();
        }
        catch (IOException e)
        {
            // A ByteArrayOutputStream does not throw.
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private static
    void writeString(DataOutputStream out, String s) throws IOException
    {
        // Example: "ab" is written as the byte 1, then the length 0 2, then 'a' 'b'; null is
        // written as the single byte 0.
        out.writeBoolean(s != null);
        if (s != null)
        {
            // writeUTF throws for a string whose encoded form is longer than 65535 bytes, and that
            // reaches the caller as an UncheckedIOException.
            out.writeUTF(s);
        }
    }
}
