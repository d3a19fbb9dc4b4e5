package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

// The Call<T> type that the service methods build for the call adapters must match the type
// that the language gives for the same declaration.
public class ParameterizedTypeImplTest {
    List<String> names;

    @Test
    public void builtTypeEqualsTheDeclaredType() throws Exception {
        Type declared = ParameterizedTypeImplTest.class.getDeclaredField("names").getGenericType();
        ParameterizedTypeImpl built = new ParameterizedTypeImpl(null, List.class, String.class);

        assertEquals(declared, built);
        assertEquals(built, declared);
        assertEquals(declared.hashCode(), built.hashCode());
    }

    @Test
    public void primitiveOrMissingArgumentsAndMissingOwnersAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> new ParameterizedTypeImpl(null, List.class, int.class));
        assertThrows(NullPointerException.class, () -> new ParameterizedTypeImpl(null, List.class, (Type) null));
        assertThrows(IllegalArgumentException.class, () -> new ParameterizedTypeImpl(null, Map.Entry.class, String.class, String.class));
    }
}
