package app.util;

/* package */ class GlucoseFactoryExtension
{
}
