/*
 * Keeps followers as one whole list: setFollowers replaces everything stored, and
 * readFollowerRecords returns what is stored, both through BaseTable helpers.
 */
package com.fendaria.platform_database.database.tables;

import com.fendaria.cgm.model.Follower;

import java.util.List;

import app.util.FollowerStore;

public class FollowerTable extends BaseTable implements FollowerStore {

    public FollowerTable() {
        super(Follower.class, false);
    }

    @Override
    public void setFollowers(List<Follower> followers) {
        // Clearing first drops any follower missing from the new list; an empty list leaves the
        // table empty.
        deleteRecords();
        for (Follower follower : followers) {
            createOrUpdateRecord(follower);
        }
    }

    @Override
    public List<Follower> readFollowerRecords() {
        return readRecords();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

}
