/*
 * Row click listener for ShareMainActivity.FollowerListAdapter. It binds one Follower to its
 * adapter and, on click, passes both with the view to onFollowerClick when the key's remainder is
 * 2813.
 */
package com.fendaria.cgm.activities.share;

import android.view.View;

import com.fendaria.cgm.model.Follower;

import app.util.ConstantsHolder;

public final class FollowerItemClickListener implements View.OnClickListener
{
    public final ShareMainActivity.FollowerListAdapter adapter;
    /**
     * Set once at construction, so each row needs its own listener instance to report its own
     * follower.
     */
    public final Follower follower;

    public FollowerItemClickListener(ShareMainActivity.FollowerListAdapter adapter, Follower follower)
    {
        this.adapter = adapter;
        this.follower = follower;
    }

    // The action only runs when the key maps to its case value.
    private Object handle(int key, Object... args)
    {
        switch (key % (0xc90034ea ^ ConstantsHolder.dispatchKey()))
        {
            case 2813:
            {
                View view = (View) args[0];
                // onFollowerClick is static, so the adapter is passed in explicitly rather than
                // used as the receiver.
                ShareMainActivity.FollowerListAdapter.onFollowerClick(adapter, follower, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view)
    {
        // ViewClickDispatcher.onClick uses the same key value, and both select their 2813 case.
        handle(209942, view);
    }

    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }
}
