package app.util;

/**
 * The name CgmDatabase gives to the tech-support log; TechSupportLogDao declares it.
 */
public interface TechSupportLogStore extends TechSupportLogDao {
}
