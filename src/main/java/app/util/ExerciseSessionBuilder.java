package app.util;

/**
 * The builder of an {@link ExerciseSession}.
 */
public final class ExerciseSessionBuilder extends GeneratedBuilder<ExerciseSession, ExerciseSessionBuilder> {
    public ExerciseSessionBuilder(DefaultConstructorMarker marker) {
        super(ExerciseSession.getDefaultInstance());
    }
}
