/*
 * Checks Payload's byte form, read back with DataInputStream. Each optional string is a presence
 * boolean followed by writeUTF text, and the entries are an int count followed by two optional
 * strings each.
 */
package app.payload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.junit.Test;

public class PayloadTest {

    @Test
    public void payloadSerialisesSourceKindLabelAndEntries() throws IOException {
        Payload payload = Payload.newBuilder().setSource(new PayloadSource("canvas"))
                .setKind(new PayloadKind("page")).setLabel("note")
                .addEntry(new PayloadEntry("width", "320")).addEntry(null).build();
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(payload.toBytes()));
        for (String s : new String[] {"canvas", "page", "note"}) {
            assertTrue(in.readBoolean());
            assertEquals(s, in.readUTF());
        }
        // The count of 2 includes the null entry.
        assertEquals(2, in.readInt());
        assertTrue(in.readBoolean());
        assertEquals("width", in.readUTF());
        assertTrue(in.readBoolean());
        assertEquals("320", in.readUTF());
        // The null entry: two absent strings, then the end.
        assertFalse(in.readBoolean());
        assertFalse(in.readBoolean());
        assertEquals(-1, in.read());
    }

    @Test
    public void unsetFieldsAndTheEntryCopy() throws IOException {
        Payload.PayloadBuilder builder = Payload.newBuilder();
        Payload payload = builder.build();
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(payload.toBytes()));
        // Source and kind are absent when unset. The label is still written as present, holding an
        // empty string.
        assertFalse(in.readBoolean());
        assertFalse(in.readBoolean());
        assertTrue(in.readBoolean());
        assertEquals("", in.readUTF());
        assertEquals(0, in.readInt());
        // The entries list a payload exposes cannot be modified.
        assertThrows(UnsupportedOperationException.class, () -> payload.getEntries().add(null));
        builder.addEntry(new PayloadEntry("k", "v"));
        // build copies the builder's entries, so entries added later never reach a payload already
        // built.
        assertEquals(0, payload.getEntries().size());
    }
}
