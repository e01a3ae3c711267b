/*
 * Checks by reflection that every public int field in R's nested classes has top byte 0x7f and a
 * unique value, and that each nested class uses one distinct second byte, eight in all.
 */
package com.ralnerex.science10631;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsArePackagedTypedAndUnique() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Set<Integer> type = new HashSet<>();
            for (Field f : c.getFields()) {
                int v = f.getInt(null);
                assertEquals(c.getSimpleName() + "." + f.getName(), 0x7f, v >>> 24);
                // Shifts bind tighter than &, so 0x7f030001 yields 0x03.
                type.add(v >>> 16 & 0xff);
                assertTrue("repeated id " + f.getName(), ids.add(v));
            }
            assertEquals(c.getSimpleName() + " type bytes", 1, type.size());
            // With a one-element set, addAll is false only when an earlier class already used that
            // byte.
            assertTrue("shared type byte " + c.getSimpleName(), types.addAll(type));
        }
        assertEquals(8, types.size());
    }
}
