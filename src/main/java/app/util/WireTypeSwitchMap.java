package app.util;

public class WireTypeSwitchMap {
    public static final int[] $SwitchMap$kt$ProtoFieldKind = new int[ProtoFieldKind.values().length];

    static {
        try {
            $SwitchMap$kt$ProtoFieldKind[ProtoFieldKind.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$ProtoFieldKind[ProtoFieldKind.ENUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$ProtoFieldKind[ProtoFieldKind.GROUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
