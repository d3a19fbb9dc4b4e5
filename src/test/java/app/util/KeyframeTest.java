package app.util;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

// A keyframe's copy keeps what the keyframe holds.
public class KeyframeTest {

    @Test
    public void aCopyOfAKeyframeWithNoValueHasNoValue() {
        assertFalse(new IntKeyframe(0.5f).clone().hasValue());
        assertFalse(new FloatKeyframe(0.5f).clone().hasValue());
    }
}
