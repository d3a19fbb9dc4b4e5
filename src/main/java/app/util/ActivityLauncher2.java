/*
 * Launches activities for one registered key through an ActivityRegistry and lets that key be
 * unregistered later. Each public method passes a fixed command number to handle, which takes its
 * remainder modulo 0xc90034ea XOR ConstantsHolder.value() and runs the matching case. Remainders
 * without a case go on to ActivityLauncherBase.dispatch.
 */
package app.util;

public class ActivityLauncher2 extends ActivityLauncherBase {

    public final ActivityRegistry registry;
    public final String key;
    public final int requestCode;
    public final ActivityResultContractBase contract;

    public ActivityLauncher2(
            final ActivityRegistry                 registry,
            final String                             key,
            final int                          requestCode,
            final ActivityResultContractBase        contract){
        this.registry = registry;
        this.key = key;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    /**
     * The switch uses the reduced value, and the default branch forwards that reduced value, not
     * the raw cmd, to the superclass.
     */
    private Object handle(int cmd, Object... args) {
        int value = cmd % (0xc90034ea ^ ConstantsHolder.value());
        switch (value){
            case 3:{
                Object arg1 = (Object)args[0];
                LaunchOptions options = (LaunchOptions) args[1];
                // Records the key as launched before the request code is looked up and the launch
                // is handed to the registry.
                registry.mLaunchedKeys.add(key);
                Integer keyInt = registry.mKeyToRc.get(key);
                int code = requestCode;
                // A request code held in the registry's mKeyToRc for this key wins over the one
                // given to the constructor. The constructor value is used only when the map has no
                // entry.
                if(keyInt != null)
                    code = (int)keyInt;
                registry.onLaunch(code, contract, arg1, options);
                return null;
            }
            case 1: return contract;
            case 4: registry.unregister(key); return null;
            default: return super.dispatch(value,args);
        }
    }

    @Override
    public ActivityResultContractBase getContract(){
        return (ActivityResultContractBase)handle(302728);
    }

    @Override
    public void launch(Object arg1, LaunchOptions options){
        handle(270864, arg1, options);
    }

    @Override
    public void unregister(){
        handle(334597);
    }

    @Override
    public Object dispatch(int cmd, Object... args){
        return handle(cmd, args);
    }
}
