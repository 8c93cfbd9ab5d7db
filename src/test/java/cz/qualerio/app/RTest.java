/*
 * Checks by reflection that each field of R's nested classes holds an id whose top byte is 0x7f,
 * whose type byte matches the rest of its class but no other class, and whose value appears only
 * once.
 */
package cz.qualerio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepAndroidRules() throws Exception {
        Map<Integer, String> types = new HashMap<>();
        Map<Integer, String> ids = new HashMap<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field f : c.getDeclaredFields()) {
                String name = c.getSimpleName() + "." + f.getName();
                int id = f.getInt(null);
                assertEquals(name + ": package byte", 0x7f, id >>> 24);
                // The shift binds before the mask, so 0x7f020001 gives type byte 0x02.
                int idType = id >> 16 & 0xff;
                if (type == null) type = idType;
                assertEquals(name + ": type byte", (int) type, idType);
                // The first class field's type byte sets the expected value for the rest.
                assertNull(name + ": id repeats", ids.put(id, name));
            }
            assertNull(c.getSimpleName() + ": type byte repeats", types.put(type, c.getSimpleName()));
        }
    }
}
