package app.util;

/**
 * The extensions known while parsing. The messages of this app declare none, so the registry
 * holds none; parsers take it as their ExtensionLookup.
 */
public class ExtensionRegistry implements ExtensionLookup {
}
