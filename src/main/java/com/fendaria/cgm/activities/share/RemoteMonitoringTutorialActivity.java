/*
 * Shows a paged tutorial in which the current page index equals the number of back-stack entries.
 * The first page replaces the container without being added to the stack, and each Next adds one
 * entry. The number of pages is the length of the texts array. Each page's button handler picks a
 * step number from the tapped button's id. Past the last page, the invitation screens open with
 * fresh data and the tutorial finishes.
 */
package com.fendaria.cgm.activities.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.view.ui.common.DexToolbar;

/**
 * How Share works, page by page. Each page is a fragment on the back stack, so Back goes to the
 * page before; the toolbar tells the page. The last page leads to the invitation.
 */
public class RemoteMonitoringTutorialActivity extends DexBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_monitoring_tutorial);
        DexToolbar toolbar = setupToolbar(R.string.share_how_it_works);
        getSupportFragmentManager().addOnBackStackChangedListener(new TutorialBackStackListener(this, toolbar));
        // The first page is set up only on a fresh start. After recreation, the fragment manager
        // restores the pages and the back stack by itself.
        if (savedInstanceState == null) {
            new TutorialTask(this, 4).run();
        }
        // Also called directly, because the title must be set for the current page even when the
        // back stack does not change, as on first launch or after recreation.
        onBackStackChanged(this, toolbar);
    }

    /**
     * The texts array decides the page count. The titles array is indexed by the same page
     * numbers, so it must be at least as long.
     */
    public static int getPageCount(RemoteMonitoringTutorialActivity activity) {
        return activity.getResources().getStringArray(R.array.share_tutorial_texts).length;
    }

    /**
     * Zero on the first page, since that page is not on the back stack; each later page adds one
     * entry.
     */
    public static int getPage(RemoteMonitoringTutorialActivity activity) {
        return activity.getSupportFragmentManager().getBackStackEntryCount();
    }

    /** Next: the next page, or the invitation after the last page. */
    public static void runStepZero(RemoteMonitoringTutorialActivity activity) {
        // For example, with 4 pages and page index 3 (three entries), next is 4, which is not
        // below 4, so the invitation opens instead of a fifth page.
        int next = getPage(activity) + 1;
        if (next >= getPageCount(activity)) {
            runStepThree(activity);
            return;
        }
        // replace plus addToBackStack lets a pop restore the previous page, and keeps the entry
        // count equal to the page index.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.tutorial_container, ShareActivityFragment.newInstance(next))
                .addToBackStack(null)
                .commit();
    }

    /** Back: the page before. */
    public static void runStepOne(RemoteMonitoringTutorialActivity activity) {
        // On the first page the stack is empty, so a pop here would do nothing; Back is hidden
        // there.
        activity.getSupportFragmentManager().popBackStack();
    }

    /** Skip: the tutorial closes. */
    public static void runStepTwo(RemoteMonitoringTutorialActivity activity) {
        activity.finish();
    }

    /** Invite a follower. */
    public static void runStepThree(RemoteMonitoringTutorialActivity activity) {
        // The invitation starts from empty data, and finish removes the tutorial so Back does not
        // return to it.
        activity.startActivity(new FollowerInvitationData().putInto(new Intent(activity, FollowerInvitationNameAndEmailActivity.class)));
        activity.finish();
    }

    /** The first page. */
    public static void runDefaultStep(RemoteMonitoringTutorialActivity activity) {
        // Clears every page, bringing the count back to zero. The pop is immediate and the commit
        // is done with commitNow, so the count is already right when the title is read.
        activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.tutorial_container, ShareActivityFragment.newInstance(0))
                .commitNow();
    }

    /** The toolbar tells the page. */
    public static void onBackStackChanged(RemoteMonitoringTutorialActivity activity, DexToolbar toolbar) {
        // Pages are counted from one for display. For example, an entry count of 1 shows as page 2
        // of the total.
        toolbar.setTitle(activity.getString(R.string.share_tutorial_page, getPage(activity) + 1, getPageCount(activity)));
    }

    /**
     * One page: its title and text, and Back, Skip and Next.
     */
    public static class ShareActivityFragment extends Fragment {

        public static ShareActivityFragment newInstance(int page) {
            ShareActivityFragment fragment = new ShareActivityFragment();
            Bundle arguments = new Bundle();
            // The class name is the argument key, and onCreateView reads the page back under the
            // same key.
            arguments.putInt(ShareActivityFragment.class.getName(), page);
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_share_tutorial, container, false);
            // requireArguments throws if the fragment was built without arguments, so pages must
            // be made through newInstance.
            int page = requireArguments().getInt(ShareActivityFragment.class.getName());
            String[] titles = getResources().getStringArray(R.array.share_tutorial_titles);
            String[] texts = getResources().getStringArray(R.array.share_tutorial_texts);
            ((TextView) view.findViewById(R.id.tutorial_title)).setText(titles[page]);
            ((TextView) view.findViewById(R.id.tutorial_text)).setText(texts[page]);
            Button next = (Button) view.findViewById(R.id.tutorial_next);
            // On the last page, Next is labelled as inviting a follower, matching runStepZero,
            // which opens the invitation there.
            next.setText(page == texts.length - 1 ? R.string.share_invite_follower : R.string.button_text_next);
            view.findViewById(R.id.tutorial_back).setVisibility(page == 0 ? View.INVISIBLE : View.VISIBLE);
            // All three buttons share the same listener object; onViewClick tells them apart by
            // id.
            next.setOnClickListener(ViewClickDispatcher.TWO);
            view.findViewById(R.id.tutorial_back).setOnClickListener(ViewClickDispatcher.TWO);
            view.findViewById(R.id.tutorial_skip).setOnClickListener(ViewClickDispatcher.TWO);
            return view;
        }

        /** Next, Back or Skip, told apart by the button's id. */
        public static void onViewClick(View view) {
            // Assumes the button's context is the tutorial activity itself.
            RemoteMonitoringTutorialActivity activity = (RemoteMonitoringTutorialActivity) view.getContext();
            int id = view.getId();
            // Any id other than Next or Back counts as Skip, step 2.
            new TutorialTask(activity, id == R.id.tutorial_next ? 0 : id == R.id.tutorial_back ? 1 : 2).run();
        }
    }
}
