/*
 * Declares reading and replacing a list of Follower records, plus a generic dispatch by int code.
 */
package app.util;

import com.fendaria.cgm.model.Follower;

import java.util.List;

public interface FollowerStore {
    List<Follower> readFollowerRecords();
    void setFollowers(List<Follower> followers);


    //region Dispatch
    public Object dispatch(int code, Object... args);
    //endregion
}
