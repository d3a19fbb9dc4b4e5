package app.util;

public interface ProtoTag {
}
