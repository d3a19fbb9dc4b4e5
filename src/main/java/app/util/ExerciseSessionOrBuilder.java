package app.util;

/**
 * What an exercise session message and its builder answer: the session's uid and its route.
 */
public interface ExerciseSessionOrBuilder {
    DataPoint getExerciseRoute();

    String getSessionUid();

    ByteString getSessionUidBytes();

    boolean hasExerciseRoute();

    boolean hasSessionUid();
}
