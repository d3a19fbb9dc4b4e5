package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The key and value pairs read from a parameter string.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonUtilsTest {

    @Test
    public void aPairWithAKeyButNoValueIsKept() {
        assertEquals(1, CommonUtils.parseParams("a").size());
    }
}
