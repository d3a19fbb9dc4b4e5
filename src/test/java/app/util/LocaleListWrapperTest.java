/*
 * Checks LocaleListWrapper.equals against a wrapper of an equal platform list, against null and
 * against a string holding the same tags.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.LocaleList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Two wrapped locale lists are equal when their platform lists are; nothing else equals one.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocaleListWrapperTest {

    @Test
    public void equalsTakesOnlyAnotherLocaleList() {
        LocaleListWrapper list = new LocaleListWrapper(LocaleList.forLanguageTags("en-US,de-DE"));

        // The two LocaleLists are built separately, so equality has to come from the lists'
        // contents rather than from identity.
        assertTrue(list.equals(new LocaleListWrapper(LocaleList.forLanguageTags("en-US,de-DE"))));
        assertFalse(list.equals(null));
        assertFalse(list.equals("en-US,de-DE"));
    }
}
