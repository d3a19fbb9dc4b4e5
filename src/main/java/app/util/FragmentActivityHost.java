package app.util;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentController;

/**
 * An activity that hosts fragments through its fragment controller.
 */
public abstract class FragmentActivityHost extends ComponentActivity {

    public final FragmentController mFragments;

    protected FragmentActivityHost(FragmentController fragments) {
        this.mFragments = fragments;
    }
}
