package app.util;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

// An int keyframe's copy keeps what the keyframe holds.
public class IntKeyframeTest {

    @Test
    public void aCopyOfAKeyframeWithNoValueHasNoValue() {
        assertFalse(new IntKeyframe(0.5f).clone().hasValue());
    }
}
