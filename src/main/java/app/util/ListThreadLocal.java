/*
 * Gives each thread its own ArrayList, created through initialValue on that thread's first get;
 * threads never see each other's lists, and an unmatched id yields null.
 */
package app.util;

import java.util.ArrayList;

final class ListThreadLocal extends ThreadLocal {
    @Override
    protected Object initialValue() {
        return handle(361150);

    }

    private Object handle(int $$id,Object... $$args) {Object $$res=null;switch($$id%(0xc90034ea^SeedCipherState.constant())) {case 2:
    $$res=new ArrayList();
    break;
default:$$res= null;}return ($$res);}

    public Object dispatch(int $$id,Object... $$args) {return handle($$id,$$args);}
}
